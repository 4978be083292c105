/*
 * Drives lazy image loading for a list. onScroll records the visible range, and when scrolling
 * settles to idle that range is walked and each item's URL under imgJsonKey is resolved. The image
 * comes from the memory cache, from the SD card into the ImageView tagged with the URL's MD5, or
 * from a download request to BaseActivity.m_service. Dragging or flinging clears firstLoad, which
 * ImgField reads to stop requesting downloads itself. With asynLoad set, reaching the list end
 * asks the activity for the next page, and firstPageImgLoad loads the first rows before any
 * scroll.
 */
package com.brilerio.pad.custom;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.base.Const;
import com.brilerio.pad.util.MD5;
import com.brilerio.pad.util.download.entity.RequestData;
import com.brilerio.pad.util.file.FileUtils;
import com.brilerio.pad.util.log.LogUtil;

import org.json.JSONObject;

public class CustomImgLoadListener implements OnScrollListener {

    private static final String TAG = "CustomImgLoadListener";

    private View m_view;
    /**
     * Passed to each download request as its image id.
     */
    private int imgId;
    private String imgJsonKey;
    /**
     * Required by pageImgLoad; two constructors leave it null, so setAdapter or
     * firstPageImgLoad(BaseAdapter) must supply it before the list first goes idle.
     */
    private BaseAdapter adapter;
    private BaseActivity activity;

    private int start_index = 0;
    private int end_index = 0;
    private int first_end_index = 0;
    private int default_first_end_index = 6;

    /**
     * True until the user first drags or flings; ImgField requests downloads directly only while
     * this is true.
     */
    private boolean firstLoad = true;

    private boolean asynLoad = false;

    public CustomImgLoadListener(int first_end_index, View m_view, int imgId, String imgJsonKey, BaseActivity activity) {
        this.first_end_index = first_end_index;
        this.m_view = m_view;
        this.imgId = imgId;
        this.imgJsonKey = imgJsonKey;
        this.activity = activity;
    }

    public CustomImgLoadListener(int first_end_index, View m_view, int imgId,
                                 String imgJsonKey, BaseActivity activity, BaseAdapter adapter) {
        this.first_end_index = first_end_index;
        this.m_view = m_view;
        this.imgId = imgId;
        this.imgJsonKey = imgJsonKey;
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * 参数asynLoad是否异步加载，滚动到底部时请求下一页数据
     */
    public CustomImgLoadListener(int first_end_index, View m_view, int imgId,
                                 String imgJsonKey, BaseActivity activity, boolean asynLoad) {
        this.first_end_index = first_end_index;
        this.m_view = m_view;
        this.imgId = imgId;
        this.imgJsonKey = imgJsonKey;
        this.activity = activity;
        this.asynLoad = asynLoad;
    }

    public CustomImgLoadListener(View m_view, int imgId,
                                 String imgJsonKey, BaseActivity activity, BaseAdapter adapter) {
        this.first_end_index = default_first_end_index;
        this.m_view = m_view;
        this.imgId = imgId;
        this.imgJsonKey = imgJsonKey;
        this.activity = activity;
        this.adapter = adapter;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_FLING:
                // Once the user scrolls, per-row downloads stop and loading waits for the idle
                // pass below.
                firstLoad = false;
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                firstLoad = false;
                break;
            case OnScrollListener.SCROLL_STATE_IDLE:
                // Uses the range last recorded by onScroll, so images load once per stop rather
                // than for every row passed.
                pageImgLoad(start_index, end_index);
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        start_index = firstVisibleItem;
        // Example: first item 10, 5 visible and 12 total gives end 15, clamped to 11, the last
        // valid index, because pageImgLoad treats the end as inclusive.
        end_index = firstVisibleItem + visibleItemCount;
        if (end_index >= totalItemCount) {
            end_index = totalItemCount - 1;
        }

        if (asynLoad) {
            // True only when the last row is on screen.
            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                // The activity supplies TYPE, VIEW and URL; a null result skips the page request.
                JSONObject param = activity.getAsynLoadParam();
                if (param != null) {
                    RequestData qData = new RequestData();
                    // optString gives an empty string for a missing TYPE, and Integer.parseInt
                    // then throws NumberFormatException.
                    qData.setDataType(Integer.parseInt(param.optString("TYPE")));
                    qData.setView((View) param.opt("VIEW"));
                    qData.setDataURL(param.optString("URL"));
                    // Page data is fetched with caching off and order 2, and the activity itself
                    // receives the result.
                    qData.setCache(false);
                    qData.setOrder(2);
                    LogUtil.i(TAG, "分页取数据---------------");
                    BaseActivity.m_service.doWork(qData, activity);
                }
            }
        }


    }

