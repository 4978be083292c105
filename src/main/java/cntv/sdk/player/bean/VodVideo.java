/*
 * Gson-mapped holder for a video_info block: a URL, a total length, several chapter lists and a
 * valid-chapter count. It has only getters and setters. Each list stays null when its key is
 * missing from the response, so callers must check before iterating.
 */
package cntv.sdk.player.bean;

import java.util.List;

public class VodVideo {

    /**
     * "video_info": {
     *         "url": "",
     *         "totalLength": "777500",
     *         "chapters": [
     *             {
     *                 "seg_url": "",
     *                 "enc_rtmp": "",
     *                 "chapterDuration": "15000",
     *                 "length": "15000",
     *                 "seg_count": "3",
     *                 "fms_url": "",
     *                 "enc_host": "",
     *                 "start": "0",
     *                 "vtoken2": "",
     *                 "default_stream": ""
     *             }
     *         ],
     *         "lowChapters": [],
     *         "chapters100": [],
     *         "chapters2": [],
     *         "chapters3": [],
     *         "chapters4": [],
     *         "validChapterNum": 1
     *     }
     */
    private String url;
    /**
     * Kept as a string, as in the sample "777500". Nothing here converts it to a number.
     */
    private String totalLength;
    //拖动原点播文件小于等于600s专用chapter
    private List<Chapters> chapters;
    //普清
    private List<Chapters> lowChapters;
    //暂时没用
    private List<Chapters> chapters100;
    //暂时没用
    private List<Chapters> chapters2;
    //暂时没用
    private List<Chapters> chapters3;
    //暂时没用
    private List<Chapters> chapters4;
    //暂时没用
    private int validChapterNum;

    /**
     * Returns the raw string unparsed, or null when the response had no totalLength.
     */
    public String getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(String totalLength) {
        this.totalLength = totalLength;
    }

    public List<Chapters> getLowChapters() {
        return lowChapters;
    }

    public void setLowChapters(List<Chapters> lowChapters) {
        this.lowChapters = lowChapters;
    }

    public List<Chapters> getChapters() {
        return chapters;
    }

    public void setChapters(List<Chapters> chapters) {
        this.chapters = chapters;
    }

    public List<Chapters> getChapters2() {
        return chapters2;
    }

    public void setChapters2(List<Chapters> chapters2) {
        this.chapters2 = chapters2;
    }

    public List<Chapters> getChapters3() {
        return chapters3;
    }

    public void setChapters3(List<Chapters> chapters3) {
        this.chapters3 = chapters3;
    }

    public List<Chapters> getChapters4() {
        return chapters4;
    }

    public void setChapters4(List<Chapters> chapters4) {
        this.chapters4 = chapters4;
    }

    public List<Chapters> getChapters100() {
        return chapters100;
    }

    public void setChapters100(List<Chapters> chapters100) {
        this.chapters100 = chapters100;
    }

    /**
     * Returns 0 when the response had no validChapterNum key, because an int field keeps its
     * default.
     */
    public int getValidChapterNum() {
        return validChapterNum;
    }

    public void setValidChapterNum(int validChapterNum) {
        this.validChapterNum = validChapterNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
