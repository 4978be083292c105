/*
 * Holds one playback error: the playback kind, a stage flag, a code, a message, an optional extra
 * text and an optional string map. The setters return the same object so fields can be set in one
 * chain, and the three-argument constructor copies code and message from a URLErrorCode.
 */
package cntv.sdk.player.Info;

import cntv.sdk.player.http.URLErrorCode;

import java.util.Map;

public class VideoErrorInfo {

       private int type;//点播、直播
       private String stageFlag; //阶段标示
       private String code;  //错误码
       private String message;//错误信息
       /**
        * Secondary text; VideoErrorInfoHelper moves the original status text here when it replaces
        * the message with the server's tip.
        */
       private String extra;

    public VideoErrorInfo() {

    }

    /**
     * Stays null unless setMap is called; VideoErrorInfoHelper sets it only when the player passes
     * a non-null map.
     */
    private Map<String,String> map = null;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    /**
     * Leaves extra and map null and calls errorCode.getCode() and getMessage(), so errorCode must
     * not be null.
     */
    public VideoErrorInfo(int type, String stageFlag, URLErrorCode errorCode) {
        setType(type);
        setStageFlag(stageFlag);
        setCode(errorCode.getCode());
        setMessage(errorCode.getMessage());
    }

    public int getType() {
           return type;
       }

       public VideoErrorInfo setType(int type) {
           this.type = type;
           return this;
       }

       public String getStageFlag() {
           return stageFlag;
       }

       public VideoErrorInfo setStageFlag(String stageFlag) {
           this.stageFlag = stageFlag;
           return this;
       }

       public String getCode() {
           return code;
       }

       public VideoErrorInfo setCode(String code) {
           this.code = code;
           return this;
       }

       public String getMessage() {
           return message;
       }

       public VideoErrorInfo setMessage(String message) {
           this.message = message;
           return this;
       }

    public String getExtra() {
        return extra;
    }

    public VideoErrorInfo setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    /**
     * Leaves out extra and map, and prints type in quotes even though it is an int.
     */
    @Override
       public String toString() {
           return "VideoErrorInfo{" +
                   "type='" + type + '\'' +
                   ", stageFlag='" + stageFlag + '\'' +
                   ", code='" + code + '\'' +
                   ", message='" + message + '\'' +
                   '}';
       }
}
