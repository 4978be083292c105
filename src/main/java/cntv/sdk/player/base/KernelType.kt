package cntv.sdk.player.base

/**
 * Selects which player factory, koo or exo, backs playback.
 */
enum class KernelType {
    KOO_KENEL, //koo播放器
    EXO_KENEL,//exo播放器
}
