package com.brilerio.pad.util.download.entity;

import android.view.View;

import com.brilerio.pad.util.parser.XmlHandler;

import java.util.Hashtable;

/**
 * One download request: what to fetch (DataURL), how to read it (DataType 1 JSON, 2 XML through
 * XmlParser, 3 image, 6 statistics, 7 feedback), the order the caller tells replies apart by, and
 * the view an image goes into.
 */
public class RequestData {

	private int order;
	private int dataType;
	private String dataURL;
	private XmlHandler xmlParser;
	private View view;
	private boolean cache = true;
	private boolean maxPic;
	private int imgId;
	private final Hashtable<String, String> paramList = new Hashtable<String, String>();

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getDataURL() {
		return dataURL;
	}

	public void setDataURL(String dataURL) {
		this.dataURL = dataURL;
	}

	public XmlHandler getXmlParser() {
		return xmlParser;
	}

	public void setXmlParser(XmlHandler xmlParser) {
		this.xmlParser = xmlParser;
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}

	public boolean isCache() {
		return cache;
	}

	public void setCache(boolean cache) {
		this.cache = cache;
	}

	public boolean isMaxPic() {
		return maxPic;
	}

	public int getImgId() {
		return imgId;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public Hashtable<String, String> getParamList() {
		return paramList;
	}
}
