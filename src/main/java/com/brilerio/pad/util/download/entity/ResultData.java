/*
 * A plain holder with one getter and setter pair for each field and no other logic; one side fills
 * it in and another reads it back. Setters store the value or reference as given, with no check or
 * copy, so each getter returns what was last set, or 0 or null if nothing was.
 */
package com.brilerio.pad.util.download.entity;

import android.graphics.Bitmap;
import android.view.View;

import org.json.JSONObject;

/**
 * The reply to one RequestData: its type (as the request's DataType), state (0 ok, -1 failed with
 * ResultMassage), the parsed JSON or text, or the image with the view it goes into.
 */
public class ResultData {

	private int resultType;
	/**
	 * Starts at 0, the value the class comment gives for success, so a result on which
	 * setResultState is never called reads as ok.
	 */
	private int resultState;
	private String resultMassage;
	private JSONObject resultJson;
	private String resultText;
	/**
	 * The image, the View it goes into (view) and imgId are set by separate calls and nothing ties
	 * them together, so a reader should check each one for null or 0.
	 */
	private Bitmap resultImg;
	private String id;
	private String url;
	private int imgId;
	private int order;
	private View view;

	public int getResultType() {
		return resultType;
	}

	public void setResultType(int resultType) {
		this.resultType = resultType;
	}

	public int getResultState() {
		return resultState;
	}

	public void setResultState(int resultState) {
		this.resultState = resultState;
	}

	public String getResultMassage() {
		return resultMassage;
	}

	public void setResultMassage(String resultMassage) {
		this.resultMassage = resultMassage;
	}

	public JSONObject getResultJson() {
		return resultJson;
	}

	public void setResultJson(JSONObject resultJson) {
		this.resultJson = resultJson;
	}

	public String getResultText() {
		return resultText;
	}

	public void setResultText(String resultText) {
		this.resultText = resultText;
	}

	public Bitmap getResultImg() {
		return resultImg;
	}

	public void setResultImg(Bitmap resultImg) {
		this.resultImg = resultImg;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getImgId() {
		return imgId;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}
}
