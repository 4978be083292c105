/*
 * Settings screen with two share switches saved in the "SHARE_SETTING" preferences, two panels
 * (share settings and about) that replace each other, a cache-clearing action and a version check.
 * Preferences are read only once the base class reports its service bound, through onserviceBinded
 * and init, so until then the switch images keep their layout defaults. Cache clearing runs on a
 * worker thread that deletes files under the external storage folder and posts message 3 to
 * mHandler, which closes the wait dialog and shows a toast on the main thread.
 */
package com.brilerio.pad.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.brilerio.pad.R;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.custom.MyDialog;
import com.brilerio.pad.util.file.FileUtils;

import vision.VersionCheckActivity;

public class MoreActivity extends BaseActivity {
	private static final String TAG = "MoreActivity";
	private LinearLayout about_layout;
	private LinearLayout share_layout;
	private Button more_share_setting_btn;
	private Button more_clear_cache_btn;
	private Button more_update_btn;
	private Button more_about_btn;
	private ImageView sina;
	private ImageView tencent;
	private SharedPreferences preferences;
	/**
	 * These defaults of true match the defaults used when reading preferences in init, so a
	 * missing key means the switch is on.
	 */
	private boolean sinaIsOpen = true;
	private boolean tencentIsOpen = true;
	private SharedPreferences.Editor editor = null;
	public MyDialog dialog; // 处理等待框
	String from; // 从哪个activity跳转过来的

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentTitle(R.string.more_title);
		setNavRightButton(R.id.search_button);
		setNavRightButton(R.id.refresh_button);
		setNavRightButton(R.id.history_button);
		String transitionTag = "transition_animation_scale";

		// A "FROM" of "B" shows the back button and makes back navigate normally; any other value,
		// null included, sends back to exitback.
		from = getIntent().getStringExtra("FROM");
		if ("B".equals(from)) {
			setNavBackButton(true);
		}
		Log.e("", transitionTag);
		// The update button's click handler uses this instance.
		versionCheckActivity = new VersionCheckActivity(this);

	}

	@Override
	protected void onClickBackButton() {
		if ("B".equals(from)) {
			super.onClickBackButton();
		} else {
			super.exitback();
		}
	}

	@Override
	protected View setContentView() {

		return inflater.inflate(R.layout.activity_more_pad, null);
	}

	@Override
	protected void findViews() {
		super.findViews();
		about_layout = findViewById(R.id.more_about);
		share_layout = findViewById(R.id.more_share_setting);
		more_about_btn = findViewById(R.id.more_about_btn);
		more_clear_cache_btn = findViewById(R.id.more_clear_cache_btn);
		more_share_setting_btn = findViewById(R.id.more_share_setting_btn);
		more_update_btn = findViewById(R.id.more_update_btn);
		sina = findViewById(R.id.sinaSwitch);
		tencent = findViewById(R.id.tencentSwitch);
	}

	@Override
	protected void setListensers() {
		super.setListensers();
		more_about_btn.setOnClickListener(mListener);
		more_share_setting_btn.setOnClickListener(mListener);
		more_clear_cache_btn.setOnClickListener(mListener);
		more_update_btn.setOnClickListener(mListener);
		sina.setOnClickListener(mListener);
		tencent.setOnClickListener(mListener);
	}

	@Override
	protected void onserviceBinded() {
		init();
	}

	@Override
	protected void initializeAdapter() {

	}

	private void init() {
		preferences = this.getSharedPreferences("SHARE_SETTING",
				Context.MODE_PRIVATE);
		// Missing keys read as true, so on first run both switches show switch_2.
		sinaIsOpen = preferences.getBoolean("SINA_SHARE_SETTING", true);
		tencentIsOpen = preferences.getBoolean("TENCENT_SHARE_SETTING", true);
		refreshAll();
	}

	private void refreshAll() {
		refreshSinaImg();
		refreshTencentImg();
	}

	private void refreshSinaImg() {

		// switch_2 stands for on and switch_3 for off; refreshTencentImg uses the same mapping.
		if (sinaIsOpen) {

			sina.setImageResource(R.drawable.switch_2);
		} else {
			sina.setImageResource(R.drawable.switch_3);
		}
	}

	private void refreshTencentImg() {

		if (tencentIsOpen) {
			tencent.setImageResource(R.drawable.switch_2);
		} else {
			tencent.setImageResource(R.drawable.switch_3);
		}
	}

	private View.OnClickListener mListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.more_share_setting_btn:// 点击了分享设置

				// Each of these two buttons shows its own panel and hides the other.
				share_layout.setVisibility(View.VISIBLE);
				about_layout.setVisibility(View.GONE);
				break;

			case R.id.more_clear_cache_btn:// 点击了清空缓存
				DeleteCache();
				break;

			case R.id.more_update_btn:// 点击了检查新版本的的按钮
				versionCheckActivity.BeginCheckVersion(true);
				break;
			case R.id.more_about_btn:// 点击了版本信息
				about_layout.setVisibility(View.VISIBLE);
				share_layout.setVisibility(View.GONE);
				break;
			case R.id.sinaSwitch:
				// Each toggle flips the in-memory flag, writes it synchronously with commit and
				// then redraws the image, so the stored value, the flag and the image stay in
				// step.
				editor = preferences.edit();
				sinaIsOpen = sinaIsOpen ? false : true;
				editor.putBoolean("SINA_SHARE_SETTING", sinaIsOpen);
				editor.commit();

				refreshSinaImg();
				break;
			case R.id.tencentSwitch:

				editor = preferences.edit();
				tencentIsOpen = tencentIsOpen ? false : true;
				editor.putBoolean("TENCENT_SHARE_SETTING", tencentIsOpen);
				editor.commit();

				refreshTencentImg();

				break;

			default:
				break;
			}
		}
	};

	private Thread threaddelete;

	void DeleteCache() {
		// The dialog cannot be cancelled, so it stays open until the handler receives message 3
		// from the deletion thread.
		dialog = new MyDialog(MoreActivity.this, "正在清空缓存");
		dialog.setCancelable(false);
		dialog.show();

		threaddelete = new Threaddelete();
		threaddelete.start();
	}

	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {

			// 3 is the only code handled; both the success path and the catch path of Threaddelete
			// send it, so the dialog is dismissed even when deletion throws.
			case 3:
				dialog.dismiss();
				Toast.makeText(MoreActivity.this, "缓存已经清空", Toast.LENGTH_SHORT)
						.show();
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}

	};

	class Threaddelete extends Thread {
		@Override
		public void run() {
			super.run();
			try {
				// The path is the external storage root returned by Environment with
				// "/BRILERIO_PAD/img" appended.
				String path = Environment.getExternalStorageDirectory()
						+ "/BRILERIO_PAD/img";

				FileUtils.deleteAllFiles(path);
				// mHandler is created in a field initializer while the activity is constructed on
				// the main thread, so handleMessage runs there and can touch the dialog and show a
				// toast.
				Message msg = new Message();
				msg.what = 3;
				mHandler.sendMessage(msg);

			} catch (Exception e) {
				mHandler.sendEmptyMessage(3);
				e.printStackTrace();
			}

		}

	}

	// 版本升级
	private VersionCheckActivity versionCheckActivity;
}
