/*
 * Base SAX handler holding the JSON result a subclass builds; getDatas returns null until one is
 * assigned.
 */
package com.brilerio.pad.util.parser;

import org.json.JSONObject;
import org.xml.sax.helpers.DefaultHandler;

public class XmlHandler extends DefaultHandler{

	protected JSONObject rootJson = null;

	public JSONObject getDatas() {
		return rootJson;
	}

	public void setDatas(JSONObject rootJson) {
		this.rootJson = rootJson;
	}
}
