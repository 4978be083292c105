package cntv.sdk.player.bean;

/**
 * The CDN that serves an HDS stream (hds_cdn_info); the SDK only carries it.
 */
public class HdsCdnInfo {
}
