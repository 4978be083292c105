/*
 * Hosts seven tab activities inside one ActivityGroup and switches among them from a RadioGroup.
 * onCreate loads the layout, wires the radio listener, stores the group in a static field, caches
 * the display size in static fields, and then builds the tabs. Each tab runs an Intent through the
 * group's local activity manager and is keyed by a string tag. onCheckedChanged maps button ids to
 * those same tags, so a tag renamed in maddTab must also be renamed there. Back presses go to the
 * current child activity, and destroying the group stops MusicService.
 */
package com.brilerio.pad.activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TabHost;

import cn.ixtato.cntvplayer.music.MusicService;

import com.brilerio.pad.R;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.custom.MyDialog;
import com.brilerio.pad.util.log.LogUtil;

public class TabBarActivityGroup extends ActivityGroup  implements  
    RadioGroup.OnCheckedChangeListener {
	
	private TabHost m_tabHost;
	private RadioGroup m_radioGroup;
	/**
	 * Static so other classes can read the display size captured by getWidthandHeight; each
	 * onCreate overwrites both values.
	 */
	public static int screenWidth;
	public static int screenHeight;
	private int width;
	public MyDialog dialog;
	private View view;
	private TabHost.TabSpec m_mainTabSpec,m_ncpaSpec,m_plxcSpec,m_ncpaJLSpec,m_gdySpec,m_yycSpec,m_moreSpec;
	/**
	 * Set to the running instance in onCreate; onBackPressed reads the current child activity
	 * through it.
	 */
	private static ActivityGroup m_activityGroup;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_group_pad);
		m_radioGroup = findViewById(R.id.main_radio);		
		m_radioGroup.setOnCheckedChangeListener(this);
		// Must be assigned before any back press, because onBackPressed dereferences this static
		// field without a null check.
		m_activityGroup = this;
		getWidthandHeight();
		maddTab();//添加选项卡
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();  

	}
	/* 
	 * 得到屏幕的高宽
	 */
	public void getWidthandHeight() {
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();  
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
	}
	/* 
	 * 添加选项卡
	 */
	public void maddTab() {
		m_tabHost = findViewById(R.id.m_tabHost);
		// setup with the local activity manager must come before any addTab, since every tab uses
		// an Intent as content and that manager starts the child activities.
		m_tabHost.setup(this.getLocalActivityManager());
		// Publishes the same host into a static field on BaseActivity.
		BaseActivity.m_tabHost=m_tabHost;
		/** 首页 */
		msetTab(m_mainTabSpec, "MAIN",
				R.drawable.ic_launcher, new MainActivity());
		/** ncpa风采*/
		msetTab(m_ncpaSpec, "NCPA", 
				R.drawable.ic_launcher, new NcpaActivity());
		
		/** 排练现场 */
		msetTab(m_plxcSpec, "PLXC",
				R.drawable.ic_launcher, new RehearseSpotActivity());
		/** ncpa音乐人才 */
		msetTab(m_ncpaJLSpec, "NCPAJLR", 
				R.drawable.ic_launcher, new NcpaJLActivity());
		
		/** 古典音乐直播  */
		msetTab(m_gdySpec, "GDYY",
				R.drawable.ic_launcher, new ClassicalActivity());
		
		msetTab(m_yycSpec, "YYC",
				R.drawable.ic_launcher, new ChatRoomActivity());
		/** 更多 */
		msetTab(m_moreSpec, "MORE",
				R.drawable.ic_launcher, new MoreActivity());
		// Index 0 is MAIN, the first tab added above.
		m_tabHost.setCurrentTab(0);//显示第一个页面
	}
	/* 
	 * 添加带图标的选项卡
	 */
	public void msetTab(TabHost.TabSpec tabSpec, String tag, int id,
			Activity activity) {
		// Only the activity's class is read; the passed instance is not started here, and the
		// tab's child activity is launched from the Intent instead.
		tabSpec = m_tabHost.newTabSpec(tag);
		// The tag doubles as the indicator label, with the drawable resource id as its icon.
		tabSpec.setIndicator(tag, getResources().getDrawable(id));
		tabSpec.setContent(new Intent(this, activity.getClass()));
		m_tabHost.addTab(tabSpec);
	}
	/* 
	 * 添加不带图标的选项卡
	 */
	public void msetTab(TabHost.TabSpec tabSpec, String tag, Activity activity) {
		tabSpec = m_tabHost.newTabSpec(tag);
		tabSpec.setContent(new Intent(this, activity.getClass()));		
		m_tabHost.addTab(tabSpec);
	}
	/*
	 * 添加带图标和参数的选项卡
	 */
	public void msetTab(TabHost.TabSpec tabSpec, String tag, int id,
			Activity activity, Bundle bundle) {
		// Extras are attached before the spec is built, so the child activity finds them in its
		// starting Intent.
		Intent intent = new Intent(this, activity.getClass());
		intent.putExtras(bundle);
		tabSpec = m_tabHost.newTabSpec(tag);
		tabSpec.setIndicator(tag, getResources().getDrawable(id));
		tabSpec.setContent(intent);
		m_tabHost.addTab(tabSpec);
	}

	@Override
	public void onBackPressed() {
		// The current child activity handles back within its tab; the group only handles it when
		// no child is showing.
		Activity current = m_activityGroup.getLocalActivityManager().getCurrentActivity();
		if (current != null) {
			current.onBackPressed();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Ids do not follow tab order: radio_button7 selects NCPAJLR, the fourth tab added. An
		// unknown id leaves the current tab unchanged.
		switch (checkedId) {
		case R.id.radio_button1:
			m_tabHost.setCurrentTabByTag("MAIN"); /* 首页 */
			break;
		case R.id.radio_button2:
			m_tabHost.setCurrentTabByTag("NCPA"); /* ncpa风采 */
			break;		
		case R.id.radio_button3:
			m_tabHost.setCurrentTabByTag("PLXC"); /* 排练现场 */
			break;
		case R.id.radio_button7:
			m_tabHost.setCurrentTabByTag("NCPAJLR"); /* ncpa音乐人才 */
			break;
		case R.id.radio_button4:
			m_tabHost.setCurrentTabByTag("GDYY"); /* 古典音乐直播 */
			break;
		case R.id.radio_button5:
			m_tabHost.setCurrentTabByTag("YYC");
			break;
		case R.id.radio_button6:
			m_tabHost.setCurrentTabByTag("MORE"); /* 更多 */
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is reported as unhandled and skips the superclass; every other key takes the
		// default path.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	/*
	 * 销毁时
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops MusicService whenever the group is destroyed, whichever tab was showing.
		stopService(new Intent(this, MusicService.class));

		LogUtil.v("TabBaronDestroy", "结束Service");
	}
	/*
	 * 暂停时
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}
	/*
	 * 恢复时
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
	/*
	 * 保存时
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	/*
	 * 结束时
	 */
	@Override
	protected void onStop() {
		super.onStop();
	}
}
