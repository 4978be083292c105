/*
 * Holds the on-demand bitrate configuration: the highest bitrates for logged-in and VIP users,
 * bitrate descriptions, bitrate-to-index mappings and allowed ranges. Gson fills the key/value
 * lists as they appear in the response. getBitrateDescription and getBitrateMapping turn those
 * lists into ArrayMaps on first use and cache them. BitrateRangeBean splits its comma-separated
 * value into a start number and an end number, returning -1 where a part is missing or not
 * numeric.
 */
package cntv.sdk.player.bean;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import cntv.sdk.player.tool.StringUtils;

import java.util.List;

/**
 * 点播多码率对应的描述信息
 */

public class VodDefinitionBean {
    /**
     * data : {"login_bitrate":"303"}
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
    public static class DataBean {
        /**
         * login_bitrate : 303
         */

        //登入用户 最大码流(<=1080p)

        private String login_bitrate;
        //VIP 用户 最大码流(<=1080p)
        private String vip_bitrate;
        //bitrate:bitrate 描述

        private List<BitrateDescriptionBean> bitrate_description;
        /*{bitrate:bitrate 描述}*/
        private ArrayMap<String,String> bitrateDescription;

        /*{bitrate:bitrate 描述}*/

        public ArrayMap<String, String> getBitrateDescription() {
            // The map is built once, from the list as it is at that moment. Later changes made
            // through setBitrate_description are not reflected. When the list is null or empty,
            // the method returns null and tries again on the next call. If two entries share a
            // key, the later one wins, because put overwrites.
            if(bitrateDescription == null){
                if(bitrate_description != null && bitrate_description.size() > 0){
                    bitrateDescription = new ArrayMap<>();
                    for(BitrateDescriptionBean bean :bitrate_description){
                        bitrateDescription.put(bean.getKey(),bean.getValue());
                    }
                }
            }
            return bitrateDescription;
        }
        //bitrate:index 的对应关系
        private List<BitrateMappingBean> bitrate_mapping;
        //bitrate:index 的对应关系
        private ArrayMap<String,String> bitrateMapping;

        /**
         * Works the same way as the description cache: built once from bitrate_mapping, null while
         * that list is null or empty, and the last entry wins on a duplicate key.
         */
        public ArrayMap<String, String> getBitrateMapping() {
            if(bitrateMapping == null){
                if(bitrate_mapping != null && bitrate_mapping.size() > 0){
                    bitrateMapping = new ArrayMap<>();
                    for(BitrateMappingBean bean: bitrate_mapping){
                        bitrateMapping.put(bean.getKey(),bean.getValue());
                    }
                }
            }
            return bitrateMapping;
        }

        public String getLogin_bitrate() {
            return login_bitrate;
        }

        public void setLogin_bitrate(String login_bitrate) {
            this.login_bitrate = login_bitrate;
        }

        public String getVip_bitrate() {
            return vip_bitrate;
        }

        public void setVip_bitrate(String vip_bitrate) {
            this.vip_bitrate = vip_bitrate;
        }

        public List<BitrateDescriptionBean> getBitrate_description() {
            return bitrate_description;
        }

        public void setBitrate_description(List<BitrateDescriptionBean> bitrate_description) {
            this.bitrate_description = bitrate_description;
        }

        public List<BitrateRangeBean> getBitrate_range() {
            return bitrate_range;
        }

        public void setBitrate_range(List<BitrateRangeBean> bitrate_range) {
            this.bitrate_range = bitrate_range;
        }

        public List<BitrateMappingBean> getBitrate_mapping() {
            return bitrate_mapping;
        }

        public void setBitrate_mapping(List<BitrateMappingBean> bitrate_mapping) {
            this.bitrate_mapping = bitrate_mapping;
        }

        //允许清晰度的范围{配置为1,3,得到值为18，25 */
        private List<BitrateRangeBean> bitrate_range;

        public static class BitrateDescriptionBean {
            /**
             * value : 高清
             * key : 310
             */

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
        public static class BitrateMappingBean {
            /**
             * value : 高清
             * key : 310
             */

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
        public static class BitrateRangeBean {
            /**
             * value : 18,25
             * key : 45
             */

            private String key;
            /**
             * Caches the split of value, filled by the first call to getStart or getEnd. setValue
             * does not clear this cache, so a value changed after that first call is not re-split.
             */
            private String[] values;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
            /**
             * Returns the first comma-separated part as a number. It returns -1 when value is null
             * or empty or when that part fails is09. Example: "18,25" gives 18.
             */
            public int getStart(){
                if(values == null && !TextUtils.isEmpty(value)){
                    values = value.split(",");
                }
                if(values != null && values.length > 0 && StringUtils.is09(values[0])){
                    return Integer.parseInt(values[0]);
                }
                return -1;
            }
            /**
             * Returns the second comma-separated part. It returns -1 when there are fewer than two
             * parts or when that part is not all digits. Example: "18,25" gives 25, while "18"
             * gives -1.
             */
            public int getEnd(){
                if(values == null && !TextUtils.isEmpty(value)){
                    values = value.split(",");
                }
                if(values != null && values.length > 1 && StringUtils.is09(values[1])){
                    return Integer.parseInt(values[1]);
                }
                return -1;
            }
        }
    }
}
