package cntv.sdk.player.bean;

/**
 * A play quality. The name is the one the servers use (bitrate tables, vip/login lists); the order
 * ranks the video qualities from low to high, so the next higher one has order + 1.
 */
public enum Definition {
    AD("AD", 0),
    LD("LD", 1),
    STD("STD", 2),
    HD("HD", 3),
    SD("SD", 4),
    HSD("HSD", 5),
    K2("2K", 6),
    K4("4K", 7),
    PD("PD", 8),
    AUDIO("AUDIO", 9),
    WANOS("WANOS", 10);

    private final String name;
    private final int order;

    Definition(String name, int order) {
        this.name = name;
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }
}
