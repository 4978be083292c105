/*
 * Shows one of four panels of a single dialog layout, chosen by wich: one text, two texts and a
 * button, three texts and two buttons, or a share panel. Each constructor stores texts or a
 * listener and sets wich. onCreate inflates type, makes the chosen panel visible and fills it;
 * panels 2 and 3 bind their listeners there once, so those listeners must be set before the first
 * show. For the share panel, onStart reads SharedPreferences on every start to show or hide each
 * share target.
 */
package com.brilerio.pad.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilerio.pad.R;

/**
 * 该类为自定义的对话框 种类有4种 1,只显示一条文字的对话框 2,两条文字和一个按钮的对话框 3,三条文字和两个按钮的对话框
 * 4,分享对话框
 */
public class MyDialog extends Dialog {
    private LinearLayout m_dialog1;
    private RelativeLayout m_dialog2;
    private RelativeLayout m_dialog3;

    private RelativeLayout m_dialog4;
    private LinearLayout lineleft;
    private LinearLayout lineright;
    private LinearLayout button1;

    private TextView title1;
    private TextView title2;
    private TextView title3;
    private TextView title4;
    private TextView title5;
    private TextView title6;

    /**
     * Layout resource passed to setContentView; each panel id looked up in onCreate must exist in
     * it.
     */
    private int type = R.layout.m_dialog;
    /**
     * 0, or any value other than 1 to 4, leaves every panel as the layout defines it and binds
     * nothing.
     */
    private int wich = 0;
    /**
     * Texts for panel 1 (title1w), panel 2 (title2w, title3w) and panel 3 (title4w to title6w),
     * applied in onCreate.
     */
    private String title1w;
    private String title2w;
    private String title3w;
    private String title4w;
    private String title5w;
    private String title6w;

    /**
     * Click handler for the right-hand button of panel 3.
     */
    private View.OnClickListener listener2;

    public View.OnClickListener getListener1() {
        return listener1;
    }

    public void setListener1(View.OnClickListener listener1) {
        this.listener1 = listener1;
    }

    public View.OnClickListener getListener2() {
        return listener2;
    }

    public void setListener2(View.OnClickListener listener2) {
        this.listener2 = listener2;
    }

    /**
     * Click handler for the panel 2 button, the left panel 3 button and every tappable item of the
     * share panel, which must tell them apart by view id.
     */
    private View.OnClickListener listener1;

    public int getWich() {
        return wich;
    }

    public void setWich(int wich) {
        this.wich = wich;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TextView getTitle1() {
        return title1;
    }

    /**
     * Replaces only the stored reference; onCreate reassigns it from the layout for panel 1, and
     * the shown text comes from the constructor strings.
     */
    public void setTitle1(TextView title1) {
        this.title1 = title1;
    }

    public TextView getTitle2() {
        return title2;
    }

    public void setTitle2(TextView title2) {
        this.title2 = title2;
    }

    public TextView getTitle3() {
        return title3;
    }

    public void setTitle3(TextView title3) {
        this.title3 = title3;
    }

    public TextView getTitle4() {
        return title4;
    }

    public void setTitle4(TextView title4) {
        this.title4 = title4;
    }

    public TextView getTitle5() {
        return title5;
    }

    public void setTitle5(TextView title5) {
        this.title5 = title5;
    }

    public TextView getTitle6() {
        return title6;
    }

    public void setTitle6(TextView title6) {
        this.title6 = title6;
    }

    Context context;

    /**
     * Uses the default dialog theme and leaves wich at 0, so the layout shows without any panel
     * being filled.
     */
    public MyDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Shows the given layout in the MyDialog style with no panel filled.
     */
    public MyDialog(Context context, int type) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.type = type;
        this.wich = 0;
    }

