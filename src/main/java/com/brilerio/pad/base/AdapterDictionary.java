/*
 * Declares the string keys for the data behind list rows, and a set of templates that map those
 * keys to on-screen views. Each nested subclass fills the inherited fields list in its
 * constructor, pairing an R.id view id with a data key through either a TextField or an ImgField.
 * A caller picks a template by instantiating its subclass and then reads fields, whose entries
 * keep the order in which they were added.
 */
package com.brilerio.pad.base;

import com.brilerio.pad.R;
import com.brilerio.pad.custom.Field;
import com.brilerio.pad.custom.ImgField;
import com.brilerio.pad.custom.TextField;

import java.util.ArrayList;
import java.util.List;

/**ListView的字典集合
 * key:获取数据的key
 * locationID:显示到那个界面的哪一个位置*/
public class AdapterDictionary {
	public static final String COLUMN = "COLUMN";
	public static final String NAME = "name";
	public static final String ID = "id";
	public static final String PID = "pid";
	/**
	 * DetailURL holds "detaiurl" while DETAIL_URL holds "DetailURL", so the two constants look up
	 * different keys and cannot be swapped.
	 */
	public static final String DetailURL ="detaiurl";
	public static final String DETAIL_URL = "DetailURL";
	public static final String TIME = "time";
	public static final String GUESTS = "guests";
	public static final String BRIEF = "brief";
	public static final String IMAGE_URL = "image_url";
	/**
	 * Passed as the data key for FavoriteDic's ImgField.
	 */
	public static final String IMAGE_SOURCE = "1";
	public static final String TITLE = "title";
	public static final String TIMESTAMP = "timestamp";
	public static final String TYPE = "type";
	/**
	 * The search keys are upper case; SEACH_HOTWORDTITLE is "TITLE", which differs from TITLE
	 * ("title") only by case, so a map lookup by one misses the other.
	 */
	public static final String SEACH_DRETITLE = "DRETITLE";
	public static final String SEACH_IMAGELINK = "IMAGELINK";
	public static final String SEACH_HOTWORDTITLE = "TITLE";
	public static final String VIDEO_ALBUM_URL = "videoalbumurl";

	//音视频公共
	public static final String COMPOSER = "Composer";
	public static final String CONDUCTOR = "Conductor";
	public static final String SINGINGGROUPSCH = "SingingGroupsCh";
	public static final String SINGERCH = "SingerCh";
	public static final String CHANGPAI = "ChangPai";
	public static final String SUBTITLE = "Subtitle";
	public static final String PUBLICATIONTIME = "PublicationTime";
	public static final String ISLIVE = "IsLive";
	public static final String SHAREURL = "ShareURL";
	public static final String VIDEO_TYPE = "VideoType";


	//音频视频
	public static final String STEAMURL = "SteamURL";

	/**
	 * Each instance gets its own list. The initializer runs before a subclass constructor body, so
	 * the list exists when the subclass adds to it. It is public and mutable, so callers can add
	 * or remove entries afterwards.
	 */
	public List<Field> fields = new ArrayList<Field>();
	
	
	/**
	 * Pairs each key with an "_EN" twin bound to the matching _en view; for example,
	 * SEACH_DRETITLE + "_EN" yields the key "DRETITLE_EN".
	 */
	public static class SeachAudioDic extends AdapterDictionary{
		public SeachAudioDic() {//搜索底下音频音乐
			fields.add(new ImgField(R.id.mian_list_img,SEACH_IMAGELINK));
			fields.add(new TextField(R.id.mian_list_title, SEACH_DRETITLE));
			fields.add(new TextField(R.id.mian_list_title_en, SEACH_DRETITLE + "_EN"));
			fields.add(new TextField(R.id.mian_list_composer, "DIRECTOR"));
			fields.add(new TextField(R.id.mian_list_composer_en, "DIRECTOR" + "_EN"));
			fields.add(new TextField(R.id.mian_list_command, "COMPERE"));
			fields.add(new TextField(R.id.mian_list_command_en, "COMPERE" + "_EN"));
			fields.add(new TextField(R.id.mian_list_groups, "ACTOR"));
			fields.add(new TextField(R.id.mian_list_groups_en,"ACTOR"+"_EN"));
		}
	}

