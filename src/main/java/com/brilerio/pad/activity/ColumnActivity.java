/*
 * Shows a fixed grid of four image tiles, and tapping a tile opens its screen with a fade
 * transition. findViews builds the adapter through initializeAdapter before it attaches it to the
 * grid. setListensers then adds a click listener that maps grid positions to screens, so it needs
 * m_listView to be found first. The order of the tile list and the cases of the position switch
 * must stay in step.
 */
package com.brilerio.pad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SimpleAdapter;

import com.brilerio.pad.R;
import com.brilerio.pad.base.BaseActivity;
import com.brilerio.pad.custom.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 栏目播出
 *
 */
public class ColumnActivity extends BaseActivity {
	/**
	 * Grid view found in findViews; setListensers needs it to be non-null.
	 */
	private MyGridView m_listView;
	private AdapterView.OnItemClickListener m_onItemClickListener = null;
	/**
	 * Built by initializeAdapter, which findViews calls just before setAdapter.
	 */
	private BaseAdapter baseAdapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentTitle(R.string.column_title);
		setNavRightButton(R.id.refresh_button);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected View setContentView() {
		return inflater.inflate(R.layout.activity_column, null);
	}
	@Override
	protected void onserviceBinded() {

	}
	/* (non-Javadoc)
	 * @see com.brilerio.pad.base.BaseActivity#initializeAdapter()
	 */
	@Override
	protected void initializeAdapter() {
		// The order of the four maps fixes the grid positions 0 to 3, which the click switch maps
		// to screens, so reordering here changes where each tile leads.
		List<HashMap<String,Object>> listimages=new ArrayList<HashMap<String,Object>>();
		HashMap<String,Object> img1=new HashMap<String,Object>();
		img1.put("image", R.drawable.ncpa);
		listimages.add(img1);
		HashMap<String,Object> img2=new HashMap<String,Object>();
		img2.put("image", R.drawable.plxc);
		listimages.add(img2);
		HashMap<String,Object> img3=new HashMap<String,Object>();
		img3.put("image",R.drawable.gdy);
		listimages.add(img3);
		HashMap<String,Object> img4=new HashMap<String,Object>();
		img4.put("image", R.drawable.yyc);
		listimages.add(img4);
		// The "image" value of each map is a drawable resource id, bound to the image_item view of
		// column_item.
		baseAdapter=new SimpleAdapter(this, listimages,R.layout.column_item,new String[]{"image"},new int[]{R.id.image_item});
	}
	
	@Override
	protected void findViews() {
		super.findViews();
		// Must come before setAdapter; otherwise baseAdapter would still be null when the grid is
		// bound.
		initializeAdapter();
		m_listView = subclassCententView.findViewById(R.id.column_grid);
		m_listView.setScrollbarFadingEnabled(false);
		m_listView.setAdapter(baseAdapter);
	}
	@Override
	protected void setListensers() {
		super.setListensers();
		m_onItemClickListener=new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is the tile index from the list above: for example, tile 2 opens
				// ClassicalActivity. Any position above 3 does nothing.
				switch (position) {
				case 0:
					Intent intent_ncpa=new Intent(ColumnActivity.this,NcpaActivity.class);
					startActivity(intent_ncpa);
					overridePendingTransition(R.anim.fade, R.anim.hold);
					break;
				case 1:
					Intent intent_rehearse=new Intent(ColumnActivity.this,RehearseSpotActivity.class);
					startActivity(intent_rehearse);
					overridePendingTransition(R.anim.fade, R.anim.hold);
					break;
				case 2:
					Intent intent_classical=new Intent(ColumnActivity.this,ClassicalActivity.class);
					startActivity(intent_classical);
					overridePendingTransition(R.anim.fade, R.anim.hold);
					break;
				case 3:
					Intent intent_chatroom=new Intent(ColumnActivity.this,ChatRoomActivity.class);
					startActivity(intent_chatroom);
					overridePendingTransition(R.anim.fade, R.anim.hold);
					break;
				default:
					break;
				}
			}
		};
		// This assumes findViews has already run, because m_listView is set there.
		m_listView.setOnItemClickListener(m_onItemClickListener);
	}
	
}
