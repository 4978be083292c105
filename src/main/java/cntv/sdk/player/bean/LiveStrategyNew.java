/*
 * Holds an ack string, a status, a client sid, a long gt, five string-to-string bitrate maps and
 * an LC block of five strings. The constructors of both the outer class and LC set every String
 * field to "". Those getters therefore return an empty string rather than null until a setter
 * stores something else. The maps and lc start as null and gt starts at 0. getCdnBitinfoRange
 * splits one cdnbitrate_info entry the same way as the method of that name in LiveStrategy.
 */
package cntv.sdk.player.bean;

import java.util.Map;

public class LiveStrategyNew {
    private String ack;
    private Map<String, String> bitrate_info;
    private Map<String, String> bitrate_desc;
    private Map<String, String> bitrate_match;
    private Map<String, String> cdnbitrate_info;
    private Map<String, String> userbitrate_info;
    private long gt;
    private String client_sid;
    private String status;
    /**
     * Starts null, because the constructor creates no LC.
     */
    private LC lc;


    /**
     * 构造函数
     */
    public LiveStrategyNew() {
        // These three fields start as empty strings, so reading them before any setter never gives
        // null. A setter can still store null.
        ack = "";
        client_sid = "";
        status = "";

    }

    public String getAck() {
        return ack;
    }

    public void setAck(String ack) {
        this.ack = ack;
    }

    public Map<String, String> getBitrate_info() {
        return bitrate_info;
    }

    public void setBitrate_info(Map<String, String> bitrate_info) {
        this.bitrate_info = bitrate_info;
    }

    public Map<String, String> getBitrate_desc() {
        return bitrate_desc;
    }

    public void setBitrate_desc(Map<String, String> bitrate_desc) {
        this.bitrate_desc = bitrate_desc;
    }


    public Map<String, String> getBitrate_match() {
        return bitrate_match;
    }

    public void setBitrate_match(Map<String, String> bitrate_match) {
        this.bitrate_match = bitrate_match;
    }

    public Map<String, String> getCdnbitrate_info() {
        return cdnbitrate_info;
    }

    public void setCdnbitrate_info(Map<String, String> cdnbitrate_info) {
        this.cdnbitrate_info = cdnbitrate_info;
    }

    public Map<String, String> getUserbitrate_info() {
        return userbitrate_info;
    }

    public void setUserbitrate_info(Map<String, String> userbitrate_info) {
        this.userbitrate_info = userbitrate_info;
    }

    public long getGt() {
        return gt;
    }

    public void setGt(long gt) {
        this.gt = gt;
    }

    public String getClient_sid() {
        return client_sid;
    }

    public void setClient_sid(String client_sid) {
        this.client_sid = client_sid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LC getLc() {
        return lc;
    }

    public void setLc(LC lc) {
        this.lc = lc;
    }

    /**
     * Package-private non-static inner class. Code outside this package can receive one from getLc
     * but cannot name the type, and each instance needs an enclosing LiveStrategyNew.
     */
    class LC {
        private String ip;
        private String country_code;
        private String provice_code;
        private String city_code;
        private String isp_code;

        /**
         * 构造函数
         */
        public LC() {
            // All five fields start as "", so their getters return an empty string rather than
            // null until set.
            ip = "";
            country_code = "";
            provice_code = "";
            city_code = "";
            isp_code = "";
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getProvice_code() {
            return provice_code;
        }

        public void setProvice_code(String provice_code) {
            this.provice_code = provice_code;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getIsp_code() {
            return isp_code;
        }

        public void setIsp_code(String isp_code) {
            this.isp_code = isp_code;
        }
    }


    /**
     * cdnbitrate_info must be set, or get throws NullPointerException. A missing key gives new
     * String[2] with both slots null. For "k=300-800" it returns ["300", "800"]. split drops
     * trailing empty strings, so "k=300-" gives a one-element array, and callers cannot rely on a
     * length of two.
     */
    public String[] getCdnBitinfoRange(String stream){
        String cdnMsg = cdnbitrate_info.get(stream);
        if (cdnMsg == null) {
            return new String[2];
        } else {
            return cdnMsg.substring(cdnMsg.indexOf("=") + 1).split("-");
        }
    }


}