    /**
     * Share panel: listener becomes the click handler for both share targets and the settings
     * entry.
     */
    public MyDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.listener1 = listener;
        this.wich = 4;
        preferences = context.getSharedPreferences("SHARE_SETTING",
                Context.MODE_PRIVATE);
    }

    public MyDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title1w = title;
        this.wich = 1;
    }

    public MyDialog(Context context, String title1, String title2) {
        super(context, R.style.MyDialog);
        this.context = context;
        // The strings go to the second and third text fields because panel 2 shows dialog_title2
        // and dialog_title3.
        this.title2w = title1;
        this.title3w = title2;
        this.wich = 2;
    }

    public MyDialog(Context context, String title1, String title2,
                    String title3) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title4w = title1;
        this.title5w = title2;
        this.title6w = title3;
        this.wich = 3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, which would otherwise return
        // null.
        setContentView(type);
        if (wich == 1) {
            m_dialog1 = findViewById(R.id.m_dialog1);
            m_dialog1.setVisibility(View.VISIBLE);
            title1 = (TextView) findViewById(R.id.dialog1_title);
            title1.setText(title1w);
        }
        if (wich == 2) {
            m_dialog2 = findViewById(R.id.m_dialog2);
            m_dialog2.setVisibility(View.VISIBLE);
            title2 = (TextView) findViewById(R.id.dialog_title2);
            title2.setText(title2w);
            title3 = findViewById(R.id.dialog_title3);
            title3.setText(title3w);
            button1 = findViewById(R.id.m_dialog2_buton);
            button1.setOnClickListener(listener1);
        }
        if (wich == 3) {
            m_dialog3 = findViewById(R.id.m_dialog3);
            m_dialog3.setVisibility(View.VISIBLE);
            title4 = findViewById(R.id.dialog_title4);
            title4.setText(title4w);
            title5 = findViewById(R.id.dialog_title5);
            title5.setText(title5w);
            title6 = findViewById(R.id.dialog_title6);
            title6.setText(title6w);
            lineleft = findViewById(R.id.m_dialog3_buton1);
            lineright = findViewById(R.id.m_dialog3_buton2);
            lineleft.setOnClickListener(listener1);
            lineright.setOnClickListener(listener2);
        }
        if (wich == 4) {
            m_dialog4 = findViewById(R.id.m_dialog4);
            m_dialog4.setVisibility(View.VISIBLE);
            shareSina = findViewById(R.id.sinaText);
            shareTencent = findViewById(R.id.tencentText);
            shareTitle = findViewById(R.id.shareTitle);
            shareSetting = findViewById(R.id.setting);
        }
    }

    private TextView shareSina;

    private TextView shareTencent;

    private TextView shareSetting;
    private TextView shareTitle;

    private SharedPreferences preferences;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so preference changes made while the dialog was hidden show up the
        // next time it opens.
        if (wich == 4) {
            preferences = context.getSharedPreferences("SHARE_SETTING",
                    Context.MODE_PRIVATE);
            // 是否开启新浪分享
            boolean isSinaEnable = preferences.getBoolean("SINA_SHARE_SETTING",
                    true);
            // 是否开启腾讯分享
            boolean isTencentEnable = preferences.getBoolean(
                    "TENCENT_SHARE_SETTING", true);
            if (!isSinaEnable) {
                shareSina.setVisibility(View.GONE);
            } else {
                shareSina.setVisibility(View.VISIBLE);
                shareSina.setOnClickListener(listener1);
                shareTitle.setText("分享到");
            }
            if (!isTencentEnable) {
                shareTencent.setVisibility(View.GONE);
            } else {
                shareTencent.setVisibility(View.VISIBLE);
                shareTitle.setText("分享到");
                shareTencent.setOnClickListener(listener1);
            }
            // The settings entry is hidden first and shown again only when both targets are off,
            // so the user is pointed to the sharing setup.
            shareSetting.setVisibility(View.GONE);

            if (!isSinaEnable && !isTencentEnable) {
                shareTitle.setText("您还没有设置过分享内容！");
                shareSetting.setVisibility(View.VISIBLE);
                shareSetting.setOnClickListener(listener1);
            }
        }
    }
}
