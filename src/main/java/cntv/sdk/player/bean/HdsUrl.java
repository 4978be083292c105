package cntv.sdk.player.bean;

/**
 * The live HDS addresses of a channel (hds_url); the SDK only carries them.
 */
public class HdsUrl {
}
