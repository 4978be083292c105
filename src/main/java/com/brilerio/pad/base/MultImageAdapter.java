/*
 * Fills a list whose rows each show countNum image cells with titles, taken in order from a flat
 * JSON array. getView maps row position p to array entries p*countNum onward, for countNum
 * entries, and writes each title into its cell. It then shows the image from the memory cache
 * keyed by the URL's MD5. On a cache miss it shows a placeholder and queues a download on
 * BaseActivity.m_service, with downloaderDelegate as the callback. Each image cell gets its JSON
 * entry as its tag and, when a listener is set, that listener's binding.
 */
package com.brilerio.pad.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilerio.pad.R;
import com.brilerio.pad.custom.MyMainScrollItem;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;
import com.brilerio.pad.util.file.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultImageAdapter extends BaseAdapter {

    private JSONArray datas = new JSONArray();
    private Context context;
    private String jsonkey;
    /**
     * Number of cells per row; it also picks the placeholder drawable, which exists only for 3 and
     * 4.
     */
    private int countNum;
    private int disPlayWidth;
    private int type;
    private int imgid;
    private static final String TAG = "MultImageAdapter";

    private DownloaderDelegate downloaderDelegate;

    /**
     * Optional; addListener binds it to each image cell as that cell is filled, so setting it
     * later affects only rows bound afterwards.
     */
    private DataAdapter.IsetListener listener;

    public MultImageAdapter(JSONArray datas, Context context, DownloaderDelegate downloaderDelegate, int countNum,
                            int disPlayWidth){
        this.downloaderDelegate = downloaderDelegate;
        this.datas = datas;
        this.context = context;

        this.countNum = countNum;
        this.disPlayWidth = disPlayWidth;
    }

    @Override
    public int getCount() {
        // Reports a fixed three rows whatever the array length; a row whose range starts past the
        // array end fills no cells.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        Object obj = null;
        try {
            // Looks up the flat array entry at position; an out-of-range position makes
            // JSONArray.get throw, which is printed and yields null.
            obj = datas.get(position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is built only when none is recycled; a recycled row is refilled cell by
            // cell below.
            convertView = new MyMainScrollItem(context, disPlayWidth, countNum);
        }
        // Cell index inside the row, advanced once per entry whether or not the entry has an image
        // URL.
        int index = 0;
        // Example: with countNum 3, position 2 covers entries 6, 7 and 8; the length check stops
        // early when the array is shorter.
        int start_Index = position * countNum;
        int end_index = start_Index + countNum;
        for (int i = start_Index; i < end_index && i < datas.length(); i++) {
            JSONObject curitem = datas.optJSONObject(i);
            String title = curitem.optString("title");
            ((TextView) ((MyMainScrollItem) convertView).getTexts().get(index)).setText(title);
            ImageView tempView = (ImageView) ((MyMainScrollItem) convertView).getImages().get(index);
            String picurl = curitem.optString("image_url");
            System.out.println("n=" + i + " picurl====" + picurl);
            if (picurl != null && picurl.length() > 0) {
                // The MD5 of the URL is the cache key also used by ImgField and
                // CustomImgLoadListener.
                String imgid = MD5.md5(picurl);
                Bitmap bitmap = null;
                if (true) {
                    bitmap = FileUtils.loadCacheBitMap(imgid);
                }
                if (bitmap != null) {
                    tempView.setImageBitmap(bitmap);
                } else {
                    // Other row widths get no placeholder, so the view keeps its current image
                    // until the download lands.
                    if (countNum == 3) {
                        tempView.setImageResource(R.drawable.pic_load1);
                    } else if (countNum == 4) {
                        tempView.setImageResource(R.drawable.pic_load2);
                    }

                    // The request carries the ImageView itself as its target and reports to
                    // downloaderDelegate rather than to an activity.
                    RequestData qData = new RequestData();
                    qData.setImgId(this.imgid);
                    qData.setDataType(Const.G_IMAGE_TYPE);
                    qData.setDataURL(picurl);
                    qData.setView(tempView);
                    BaseActivity.m_service.doWork(qData, downloaderDelegate);
                }
                // Cached and downloaded images alike get the entry as tag and the click listener.
                tempView.setTag(curitem);
                addListener(tempView);
            }
            index++;
        }
        return convertView;
    }

    private void addListener(View view) {
        if (listener != null)
            listener.bindListener(view);
    }

    public DataAdapter.IsetListener getListener() {
        return listener;
    }

    public void setListener(DataAdapter.IsetListener listener) {
        this.listener = listener;
    }

    class ViewHolder {
        private ImageView pic;
    }

}
