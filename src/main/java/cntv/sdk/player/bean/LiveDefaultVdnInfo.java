/*
 * Holds a configuration tree: a client config block, two lists of policies and a string switch
 * that starts as "0". The client config keeps several string-to-string bitrate maps and a list of
 * channel entries, and it answers channel lookups through a name index that it builds from that
 * list on first use. Each policy groups channels under a group name and carries two manifests.
 * Each manifest holds a list of strings for every one of thirteen hls_ keys, and each channel's
 * ext object holds one string for the same keys. All nested beans are non-static inner classes, so
 * every instance is tied to an instance of its enclosing class. Getters return the stored maps and
 * lists themselves, so a caller that changes them changes this object.
 */
package cntv.sdk.player.bean;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.List;
import java.util.Map;

public class LiveDefaultVdnInfo {
    private LiveDefaultVdnInfo.ClientConfigBean client_config;
    /**
     * live_policy and live_policy_ext share the element type LivePolicyBean. Nothing in this class
     * merges or orders them, and both stay null until set.
     */
    private List<LiveDefaultVdnInfo.LivePolicyBean> live_policy;
    private List<LiveDefaultVdnInfo.LivePolicyBean> live_policy_ext;
    /**
     * Starts as the string "0" rather than null, so reading it before any setter gives "0".
     * setLive_static_switch can still store null here.
     */
    private String live_static_switch = "0";


    public ClientConfigBean getClient_config() {
        return client_config;
    }

    public void setClient_config(ClientConfigBean client_config) {
        this.client_config = client_config;
    }

    public List<LivePolicyBean> getLive_policy() {
        return live_policy;
    }

    public void setLive_policy(List<LivePolicyBean> live_policy) {
        this.live_policy = live_policy;
    }

    public List<LivePolicyBean> getLive_policy_ext() {
        return live_policy_ext;
    }

    public void setLive_policy_ext(List<LivePolicyBean> live_policy_ext) {
        this.live_policy_ext = live_policy_ext;
    }

    public String getLive_static_switch() {
        return live_static_switch;
    }

    public void setLive_static_switch(String live_static_switch) {
        this.live_static_switch = live_static_switch;
    }

    /**
     * Non-static inner class: code outside this class needs an enclosing instance to create one
     * (outer.new ClientConfigBean()), and each instance keeps a reference to that outer object.
     */
    public class ClientConfigBean {
        private Map<String, String> bitrate_desc;
        private Map<String, String> bitrate_info;
        private Map<String, String> bitrate_match;
        private Map<String, String> cdnbitrate_info;
        private Map<String, String> userbitrate_info;
        private List<LSChannelInfo> channel_info;
        /**
         * Lookup index from channel name to entry. getLSChannelInfo builds it lazily and nothing
         * clears it, so it reflects channel_info as it was at the first non-empty lookup.
         */
        private ArrayMap<String, LSChannelInfo> channelInfoArrayMap;

        /**
         * Returns the entry whose getChannel() equals the given name. It returns null when the
         * name is null or empty, when channel_info was null at build time, or when no entry
         * matches.
         */
        public LSChannelInfo getLSChannelInfo(String channel) {
            LSChannelInfo lsChannelInfo = null;
            // A null or empty name returns null before the index is touched, so such a call never
            // triggers the build.
            if (!TextUtils.isEmpty(channel)) {
                // The index is built only once, so a later setChannel_info does not rebuild it.
                // Example: if the first lookup sees entries A and B, and a list holding only C is
                // set afterwards, lookups still answer A and B and return null for C.
                if (channelInfoArrayMap == null) {
                    channelInfoArrayMap = new ArrayMap<String, LSChannelInfo>();
                    // If channel_info is null, the index is left empty. Because the map is then
                    // non-null, it stays empty for all later calls, even after a list is set.
                    if (channel_info != null) {
                        for (LSChannelInfo info : channel_info) {
                            // Entries with the same channel name overwrite each other, so the last
                            // one in the list wins. Elements must be non-null, or getChannel()
                            // throws here.
                            channelInfoArrayMap.put(info.getChannel(), info);
                        }
                    }
                }
                lsChannelInfo = channelInfoArrayMap.get(channel);
            }
            return lsChannelInfo;
        }

        public Map<String, String> getBitrate_desc() {
            return bitrate_desc;
        }

        public void setBitrate_desc(Map<String, String> bitrate_desc) {
            this.bitrate_desc = bitrate_desc;
        }

        public Map<String, String> getBitrate_info() {
            return bitrate_info;
        }

        public void setBitrate_info(Map<String, String> bitrate_info) {
            this.bitrate_info = bitrate_info;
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

        /**
         * Returns the list itself. Changing it after the first lookup does not change the index
         * that getLSChannelInfo answers from.
         */
        public List<LSChannelInfo> getChannel_info() {
            return channel_info;
        }

        /**
         * Replaces the list but not an index already built by getLSChannelInfo.
         */
        public void setChannel_info(List<LSChannelInfo> channel_info) {
            this.channel_info = channel_info;
        }
    }

