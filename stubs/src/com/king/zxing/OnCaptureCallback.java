// Stand-in for ZXingLite 1.x (com.king.zxing; only 2.x/3.x are served, with another API): the scan result callback.
package com.king.zxing;

public interface OnCaptureCallback {
    /** @return true when the result was handled, so the default handling (return it and close) is skipped */
    boolean onResultCallback(String result);
}
