// Stand-in for ZXingLite 1.x (com.king.zxing.CaptureActivity; only 2.x/3.x are served, with another API): a
// screen with a camera preview (SurfaceView "surfaceView"), a ViewfinderView "viewfinderView" and an optional
// torch button "ivTorch", scanned by a CaptureHelper. Subclasses give the layout and override onResultCallback.
package com.king.zxing;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity implements OnCaptureCallback {
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private View ivTorch;
    private CaptureHelper mCaptureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (isContentView(layoutId)) {
            setContentView(layoutId);
        }
        initUI();
    }

    public void initUI() {
        surfaceView = findViewById(getSurfaceViewId());
        int viewfinderViewId = getViewfinderViewId();
        if (viewfinderViewId != 0) {
            viewfinderView = findViewById(viewfinderViewId);
        }
        int ivTorchId = getIvTorchId();
        if (ivTorchId != 0) {
            ivTorch = findViewById(ivTorchId);
        }
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
    }

    public boolean isContentView(int layoutId) {
        return layoutId != 0;
    }

    /** The screen's layout: the library's "zxl_capture" unless a subclass gives its own. */
    public int getLayoutId() {
        return idOf("zxl_capture", "layout");
    }

    public int getSurfaceViewId() {
        return idOf("surfaceView", "id");
    }

    public int getViewfinderViewId() {
        return idOf("viewfinderView", "id");
    }

    public int getIvTorchId() {
        return idOf("ivTorch", "id");
    }

    private int idOf(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /** @return true when the result was handled here; false lets CaptureHelper return it and close */
    @Override
    public boolean onResultCallback(String result) {
        return false;
    }
}