    /**
     * One policy: a channel group name, two manifests of the same type, and the channels that
     * belong to the group. It is an inner class, so each instance needs an enclosing
     * LiveDefaultVdnInfo.
     */
    public class LivePolicyBean {
        private String channel_group;
        /**
         * Both cn_manifest and fn_manifest are NManifestBean, whose isCn flag defaults to true.
         * Nothing in this file sets it to false for fn_manifest.
         */
        private LivePolicyBean.NManifestBean cn_manifest;
        private LivePolicyBean.NManifestBean fn_manifest;
        /**
         * Channels is an inner class of this class, so each list element is tied to an enclosing
         * LivePolicyBean.
         */
        private List<LivePolicyBean.Channels> channels;

        public String getChannel_group() {
            return channel_group;
        }


        public void setChannel_group(String channel_group) {
            this.channel_group = channel_group;
        }


        public LivePolicyBean.NManifestBean getCn_manifest() {
            return cn_manifest;
        }

        public void setCn_manifest(LivePolicyBean.NManifestBean cn_manifest) {
            this.cn_manifest = cn_manifest;
        }

        public LivePolicyBean.NManifestBean getFn_manifest() {
            return fn_manifest;
        }

        public void setFn_manifest(LivePolicyBean.NManifestBean fn_manifest) {
            this.fn_manifest = fn_manifest;
        }

        /**
         * Returns the stored list, so a caller that adds or removes channels changes this policy.
         */
        public List<Channels> getChannels() {
            return channels;
        }

        public void setChannels(List<Channels> channels) {
            this.channels = channels;
        }

        /**
         * Pairs a channel name with its per-channel ext values. Creating one needs an enclosing
         * LivePolicyBean instance.
         */
        public class Channels {
            private String channel;
            /**
             * The field is named ext, while its accessors are named getChannelExt and
             * setChannelExt.
             */
            private ChannelExt ext;

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public ChannelExt getChannelExt() {
                return ext;
            }

            public void setChannelExt(ChannelExt ext) {
                this.ext = ext;
            }
        }

        /**
         * Per-channel values: one string for each of the thirteen hls_ keys that NManifestBean
         * holds as lists. A channel therefore carries a single value where a manifest carries a
         * list. Each field is null until its setter runs.
         */
        public class ChannelExt{
            private String hls_udrm;
            private String hls_udrm_timeshift;
            private String hls_cdrm;
            private String hls_cdrm_timeshift;
            private String hls_nd;
            private String hls_nd_timeshift;
            private String hls_udrm2;
            private String hls_udrm2_timeshift;
            private String hls_udrm_dwk;
            private String hls_udrm_dwk_timeshift;
            private String hls_pic;
            private String hls_audio;
            private String hls_timebase;


            public String getHls_udrm() {
                return hls_udrm;
            }

            public void setHls_udrm(String hls_udrm) {
                this.hls_udrm = hls_udrm;
            }

            public String getHls_udrm_timeshift() {
                return hls_udrm_timeshift;
            }

            public void setHls_udrm_timeshift(String hls_udrm_timeshift) {
                this.hls_udrm_timeshift = hls_udrm_timeshift;
            }

            public String getHls_cdrm() {
                return hls_cdrm;
            }

            public void setHls_cdrm(String hls_cdrm) {
                this.hls_cdrm = hls_cdrm;
            }

            public String getHls_cdrm_timeshift() {
                return hls_cdrm_timeshift;
            }

            public void setHls_cdrm_timeshift(String hls_cdrm_timeshift) {
                this.hls_cdrm_timeshift = hls_cdrm_timeshift;
            }

            public String getHls_nd() {
                return hls_nd;
            }

            public void setHls_nd(String hls_nd) {
                this.hls_nd = hls_nd;
            }

            public String getHls_nd_timeshift() {
                return hls_nd_timeshift;
            }

            public void setHls_nd_timeshift(String hls_nd_timeshift) {
                this.hls_nd_timeshift = hls_nd_timeshift;
            }


            public String getHls_udrm2() {
                return hls_udrm2;
            }

            public void setHls_udrm2(String hls_udrm2) {
                this.hls_udrm2 = hls_udrm2;
            }

            public String getHls_udrm2_timeshift() {
                return hls_udrm2_timeshift;
            }

            public void setHls_udrm2_timeshift(String hls_udrm2_timeshift) {
                this.hls_udrm2_timeshift = hls_udrm2_timeshift;
            }

            public String getHls_udrm_dwk() {
                return hls_udrm_dwk;
            }

