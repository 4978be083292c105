/*
 * Implements Field with a view id and a JSON key, each readable and replaceable through accessors,
 * plus its own ColumnSubDic per instance; its setViewContent leaves the row view as it is.
 */
package com.brilerio.pad.custom;

import android.view.View;
import android.view.ViewGroup;

import com.brilerio.pad.base.AdapterDictionary;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.DataAdapter;

import org.json.JSONObject;

public class MyGridViewField  implements Field {
    private int id;
    private String jsonkey;
    AdapterDictionary.ColumnSubDic dic = new AdapterDictionary.ColumnSubDic();

    public MyGridViewField(int id, String jsonkey) {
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

    /**
     * Binding does nothing here, so id and jsonkey have no effect on the displayed row.
     */
    @Override
    public void setViewContent(View view, ViewGroup parent, JSONObject curitem, BaseActivity activity, DataAdapter dataAdapter) {
    }
}
