/*
 * Builds a horizontal strip of equal-width item views inside a LinearLayout, each inflated from a
 * layout chosen by the item count and showing a default image. The constructor stores the total
 * width and count, then runs init, which creates the child views. init records each child's image
 * and title view in two parallel lists, so callers can fill item i through getImages().get(i) and
 * getTexts().get(i).
 */
package com.brilerio.pad.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerio.pad.R;

import java.util.ArrayList;

public class MyMainScrollItem extends LinearLayout {
	private int itemNum = 3;
	private int disPlayWidth = 0;
	protected LayoutInflater inflater = null;
	private Context mContext;
	private int layout ;
	
	private ArrayList<ImageView> images ;
	private ArrayList<TextView> texts ;
	

	public MyMainScrollItem(Context context, int disPlayWidth, int itemNum) {
		super(context);
		inflater = LayoutInflater.from(context);
		this.mContext = context ;
		this.disPlayWidth = disPlayWidth ;
		this.itemNum = itemNum ;
		init();
	}
	
	

	public void init() {
		images = new ArrayList<ImageView>() ;
		texts = new ArrayList<TextView>() ;
		/*
		 * 获得小窗口界面
		 */
		if (this.disPlayWidth != 0) {
			System.out.println("屏幕宽度（像素）= " + this.disPlayWidth);
		}
		
		// Each child gets an equal share of the width: a width of 1200 with 3 items gives 400
		// pixels each, and integer division drops any remainder.
		int width = this.disPlayWidth /itemNum ;
		View sub;
		ImageView subImg ;
		TextView subTex;
		
		//获得布局文件
		if(itemNum == 3) {
			layout =  R.layout.main_video_item ;
		}
		if(itemNum == 4) {
			layout =  R.layout.main_audio_item ;
		}
		
		
		for (int i = 0; i < itemNum; i++) {
			sub = inflater.inflate(layout, null);
			subImg = sub.findViewById(R.id.mian_list_img);
			subImg.setImageResource(R.drawable.default_img);
			subTex = sub.findViewById(R.id.mian_list_title);
			//默认长宽
			sub.setLayoutParams(new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
			
			//将视图添加到集合
			images.add(subImg) ;
			texts.add(subTex) ;
			addView(sub);
		}
	}

	public Context getmContext() {
		return mContext;
	}

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

	public int getItemNum() {
		return itemNum;
	}

	/**
	 * Setters only change the fields; the child views that init built are not rebuilt.
	 */
	public void setItemNum(int itemNum) {
		this.itemNum = itemNum;
	}

	public int getDisPlayWidth() {
		return disPlayWidth;
	}

	public void setDisPlayWidth(int disPlayWidth) {
		this.disPlayWidth = disPlayWidth;
	}
	public ArrayList<ImageView> getImages() {
		return images;
	}
	public void setImages(ArrayList<ImageView> images) {
		this.images = images;
	}
	public ArrayList<TextView> getTexts() {
		return texts;
	}
	public void setTexts(ArrayList<TextView> texts) {
		this.texts = texts;
	}
	
	

}
