package com.km.kmbaselib.router

enum class TypePath(val type: String) {

    singleVideo("1"), //单个视频
    videoSet("2"), //视频合辑
    audioSet("6"), //音频
    webPage("7"), //网页
    liveVideo("8"),//直播
    imageText("31"), //图文
    songLibrary("82"), //曲库
    audioSetChenLi("95"),
    videoSetChangZheng("96"), //长征之路 （视频合辑）
    audioprogramsSet("415"),
    buyMembership("406"), //{购买会员界面}
    memberCenter("407"), //{会员中心界面}
    subjectJump("416"), //{专题界面}
    UNKNOWN(""); //未知状态

    companion object {
        /**
         * Unmatched codes fall back to UNKNOWN instead of null; matching is exact string equality.
         */
        fun fromType(type: String): TypePath {
            return TypePath.values().find {
                it.type == type
            } ?: UNKNOWN
        }
    }
}
