/*
 * Binds one text cell of a row by writing the trimmed string stored under jsonkey into the
 * TextView with the given id; a row without that view is left unchanged.
 */
package com.brilerio.pad.custom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.DataAdapter;

import org.json.JSONObject;

public class TextField implements Field {
	private int id;
	private String jsonkey;

	public TextField(int id, String jsonkey) {
		this.id = id;
		this.jsonkey = jsonkey;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getJsonkey() {
		return jsonkey;
	}

	public void setJsonkey(String jsonkey) {
		this.jsonkey = jsonkey;
	}

	@Override
	public void setViewContent(View view, ViewGroup parent, JSONObject curitem, BaseActivity activity, DataAdapter dataAdapter) {
		TextView tempView = view.findViewById(id);
		if (tempView != null) {
			// optString gives an empty string for a missing key, so the text is cleared rather
			// than kept.
			tempView.setText(curitem.optString(jsonkey).trim());
		}
	}
}
