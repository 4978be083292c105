package cntv.sdk.player.bean;

import java.util.List;

/**
 * The short programme list of a channel (epg/ctlist/{channel}.json): the programmes during which the
 * copyright must be checked again.
 */
public class SmallEpgBean {

    private List<SmallEpgProgram> ct;

    public List<SmallEpgProgram> getCt() {
        return ct;
    }

    public void setCt(List<SmallEpgProgram> ct) {
        this.ct = ct;
    }

    /**
     * One programme: start and end in seconds since the epoch.
     */
    public static class SmallEpgProgram {

        private long st;
        private long et;

        public long getSt() {
            return st;
        }

        public void setSt(long st) {
            this.st = st;
        }

        public long getEt() {
            return et;
        }

        public void setEt(long et) {
            this.et = et;
        }

        /**
         * True when the time (milliseconds) falls within this programme.
         */
        public boolean needCheckCopyright(long millis) {
            return millis >= st * 1000 && millis < et * 1000;
        }
    }
}
