/*
 * SAX handler that turns an XML list of Albumn elements into a JSON object in the inherited
 * rootJson, shaped {"list":[...]}. startDocument must run first, because it creates rootJson and
 * the array. Each Albumn start opens a fresh item. characters copies the text of known child tags
 * into that item under renamed keys, and the Albumn end tag appends it.
 */
package com.garlenia.chncpa.utils;

import com.brilerio.pad.util.parser.XmlHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NcpaParser extends XmlHandler {
    private static final String TAG = "NcpaParser";
    private JSONObject item = null;
    private JSONArray datas;
    private String tempString;

    /**
     * Closing tag that appends the current item; must match the literal checked in startElement.
     */
    private String startString = "Albumn";
    private StringBuffer buffer = new StringBuffer();

    @Override
    public void startDocument() throws SAXException {
        rootJson = new JSONObject();
        datas = new JSONArray();
        try {
            rootJson.put("list", datas);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (localName.equals("Albumn")) {
            item = new JSONObject();
        }
        tempString = localName;
        // The buffer is reset at each start tag, so it holds only the current element's text.
        // characters can fire several times for one element, and each call re-puts the accumulated
        // text, so the last put holds the full value.
        buffer.setLength(0);
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (startString.equals(localName) && item != null) {
            datas.put(item);
            item = null;
        }
        // Clearing the tag name makes whitespace between elements skip the field assignments.
        tempString = null;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        buffer.append(ch, start, length);
        if (item != null && tempString != null) {
            String substring = buffer.toString();
            if (tempString.equals("Title")) {
                try {
                    item.put("title", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tempString.equals("Id")) {
                try {
                    item.put("pid", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tempString.equals("SmallImage")) {
                try {
                    item.put("image_url", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tempString.equals("DetailURL")) {
                try {
                    item.put("DetailURL", substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tempString.equals("Time")) {
                try {
                    // Duration text is stored with a Chinese "时长:" label prefixed, e.g. "3:20"
                    // becomes "时长:3:20".
                    item.put("time", "时长:"+substring);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
