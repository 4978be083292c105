/*
 * Binds a JSONArray to a list, one row per element. Each row is inflated from one layout, and then
 * every Field in the AdapterDictionary fills its part of the row from that element's JSONObject.
 * Rows are recycled through a ViewHolder kept as the view tag, which also records the current item
 * and position. An optional IsetListener gets each row after it is filled. addNewsItem appends to
 * the same array, and the list redraws only after the caller runs notifyDataSetChanged.
 */
package com.brilerio.pad.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerio.pad.R;
import com.brilerio.pad.custom.CustomImgLoadListener;
import com.brilerio.pad.custom.Field;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;
import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承BaseAdapter实现的Adapeter，自动为ListView装配与解析目标数据，提供列表高度定制方案
 */
public class DataAdapter extends BaseAdapter {

    private static final String TAG = "DataAdapter";
    /**
     * 需要装配与解析的数据
     */
    private JSONArray datas = new JSONArray();
    /**
     * 所属的Activity，用于加载布局
     */
    private BaseActivity activity;
    /**
     * 需要装配的layout ID
     */
    private int layout;

    private View m_view;
    /**
     * Its field list is applied in order to every row, so it must be set before the first getView.
     */
    private AdapterDictionary dic;
    /**
     * This is optional, and when it is null rows are returned without extra binding.
     */
    private IsetListener listener;
    private DownloaderDelegate downloaderDelegate;
    /**
     * Placeholder drawable id, defaulting to R.drawable.default_img; Fields can read it because
     * getView passes them this adapter.
     */
    private int defaultImg;
    private CustomImgLoadListener customImgLoadListener;

    public DataAdapter(BaseActivity activity, AdapterDictionary dic, int layout, JSONArray datas, DownloaderDelegate downloaderDelegate) {
        this.activity = activity;
        this.dic = dic;
        this.layout = layout;
        this.datas = datas;
        this.downloaderDelegate = downloaderDelegate;
        defaultImg = R.drawable.default_img;
    }

    /**
     * Same as the five-argument form, but it also keeps a reference to the given view.
     */
    public DataAdapter(BaseActivity activity, AdapterDictionary dic, int layout, JSONArray datas, DownloaderDelegate downloaderDelegate, View m_view) {
        this(activity, dic, layout, datas, downloaderDelegate);
        this.downloaderDelegate = downloaderDelegate;
        this.m_view = m_view;
        defaultImg = R.drawable.default_img;

    }

    /**
     * 设置自定义图片加载监听类，当程序需要对读取到的图片进行处理时使用
     *
     * @param customImgLoadListener 自定义图片加载监听对象
     * @see CustomImgLoadListener
     */
    public void setCustomImgLoadListener(CustomImgLoadListener customImgLoadListener) {
        this.customImgLoadListener = customImgLoadListener;
    }

    public CustomImgLoadListener getCustomImgLoadListener() {
        return this.customImgLoadListener;
    }

    public int getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    /**
     * Appends in order to the array held in datas, changing it in place. A JSONException on one
     * element is swallowed and that element skipped, and an empty newArray changes nothing.
     */
    public void addNewsItem(JSONArray newArray) {
        for (int i = 0; i < newArray.length(); i++) {
            try {
                datas.put(newArray.get(i));
            } catch (JSONException e) {

            }
        }
    }

    public int getCount() {
        return datas.length();
    }

    /**
     * Returns the raw element, or null when position is out of range, because the JSONException is
     * caught here.
     */
    public Object getItem(int position) {

        Object jsObj = null;
        try {
            jsObj = datas.get(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsObj;
    }

    /**
     * The id is the position, so ids shift whenever items are inserted before a row.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * 继承BaseAdapter的类必须实现的方法，通过此方法自动为ListView(或其他调用BaseAdapter的View)装配与解析目标数据，提供列表高度定制方案
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        LogUtil.i(TAG, "getView () position=" + position);
        LogUtil.i(TAG, "ViewGroup parent =" + parent.getClass().getName());
        // optJSONObject gives null for a missing or non-object element, and the Fields then
        // receive null.
        JSONObject curitem = datas.optJSONObject(position);
        View view = convertView;
        if (view == null) {
            // The row is inflated with no parent, so the layout_* attributes on the layout's root
            // are dropped.
            view = activity.getLayoutInflater().inflate(layout, null);
            ViewHolder holder = new ViewHolder();
            view.setTag(holder);
        }
        // Only fresh inflations create a holder, so every recycled convertView must come from this
        // adapter.
        ViewHolder holder = (ViewHolder) view.getTag();
        // These are refreshed on every bind, because a recycled holder still carries the previous
        // row's item.
        holder.curritem = curitem;
        holder.pos = position;
        Field f;
        int size = dic.fields.size();
        for (int i = 0; i < size; i++) {
            f = dic.fields.get(i);
            // Each Field gets this adapter so it can reach the default image, the image-load
            // listener and the download delegate.
            f.setViewContent(view, parent, curitem,activity,this);
        }
        // The listener runs last, so it sees the fully filled row.
        addListener(view);
        return view;
    }

    public void isUseCustomImgLoadListener() {

    }

    public void setListener(IsetListener listener) {
        this.listener = listener;
    }

    private void addListener(View view) {
        if (listener != null) {
            listener.bindListener(view);
        }
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public JSONArray getDatas() {
        return datas;
    }

    public void setDatas(JSONArray datas) {
        this.datas = datas;
    }

    public AdapterDictionary getDic() {
        return dic;
    }

    public void setDic(AdapterDictionary dic) {
        this.dic = dic;
    }

    public DownloaderDelegate getDownloaderDelegate() {
        return downloaderDelegate;
    }

    public void setDownloaderDelegate(DownloaderDelegate downloaderDelegate) {
        this.downloaderDelegate = downloaderDelegate;
    }

    /**
     * Called once per getView with the bound row.
     */
    public interface IsetListener {
        public void bindListener(View v);
    }

    /**
     * getView sets only curritem and pos; the view fields are not filled here.
     */
    public class ViewHolder {
        public JSONObject curritem;
        public TextView text;
        public ImageView pic;
        public ImageView favopic;
        public int pos;

    }

}
