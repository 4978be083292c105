/*
 * Parses an XML document with SAX into a root JSON object holding a "list" array with one object
 * per Feature element and a "video" object filled from the Video element's children. startDocument
 * creates the containers, startElement tracks the open element and its Feature or Video section,
 * characters copies known child text under fixed keys, and endElement appends each finished
 * Feature object to the list.
 */
package com.brilerio.pad.util.parser;

import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RehearseSpotDetailParser extends XmlHandler {

	private static final String TAG = "VideoListParser";

	// 临时变量
	private JSONArray datas; // 保存xml元素节点

	// 临时变量
	private JSONObject item = null;
	private String tempString;
	/** xml开始标签 **/
	private String startString = "Feature";

	private String parentTag;
	private JSONObject videoJson = null;

	private StringBuffer buffer = new StringBuffer();

	/**
	 * This must run before the other callbacks, since the list and video objects are created here;
	 * they are put into the root first and filled later, and the root keeps those same objects, so
	 * later additions appear in it.
	 */
	@Override
	public void startDocument() throws SAXException {
		rootJson = new JSONObject();

		datas = new JSONArray();
		videoJson = new JSONObject(); // 这是用来存储<Video>标签的内容

		try {
			rootJson.put("list", datas);
			rootJson.put("video", videoJson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LogUtil.v(TAG, "初始化JSONArray");
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException {
		if (localName.equals("Feature")) {
			// 开始解析一个Feature条目
			parentTag = localName;
			item = new JSONObject();
		} else if (localName.equals("Video")) {
			// 开始解析内容Video
			parentTag = localName;
		}
		// Every element, known or not, becomes the current tag and empties the buffer, so text is
		// gathered per element.
		tempString = localName;
		buffer.setLength(0);

	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Only a closing Feature with an open item is added; clearing item keeps later text out of
		// it until the next Feature starts.
		if (startString.equals(localName) && item != null) {
			datas.put(item);

			LogUtil.v(TAG, item.toString());
			item = null;
		}
		// With no current tag, text between elements matches no key and is not stored.
		tempString = null;
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// SAX may split one element's text over several calls, so the buffer accumulates and each
		// call puts the whole text again, overwriting the partial value: "ab" then "c" leaves
		// "abc".
		buffer.append(ch, start, length);

		// parentTag is never reset on end tags; it changes only when a Feature or Video element
		// starts.
		if ("Video".equals(parentTag)) {
			String tempData = buffer.toString(); // 存储节点内容

			if ("Id".equals(tempString)) {
				// Id 的内容作为 title 保存
				try {
					videoJson.put("title", tempData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("Brief".equals(tempString)) {
				try {
					videoJson.put("brief", tempData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("AlbumnImageURL".equals(tempString)) {
				try {
					videoJson.put("image_url", tempData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		} else if (item != null) {

			String tempData = buffer.toString(); // 存储节点内容

			if ("Title".equals(tempString)) {
				try {
					item.put("title", tempData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("ImageURL".equals(tempString)) {
				try {
					item.put("image_url", tempData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("Time".equals(tempString)) {
				try {
					item.put("timestamp", tempData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("Pid".equals(tempString)) {
				try {
					item.put("pid", tempData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("ShareURL".equals(tempString)) {
				try {
					item.put("DetailURL", tempData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}
	}

}
