/*
 * Registers the screens of the "base" group with ARouter by putting a path key and a RouteMeta for
 * each one into the map the router supplies. Each RouteMeta records an Activity class, the path in
 * lower case and the group "base". The router hands its route map to loadInto, and from then on
 * navigating by one of these keys can resolve to the Activity. Several keys differ from their
 * class names, so the key string, not the class, is what a caller must use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garlenia.chncpa.ui.common.activity.BindPhoneActivity;
import com.garlenia.chncpa.ui.common.activity.LoginPwdActivity;
import com.garlenia.chncpa.ui.common.activity.LoginQRCodeActivity;
import com.garlenia.chncpa.ui.common.activity.LoginSmsActivity;
import com.garlenia.chncpa.ui.common.activity.WebViewActivity;
import com.garlenia.chncpa.ui.main.activity.AllMusicActivity;
import com.garlenia.chncpa.ui.main.activity.ChangzhengDetailActivity;
import com.garlenia.chncpa.ui.main.activity.ChenliActivity;
import com.garlenia.chncpa.ui.main.activity.Classical100MusicActivity;
import com.garlenia.chncpa.ui.main.activity.Classical100MusicMoreActivity;
import com.garlenia.chncpa.ui.main.activity.EditorDetailActivity;
import com.garlenia.chncpa.ui.main.activity.LiveDetailActivity;
import com.garlenia.chncpa.ui.main.activity.MusicPlayerActivity;
import com.garlenia.chncpa.ui.main.activity.SearchMusicStoreActivity;
import com.garlenia.chncpa.ui.main.activity.SureOrderActivity;
import com.garlenia.chncpa.ui.main.activity.TemplateListActivity;
import com.garlenia.chncpa.ui.main.activity.VideoClassActivity;
import com.garlenia.chncpa.ui.main.activity.VideoClassDetailActivity;
import com.garlenia.chncpa.ui.mine.activity.AboutUsActivity;
import com.garlenia.chncpa.ui.mine.activity.AppCardActivity;
import com.garlenia.chncpa.ui.mine.activity.AppSettingActivity;
import com.garlenia.chncpa.ui.mine.activity.ContactUsActivity;
import com.garlenia.chncpa.ui.mine.activity.MyBuyActivity;
import com.garlenia.chncpa.ui.mine.activity.MyOrderActivity;
import com.garlenia.chncpa.ui.mine.activity.MySaleActivity;
import com.garlenia.chncpa.ui.mine.activity.MySaleNoActivity;
import com.garlenia.chncpa.ui.mine.activity.ResetPwdActivity;
import com.garlenia.chncpa.ui.mine.activity.ShopCarActivity;
import com.garlenia.chncpa.ui.mine.activity.UserinfoActivity;

import java.util.Map;

/**
 * The first path segment of every key is "base", which always matches the group argument. New
 * entries should keep key prefix, group string and lower-cased path consistent with each other.
 */
public class ARouter$$Group$$base implements IRouteGroup {
  /**
   * Adds 29 entries and removes none. A key already present in atlas is replaced by Map.put, so a
   * duplicate key loaded by another group into the same map resolves to whichever call ran last.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Same argument layout as every other entry: route kind, destination, lower-cased path, group,
    // a null parameter-type map, priority -1 and extra Integer.MIN_VALUE. For example,
    // "/base/AboutUsActivity" stores "/base/aboutusactivity" as its path.
    atlas.put("/base/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/base/aboutusactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/AllMusicActivity", RouteMeta.build(RouteType.ACTIVITY, AllMusicActivity.class, "/base/allmusicactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/AppCardActivity", RouteMeta.build(RouteType.ACTIVITY, AppCardActivity.class, "/base/appcardactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/AppSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AppSettingActivity.class, "/base/appsettingactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/base/bindphoneactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/ChangzhengDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ChangzhengDetailActivity.class, "/base/changzhengdetailactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/ChenliActivity", RouteMeta.build(RouteType.ACTIVITY, ChenliActivity.class, "/base/chenliactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/Classical100MusicActivity", RouteMeta.build(RouteType.ACTIVITY, Classical100MusicActivity.class, "/base/classical100musicactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/Classical100MusicMoreActivity", RouteMeta.build(RouteType.ACTIVITY, Classical100MusicMoreActivity.class, "/base/classical100musicmoreactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/ContactUsActivity", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/base/contactusactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/EditorDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EditorDetailActivity.class, "/base/editordetailactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/LiveDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LiveDetailActivity.class, "/base/livedetailactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/LoginQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, LoginQRCodeActivity.class, "/base/loginqrcodeactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/MusicPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, MusicPlayerActivity.class, "/base/musicplayeractivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/MyBuyActivity", RouteMeta.build(RouteType.ACTIVITY, MyBuyActivity.class, "/base/mybuyactivity", "base", null, -1, Integer.MIN_VALUE));
    // The key reads "MyNoSaleActivity" while the class is MySaleNoActivity. The word order
    // differs, so a caller building the path from the class name would miss this route.
    atlas.put("/base/MyNoSaleActivity", RouteMeta.build(RouteType.ACTIVITY, MySaleNoActivity.class, "/base/mynosaleactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/base/myorderactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/MySaleActivity", RouteMeta.build(RouteType.ACTIVITY, MySaleActivity.class, "/base/mysaleactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/ResetPwdActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPwdActivity.class, "/base/resetpwdactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/SearchMusicStoreActivity", RouteMeta.build(RouteType.ACTIVITY, SearchMusicStoreActivity.class, "/base/searchmusicstoreactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/ShopCarActivity", RouteMeta.build(RouteType.ACTIVITY, ShopCarActivity.class, "/base/shopcaractivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/SureOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SureOrderActivity.class, "/base/sureorderactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/TemplateListActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateListActivity.class, "/base/templatelistactivity", "base", null, -1, Integer.MIN_VALUE));
    // This key and the next carry a "URL_" prefix that their classes LoginPwdActivity and
    // LoginSmsActivity lack. The stored path keeps that prefix in lower case:
    // "/base/url_loginpwdactivity".
    atlas.put("/base/URL_LoginPwdActivity", RouteMeta.build(RouteType.ACTIVITY, LoginPwdActivity.class, "/base/url_loginpwdactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/URL_LoginSmsActivity", RouteMeta.build(RouteType.ACTIVITY, LoginSmsActivity.class, "/base/url_loginsmsactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/UserinfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserinfoActivity.class, "/base/userinfoactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/VideoClassActivity", RouteMeta.build(RouteType.ACTIVITY, VideoClassActivity.class, "/base/videoclassactivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/VideoClassDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoClassDetailActivity.class, "/base/videoclassdetailactivity", "base", null, -1, Integer.MIN_VALUE));
    // The key writes "Webview" with a lower-case v, while the class is WebViewActivity. A lookup
    // of the key in a standard map compares exact strings, so "/base/WebViewActivity" would not
    // match this entry.
    atlas.put("/base/WebviewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/webviewactivity", "base", null, -1, Integer.MIN_VALUE));
  }
}