	/**
	 * Uses the same image and title keys as SeachAudioDic but adds play time, roles and brief in
	 * place of the English twins.
	 */
	public static class SeachAudio2Dic extends AdapterDictionary{
		public SeachAudio2Dic() {//搜索底下音频音乐
			fields.add(new ImgField(R.id.mian_list_img,SEACH_IMAGELINK));
			fields.add(new TextField(R.id.mian_list_title,SEACH_DRETITLE));
			fields.add(new TextField(R.id.mian_list_playtime,"PLAYTIME"));
			fields.add(new TextField(R.id.mian_list_roles,"ROLES"));
			fields.add(new TextField(R.id.mian_list_brief,"BRIEF"));
		}
	}

	
	
	/**
	 * Unlike the audio templates, only DIRECTOR gets an English twin here.
	 */
	public static class SeachVideoDic extends AdapterDictionary{
		public SeachVideoDic() {//搜索底下视频
			fields.add(new TextField(R.id.mian_list_title,SEACH_DRETITLE));
			fields.add(new ImgField(R.id.mian_list_img,SEACH_IMAGELINK));
			fields.add(new TextField(R.id.mian_list_keyword,"KEYWORDS"));

			fields.add(new TextField(R.id.mian_list_released,"PUBTIME"));
			fields.add(new TextField(R.id.mian_list_character,"ROLES"));
			fields.add(new TextField(R.id.mian_list_composer,"DIRECTOR"));

			fields.add(new TextField(R.id.mian_list_composer_en,"DIRECTOR_EN"));
		}
	}
	
	/**
	 * Binds the single key "TITLE" to the title view.
	 */
	public static class HotWordDic extends AdapterDictionary{
		public HotWordDic() {//搜索热词
			fields.add(new TextField(R.id.mian_list_title, SEACH_HOTWORDTITLE));
		}
	}
	
	/**
	 * Holds the same two entries as ColumnSubDic.
	 */
	public static class CommonDic extends AdapterDictionary{//图片列表模板
		public CommonDic() {
			fields.add(new TextField(R.id.mian_list_title, TITLE));
			fields.add(new ImgField(R.id.mian_list_img, IMAGE_URL));
		}
	}
	
	/**
	 * Adds no fields, so its list stays empty; COL_GAY is an instance constant, not a static one.
	 */
	public static class ColumnDic extends AdapterDictionary{//文字列表模板
		public final String COL_GAY = "gallary";
		
	}
	
	public static class ColumnSubDic extends AdapterDictionary{//S列表模板
		public ColumnSubDic() {//专栏详细模板
			fields.add(new TextField(R.id.mian_list_title, TITLE));
			fields.add(new ImgField(R.id.mian_list_img, IMAGE_URL));
		}
	}
	
	/**
	 * Extends the title/image pair with time, guests and brief, each bound to its own view.
	 */
	public static class ColumnTimDic extends AdapterDictionary{//列表模板
		public ColumnTimDic() {
			fields.add(new TextField(R.id.mian_list_title, TITLE));
			fields.add(new ImgField(R.id.mian_list_img, IMAGE_URL));
			fields.add(new TextField(R.id.mian_list_time, TIME));
			fields.add(new TextField(R.id.mian_list_jiabin, GUESTS));
			fields.add(new TextField(R.id.mian_list_jianjie, BRIEF));
		}
	}
	/**
	 * Fills the time view from TIMESTAMP rather than TIME.
	 */
	public static class VideoListDic extends AdapterDictionary{//视频列表模板
		public VideoListDic() {
			fields.add(new TextField(R.id.mian_list_title, TITLE));
			fields.add(new TextField(R.id.mian_list_time, TIMESTAMP));
			fields.add(new ImgField(R.id.mian_list_img, IMAGE_URL));
		}
	}
	
	/**
	 * Binds the image entry to the class_clear_delete view rather than the list image view.
	 */
	public static class FavoriteDic extends AdapterDictionary{//收藏列表模板
		public FavoriteDic() {
			fields.add(new TextField(R.id.mian_list_title, TITLE));
			fields.add(new ImgField(R.id.class_clear_delete, IMAGE_SOURCE));
		}
	}
	
	/**
	 * Targets class_list_title, not the mian_list_title view that the other templates use.
	 */
	public static class Commonwords extends AdapterDictionary{//热词模板
		public Commonwords() {
			fields.add(new TextField(R.id.class_list_title, TITLE));
		}
	}
}
