/*
 * Registers the screens of the "app" group with ARouter by filling the router's path-to-metadata
 * map. Each entry pairs a path key with a RouteMeta that names an Activity class, a lower-cased
 * copy of the path and the group "app". The router passes its route map to loadInto, and after
 * that navigating by any of these keys can resolve to the mapped Activity. The class holds no
 * state, so a repeated call only puts the same entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garlenia.chncpa.MainActivity;
import com.garlenia.chncpa.ui.common.activity.DisclaimerActivity;
import com.garlenia.chncpa.ui.common.activity.FristEnterActivity;
import com.garlenia.chncpa.ui.common.activity.RegisterActivity;
import com.garlenia.chncpa.ui.main.activity.AudioDetailActivity;
import com.garlenia.chncpa.ui.main.activity.AudioPackageDetailActivity;
import com.garlenia.chncpa.ui.main.activity.AudioProgramActivity;
import com.garlenia.chncpa.ui.main.activity.ChangZhengVideoDetailActivity;
import com.garlenia.chncpa.ui.main.activity.DigitalRecordActivity;
import com.garlenia.chncpa.ui.main.activity.DigitalRecordDetailActivity;
import com.garlenia.chncpa.ui.main.activity.DigitalRecordListActivity;
import com.garlenia.chncpa.ui.main.activity.MusicPackageActivity;
import com.garlenia.chncpa.ui.main.activity.MusicPackageDetailActivity;
import com.garlenia.chncpa.ui.main.activity.MusicStoreActivity;
import com.garlenia.chncpa.ui.main.activity.NewsDetailActivity;
import com.garlenia.chncpa.ui.main.activity.PayFailActivity;
import com.garlenia.chncpa.ui.main.activity.PaySucessActivity;
import com.garlenia.chncpa.ui.main.activity.ProjectionActivity;
import com.garlenia.chncpa.ui.main.activity.ScanQRCodeActivity;
import com.garlenia.chncpa.ui.main.activity.SearchActivity;
import com.garlenia.chncpa.ui.main.activity.VideoDetailActivity;
import com.garlenia.chncpa.ui.mine.activity.CollectionActivity;
import com.garlenia.chncpa.ui.mine.activity.DownloadActivity;
import com.garlenia.chncpa.ui.mine.activity.ExchangeActivity;
import com.garlenia.chncpa.ui.mine.activity.MyExchangeActivity;
import com.garlenia.chncpa.ui.mine.activity.VisitHistoryActivity;

import java.util.Map;

/**
 * Every key begins with "/app/", and that first segment always equals the group argument given to
 * RouteMeta. A new entry should keep the two in step so that its path and its group agree.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds 26 entries with Map.put and removes nothing. Map.put overwrites a key that is already
   * present, so if another loadInto puts the same key into the same map, whichever call ran last
   * decides the destination.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments in order are the route kind, the destination class, the path stored in the
    // metadata, the group, a null parameter-type map, priority -1 and extra Integer.MIN_VALUE. The
    // last three are the same in every entry, so no route here declares parameter types or a
    // distinct priority or extra. The key "/app/AudioDetailActivity" stores the path
    // "/app/audiodetailactivity": the key keeps its case but the stored path does not.
    atlas.put("/app/AudioDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AudioDetailActivity.class, "/app/audiodetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AudioPackageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, AudioPackageDetailActivity.class, "/app/audiopackagedetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AudioProgramActivity", RouteMeta.build(RouteType.ACTIVITY, AudioProgramActivity.class, "/app/audioprogramactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChangZhengVideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ChangZhengVideoDetailActivity.class, "/app/changzhengvideodetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/app/collectionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DigitalRecordActivity", RouteMeta.build(RouteType.ACTIVITY, DigitalRecordActivity.class, "/app/digitalrecordactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DigitalRecordDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DigitalRecordDetailActivity.class, "/app/digitalrecorddetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DigitalRecordListActivity", RouteMeta.build(RouteType.ACTIVITY, DigitalRecordListActivity.class, "/app/digitalrecordlistactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DisclaimerActivity", RouteMeta.build(RouteType.ACTIVITY, DisclaimerActivity.class, "/app/disclaimeractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/DownloadActivity", RouteMeta.build(RouteType.ACTIVITY, DownloadActivity.class, "/app/downloadactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/app/exchangeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/FristEnterActivity", RouteMeta.build(RouteType.ACTIVITY, FristEnterActivity.class, "/app/fristenteractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MusicPackageActivity", RouteMeta.build(RouteType.ACTIVITY, MusicPackageActivity.class, "/app/musicpackageactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MusicPackageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MusicPackageDetailActivity.class, "/app/musicpackagedetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MusicStoreActivity", RouteMeta.build(RouteType.ACTIVITY, MusicStoreActivity.class, "/app/musicstoreactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MyExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, MyExchangeActivity.class, "/app/myexchangeactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/app/newsdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PayFailActivity", RouteMeta.build(RouteType.ACTIVITY, PayFailActivity.class, "/app/payfailactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key spells "PaySucess" exactly as the class does, and callers must match this spelling
    // character for character.
    atlas.put("/app/PaySucessActivity", RouteMeta.build(RouteType.ACTIVITY, PaySucessActivity.class, "/app/paysucessactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ProjectionActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectionActivity.class, "/app/projectionactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/registeractivity", "app", null, -1, Integer.MIN_VALUE));
    // The key ends in "ScanQRActivity" but the destination is ScanQRCodeActivity. The path does
    // not follow the class name, so callers must use the key exactly as written.
    atlas.put("/app/ScanQRActivity", RouteMeta.build(RouteType.ACTIVITY, ScanQRCodeActivity.class, "/app/scanqractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/searchactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/VideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailActivity.class, "/app/videodetailactivity", "app", null, -1, Integer.MIN_VALUE));
    // Entries are sorted by key, but order does not affect a keyed lookup; it matters only if a
    // key were repeated, where the later put wins.
    atlas.put("/app/VisitHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, VisitHistoryActivity.class, "/app/visithistoryactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
