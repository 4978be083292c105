/*
 * Fills one image slot of a DataAdapter row from a JSON item. For the key "1" it swaps a play or
 * delete icon by Const.G_flag. For any other key it reads an image URL and shows the memory-cached
 * bitmap or the adapter's default image. It also tags the ImageView with the URL's MD5 so
 * CustomImgLoadListener can find it, and requests a download only before the user has scrolled.
 */
package com.brilerio.pad.custom;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilerio.pad.R;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.base.DataAdapter;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.cache.ApplicationCache;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.file.FileUtils;
import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONObject;

public class ImgField implements Field {

    /**
     * Resource id of the ImageView inside the row, also sent as the download's image id.
     */
    private int id;
    private String jsonkey;
    private int num = 0;
    private int defaultNum = 10;

    public ImgField(int id, String jsonkey) {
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
    public void setViewContent(View view, ViewGroup parent, JSONObject curitem,
                               BaseActivity activity, DataAdapter dataAdapter) {
        // 历史页图片设置
        if (jsonkey.equals("1")) {
            ImageView tempView = view.findViewById(id);
            if (tempView != null) {
                // With the flag set, the icon is a disabled play image and the row stops taking
                // clicks; otherwise an enabled delete icon is shown and the row is clickable.
                if (Const.G_flag) {
                    tempView.setImageResource(R.drawable.history_play);
                    tempView.setEnabled(false);
                    view.setClickable(false);
                } else {
                    tempView.setImageResource(R.drawable.delete);
                    tempView.setEnabled(true);
                    view.setClickable(true);
                }
            }
        } else {
            // The row's tag must already be a DataAdapter.ViewHolder; the first bind caches the
            // ImageView in it, so later binds skip findViewById.
            DataAdapter.ViewHolder holder = (DataAdapter.ViewHolder) view.getTag();
            ImageView tempView = null;
            if (holder.pic == null) {
                tempView = view.findViewById(id);
                if (tempView == null)
                    return;
                holder.pic = tempView;
            } else {
                tempView = holder.pic;
            }
            String picurl = curitem.optString(jsonkey);
            if (picurl != null && picurl.length() > 0) {
                Bitmap bitmap = null;
                String imgid = MD5.md5(picurl);
                if (true) {
                    bitmap = FileUtils.loadCacheBitMap(imgid);
                }
                // The tag is set before either branch, so a later idle pass can match this view
                // even while it shows the default image.
                tempView.setTag(imgid);
                if (bitmap != null) {
                    tempView.setImageBitmap(bitmap);
                } else {
                    // Looked up by the adapter's default image id as a string; if absent, the view
                    // keeps its previous image.
                    Bitmap defaultBitmap = ApplicationCache.getinstance()
                            .getDefaultImgCache(dataAdapter.getDefaultImg() + "");
                    if (defaultBitmap != null) {
                        tempView.setImageBitmap(defaultBitmap);
                    }
                    // Without a scroll listener downloads always start here; with one they start
                    // only until the first drag or fling, after which its idle pass loads them.
                    if (dataAdapter.getCustomImgLoadListener() == null
                        || dataAdapter.getCustomImgLoadListener().isFirstLoad()) {
                        RequestData qData = new RequestData();
                        qData.setImgId(this.id);
                        qData.setDataType(Const.G_IMAGE_TYPE);
                        qData.setDataURL(picurl);
                        qData.setView(tempView);
                        BaseActivity.m_service.doWork(qData, activity);
                        LogUtil.i("IMG", "getView首次加载图片" + picurl);
                    }


                }
            }
        }
    }

}
