/*
 * SAX handler building rootJson as {"list":[...], "video":{...}}: one Audio element's fields go to
 * the video object and each Music element becomes an item in the list. parentTag records the most
 * recent Music or Audio start and decides where text goes. It is never cleared on end tags, so
 * known tags after an Audio closes still write into the video object until a Music starts.
 * startDocument must run first to create all three JSON containers.
 */
package com.garlenia.chncpa.utils;

import com.km.kmbaselib.utils.MyLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ChatDetailParser extends XmlHandler {
    private static final String TAG = "ChatDetailParser";
    private JSONObject item = null;
    private JSONArray datas;
    private JSONObject videoJson = null;
    private String tempString;

    /**
     * End tag name that appends the current Music item to the list.
     */
    private String startString = "Music";
    private String parentTag;
    private StringBuffer buffer = new StringBuffer();

    @Override
    public void startDocument() throws SAXException {
        rootJson = new JSONObject();
        datas = new JSONArray();
        videoJson = new JSONObject();
        try {
            rootJson.put("list", datas);
            rootJson.put("video", videoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyLogger.INSTANCE.v(TAG, "初始化JSONArray");
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (localName.equals("Music")) {
            // Only Music and Audio starts change parentTag; a Music start also opens a new item.
            parentTag = localName;
            item = new JSONObject();
        } else if (localName.equals("Audio")) {
            parentTag = localName;
        }
        tempString = localName;
        // The buffer is emptied at every start tag so fields don't run into each other; repeated
        // characters calls re-put the growing text, so the last value is complete.
        buffer.setLength(0);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (startString.equals(localName) && item != null) {
            datas.put(item);

            MyLogger.INSTANCE.v(TAG, item.toString());

            item = null;
        }
        // Cleared so text between elements is not assigned to the last field.
        tempString = null;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        buffer.append(ch, start, length);
        // 处理专辑
        if ("Audio".equals(parentTag)) {
            String substring = buffer.toString();
            if ("Id".equals(tempString)) {
                try {
                    videoJson.put("id", substring);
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
            } else if ("ShareURL".equals(tempString)) {
                try {
                    videoJson.put("ShareURL", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("Name".equals(tempString)) {
                try {
                    videoJson.put("name", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("Guests".equals(tempString)) {
                try {
                    videoJson.put("guests", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // After a Music end tag, parentTag stays "Music" but item is null, so stray text is
        // ignored until the next Music starts.
        if ("Music".equals(parentTag) && item != null && tempString != null) {
            String substring = buffer.toString();
            if (tempString.equals("Title")) {
                try {
                    item.put("title", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tempString.equals("Pid")) {
                try {
                    item.put("pid", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tempString.equals("ShareURL")) {
                // Under Music, ShareURL is stored as "DetailURL", the key NcpaParser also uses,
                // while under Audio it stays "ShareURL".
                try {
                    item.put("DetailURL", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Logs the current list size on every text chunk inside a Music element.
            MyLogger.INSTANCE.v(TAG, datas.length() + "");
        }
    }
}
