/*
 * Shares a ShareModel to WeChat, WeChat Moments, QQ or Sina Weibo through the Umeng share SDK,
 * either from a full-screen panel or directly by a type constant. Both showPopupWindow overloads
 * store the context, the Activity and the model, and fill an empty title or description with
 * default text; the panel overload then wires its buttons to the shareTo methods. Each shareTo
 * method logs an analytics event when the model has a uuid, checks the content and that the target
 * app is installed, then calls share or shareSina. Those dismiss the panel and start a
 * ShareAction, whose outcome comes back through mShareListener. A showPopupWindow overload must
 * run before any shareTo method, because the share steps read mShareModel, mContext and mActivity.
 */
package com.garlenia.chncpa.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.aliyun.atm.analytics.ATMEvent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.zhouwei.library.CustomPopWindow;
import com.garlenia.chncpa.R;
import com.km.kmbaselib.atm.AtmManager;
import com.km.kmbaselib.utils.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

/**
 * The annotation goes with the NBSActionInstrumentation enter and exit calls that bracket each
 * click handler below.
 */
@NBSInstrumented
public class ShareHelper implements PopupWindow.OnDismissListener
{

    /**
     * Type codes for the three-argument showPopupWindow; they differ from the codes stored in
     * mShareTo, so QQ is 1 here but sets mShareTo to 2.
     */
    public static final int ShareQQ = 1;
    public static final int ShareSINA = 2;
    public static final int ShareWECHAT = 3;
    public static final int ShareWECHATCIRCLE = 4;

    private Context mContext;
    private Activity mActivity;
    public View viewBlank;
    private CustomPopWindow mCustomPopWindow;
    private ShareModel mShareModel;
    private IShareListener mListener;
    /**
     * Holds the assembled Weibo text; each shareSina call overwrites it from a template.
     */
    private String share = "";
    /**
     * Templates with literal <!TITLE> and <!URL> markers; shareSina uses share1 for shareType 2
     * and share2 for shareType 1.
     */
    private String share1 = "我刚刚在@示例账号 看了 <!TITLE> <!URL> 你也来看看吧!";
    private String share2 = "我刚刚在@示例账号 听了 <!TITLE> <!URL> 你也来欣赏下吧！！";
    /**
     * Last platform chosen, in its own numbering: 1 WeChat, 2 QQ, 3 Weibo, 4 Moments.
     */
    private int mShareTo;
    /**
     * Ends in an empty musicId query parameter, so a music id has to be appended to form a full
     * link.
     */
    public static String singleShareUrl = "http://share-host.example/musicstore/musicinfo/index.shtml?musicId=";
    private IShareWindowsDismissListener iShareWindowsDismissListener;

    /**
     * One callback serves both share and shareSina; onStart does nothing. Success dismisses the
     * panel and reports true, while error and cancel report false and leave any window as it is.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.Companion.showShort("分享成功");
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dissmiss();
            }
            if(mShareModel.getShareType()!=1
                    && mShareModel.getShareType()!=2){
                mShareModel.getShareType();
            }
            // mListener is optional; when it is null the outcome is shown only as a toast.
            if (mListener != null) {
                mListener.share(true);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.Companion.showShort("分享失败!");
            if (mListener != null) {
                mListener.share(false);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.Companion.showShort("分享取消");
            if (mListener != null) {
                mListener.share(false);
            }
        }
    };

    /**
     * Requires an Activity, because the cast on the next lines throws ClassCastException
     * otherwise. It edits the caller's bean in place: an empty title or description gets default
     * text, but an empty URL is left alone and still blocks sharing later.
     */
    public void showPopupWindow(Context context, ShareModel bean) {
        this.mContext = context;
        mActivity = (Activity) context;
        this.mShareModel = bean;
        if(TextUtils.isEmpty(bean.getDesc())){
            mShareModel.setDesc("示例应用");
        }
        if(TextUtils.isEmpty(bean.getTitle())){
            mShareModel.setTitle("示例应用");
        }
        // Passing a null parent means the layout_* attributes on the layout root are ignored, and
        // the popup builder sets the size instead.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_share_action, null);
        // A tap on the ll_blank view closes the panel, as a tap on ly_empty does in handleLogic.
        this.viewBlank = contentView.findViewById(R.id.ll_blank);
        this.viewBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        handleLogic(contentView);
        // Adding the status bar height with clipping disabled lets the panel extend over the
        // status bar area; for example, 2340 plus 66 gives 2406 pixels.
        int displayHeight = context.getResources().getDisplayMetrics().heightPixels;
        int statusBarHeight = getTopBarHeight(context);
        // The popup is anchored to the decor view with right gravity and a right-hand animation.
        // Outside taps close it, and every dismissal calls onDismiss on this helper.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, displayHeight + statusBarHeight)
                .setView(contentView)
                .setOnDissmissListener(this)
                .setAnimationStyle(R.style.PopupAnim_right)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(.2f)
                .enableOutsideTouchableDissmiss(true)
                .setClippingEnable(false)
                .create()
                .showAtLocation(mActivity.getWindow().getDecorView(), Gravity.RIGHT,
                        0, 0);
    }

