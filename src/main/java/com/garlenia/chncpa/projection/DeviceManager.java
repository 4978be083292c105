/*
 * Holds the casting SDK's bind, browse and connect callbacks in a lazily created singleton and
 * turns their results into log lines, toasts and calls on one UI listener. A bind installs a
 * pass-through listener and, on success, tells the UI. Browse results reach the UI unless the code
 * is -1. A connect records the device as the selection and tells the UI, while a disconnect only
 * shows a toast built from its codes.
 */
package com.garlenia.chncpa.projection;

import android.text.TextUtils;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.IRelevantInfoListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.km.kmbaselib.utils.MyLogger;
import com.km.kmbaselib.utils.ToastUtils;

import java.util.List;

/**
 * @Description：App 层，设备管理
 *
 */

public class DeviceManager {
    private static final String TAG = "DemoDeviceManager:hpplay-java:";
    private static DeviceManager sInstance;

    /**
     * Holds the last device reported by onConnect or passed to setSelectInfo. Disconnects leave it
     * unchanged.
     */
    private LelinkServiceInfo mSelectInfo;
    /**
     * There is at most one UI listener. Each callback checks it for null, so events that arrive
     * before setUIListener never reach the UI.
     */
    private IUIUpdateListener mUIListener;

    private IBindSdkListener mBindSdkListener = new IBindSdkListener() {
        @Override
        public void onBindCallback(boolean success) {
            MyLogger.INSTANCE.i(TAG, "onBindCallback " + success);
            // The pass-through listener is installed whether or not the bind succeeded; only the
            // UI notification depends on success.
            setPassThroughListener();
            if (success) {
                if (mUIListener != null) {
                    mUIListener.onBindSuccess();
                }
            }
        }
    };

    private IBrowseListener mBrowseListener = new IBrowseListener() {
        @Override
        public void onBrowse(int resultCode, List<LelinkServiceInfo> infos) {
            MyLogger.INSTANCE.e(TAG, resultCode + "--------onBrowse------>list size : " + infos.size());
            // Code -1, logged as an authorization failure, shows a toast and returns without
            // updating the UI. Codes 2 and 3, logged as search stopped and search timed out, and
            // any other code still pass the list on.
            if (resultCode == -1) {
                MyLogger.INSTANCE.e(TAG, "授权失败");
                ToastUtils.Companion.showShortSafe("授权失败");
                return;
            } else if (resultCode == 2) {
                MyLogger.INSTANCE.i(TAG, "搜索停止");
            } else if (resultCode == 3) {
                MyLogger.INSTANCE.i(TAG, "搜索超时");
            }
            if (mUIListener != null) {
                mUIListener.onUpdateDevices(infos);
            }
        }
    };

    private IConnectListener mConnectListener = new IConnectListener() {

        /**
         * 获取Connect结果
         *
         * @param info Lelink服务信息
         */
        @Override
        public void onConnect(LelinkServiceInfo info, int type) {
            MyLogger.INSTANCE.i(TAG, "onConnect:" + info.getName());
            String msg = "";
            // Maps the protocol type to a label shown before the device name in the toast. For
            // example, type 3 gives DLNA, and an unlisted type 2 gives 协议:2.
            if (type == 1) {
                msg = "Lelink";
            } else if (type == 3) {
                msg = "DLNA";
            } else if (type == 4) {
                msg = "IM";
            } else {
                msg = "协议:" + type;
            }
            ToastUtils.Companion.showShortSafe(msg + "  " + info.getName() + "连接成功");
            setSelectInfo(info);
            if (mUIListener != null) {
                mUIListener.onConnect(info);
            }
        }

        /**
         * Disconnect时回调
         */
        @Override
        public void onDisconnect(LelinkServiceInfo disConnectInfo, int errorType, int extra) {
            // A null device is ignored, with no toast or log.
            if (disConnectInfo == null) {
                return;
            }
            String msg = null;
            MyLogger.INSTANCE.i(TAG, "onDisconnect:" + disConnectInfo.getName() + " disConnectType:" + errorType + " extra:" + extra);
            // Picks the message from errorType first and then extra. Extra 212018 gives the same
            // not-online text under both 212000 and 212010.
            if (errorType == 212012) {
                msg = disConnectInfo.getName() + "等待用户确认";
            } else if (errorType == 212000) {
                if (extra == 212013) {
                    msg = disConnectInfo.getName() + "连接被拒绝";
                } else if (extra == 212015) {
                    msg = disConnectInfo.getName() + "已被加入投屏黑名单";
                } else if (extra == 212014) {
                    msg = disConnectInfo.getName() + "防骚扰响应超时";
                } else if (extra == 212018) {
                    msg = disConnectInfo.getName() + "不在线";
                } else {
                    msg = disConnectInfo.getName() + "连接断开";
                }
            } else if (errorType == 212010) {
                if (extra == 212018) {
                    msg = disConnectInfo.getName() + "不在线";
                } else {
                    msg = disConnectInfo.getName() + "连接失败";
                }
            }
            // Unmatched codes fall back to the raw pair; for example, errorType 5 with extra 0
            // gives onDisconnect 5/0.
            if (TextUtils.isEmpty(msg)) {
                msg = "onDisconnect " + errorType + "/" + extra;
            }
            ToastUtils.Companion.showShortSafe(msg);
        }
    };

    private DeviceManager() {
    }

    /**
     * Creates the single instance lazily, holding both the method lock and the class lock.
     */
    public static synchronized DeviceManager getInstance() {
        synchronized (DeviceManager.class) {
            if (sInstance == null) {
                sInstance = new DeviceManager();
            }
        }
        return sInstance;
    }

    public void setSelectInfo(LelinkServiceInfo selectInfo) {
        mSelectInfo = selectInfo;
    }

    public void setUIListener(IUIUpdateListener UIListener) {
        mUIListener = UIListener;
    }

    public LelinkServiceInfo getSelectInfo() {
        return mSelectInfo;
    }

    public IBindSdkListener getBindListener() {
        return mBindSdkListener;
    }

    public IBrowseListener getBrowseListener() {
        return mBrowseListener;
    }

    public IConnectListener getConnectListener() {
        return mConnectListener;
    }

    /**
     * Registers a new pass-through listener on every bind callback. Send results are ignored, and
     * reverse-info results are only logged.
     */
    private void setPassThroughListener() {
        LelinkSourceSDK.getInstance().setPassThroughListener(new IRelevantInfoListener() {
            @Override
            public void onSendRelevantInfoResult(int code, String info) {

            }

            @Override
            public void onReverseInfoResult(int code, String info) {
                MyLogger.INSTANCE.i(TAG, "onReverseInfoResult option = " + code + ", result = " + info);
            }

        });
    }
}
