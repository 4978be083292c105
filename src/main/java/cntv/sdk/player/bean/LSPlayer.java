package cntv.sdk.player.bean;

/**
 * The player part of the old live strategy (player); the SDK only carries it.
 */
public class LSPlayer {
}