    /**
     * Looks up the platform dimension by name; if it is absent, getIdentifier returns 0 and
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getTopBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Shares directly with no panel; type values other than the four constants do nothing after
     * the defaults are filled in.
     */
    public void showPopupWindow(Context context, ShareModel bean, int type) {
        this.mContext = context;
        mActivity = (Activity) context;
        this.mShareModel = bean;
        if(TextUtils.isEmpty(bean.getDesc())){
            mShareModel.setDesc("示例应用");
        }
        if(TextUtils.isEmpty(bean.getTitle())){
            mShareModel.setTitle("示例应用");
        }
        switch (type){
            case ShareWECHAT:
                shareToWeixin();
                break;
            case ShareQQ:
                shareToQQ();
                break;
            case ShareSINA:
                shareToSina();
                break;
            case ShareWECHATCIRCLE:
                shareToWeixinCircle();
                break;
        }
    }

    /**
     * The analytics event goes out before validation, so it is recorded even when the content
     * check or the install check then stops the share.
     */
    public void shareToQQ() {
        if (!TextUtils.isEmpty(mShareModel.getUuid())) {
            HashMap<String, String> args = new HashMap<>();
            args.put("v_n", mShareModel.getTitle());
            args.put("v_id", mShareModel.getUuid());
            // Each platform sends its own bt_shr value with the same event code: 1 WeChat, 2
            // Moments, 3 Weibo, 4 QQ.
            args.put("bt_shr", "4");
            ATMEvent atmEvent = new ATMEvent();
            atmEvent.setEventArgs(args);
            atmEvent.setEventCode("910002");
            AtmManager.Companion.getInstance().uploadCommonEvent(atmEvent);
        }
        if (!isShareContentCompleted()) {
            ToastUtils.Companion.showShort("分享内容不能为空");
            return;
        }
        boolean isInstall = UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.QQ);
        if (!isInstall) {
            ToastUtils.Companion.showShort("尚未安装QQ,安装后可分享");
            return;
        }
        mShareTo = 2;
        share(SHARE_MEDIA.QQ);
    }

    public void shareToSina() {
        if (!TextUtils.isEmpty(mShareModel.getUuid())) {
            HashMap<String, String> args = new HashMap<>();
            args.put("v_n", mShareModel.getTitle());
            args.put("v_id", mShareModel.getUuid());
            args.put("bt_shr", "3");
            ATMEvent atmEvent = new ATMEvent();
            atmEvent.setEventArgs(args);
            atmEvent.setEventCode("910002");
            AtmManager.Companion.getInstance().uploadCommonEvent(atmEvent);
        }
        if (!isShareContentCompleted()) {
            ToastUtils.Companion.showShort("分享内容不能为空");
            return;
        }
        boolean isInstall = UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.SINA);
        if (!isInstall) {
            ToastUtils.Companion.showShort("尚未安装微博,安装后可分享");
            return;
        }
        mShareTo = 3;
        // Only shareType 2 posts template text with an image; any other type, 1 included, shares a
        // web card.
        if (mShareModel.getShareType() == 2) {
            shareSina(SHARE_MEDIA.SINA);
        } else {
            share(SHARE_MEDIA.SINA);
        }
    }

    public void shareToWeixin() {
        if (!TextUtils.isEmpty(mShareModel.getUuid())) {
            HashMap<String, String> args = new HashMap<>();
            args.put("v_n", mShareModel.getTitle());
            args.put("v_id", mShareModel.getUuid());
            args.put("bt_shr", "1");
            ATMEvent atmEvent = new ATMEvent();
            atmEvent.setEventArgs(args);
            atmEvent.setEventCode("910002");
            AtmManager.Companion.getInstance().uploadCommonEvent(atmEvent);
        }
        if (!isShareContentCompleted()) {
            ToastUtils.Companion.showShort("分享内容不能为空");
            return;
        }
        boolean isInstall = UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            ToastUtils.Companion.showShort("尚未安装微信,安装后可分享");
            return;
        }
        mShareTo = 1;
        share(SHARE_MEDIA.WEIXIN);
    }

    public void shareToWeixinCircle() {
        if (!TextUtils.isEmpty(mShareModel.getUuid())) {
            HashMap<String, String> args = new HashMap<>();
            args.put("v_n", mShareModel.getTitle());
            args.put("v_id", mShareModel.getUuid());
            args.put("bt_shr", "2");
            ATMEvent atmEvent = new ATMEvent();
            atmEvent.setEventArgs(args);
            atmEvent.setEventCode("910002");
            AtmManager.Companion.getInstance().uploadCommonEvent(atmEvent);
        }
        if (!isShareContentCompleted()) {
            ToastUtils.Companion.showShort("分享内容不能为空");
            return;
        }
        // Moments runs inside WeChat, so this checks the WEIXIN install even though it shares to
        // WEIXIN_CIRCLE.
        boolean isInstall = UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN);
        if (!isInstall) {
            ToastUtils.Companion.showShort("尚未安装微信,安装后可分享");
            return;
        }
        mShareTo = 4;
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * A single listener serves all five views and dispatches on the view id.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                switch (view.getId()) {
                    case R.id.tv_share_wechat:
                        shareToWeixin();
                        break;
                    case R.id.tv_share_wechat_circle:
                        shareToWeixinCircle();
                        break;
                    case R.id.tv_share_qq:
                        shareToQQ();
                        break;
                    case R.id.tv_share_sina:
                        shareToSina();
                        break;
                    case R.id.ly_empty:
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                        break;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_sina).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_wechat).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_wechat_circle).setOnClickListener(listener);
        contentView.findViewById(R.id.ly_empty).setOnClickListener(listener);
    }

    /**
     * Returns false at the first empty field, checking in the order model, URL, title,
     * description. After showPopupWindow has filled the defaults, in practice only a missing URL
     * fails here.
     */
    private boolean isShareContentCompleted() {
        if (mShareModel == null) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getUrl())) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            return false;
        }
        return true;
    }

    /**
     * The panel closes at once, but the ShareAction is only issued inside the thumbnail callback,
     * which for QQ may run later, after Glide finishes.
     */
    private void share(final SHARE_MEDIA share_media) {
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
        createImgThumb(share_media, image -> {
            UMWeb web = new UMWeb(mShareModel.getUrl());
            web.setTitle(mShareModel.getTitle());
            web.setThumb(image);
            web.setDescription(mShareModel.getDesc());

            new ShareAction(mActivity).setPlatform(share_media).setCallback(mShareListener).withMedia(web).share();
        });
    }

    /**
     * Picks the card thumbnail in one of three ways. With no image URL it uses the app icon; for
     * any platform except QQ it passes the URL string to UMImage as is. For QQ, Glide first
     * downloads a Bitmap and falls back to the icon if that fails.
     */
    private void createImgThumb(SHARE_MEDIA share_media, CallThumbBack callThumbBack) {
        if (!TextUtils.isEmpty(mShareModel.getImage())) {
            if (share_media != SHARE_MEDIA.QQ) {
                callThumbBack.call(new UMImage(mContext, mShareModel.getImage()));
            } else {
                Glide.with(mContext).asBitmap().load(mShareModel.getImage()).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        callThumbBack.call(new UMImage(mContext, R.drawable.icon));
                        // Returning false lets Glide continue its normal handling after the
                        // callback has run.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        callThumbBack.call(new UMImage(mContext, resource));
                        return false;
                    }
                }).preload();
            }
        } else {
            callThumbBack.call(new UMImage(mContext, R.drawable.icon));
        }
    }

    private void shareSina(SHARE_MEDIA medium) {
        if (mShareModel.getShareType() == 2) {
            share = share1;
        } else if (mShareModel.getShareType() == 1) {
            share = share2;
        }

        // replace matches these placeholders literally and inserts the title and url as they
        // are.
        share = share.replace("<!TITLE>", mShareModel.getTitle());
        share = share.replace("<!URL>", mShareModel.getUrl());
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
        UMImage imageMedia;
        // Unlike createImgThumb, this path hands the image URL straight to UMImage, with no Glide
        // step and no QQ branch.
        if (!TextUtils.isEmpty(mShareModel.getImage())) {
            imageMedia = new UMImage(mContext, mShareModel.getImage());
        } else {
            imageMedia = new UMImage(mContext, R.drawable.icon);
        }

        // Sends text with an attached image instead of a UMWeb card, so Weibo shows the link
        // inside the text.
        new ShareAction(mActivity).withText(share).
                setPlatform(medium).setCallback(mShareListener).withMedia(imageMedia).share();
    }

    public void setListener(IShareListener listener) {
        this.mListener = listener;
    }

    /**
     * Forwards every popup dismissal, whether from an outside tap, a blank-area tap or the start
     * of a share, to the optional dismiss listener.
     */
    @Override
    public void onDismiss() {
        if(iShareWindowsDismissListener != null){
            iShareWindowsDismissListener.onWindowsDismiss();
        }
    }

    public void setShareWindowsDismissListener(IShareWindowsDismissListener iShareWindowsDismissListener) {
        this.iShareWindowsDismissListener = iShareWindowsDismissListener;
    }

    /**
     * Gets true only from onResult and false from an error or a cancel; a share stopped by the
     * content or install check gives no callback at all.
     */
    public interface IShareListener {
        void share(boolean success);
    }

     /**
      * Carries the finished thumbnail from createImgThumb into the ShareAction built in share.
      */
     interface CallThumbBack {
        void call(UMImage bitmap);
    }

    public interface IShareWindowsDismissListener{
        void onWindowsDismiss();
    }
}
