/*
 * Contract for filling one part of a list row from a JSON item, with the activity and DataAdapter
 * at hand.
 */
package com.brilerio.pad.custom;

import android.view.View;
import android.view.ViewGroup;

import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.DataAdapter;

import org.json.JSONObject;

public interface Field {

    void setViewContent(View view, ViewGroup parent, JSONObject curitem,
                        BaseActivity activity, DataAdapter adapter);
}
