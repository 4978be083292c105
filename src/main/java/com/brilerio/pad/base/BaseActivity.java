/*
 * Builds a shared shell for the app's top-level screens: a title bar with optional buttons, a
 * centre area holding each subclass's page, and a text view for "no information" messages.
 * onCreate loads activity_base, then initParent finds the bar views, asks the subclass for its
 * page through setContentView(), embeds it, and wires one click listener that sends each button id
 * to an overridable hook. Static fields (the download service, package manager, tab host, tag
 * stack and mBaseActivity) are shared by every subclass instance. onResume calls onserviceBinded,
 * and onPause closes waiting dialogs and clears the service's work queue. The back key opens an
 * exit confirmation on MainActivity and finishes any other screen.
 */
package com.brilerio.pad.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import cn.ixtato.cntvplayer.VideoInfo;

import com.brilerio.pad.R;
import com.brilerio.pad.activity.MainActivity;
import com.brilerio.pad.activity.MoreActivity;
import com.brilerio.pad.activity.SeachActivity;
import com.brilerio.pad.custom.MyDialog;
import com.brilerio.pad.custom.PopMenu;
import com.brilerio.pad.service.DownLoadService;
import com.brilerio.pad.share.sina.AuthorizeForSina;
import com.brilerio.pad.share.tencent.AuthorizeForTencent;
import com.brilerio.pad.util.database.PlayHistoryDao;
import com.brilerio.pad.util.download.entity.ResultData;
import com.brilerio.pad.util.download.inter.DownloaderDelegate;
import com.brilerio.pad.util.log.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Stack;

import org.json.JSONObject;

/**
 * 所有一级Activity的父类 功能：定义了标题栏及功能按钮，定义空页面，显示无信息提示页面
 */