    private void pageImgLoad(int start_index, int end_index) {
        // The end index is inclusive; an empty adapter stops the loop before any getItem call.
        for (int i = start_index; i <= end_index && adapter.getCount() > 0; i++) {
            // The cast needs the adapter's items to be JSONObjects; items without imgJsonKey or
            // with an empty URL are skipped.
            JSONObject jsonObject = (JSONObject) adapter.getItem(i);
            if (jsonObject != null && jsonObject.has(imgJsonKey)) {
                String picurl = jsonObject.optString(imgJsonKey);
                if (picurl != null && picurl.length() > 0) {
                    refershItemImage(m_view, picurl);
                }
            }
        }
    }

    public void refershItemImage(View views, String picurl) {
        Bitmap bitmap;
        String imgid = MD5.md5(picurl);
        // A memory-cache hit ends the method here without touching any view.
        bitmap = FileUtils.loadCacheBitMap(imgid);

        if (bitmap == null) {
            bitmap = FileUtils.loadSDCardBitMap(imgid, false);
            // The ImageView is found by the MD5 tag that ImgField sets, searched within the given
            // view's hierarchy.
            ImageView imageView = views.findViewWithTag(imgid);

            if (imageView == null) {
                LogUtil.e("imageView == null");
            } else if (imageView != null && bitmap != null) {
                imageView.setImageBitmap(bitmap);
                Log.v("IMG", "滚动停止SD卡加载图片" + imgid);
                LogUtil.i("图片id：" + imgid);
            } else {
                // With no SD copy, a download is queued with m_view as its target and the activity
                // as the callback.
                RequestData qData = new RequestData();
                qData.setImgId(imgId);
                qData.setDataType(Const.G_IMAGE_TYPE);
                qData.setDataURL(picurl);
                qData.setView(m_view);
                LogUtil.i(TAG, picurl + "滚动停止下载图片---------------picurl");
                BaseActivity.m_service.doWork(qData, activity);
            }
        }
    }


    public void firstPageImgLoad() {
        firstPageImgLoad(adapter, default_first_end_index);
    }

    public void firstPageImgLoad(BaseAdapter baseAdapter) {
        firstPageImgLoad(baseAdapter, default_first_end_index);
    }

    public void firstPageImgLoad(BaseAdapter baseAdapter, int customEndIndex) {
        // Replaces the stored adapter, so later idle passes read this same one.
        this.adapter = baseAdapter;
        int firstEndFlag;
        // This clamps a local copy, so later calls use the full bound again if the adapter
        // grows. For example, 4 items gives 3 for this call only.
        if (adapter.getCount() - 1 < customEndIndex) {
            firstEndFlag = adapter.getCount() - 1;
        } else {
            firstEndFlag = customEndIndex;
        }
        // Starts from start_index, which is 0 until onScroll or setStart_index changes it.
        pageImgLoad(start_index, firstEndFlag);
    }


    public int getStart_index() {
        return start_index;
    }

    public void setStart_index(int start_index) {
        this.start_index = start_index;
    }

    public int getEnd_index() {
        return end_index;
    }

    public void setEnd_index(int end_index) {
        this.end_index = end_index;
    }

    public int getFirst_end_index() {
        return first_end_index;
    }

    public void setFirst_end_index(int first_end_index) {
        this.first_end_index = first_end_index;
    }

    public View getM_view() {
        return m_view;
    }

    public void setM_view(View m_view) {
        this.m_view = m_view;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getImgJsonKey() {
        return imgJsonKey;
    }

    public void setImgJsonKey(String imgJsonKey) {
        this.imgJsonKey = imgJsonKey;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isAsynLoad() {
        return asynLoad;
    }

    public void setAsynLoad(boolean asynLoad) {
        this.asynLoad = asynLoad;
    }
}
