/*
 * Holds a list of time-shift programme entries plus a response code. It finds the entry airing at
 * a given moment by converting that moment with TimeUtils.getTimeSecond and comparing it with each
 * entry's numeric start and end strings.
 */
package cntv.sdk.player.bean;

import cntv.sdk.player.tool.StringUtils;
import cntv.sdk.player.tool.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class TimeShiftEpg {

        List<EpgProgram> EPG;
        int code;




    public TimeShiftEpg() {
    }

    /**
     * @return 当前的epg列表，没有list则返回空的list
     */
    public List<EpgProgram> getEPG() {
            // Replaces a null list with an empty one and stores it. Callers never get null, and
            // items they add land in this object's list.
            if(EPG == null)
                EPG = new ArrayList<>();
            return EPG;
    }

    public void setEPG(List<EpgProgram> EPG) {
            this.EPG = EPG;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Scans in list order and returns the first entry whose range holds the time: start is
     * inclusive, end is exclusive. A start or end that fails is09 counts as 0, so an entry with an
     * unreadable end never matches. Returns null when nothing matches or the list is empty.
     * Example: start "100" and end "200" match a converted time of 150 but not 200.
     */
    public EpgProgram getEpgProgram(long time){
        List<EpgProgram> epgs = getEPG();
        int size = epgs.size();
        for(int i = 0;i < size;i++){
            EpgProgram epg = epgs.get(i);
            long l = TimeUtils.getTimeSecond(time);
            String start = epg.getStartTime();
            long startTime = 0;
            if(StringUtils.is09(start)){
                 startTime = Long.valueOf(start);
            }
            String end = epg.getEndTime();
            long endTime = 0;
            if(StringUtils.is09(end)){
                endTime = Long.valueOf(end);
            }
            if(startTime<=l&&l<endTime){
                return epg;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "TimeShiftEpg{" +
                "EPG=" + EPG +
                ", code=" + code +
                '}';
    }

}
