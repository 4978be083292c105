/*
 * SAX handler that gathers one Audio element's fields into a single "video" object inside
 * rootJson, with no list. startDocument must run first to create both objects. Once an Audio start
 * sets parentTag, it is never cleared, so every later known tag anywhere in the document writes
 * into the same object. A repeated tag overwrites the earlier value. Tag names are mapped to keys,
 * some renamed.
 */
package com.garlenia.chncpa.utils;

import android.util.Log;

import com.km.kmbaselib.utils.MyLogger;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ClassiclDetailParser extends XmlHandler {
    private static final String TAG = "ClassiclDetailParser";
    private JSONObject videoJson = null;
    private String tempString;
    private int i = 0;
    private int type = 0;

    private String startString = "Music";
    private String parentTag;
    private StringBuffer buffer = new StringBuffer();

    @Override
    public void startDocument() throws SAXException {
        rootJson = new JSONObject();
        videoJson = new JSONObject();
        try {
            rootJson.put("video", videoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogger.INSTANCE.v(TAG, "初始化JSONArray");
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Only an Audio start sets parentTag; text before it is ignored.
        if (localName.equals("Audio")) {
            parentTag = localName;
        }
        tempString = localName;
        // Resetting the buffer per element keeps field text separate; repeated characters calls
        // re-put the growing text so the final put is complete.
        buffer.setLength(0);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        // Clearing the tag name means whitespace after an end tag matches no field.
        tempString = null;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        buffer.append(ch, start, length);
        // 处理专辑
        if ("Audio".equals(parentTag)) {
            String substring = buffer.toString();
            // Every text chunk under Audio is logged at error level, including whitespace between
            // elements.
            Log.e(TAG, substring);
            if ("Id".equals(tempString)) {
                try {
                    // Id is stored as "pid" here, whereas ChatDetailParser stores the Audio Id as
                    // "id".
                    videoJson.put("pid", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("Title".equals(tempString)) {
                try {
                    videoJson.put("title", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("Brief".equals(tempString)) {
                try {
                    videoJson.put("brief", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("AlbumnImageURL".equals(tempString)) {
                try {
                    videoJson.put("image_url", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("Name".equals(tempString)) {
                try {
                    videoJson.put("name", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("ChangPai".equals(tempString)) {
                try {
                    videoJson.put("ChangPai", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("PublicationTime".equals(tempString)) {
                try {
                    videoJson.put("PublicationTime", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("VIDEO_ALBUM_URL".equals(tempString)) {
                try {
                    // The upper-case tag is stored under the lower-case key "videoalbumurl".
                    videoJson.put("videoalbumurl", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("Composer".equals(tempString)) {
                try {
                    videoJson.put("Composer", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("Conductor".equals(tempString)) {
                try {
                    videoJson.put("Conductor", substring);
                    // Conductor values are logged under the same SINGERCH tag as singers.
                    Log.v("SINGERCH", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("SingerCh".equals(tempString)) {
                try {
                    videoJson.put("SingerCh", substring);
                    Log.v("SINGERCH", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("SingingGroupsCh".equals(tempString)) {
                try {
                    videoJson.put("SingingGroupsCh", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
