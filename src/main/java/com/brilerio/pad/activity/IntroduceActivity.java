/*
 * Shows a title and a brief text taken from the "title" and "brief" extras of the launching
 * intent, with a back button.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brilerio.pad.R;
import com.brilerio.pad.base.BaseActivity;

/**
 * 云播出列表简介
 * 
 */
public class IntroduceActivity extends BaseActivity {
	private View centerView;
	private TextView biref_xml;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNavBackButton(true);
		Intent intent = getIntent();
		String biref = intent.getStringExtra("brief");
		String title = intent.getStringExtra("title");
		setContentTitle(title);
		// Requires the layout returned by setContentView to be attached during super.onCreate;
		// otherwise this lookup returns null and setText fails.
		biref_xml = findViewById(R.id.about_words_detail);
		biref_xml.setText(biref);
	}

	@Override
	protected void onserviceBinded() {

	}

	@Override
	protected void initializeAdapter() {

	}

	@Override
	protected View setContentView() {
		// Kept as a field as well as being returned to the base class.
		centerView = inflater.inflate(R.layout.activity_introduce,null);
		return centerView;
	}

}
