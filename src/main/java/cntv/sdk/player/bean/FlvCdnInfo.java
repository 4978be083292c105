package cntv.sdk.player.bean;

/**
 * The CDN that serves an FLV stream (flv_cdn_info); the SDK only carries it.
 */
public class FlvCdnInfo {
}
