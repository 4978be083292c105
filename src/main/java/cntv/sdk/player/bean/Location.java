/*
 * Five string fields mirror the keys of the lc object and are reached through plain accessors;
 * each stays null until set.
 */
package cntv.sdk.player.bean;

/**
 * Where the VDN server located the viewer (lc): country, province, city, carrier and address.
 */
public class Location {

    private String country_code;
    /**
     * provice_code matches the key's spelling, so keep the field and accessor names as they stand.
     */
    private String provice_code;
    private String city_code;
    private String isp_code;
    /**
     * The viewer's address as the server wrote it, held as text.
     */
    private String ip;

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

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
