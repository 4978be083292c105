package cntv.sdk.player.bean;

import cntv.sdk.player.tool.TimeUtils;

/**
 * CMS-EPG化数据类
 */
public class EpgProgram {
    /**
     * Every string field starts as "" rather than null, so getters return "" until a setter stores
     * something else, including a null passed in by a caller.
     */
    private  String seqId="";   //顺序Id
    private  String matchkey="";//节目单id
    private  String programId="";//视频id
    private  String title="";   //节目名称
    private  String channelId="";//频道id
    private  String startTime=""; //开始时间
    private  String endTime="";   //结束时间
    private  String eventType="";  //事件类型
    private  String eventId="";
    private  String bindVsetid="";
    private  String bindVideoid="";
    private  String bindMid="";
    private  String bindVsetdesc="";
    private  int   playLength;  //播放总时间
    private int    firstPlayFlag;
    private TimeShiftBackCopyrightVdnInfo copyrightVdnInfo;//时移版权的VDN 信息
    private String copyrightVdnCallUrl;//时移版权的调用地址

    /* 判断节目是否正在播放 */
    public  boolean isCurrentPlay(long serverTime) {
        // The long server time and both time strings go through the same helper, so the comparison
        // holds only when all three come back in the same unit.
        long currentTime =TimeUtils.getTimeSecond(serverTime); //获取当前时间戳
        long st = TimeUtils.getTimeSecond(startTime);
        long et = TimeUtils.getTimeSecond(endTime);
        // The interval is half-open: with start 100 and end 200, a current time of 100 counts as
        // playing and 200 does not, so back-to-back programmes never both match one instant. If
        // the end is not after the start, the result is false for any time.
        return st <= currentTime && currentTime < et;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public String getMatchkey() {
        return matchkey;
    }

    public void setMatchkey(String matchkey) {
        this.matchkey = matchkey;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getBindVsetid() {
        return bindVsetid;
    }

    public void setBindVsetid(String bindVsetid) {
        this.bindVsetid = bindVsetid;
    }

    public String getBindVideoid() {
        return bindVideoid;
    }

    public void setBindVideoid(String bindVideoid) {
        this.bindVideoid = bindVideoid;
    }

    public String getBindMid() {
        return bindMid;
    }

    public void setBindMid(String bindMid) {
        this.bindMid = bindMid;
    }

    public String getBindVsetdesc() {
        return bindVsetdesc;
    }

    public void setBindVsetdesc(String bindVsetdesc) {
        this.bindVsetdesc = bindVsetdesc;
    }

    public int getPlayLength() {
        return playLength;
    }

    public void setPlayLength(int playLength) {
        this.playLength = playLength;
    }

    public int getFirstPlayFlag() {
        return firstPlayFlag;
    }

    public void setFirstPlayFlag(int firstPlayFlag) {
        this.firstPlayFlag = firstPlayFlag;
    }

    public TimeShiftBackCopyrightVdnInfo getCopyrightVdnInfo() {
        return copyrightVdnInfo;
    }

    public void setCopyrightVdnInfo(TimeShiftBackCopyrightVdnInfo copyrightVdnInfo) {
        this.copyrightVdnInfo = copyrightVdnInfo;
    }

    public String getCopyrightVdnCallUrl() {
        return copyrightVdnCallUrl;
    }

    public void setCopyrightVdnCallUrl(String hdl_url) {
        this.copyrightVdnCallUrl = hdl_url;
    }

    @Override
    public String toString() {
        return "EpgProgram{" +
                "seqId='" + seqId + '\'' +
                ", matchkey='" + matchkey + '\'' +
                ", programId='" + programId + '\'' +
                ", title='" + title + '\'' +
                ", channelId='" + channelId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", eventType='" + eventType + '\'' +
                ", eventId='" + eventId + '\'' +
                ", bindVsetid='" + bindVsetid + '\'' +
                ", bindVideoid='" + bindVideoid + '\'' +
                ", bindMid='" + bindMid + '\'' +
                ", bindVsetdesc='" + bindVsetdesc + '\'' +
                ", playLength=" + playLength +
                ", firstPlayFlag=" + firstPlayFlag +
                ", copyrightVdnInfo=" + copyrightVdnInfo +
                ", copyrightVdnCallUrl='" + copyrightVdnCallUrl + '\'' +
                '}';
    }
}