public abstract class BaseActivity extends Activity implements
		DownloaderDelegate {

	private ImageView m_navLogo = null;// 标题栏的图标
	private TextView m_navTitle = null;// 标题栏文字内容
	/**
	 * Holds the page view returned by the subclass's setContentView(); it stays null when the
	 * subclass returns null, and then nothing is added to the centre area.
	 */
	private View centerView = null;
	/**
	 * Fill-parent params for the embedded page; initParent must create them before findViews calls
	 * addView with them.
	 */
	private LinearLayout.LayoutParams layoutParams = null;
	private Button m_refresh_buttom = null;// 刷新按钮
	private Button m_search_buttom = null;// 搜索按钮
	private Button m_clear_buttom = null;// 收藏夹按钮
	private Button m_grid_buttom = null;
	private Button m_list_buttom = null;
	private Button m_back_buttom = null;// 返回按钮
	private Button m_sort_buttom = null;// 排序按钮
	private Button m_history_buttom = null;// 历史记录按钮

	private Button m_clear_edit_buttom = null;
	private Button m_clear_ok_buttom = null;
	private ImageView m_clear_delete_buttom = null;// 选中删除按钮
	/**
	 * Static and reassigned in both onCreate and onResume, so it points to the most recently
	 * created or resumed instance, which need not be the caller.
	 */
	public static Context mBaseActivity = null;// 用于获取当前Activity的 Context对象
	private Button m_share_buttom = null;// 分享按钮
	
	/**
	 * Created anew by each exitback call; the cancel branch of the shared listener dismisses it,
	 * so that branch relies on exitback having run first.
	 */
	protected MyDialog exitdialog;
	
	/**
	 * Time of the last back press seen by PressBackExitApp; starting at 0 means the first press
	 * always counts as more than 2000 ms since the last one.
	 */
	private long exitTime = 0;
	
	/**
	 * Kept so the exit-confirm branch inside the anonymous listener can finish this activity.
	 */
	private Activity thisActivity;
	// 变量
	public static String m_activity_tag = null;
	/**
	 * toTabByTag pushes the caller's tag here, and the static stack is shared by all subclasses;
	 * nothing in this class pops it.
	 */
	public static Stack<String> stack = new Stack<String>();
	/**
	 * Static and not assigned here; it must be set before toTabByTag runs or before
	 * onClickBackButton reaches its fallback.
	 */
	public static TabHost m_tabHost = null;

	/**
	 * Created once by the first onCreate and then reused by every later activity, since the null
	 * check skips re-creation.
	 */
	public static DownLoadService m_service = null;

	protected TextView nothingTextView;
	protected LinearLayout subclassCententView = null;
	protected LayoutInflater inflater = null;
	/**
	 * The dialog opened by showWaitingDialog, separate from waitingDialog; cancelWaitingDialog
	 * closes both.
	 */
	MyDialog dialog = null;
	/** 分享 */
	protected MyDialog shareDialog = null;
	protected JSONObject shareItem = null;

	// 加载提示框
	protected ProgressDialog waitingDialog = null;

	public static PackageManager packageManager = null;// 可被所有activity使用
	// menu
	private PopMenu popMenu;

	// 显示加载提示框
	protected void showWaitingDialog() {
		// Each call first dismisses any dialog already shown, so cancelWaitingDialog() closes the
		// only one.
		if (dialog != null) {
			dialog.dismiss();
		}
		dialog = new MyDialog(this, R.layout.wait_dialog);
		dialog.setCanceledOnTouchOutside(false);// 对话框不设置点击空白消失
		dialog.show();
	}

	/**
	 * When neither dialog exists, this does nothing, so onPause can call it on every pause.
	 */
	protected void cancelWaitingDialog() {
		if (waitingDialog != null) {
			waitingDialog.dismiss();
		}
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * 关闭程序提示框处理：关闭所有activity，退出程序
	 */
	protected final Handler checkerExit = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only what == 1 triggers the close-all; other message codes pass through without
			// effect.
			if (msg.what == 1) {
				ActivityHolder.getInstance().finishAllActivity();
			}
		}
	};

	/**
	 * Subclasses return their page body; it is called from findViews during onCreate, before
	 * onResume and onserviceBinded.
	 */
	protected abstract View setContentView();

	/**
	 * Called on every onResume while m_service is non-null, so subclasses should expect repeated
	 * calls, not a single one after binding.
	 */
	protected abstract void onserviceBinded();

	public ImageView getM_navLogo() {
		return m_navLogo;
	}

	public void setM_navLogo(ImageView m_navLogo) {
		this.m_navLogo = m_navLogo;
	}

	public TextView getM_navTitle() {
		return m_navTitle;
	}

	public void setM_navTitle(TextView m_navTitle) {
		this.m_navTitle = m_navTitle;
	}

	public Button getM_search_buttom() {
		return m_search_buttom;
	}

	public void setM_search_buttom(Button m_search_buttom) {
		this.m_search_buttom = m_search_buttom;
	}

	public Button getM_clear_buttom() {
		return m_clear_buttom;
	}

	public void setM_clear_buttom(Button m_clear_buttom) {
		this.m_clear_buttom = m_clear_buttom;
	}

	public Button getM_grid_buttom() {
		return m_grid_buttom;
	}

	public void setM_grid_buttom(Button m_grid_buttom) {
		this.m_grid_buttom = m_grid_buttom;
	}

	public Button getM_list_buttom() {
		return m_list_buttom;
	}

	public void setM_list_buttom(Button m_list_buttom) {
		this.m_list_buttom = m_list_buttom;
	}

	public Button getM_back_buttom() {
		return m_back_buttom;
	}

	public void setM_back_buttom(Button m_back_buttom) {
		this.m_back_buttom = m_back_buttom;
	}

	public Button getM_clear_edit_buttom() {
		return m_clear_edit_buttom;
	}

	public void setM_clear_edit_buttom(Button m_clear_edit_buttom) {
		this.m_clear_edit_buttom = m_clear_edit_buttom;
	}

	public Button getM_clear_ok_buttom() {
		return m_clear_ok_buttom;
	}

	public void setM_clear_ok_buttom(Button m_clear_ok_buttom) {
		this.m_clear_ok_buttom = m_clear_ok_buttom;
	}

	public ImageView getM_clear_delete_buttom() {
		return m_clear_delete_buttom;
	}

	public void setM_clear_delete_buttom(ImageView m_clear_delete_buttom) {
		this.m_clear_delete_buttom = m_clear_delete_buttom;
	}

	public Button getM_refresh_buttom() {
		return m_refresh_buttom;
	}

	public void setM_refresh_buttom(Button m_refresh_buttom) {
		this.m_refresh_buttom = m_refresh_buttom;
	}

	public Button getM_sort_buttom() {
		return m_sort_buttom;
	}

	public Button getM_history_buttom() {
		return m_history_buttom;
	}

	public void setM_history_buttom(Button m_history_buttom) {
		this.m_history_buttom = m_history_buttom;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Lazy one-time set-up of the shared statics; later activities reuse the existing
		// instances.
		if (m_service == null) {
			m_service = new DownLoadService();
			LogUtil.i("m_service init()");
		}
		if (packageManager == null) {
			packageManager =getPackageManager();
			LogUtil.i("packageManager init()");
		}
		mBaseActivity = this;
		thisActivity=this;
		LogUtil.i(mBaseActivity + "");
		// requestWindowFeature must come before any content is set, so the title removal is placed
		// ahead of setContentView(R.layout.activity_base).
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.activity_base);
		// Must run after the base layout is set, because findViews looks up its ids.
		initParent();// 初始化父activity控件
		// Built after initParent because setListensers assigns share_onClicklistener; created any
		// earlier, the dialog would get a null listener.
		shareDialog = new MyDialog(this, share_onClicklistener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops view and dialog references once the activity is destroyed; the static fields are
		// left as they are.
		m_navLogo = null;
		m_navTitle = null;
		centerView = null;
		subclassCententView = null;
		layoutParams = null;
		waitingDialog = null;
		inflater = null;
	}

	@Override
	protected void onPause() {
		super.onPause();
		cancelWaitingDialog();
		MobclickAgent.onPause(this);
		if (m_service != null) {
			// This runs whenever any subclass leaves the foreground, so the shared service's queue
			// is cleared on every screen switch.
			m_service.deleteWorkQueue();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		System.gc();
		// Points the shared context back at this activity when the user returns to it.
		mBaseActivity = this;
		if (m_service != null) {
			onserviceBinded();
		
			LogUtil.i(this + "onserviceBinded()=========");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		System.out.println("onStart:" + getClass().getName());
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Only the first back event is handled; held-key repeats (repeat count > 0) go to super. A
		// handled press still returns false, because flag stays false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (this instanceof MainActivity) {
				exitback();
			} else {
				onClickBackButton();
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * @功能 初始化父activity
	 */
	protected void initParent() {
		// Order matters: inflater and layoutParams are set first, findViews embeds the page using
		// layoutParams, then setListensers attaches to the views it found.
		inflater = LayoutInflater.from(this);
		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		findViews();
		setListensers();
	}

	/**
	 * @功能 初始化父activity页面的控件
	 */
	protected void findViews() {
		m_navLogo = (ImageView) findViewById(R.id.navLogo);
		m_navTitle = findViewById(R.id.navTitle);
		nothingTextView = findViewById(R.id.nothing_text);
		subclassCententView = findViewById(R.id.subclass_center_view);
		// The subclass hook is called here, mid-lookup, so the subclass's page is created inside
		// onCreate.
		centerView = setContentView();
		if (centerView != null) {
			subclassCententView.addView(centerView, layoutParams);
		}

		m_refresh_buttom = findViewById(R.id.refresh_button);
		m_search_buttom = findViewById(R.id.search_button);
		m_clear_buttom = findViewById(R.id.clear_button);
		m_grid_buttom = findViewById(R.id.grid_button);
		m_list_buttom = findViewById(R.id.list_button);
		m_back_buttom = findViewById(R.id.back_button);
		m_sort_buttom = findViewById(R.id.sort_button);
		m_clear_edit_buttom = findViewById(R.id.clear_edit);
		m_clear_ok_buttom = findViewById(R.id.clear_ok);
		m_clear_delete_buttom = findViewById(R.id.class_clear_delete);
		m_share_buttom = findViewById(R.id.share_button);
		m_history_buttom = findViewById(R.id.history_button);

	}

	/**
	 * @功能 设置标题栏按钮监听事件
	 */
	private View.OnClickListener m_onClicklistener = null;

	/**
	 * One listener serves every title-bar button and also the exit dialog's two buttons; each
	 * click is routed by view id to a hook that subclasses can override.
	 */
	protected void setListensers() {
		m_onClicklistener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				switch (id) {
				case R.id.refresh_button:
					onClickRefreshButton();
					break;
				case R.id.search_button:
					onClickSeachButton();
					break;
				case R.id.clear_button:
					onClickRightButton();
					break;
				case R.id.grid_button:
					// Tapping grid shows list and hides grid, and the reverse for list, so exactly
					// one of the pair stays visible as a toggle.
					setNavRightButton(R.id.list_button);
					onClickRightGridButton();// 九宫格显示方式
					break;
				case R.id.list_button:
					setNavRightButton(R.id.grid_button);
					onClickRightListButton();// 列表显示方式
					break;
				case R.id.back_button:
					onClickBackButton();
					break;
				case R.id.clear_edit:
					onClickClearEditButton();
					break;
				case R.id.clear_ok:
					onClickClearOkButton();
					break;
				case R.id.sort_button:
					onClickSortButton();
					break;
				case R.id.share_button:
					onClickShareButton();
					break;
				case R.id.history_button:
					onClickHistoryButton();
					break;
				case R.id.class_clear_delete:
					onClickClearDeleteButton();
					break;
				// Confirming exit finishes every activity tracked by ActivityHolder, then this one
				// as well.
				case R.id.m_dialog3_buton1:
					ActivityHolder.getInstance().finishAllActivity();
					if(thisActivity!=null){
						thisActivity.finish();
					}
					break;
				case R.id.m_dialog3_buton2:
					exitdialog.dismiss();
				}
			}
		};
		// Routes the share dialog's options: the two authorisation choices get the current
		// shareItem, and the settings choice opens MoreActivity with FROM set to "B".
		share_onClicklistener = new View.OnClickListener() {
			public void onClick(View v) {

				int id = v.getId();
				switch (id) {
				case R.id.sinaText:
					shareDialog.dismiss();
					AuthorizeForSina sina = new AuthorizeForSina(BaseActivity.this,
							shareItem);
					sina.doAuth();
					break;
				case R.id.tencentText:
					shareDialog.dismiss();
					AuthorizeForTencent tencent = new AuthorizeForTencent(
							BaseActivity.this, shareItem);
					tencent.doAuth();
					break;
				case R.id.setting:
					shareDialog.dismiss();
					Intent intent = new Intent(BaseActivity.this,
							MoreActivity.class);
					intent.putExtra("FROM", "B");
					startActivity(intent);
					overridePendingTransition(R.anim.fade, R.anim.hold);
					break;
				}
			}
		};
		// Every button id must exist in activity_base; a missing view would make findViewById
		// return null and these calls would throw.
		m_refresh_buttom.setOnClickListener(m_onClicklistener);
		m_search_buttom.setOnClickListener(m_onClicklistener);
		m_clear_buttom.setOnClickListener(m_onClicklistener);
		m_grid_buttom.setOnClickListener(m_onClicklistener);
		m_list_buttom.setOnClickListener(m_onClicklistener);
		m_back_buttom.setOnClickListener(m_onClicklistener);
		m_clear_edit_buttom.setOnClickListener(m_onClicklistener);
		m_clear_ok_buttom.setOnClickListener(m_onClicklistener);
		m_sort_buttom.setOnClickListener(m_onClicklistener);
		m_share_buttom.setOnClickListener(m_onClicklistener);
		m_history_buttom.setOnClickListener(m_onClicklistener);
		m_clear_delete_buttom.setOnClickListener(m_onClicklistener);
	}

	/**
	 * @功能 设置标题栏文字内容
	 * @param resid
	 *            字符串资源id
	 */
	protected void setContentTitle(int resid) {
		m_navTitle.setText(resid);
	}

	protected void setContentTitle(CharSequence text) {
		m_navTitle.setText(text);
	}

	/**
	 * @功能 设置标题栏右按钮
	 * @param viewId
	 *            按钮控件id
	 */
	protected void setNavRightButton(int viewId) {
		// Mostly only makes buttons visible and never hides the rest; the exceptions are that
		// clear_button also hides the logo and back button, and grid and list hide each other.
		switch (viewId) {
		case R.id.refresh_button:
			m_refresh_buttom.setVisibility(View.VISIBLE);
			break;
		case R.id.search_button:
			m_search_buttom.setVisibility(View.VISIBLE);
			break;
		case R.id.history_button:
			m_history_buttom.setVisibility(View.VISIBLE);
			break;
		case R.id.clear_button:
			m_clear_buttom.setVisibility(View.VISIBLE);
			m_navLogo.setVisibility(View.GONE);
			m_back_buttom.setVisibility(View.GONE);
			break;
		case R.id.sort_button:
			m_sort_buttom.setVisibility(View.VISIBLE);
			break;
		case R.id.grid_button:
			m_grid_buttom.setVisibility(View.VISIBLE);
			m_list_buttom.setVisibility(View.GONE);
			break;
		case R.id.list_button:
			m_grid_buttom.setVisibility(View.GONE);
			m_list_buttom.setVisibility(View.VISIBLE);
			break;
		case R.id.share_button:
			m_share_buttom.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	/**
	 * @功能 设置标题栏返回按钮
	 * @param flag
	 *            true显示左按钮false显示logo
	 */
	protected void setNavBackButton(boolean flag) {
		if (flag) {
			m_navLogo.setVisibility(View.GONE);
			m_back_buttom.setVisibility(View.VISIBLE);
		} else {
			m_navLogo.setVisibility(View.VISIBLE);
			m_back_buttom.setVisibility(View.GONE);
		}
	}

	/**
	 * @功能 设置标题栏收藏夹按钮
	 * @param flag
	 *            true显示完成按钮false显示编辑收藏夹按钮
	 */
	protected void setNavClearButton(boolean flag) {
		if (flag) {
			m_clear_edit_buttom.setVisibility(View.GONE);
			m_clear_ok_buttom.setVisibility(View.VISIBLE);
		} else {
			m_clear_edit_buttom.setVisibility(View.VISIBLE);
			m_clear_ok_buttom.setVisibility(View.GONE);
		}
	}
	/**
	 * 退出应用操作
	 * @param callClose
	 */
	protected void PressBackExitApp(IcallExit callClose) {
		// Example: with exitTime 0, a press at t = 10000 shows the toast and stores 10000; a press
		// at 11500 (1500 ≤ 2000) runs the callback; a press at 13000 shows the toast again.
		if ((System.currentTimeMillis() - exitTime) > 2000) {
			Toast.makeText(this, "再按一次返回键退出播放",
					Toast.LENGTH_SHORT).show();
			exitTime = System.currentTimeMillis();
		} else {
			try {
				// Exceptions from the callback are printed and swallowed, and exitTime is not
				// reset after a successful exit.
				callClose.callback();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
	/**
	 * Callback that PressBackExitApp runs on the second back press within 2000 ms.
	 */
	public interface IcallExit{
		public void callback()throws Exception;
	}
	
	/**
	 * @功能 响应导航栏刷新按钮点击事件，子类activity继承
	 */
	protected void onClickRefreshButton() {
	}

	/**
	 * @功能 响应右按钮点击事件，子类activity继承
	 */
	protected void onClickRightButton() {
	}
	
	

	/**
	 * @功能 响应导航栏列表方式刷新按钮点击事件，具体实现有子类activity继承
	 */
	protected void onClickRightListButton() {
	}

	/**
	 * @功能 响应导航栏九宫格方式刷新按钮点击事件，具体实现有子类activity继承
	 */
	protected void onClickRightGridButton() {
	}

	/**
	 * @功能 响应编辑收藏夹按钮点击事件，子类activity继承
	 */
	protected void onClickClearEditButton() {
	}

	/**
	 * @功能 响应收藏夹完成按钮点击事件，子类activity继承
	 */
	protected void onClickClearOkButton() {
	}

	/**
	 * @功能 响应收藏夹删除按钮点击事件，子类activity继承
	 */
	protected void onClickClearDeleteButton() {
	}

	/**
	 * @功能 响应搜索按钮点击事件，子类activity继承
	 */
	protected void onClickSeachButton() {
		// Default behaviour for every subclass: open the search screen with a fade transition;
		// subclasses may override it.
		Intent intent = new Intent(this, SeachActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.fade, R.anim.hold);
	}

	/**
	 * @功能 响应排序按钮点击事件，子类activity继承
	 */
	protected void onClickSortButton() {
	}

	/**
	 * @功能 响应分享按钮点击事件，子类activity继承
	 */
	protected void onClickShareButton() {

	}

	/**
	 * @功能 响应历史播放按钮点击事件
	 */
	protected void onClickHistoryButton() {
		// A new PopMenu is built on each click and anchored below the history button.
		popMenu = new PopMenu(this);
		popMenu.showAsDropDown(m_history_buttom);
	}

	/**
	 * @功能 响应返回按钮点击事件，子类activity继承
	 */
	protected void onClickBackButton() {
		try {
			this.finish();
		} catch (Exception e) {
			// Fallback that switches the shared tab host to the MAIN tab if finish throws.
			m_tabHost.setCurrentTabByTag("MAIN");
		}
	}

	protected void toTabByTag(String tag1, String tag2) {
		// Records the current tag on the shared stack before switching, so the caller's tag stays
		// available to code that reads the stack.
		stack.push(tag1);
		m_tabHost.setCurrentTabByTag(tag2);
	}

	/**
	 * @功能 设置页面显示与无信息显示
	 * @param flag
	 *            true显示页面；false显示无信息提示
	 * @param nothingText
	 *            传入无信息提示内容
	 */
	protected void showview(boolean flag, String nothingText) {
		if (flag) {
			// netFlag mirrors which state is shown: true for content, false for the no-information
			// text.
			netFlag = true;
			subclassCententView.setVisibility(View.VISIBLE);
			nothingTextView.setVisibility(View.GONE);
		} else {
			subclassCententView.setVisibility(View.GONE);
			nothingTextView.setVisibility(View.VISIBLE);
			nothingTextView.setText(nothingText);
			netFlag = false;
		}
	}

	protected boolean netFlag;

	/** 通过view 返回前面保存的父val */
	protected JSONObject getJSONData(View views) {
		JSONObject currItem = null;
		// Assumes the view's tag is a DataAdapter.ViewHolder; a null tag returns null, and any
		// other tag type makes the cast throw.
		DataAdapter.ViewHolder viewholder = (DataAdapter.ViewHolder) views.getTag();
		if (viewholder != null) {
			currItem = viewholder.curritem;
		}
		return currItem;
	}

	/** 通过view 返回前面保存的position */
	protected int getPos(View views) {
		// Returns -1 when the view has no holder tag.
		int pos = -1;
		DataAdapter.ViewHolder viewholder = (DataAdapter.ViewHolder) views.getTag();
		if (viewholder != null) {
			pos = viewholder.pos;
		}
		return pos;
	}

	public void writeHistory(VideoInfo videoInfo) {
		// Writes history only for a non-null info whose URL is null; any other input is ignored.
		if (videoInfo != null && videoInfo.getUrl() == null) {
			try {
				PlayHistoryDao history_dao = new PlayHistoryDao(this);
				int temp = videoInfo.getFlags();
				Log.e("temp--------------------", String.valueOf(temp));
				// The flag value from VideoInfo is passed to the DAO together with its JSON, and
				// any failure is logged, not rethrown.
				history_dao.insertOrUpdate(videoInfo.getJsonObject(), temp);

				Log.e("写入状态", "成功--------" + videoInfo.getJsonObject());

			} catch (Exception e) {
				e.printStackTrace();

				Log.e("写入状态", "失败");
			}

		}
	}

	public void startDownLoadTask() {

	}

	public void downLoadfinish(ResultData resultData) {

	}

	protected abstract void initializeAdapter();

	public void refershItemImage(View views, String url, Bitmap bitmap,
			int progress) {
		try {
			ImageView imgitem = null;
			// The target is either the passed view itself or a descendant tagged with the URL, so
			// list rows must tag their image views with the same URL string.
			if (views instanceof ImageView) {
				imgitem = (ImageView) views;
			} else {
				imgitem = views.findViewWithTag(url);
				LogUtil.v("getview", "" + url);
			}

			if (imgitem != null && bitmap != null) {
				try {
					imgitem.setImageBitmap(bitmap);
				} catch (OutOfMemoryError e) {
					LogUtil.e("refershItemImage", url + e.toString());
				}
			}
		} catch (Exception e) {
			LogUtil.e("refershItemImage", "" + url);
		}
	}

	/**
	 * Default returns null; subclasses that need parameters for asynchronous loading override it.
	 */
	public JSONObject getAsynLoadParam() {
		return null;
	}

	// 分享对话框按钮点击事件
	View.OnClickListener share_onClicklistener = null;

	public View.OnClickListener getShare_onClicklistener() {
		return share_onClicklistener;
	}

	public MyDialog getShareDialog() {
		return shareDialog;
	}

	public void setShareItem(JSONObject shareItem) {
		System.out.println("setShareItem====   " + shareItem);
		this.shareItem = shareItem;
	}
	/**
	 * 退出提示框
	 */
	protected void exitback() {
		// A new dialog is built on each call, and both buttons share m_onClicklistener, which
		// tells confirm from cancel by the button ids.
		exitdialog = new MyDialog(this, "确定退出？", "确定","取消");
		exitdialog.setListener1(m_onClicklistener);
		exitdialog.setListener2(m_onClicklistener);
		exitdialog.show();

	}
}