            public void setHls_udrm_dwk(String hls_udrm_dwk) {
                this.hls_udrm_dwk = hls_udrm_dwk;
            }

            public String getHls_udrm_dwk_timeshift() {
                return hls_udrm_dwk_timeshift;
            }

            public void setHls_udrm_dwk_timeshift(String hls_udrm_dwk_timeshift) {
                this.hls_udrm_dwk_timeshift = hls_udrm_dwk_timeshift;
            }

            public String getHls_pic() {
                return hls_pic;
            }

            public void setHls_pic(String hls_pic) {
                this.hls_pic = hls_pic;
            }

            public String getHls_audio() {
                return hls_audio;
            }

            public void setHls_audio(String hls_audio) {
                this.hls_audio = hls_audio;
            }

            public String getHls_timebase() {
                return hls_timebase;
            }

            public void setHls_timebase(String hls_timebase) {
                this.hls_timebase = hls_timebase;
            }
        }

        /**
         * Holds one list of strings for each hls_ key. Every list is null until its setter runs,
         * so callers must check for null before iterating.
         */
        public class NManifestBean {


            private List<String> hls_udrm;
            private List<String> hls_udrm_timeshift;
            private List<String> hls_cdrm;
            private List<String> hls_cdrm_timeshift;
            private List<String> hls_nd;
            private List<String> hls_nd_timeshift;
            private List<String> hls_udrm2;
            private List<String> hls_udrm2_timeshift;
            private List<String> hls_udrm_dwk;
            private List<String> hls_udrm_dwk_timeshift;
            private List<String> hls_timebase;
            private List<String> hls_pic;
            private List<String> hls_audio;
            /**
             * Defaults to true for every new manifest, and setCn is the only code in this file
             * that changes it.
             */
            private boolean isCn = true;


            public boolean isCn() {
                return isCn;
            }

            public void setCn(boolean cn) {
                isCn = cn;
            }

            public List<String> getHls_cdrm() {
                return hls_cdrm;
            }

            public void setHls_cdrm(List<String> hls_cdrm) {
                this.hls_cdrm = hls_cdrm;
            }

            public List<String> getHls_cdrm_timeshift() {
                return hls_cdrm_timeshift;
            }

            public void setHls_cdrm_timeshift(List<String> hls_cdrm_timeshift) {
                this.hls_cdrm_timeshift = hls_cdrm_timeshift;
            }

            public List<String> getHls_nd_timeshift() {
                return hls_nd_timeshift;
            }

            public void setHls_nd_timeshift(List<String> hls_nd_timeshift) {
                this.hls_nd_timeshift = hls_nd_timeshift;
            }

            public List<String> getHls_udrm2() {
                return hls_udrm2;
            }

            public void setHls_udrm2(List<String> hls_udrm2) {
                this.hls_udrm2 = hls_udrm2;
            }

            public List<String> getHls_udrm2_timeshift() {
                return hls_udrm2_timeshift;
            }

            public void setHls_udrm2_timeshift(List<String> hls_udrm2_timeshift) {
                this.hls_udrm2_timeshift = hls_udrm2_timeshift;
            }

            public List<String> getHls_udrm_dwk_timeshift() {
                return hls_udrm_dwk_timeshift;
            }

            public void setHls_udrm_dwk_timeshift(List<String> hls_udrm_dwk_timeshift) {
                this.hls_udrm_dwk_timeshift = hls_udrm_dwk_timeshift;
            }

            public List<String> getHls_nd() {
                return hls_nd;
            }

            public void setHls_nd(List<String> hls_nd) {
                this.hls_nd = hls_nd;
            }

            public List<String> getHls_udrm() {
                return hls_udrm;
            }

            public void setHls_udrm(List<String> hls_udrm) {
                this.hls_udrm = hls_udrm;
            }

            public List<String> getHls_udrm_timeshift() {
                return hls_udrm_timeshift;
            }

            public void setHls_udrm_timeshift(List<String> hls_udrm_timeshift) {
                this.hls_udrm_timeshift = hls_udrm_timeshift;
            }

            public List<String> getHls_timebase() {
                return hls_timebase;
            }

            public void setHls_timebase(List<String> hls_timebase) {
                this.hls_timebase = hls_timebase;
            }

            public List<String> getHls_pic() {
                return hls_pic;
            }

            public void setHls_pic(List<String> hls_pic) {
                this.hls_pic = hls_pic;
            }

            public List<String> getHls_audio() {
                return hls_audio;
            }

            public void setHls_audio(List<String> hls_audio) {
                this.hls_audio = hls_audio;
            }

            public List<String> getHls_udrm_dwk() {
                return hls_udrm_dwk;
            }

            public void setHls_udrm_dwk(List<String> hls_udrm_dwk) {
                this.hls_udrm_dwk = hls_udrm_dwk;
            }
        }
    }
}
