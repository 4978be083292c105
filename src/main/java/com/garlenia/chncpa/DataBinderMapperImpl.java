/*
 * Builds the binding object for a layout inflated in this module. getDataBinder turns a layout
 * resource id into a small internal id through a static table that is filled when the class loads.
 * It then picks a lookup method by the id's group of 50 and constructs the matching *BindingImpl
 * once the root view's tag string matches. getLayoutId runs the other way, from tag string to
 * layout id, and convertBrIdToString maps a local int id to a name; both read nested holder tables
 * that are built on first use. collectDependencies hands back five further mappers. All state is
 * static and only read after initialization, so no call order is needed.
 */
package com.garlenia.chncpa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlenia.chncpa.databinding.ActivityAboutUsBindingImpl;
import com.garlenia.chncpa.databinding.ActivityAllMusicBindingImpl;
import com.garlenia.chncpa.databinding.ActivityAppCardBindingImpl;
import com.garlenia.chncpa.databinding.ActivityAppMyNoSaleBindingImpl;
import com.garlenia.chncpa.databinding.ActivityAppMySaleBindingImpl;
import com.garlenia.chncpa.databinding.ActivityAppSettingBindingImpl;
import com.garlenia.chncpa.databinding.ActivityAudioDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityAudioPackageDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityAudioProgramBindingImpl;
import com.garlenia.chncpa.databinding.ActivityBindPhoneBindingImpl;
import com.garlenia.chncpa.databinding.ActivityChangZhengVideoDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityChangzhengDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityChenliBindingImpl;
import com.garlenia.chncpa.databinding.ActivityClassical100MusicBindingImpl;
import com.garlenia.chncpa.databinding.ActivityClassical100MusicMoreBindingImpl;
import com.garlenia.chncpa.databinding.ActivityCollectionBindingImpl;
import com.garlenia.chncpa.databinding.ActivityContactUsBindingImpl;
import com.garlenia.chncpa.databinding.ActivityDigitalRecordBindingImpl;
import com.garlenia.chncpa.databinding.ActivityDigitalRecordDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityDigitalRecordListBindingImpl;
import com.garlenia.chncpa.databinding.ActivityDisclaimerBindingImpl;
import com.garlenia.chncpa.databinding.ActivityDownloadBindingImpl;
import com.garlenia.chncpa.databinding.ActivityEditorDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityExchangeBindingImpl;
import com.garlenia.chncpa.databinding.ActivityFristEnterBindingImpl;
import com.garlenia.chncpa.databinding.ActivityLiveDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityLoginPwdBindingImpl;
import com.garlenia.chncpa.databinding.ActivityLoginQrCodeBindingImpl;
import com.garlenia.chncpa.databinding.ActivityLoginSmsBindingImpl;
import com.garlenia.chncpa.databinding.ActivityMainBindingImpl;
import com.garlenia.chncpa.databinding.ActivityMusicPackageBindingImpl;
import com.garlenia.chncpa.databinding.ActivityMusicPackageDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityMusicPlayerBindingImpl;
import com.garlenia.chncpa.databinding.ActivityMusicStoreBindingImpl;
import com.garlenia.chncpa.databinding.ActivityMyBuyBindingImpl;
import com.garlenia.chncpa.databinding.ActivityMyExchangeBindingImpl;
import com.garlenia.chncpa.databinding.ActivityMyOrderBindingImpl;
import com.garlenia.chncpa.databinding.ActivityNewsDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityPayFailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityPaySucessBindingImpl;
import com.garlenia.chncpa.databinding.ActivityProjectionBindingImpl;
import com.garlenia.chncpa.databinding.ActivityRegisterBindingImpl;
import com.garlenia.chncpa.databinding.ActivityResetPwdBindingImpl;
import com.garlenia.chncpa.databinding.ActivitySearchBindingImpl;
import com.garlenia.chncpa.databinding.ActivitySearchMusicStoreBindingImpl;
import com.garlenia.chncpa.databinding.ActivityShopCarBindingImpl;
import com.garlenia.chncpa.databinding.ActivitySureOrderBindingImpl;
import com.garlenia.chncpa.databinding.ActivityTemplateListBindingImpl;
import com.garlenia.chncpa.databinding.ActivityUserinfoBindingImpl;
import com.garlenia.chncpa.databinding.ActivityVideoClassBindingImpl;
import com.garlenia.chncpa.databinding.ActivityVideoClassDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityVideoDetailBindingImpl;
import com.garlenia.chncpa.databinding.ActivityVisitHistoryBindingImpl;
import com.garlenia.chncpa.databinding.ActivityWebViewBindingImpl;
import com.garlenia.chncpa.databinding.DialogAlternicknameBindingImpl;
import com.garlenia.chncpa.databinding.DialogComposelistBindingImpl;
import com.garlenia.chncpa.databinding.DialogHistoryListBindingImpl;
import com.garlenia.chncpa.databinding.DialogInputExchangecodeBindingImpl;
import com.garlenia.chncpa.databinding.DialogMusicPackageMoreActionBindingImpl;
import com.garlenia.chncpa.databinding.DialogMusicPermissBindingImpl;
import com.garlenia.chncpa.databinding.DialogPaychoiceBindingImpl;
import com.garlenia.chncpa.databinding.DialogSecondcategoryListBindingImpl;
import com.garlenia.chncpa.databinding.DialogSendInputBindingImpl;
import com.garlenia.chncpa.databinding.DialogSendNoticeBindingImpl;
import com.garlenia.chncpa.databinding.DialogSendOtherBindingImpl;
import com.garlenia.chncpa.databinding.DialogVisualizerBindingImpl;
import com.garlenia.chncpa.databinding.FmAcceptListBindingImpl;
import com.garlenia.chncpa.databinding.FmAlbumInfoBindingImpl;
import com.garlenia.chncpa.databinding.FmCaptchaDialogBindingImpl;
import com.garlenia.chncpa.databinding.FmChenliAlbuminfoBindingImpl;
import com.garlenia.chncpa.databinding.FmChenliMusicListBindingImpl;
import com.garlenia.chncpa.databinding.FmCollectionAudioListBindingImpl;
import com.garlenia.chncpa.databinding.FmCollectionNewsListBindingImpl;
import com.garlenia.chncpa.databinding.FmCollectionVideoListBindingImpl;
import com.garlenia.chncpa.databinding.FmDigitalMusicListBindingImpl;
import com.garlenia.chncpa.databinding.FmDownloadListBindingImpl;
import com.garlenia.chncpa.databinding.FmHomeBindingImpl;
import com.garlenia.chncpa.databinding.FmLiveBindingImpl;
import com.garlenia.chncpa.databinding.FmMineBindingImpl;
import com.garlenia.chncpa.databinding.FmMusicInfoShowBindingImpl;
import com.garlenia.chncpa.databinding.FmMusicPlayerDescBindingImpl;
import com.garlenia.chncpa.databinding.FmMybuyAudioListBindingImpl;
import com.garlenia.chncpa.databinding.FmMybuyMusiccolumnListBindingImpl;
import com.garlenia.chncpa.databinding.FmMybuyMusicpackageListBindingImpl;
import com.garlenia.chncpa.databinding.FmMysendListBindingImpl;
import com.garlenia.chncpa.databinding.FmNewsListBindingImpl;
import com.garlenia.chncpa.databinding.FmNewshomeBindingImpl;
import com.garlenia.chncpa.databinding.FmOrderListBindingImpl;
import com.garlenia.chncpa.databinding.FmRecordMovieBindingImpl;
import com.garlenia.chncpa.databinding.FmSearchListBindingImpl;
import com.garlenia.chncpa.databinding.FmSearchListMusicStoreBindingImpl;
import com.garlenia.chncpa.databinding.FmShortVideoBindingImpl;
import com.garlenia.chncpa.databinding.FmTemplatehomeBindingImpl;
import com.garlenia.chncpa.databinding.FmVideoBindingImpl;
import com.garlenia.chncpa.databinding.FmVideoLivePerformanceBindingImpl;
import com.garlenia.chncpa.databinding.FmVipzoneBindingImpl;
import com.garlenia.chncpa.databinding.FmVipzoneListBindingImpl;
import com.garlenia.chncpa.databinding.FmVisithistoryNormalListBindingImpl;
import com.garlenia.chncpa.databinding.FragmentAudioGroupBindingImpl;
import com.garlenia.chncpa.databinding.FragmentMyExchangeListBindingImpl;
import com.garlenia.chncpa.databinding.Item10MusicListBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllmusicMusiclistBindingImpl;
import com.garlenia.chncpa.databinding.ItemAudioProgramBindingImpl;
import com.garlenia.chncpa.databinding.ItemChangzhengVideoBindingImpl;
import com.garlenia.chncpa.databinding.ItemChenliMusiclistBindingImpl;
import com.garlenia.chncpa.databinding.ItemChenlialbuminfoBindingImpl;
import com.garlenia.chncpa.databinding.ItemClassical100MusicBindingImpl;
import com.garlenia.chncpa.databinding.ItemClassical100MusicVerticalBindingImpl;
import com.garlenia.chncpa.databinding.ItemCollectionAudiolistBindingImpl;
import com.garlenia.chncpa.databinding.ItemCollectionVideolistBindingImpl;
import com.garlenia.chncpa.databinding.ItemDigitalrecordDetailMusiclistBindingImpl;
import com.garlenia.chncpa.databinding.ItemDownloadedBindingImpl;
import com.garlenia.chncpa.databinding.ItemDownloadingBindingImpl;
import com.garlenia.chncpa.databinding.ItemMusicClassBindingImpl;
import com.garlenia.chncpa.databinding.ItemMusicPackage504BindingImpl;
import com.garlenia.chncpa.databinding.ItemMusicPackageBindingImpl;
import com.garlenia.chncpa.databinding.ItemMusicPackageListBindingImpl;
import com.garlenia.chncpa.databinding.ItemMusicPackageMusiclistBindingImpl;
import com.garlenia.chncpa.databinding.ItemMusicPackageMusiclistNewBindingImpl;
import com.garlenia.chncpa.databinding.ItemMusicPackageNewBindingImpl;
import com.garlenia.chncpa.databinding.ItemMusicstroeBindingImpl;
import com.garlenia.chncpa.databinding.ItemMusicstroeContentStyleFristBindingImpl;
import com.garlenia.chncpa.databinding.ItemMyAcceptBindingImpl;
import com.garlenia.chncpa.databinding.ItemMyExchangeBindingImpl;
import com.garlenia.chncpa.databinding.ItemMyHuiyuanViewBindingImpl;
import com.garlenia.chncpa.databinding.ItemMyOrderBindingImpl;
import com.garlenia.chncpa.databinding.ItemMyOrderChildBindingImpl;
import com.garlenia.chncpa.databinding.ItemMyOrderHeaderBindingImpl;
import com.garlenia.chncpa.databinding.ItemMySendBindingImpl;
import com.garlenia.chncpa.databinding.ItemMybuyAudiolistBindingImpl;
import com.garlenia.chncpa.databinding.ItemMybuyColumnlistBindingImpl;
import com.garlenia.chncpa.databinding.ItemMybuyMusicpackagelistBindingImpl;
import com.garlenia.chncpa.databinding.ItemNewsListBindingImpl;
import com.garlenia.chncpa.databinding.ItemPaygoodsBindingImpl;
import com.garlenia.chncpa.databinding.ItemProjectionDeviceBindingImpl;
import com.garlenia.chncpa.databinding.ItemRelateVideoBindingImpl;
import com.garlenia.chncpa.databinding.ItemRelateVideoChangzhengBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchAudioMusicBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchMusicstorePackageBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchMusicstoreServiceBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchMusicstroeMusicBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchNewsBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchSingleMusicBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchVideoBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchVideolistBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchVipMusicPackageBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchVipMusicServiceBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchVipMusicZhuanxiangBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchVipSingleMusicBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchVoicePerformanceBindingImpl;
import com.garlenia.chncpa.databinding.ItemShopcarBindingImpl;
import com.garlenia.chncpa.databinding.ItemSortBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateAudio255ViewBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateAudioBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateAudioGroupBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateAudioGroupChildBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateAudioListBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateBannerBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateBannerThreeBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateBannerTwoBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateClassical100BindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateHorscrollAudioBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateHorscrollAudioChildBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateLeftSmallPicRightTextListBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateLeftpicRighttextBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateLeftpicRighttextListBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateLeftsmallpicRighttextBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateLive255listBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateLiveBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateLiveListBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateLiveListRescanBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateLiveRescanBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateMusicTypeBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateOnebigthirdpictureBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateOnebigtwopictureBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateOnebigtwopictureListBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateOnelineThreepicBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateOnelineThreepicListBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateOnelinetwopictureBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateScroll100ClassicalChildBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateScrollSquareBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateScrollSquareChildBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateVideoBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateVideoClassStyleOneBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateVideoClassStyleTwoBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateVideoListBindingImpl;
import com.garlenia.chncpa.databinding.ItemVideoClassDetailsBindingImpl;
import com.garlenia.chncpa.databinding.ItemVisithistoryAudiolistBindingImpl;
import com.garlenia.chncpa.databinding.ItemVisithistoryMusicpackageBindingImpl;
import com.garlenia.chncpa.databinding.ItemVisithistoryNormalBindingImpl;
import com.garlenia.chncpa.databinding.LayoutTitleLayoutNormalBindingImpl;
import com.garlenia.chncpa.databinding.XRecyclerViewItemBindingImpl;
import com.garlenia.chncpa.databinding.BottomVipViewBindingImpl;
import com.garlenia.chncpa.databinding.FmSearchAllBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchAudioMusicBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchEmptyBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchNewsBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchSingleMusicBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchVideoBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchVideolistBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchVipMusicPackageBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchVipMusicServiceBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchVipSingleMusicBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchVoicePerformanceBindingImpl;
import com.garlenia.chncpa.databinding.ItemAllSearchVoicePerformanceListBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchAllBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchAllSongBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchEmptyBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchRecommendBindingImpl;
import com.garlenia.chncpa.databinding.ItemSearchVoicePerformanceListBindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateBanner2BindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateBanner3BindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateHorscrollAudio2BindingImpl;
import com.garlenia.chncpa.databinding.ItemTemplateHorscrollAudioChild2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes. Each layout gets an
 * internal id from 1 to 214. getDataBinder turns a resource id into that internal id, picks one of
 * five lookup methods by range, checks the root view's tag and constructs the matching
 * *BindingImpl. A layout id this class does not know yields null rather than an exception. Three
 * tables must agree for every layout: the internal id constant and its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, the case in the right lookup method with its tag string, and the tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats anything not above 0 as a layout it does not own. The ids run from 1 to
   * 214 with no gaps and no repeats. Two layouts sharing a value would send both to the same case
   * and then fail the tag check for one of them. Each constant is a static final int with a
   * constant initializer, which is what lets it serve as a case label. The values follow layout
   * file name order, not constant name order. Where an underscore in a file name changes the sort,
   * constants below look swapped, but the ids stay unique.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Id 2, for activity_all_music. Worked group: (2 - 1) / 50 = 0, so getDataBinder hands it to
   * internalGetViewDataBinding0. The case for this constant there accepts only the tag
   * "layout/activity_all_music_0" and then builds ActivityAllMusicBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYALLMUSIC = 2;

  private static final int LAYOUT_ACTIVITYAPPCARD = 3;

  /**
   * Like every id here, 4 never leaves this class. The fields are private,
   * INTERNAL_LAYOUT_ID_LOOKUP maps the layout value to 4, and only the switch statements read it.
   * Renumbering is possible as long as the value stays unique, stays above 0 and lies in the range
   * of the lookup method that holds its case.
   */
  private static final int LAYOUT_ACTIVITYAPPMYNOSALE = 4;

  private static final int LAYOUT_ACTIVITYAPPMYSALE = 5;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 6;

  /**
   * activity_audio_detail takes 7 and activity_audio_package_detail takes 8. After the shared
   * "activity_audio_", 'd' (100) sorts before 'p' (112).
   */
  private static final int LAYOUT_ACTIVITYAUDIODETAIL = 7;

  private static final int LAYOUT_ACTIVITYAUDIOPACKAGEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYAUDIOPROGRAM = 9;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 10;

  /**
   * Valued 12 though declared before the constant valued 11. The numbers follow the file names,
   * and "activity_chang_zheng_video_detail" sorts ahead of "activity_changzheng_detail". At the
   * first character where the two differ, '_' (code 95) stands against 'z' (code 122).
   */
  private static final int LAYOUT_ACTIVITYCHANGZHENGDETAIL = 12;

  /**
   * Id 11, group (11 - 1) / 50 = 0. The order of constant declarations has no effect; only the
   * value matters to INTERNAL_LAYOUT_ID_LOOKUP and to the switch in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYCHANGZHENGVIDEODETAIL = 11;

  private static final int LAYOUT_ACTIVITYCHENLI = 13;

  private static final int LAYOUT_ACTIVITYCLASSICAL100MUSIC = 14;

  private static final int LAYOUT_ACTIVITYCLASSICAL100MUSICMORE = 15;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 16;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 17;

  private static final int LAYOUT_ACTIVITYDIGITALRECORD = 18;

  private static final int LAYOUT_ACTIVITYDIGITALRECORDDETAIL = 19;

  private static final int LAYOUT_ACTIVITYDIGITALRECORDLIST = 20;

  private static final int LAYOUT_ACTIVITYDISCLAIMER = 21;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 22;

  private static final int LAYOUT_ACTIVITYEDITORDETAIL = 23;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 24;

  private static final int LAYOUT_ACTIVITYFRISTENTER = 25;

  private static final int LAYOUT_ACTIVITYLIVEDETAIL = 26;

  private static final int LAYOUT_ACTIVITYLOGINPWD = 27;

  private static final int LAYOUT_ACTIVITYLOGINQRCODE = 28;

  private static final int LAYOUT_ACTIVITYLOGINSMS = 29;

  /**
   * Id 30 for activity_main, reached through group (30 - 1) / 50 = 0.
   * getLayoutId("layout/activity_main_0") returns the activity_main layout value, which
   * INTERNAL_LAYOUT_ID_LOOKUP in turn maps to this 30.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMUSICPACKAGE = 31;

  private static final int LAYOUT_ACTIVITYMUSICPACKAGEDETAIL = 32;

  private static final int LAYOUT_ACTIVITYMUSICPLAYER = 33;

  private static final int LAYOUT_ACTIVITYMUSICSTORE = 34;

  private static final int LAYOUT_ACTIVITYMYBUY = 35;

  private static final int LAYOUT_ACTIVITYMYEXCHANGE = 36;

  private static final int LAYOUT_ACTIVITYMYORDER = 37;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 38;

  private static final int LAYOUT_ACTIVITYPAYFAIL = 39;

  private static final int LAYOUT_ACTIVITYPAYSUCESS = 40;

  private static final int LAYOUT_ACTIVITYPROJECTION = 41;

  private static final int LAYOUT_ACTIVITYREGISTER = 42;

  private static final int LAYOUT_ACTIVITYRESETPWD = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSEARCHMUSICSTORE = 45;

  private static final int LAYOUT_ACTIVITYSHOPCAR = 46;

  private static final int LAYOUT_ACTIVITYSUREORDER = 47;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 48;

  private static final int LAYOUT_ACTIVITYUSERINFO = 49;

  /**
   * Upper edge of group 0, since (50 - 1) / 50 = 0. Suppose this value became 51 while its case
   * stayed in internalGetViewDataBinding0. getDataBinder would then route it to
   * internalGetViewDataBinding1, find no case, and return null for a layout it does know.
   */
  private static final int LAYOUT_ACTIVITYVIDEOCLASS = 50;

  /**
   * First id of group 1: (51 - 1) / 50 = 1. The activity_video_class_detail case therefore lives
   * in internalGetViewDataBinding1, apart from activity_video_class at 50, even though the two
   * names sort next to each other.
   */
  private static final int LAYOUT_ACTIVITYVIDEOCLASSDETAIL = 51;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 52;

  private static final int LAYOUT_ACTIVITYVISITHISTORY = 53;

  /**
   * Id 54, the last of the activity_ layouts. The activity_ block takes 1 to 54 because its file
   * names sort before all the dialog_ ones.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 54;

  /**
   * The dialog_ layouts take 55 to 66. Both ends fall in group 1: (55 - 1) / 50 = 1 and (66 - 1) /
   * 50 = 1.
   */
  private static final int LAYOUT_DIALOGALTERNICKNAME = 55;

  private static final int LAYOUT_DIALOGCOMPOSELIST = 56;

  private static final int LAYOUT_DIALOGHISTORYLIST = 57;

  private static final int LAYOUT_DIALOGINPUTEXCHANGECODE = 58;

  private static final int LAYOUT_DIALOGMUSICPACKAGEMOREACTION = 59;

  private static final int LAYOUT_DIALOGMUSICPERMISS = 60;

  private static final int LAYOUT_DIALOGPAYCHOICE = 61;

  private static final int LAYOUT_DIALOGSECONDCATEGORYLIST = 62;

  private static final int LAYOUT_DIALOGSENDINPUT = 63;

  private static final int LAYOUT_DIALOGSENDNOTICE = 64;

  private static final int LAYOUT_DIALOGSENDOTHER = 65;

  private static final int LAYOUT_DIALOGVISUALIZER = 66;

  /**
   * Start of the fm_ run, 67 to 98, which all lands in group 1 because (98 - 1) / 50 = 1. The
   * fm_search_all layout is not in this run; it has 194.
   */
  private static final int LAYOUT_FMACCEPTLIST = 67;

  private static final int LAYOUT_FMALBUMINFO = 68;

  private static final int LAYOUT_FMCAPTCHADIALOG = 69;

  private static final int LAYOUT_FMCHENLIALBUMINFO = 70;

  private static final int LAYOUT_FMCHENLIMUSICLIST = 71;

  private static final int LAYOUT_FMCOLLECTIONAUDIOLIST = 72;

  private static final int LAYOUT_FMCOLLECTIONNEWSLIST = 73;

  private static final int LAYOUT_FMCOLLECTIONVIDEOLIST = 74;

  private static final int LAYOUT_FMDIGITALMUSICLIST = 75;

  private static final int LAYOUT_FMDOWNLOADLIST = 76;

  /**
   * Id 77. fm_home and fm_newshome are distinct layouts with distinct tags and ids, 77 and 87, so
   * neither can be bound with the other's class.
   */
  private static final int LAYOUT_FMHOME = 77;

  private static final int LAYOUT_FMLIVE = 78;

  private static final int LAYOUT_FMMINE = 79;

  private static final int LAYOUT_FMMUSICINFOSHOW = 80;

  private static final int LAYOUT_FMMUSICPLAYERDESC = 81;

  private static final int LAYOUT_FMMYBUYAUDIOLIST = 82;

  private static final int LAYOUT_FMMYBUYMUSICCOLUMNLIST = 83;

  private static final int LAYOUT_FMMYBUYMUSICPACKAGELIST = 84;

  private static final int LAYOUT_FMMYSENDLIST = 85;

  /**
   * Valued 87, one above the fm_news_list constant declared below it. "fm_news_list" sorts first
   * because at the first differing character '_' (95) is lower than 'h' (104).
   */
  private static final int LAYOUT_FMNEWSHOME = 87;

  /**
   * Id 86, group (86 - 1) / 50 = 1. In internalGetViewDataBinding1 the case for 86 is listed
   * before the one for 87, in value order, while the declarations here run the other way.
   */
  private static final int LAYOUT_FMNEWSLIST = 86;

  private static final int LAYOUT_FMORDERLIST = 88;

  private static final int LAYOUT_FMRECORDMOVIE = 89;

  private static final int LAYOUT_FMSEARCHLIST = 90;

  private static final int LAYOUT_FMSEARCHLISTMUSICSTORE = 91;

  private static final int LAYOUT_FMSHORTVIDEO = 92;

  private static final int LAYOUT_FMTEMPLATEHOME = 93;

  private static final int LAYOUT_FMVIDEO = 94;

  private static final int LAYOUT_FMVIDEOLIVEPERFORMANCE = 95;

  private static final int LAYOUT_FMVIPZONE = 96;

  private static final int LAYOUT_FMVIPZONELIST = 97;

  private static final int LAYOUT_FMVISITHISTORYNORMALLIST = 98;

  /**
   * The fragment_ layouts take 99 and 100, after the fm_ run, since "fr" sorts after "fm" ('r' is
   * 114, 'm' is 109).
   */
  private static final int LAYOUT_FRAGMENTAUDIOGROUP = 99;

  /**
   * Upper edge of group 1: (100 - 1) / 50 = 1, so this is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMYEXCHANGELIST = 100;

  /**
   * First id of group 2: (101 - 1) / 50 = 2. After "item_", the digit '1' (49) sorts below every
   * lower-case letter, which puts item_10_music_list ahead of item_allmusic_musiclist at 102.
   */
  private static final int LAYOUT_ITEM10MUSICLIST = 101;

  private static final int LAYOUT_ITEMALLMUSICMUSICLIST = 102;

  private static final int LAYOUT_ITEMAUDIOPROGRAM = 103;

  private static final int LAYOUT_ITEMCHANGZHENGVIDEO = 104;

  /**
   * Valued 106, one above the item_chenli_musiclist constant declared below it. Comparing
   * "item_chenli_musiclist" with "item_chenlialbuminfo", the first difference is '_' (95) against
   * 'a' (97), so the name with the underscore gets the lower id.
   */
  private static final int LAYOUT_ITEMCHENLIALBUMINFO = 106;

  private static final int LAYOUT_ITEMCHENLIMUSICLIST = 105;

  private static final int LAYOUT_ITEMCLASSICAL100MUSIC = 107;

  private static final int LAYOUT_ITEMCLASSICAL100MUSICVERTICAL = 108;

  private static final int LAYOUT_ITEMCOLLECTIONAUDIOLIST = 109;

  private static final int LAYOUT_ITEMCOLLECTIONVIDEOLIST = 110;

  private static final int LAYOUT_ITEMDIGITALRECORDDETAILMUSICLIST = 111;

  /**
   * item_downloaded (112) and item_downloading (113) share the prefix "item_download" and part at
   * 'e' (101) against 'i' (105), which fixes their order.
   */
  private static final int LAYOUT_ITEMDOWNLOADED = 112;

  private static final int LAYOUT_ITEMDOWNLOADING = 113;

  private static final int LAYOUT_ITEMMUSICCLASS = 114;

  private static final int LAYOUT_ITEMMUSICPACKAGE = 115;

  /**
   * 116 sits after item_music_package (115) because a name that is a prefix of another sorts
   * first. It sits before item_music_package_list (117) because '5' (53) is lower than 'l' (108).
   */
  private static final int LAYOUT_ITEMMUSICPACKAGE504 = 116;

  private static final int LAYOUT_ITEMMUSICPACKAGELIST = 117;

  private static final int LAYOUT_ITEMMUSICPACKAGEMUSICLIST = 118;

  private static final int LAYOUT_ITEMMUSICPACKAGEMUSICLISTNEW = 119;

  private static final int LAYOUT_ITEMMUSICPACKAGENEW = 120;

  private static final int LAYOUT_ITEMMUSICSTROE = 121;

  private static final int LAYOUT_ITEMMUSICSTROECONTENTSTYLEFRIST = 122;

  private static final int LAYOUT_ITEMMYACCEPT = 123;

  /**
   * Valued 130, above the item_my_exchange to item_my_send constants (124 to 129) declared after
   * it. Every "item_my_..." name sorts ahead of "item_mybuy..." because '_' (95) is lower than 'b'
   * (98).
   */
  private static final int LAYOUT_ITEMMYBUYAUDIOLIST = 130;

  private static final int LAYOUT_ITEMMYBUYCOLUMNLIST = 131;

  private static final int LAYOUT_ITEMMYBUYMUSICPACKAGELIST = 132;

  /**
   * Id 124 follows item_my_accept at 123. From 123 to 132 each value is used exactly once, even
   * though the declarations jump from 123 to 130 and back.
   */
  private static final int LAYOUT_ITEMMYEXCHANGE = 124;

  private static final int LAYOUT_ITEMMYHUIYUANVIEW = 125;

  private static final int LAYOUT_ITEMMYORDER = 126;

  private static final int LAYOUT_ITEMMYORDERCHILD = 127;

  private static final int LAYOUT_ITEMMYORDERHEADER = 128;

  private static final int LAYOUT_ITEMMYSEND = 129;

  private static final int LAYOUT_ITEMNEWSLIST = 133;

  private static final int LAYOUT_ITEMPAYGOODS = 134;

  private static final int LAYOUT_ITEMPROJECTIONDEVICE = 135;

  private static final int LAYOUT_ITEMRELATEVIDEO = 136;

  private static final int LAYOUT_ITEMRELATEVIDEOCHANGZHENG = 137;

  private static final int LAYOUT_ITEMSEARCHAUDIOMUSIC = 138;

  private static final int LAYOUT_ITEMSEARCHMUSICSTOREPACKAGE = 139;

  private static final int LAYOUT_ITEMSEARCHMUSICSTORESERVICE = 140;

  private static final int LAYOUT_ITEMSEARCHMUSICSTROEMUSIC = 141;

  private static final int LAYOUT_ITEMSEARCHNEWS = 142;

  private static final int LAYOUT_ITEMSEARCHSINGLEMUSIC = 143;

  private static final int LAYOUT_ITEMSEARCHVIDEO = 144;

  private static final int LAYOUT_ITEMSEARCHVIDEOLIST = 145;

  private static final int LAYOUT_ITEMSEARCHVIPMUSICPACKAGE = 146;

  private static final int LAYOUT_ITEMSEARCHVIPMUSICSERVICE = 147;

  private static final int LAYOUT_ITEMSEARCHVIPMUSICZHUANXIANG = 148;

  private static final int LAYOUT_ITEMSEARCHVIPSINGLEMUSIC = 149;

  /**
   * Upper edge of group 2: (150 - 1) / 50 = 2, so this is the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMSEARCHVOICEPERFORMANCE = 150;

  /**
   * Id 151 opens group 3, the switch in internalGetViewDataBinding3, because (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMSHOPCAR = 151;

  private static final int LAYOUT_ITEMSORT = 152;

  private static final int LAYOUT_ITEMTEMPLATEAUDIO = 153;

  /**
   * 154 falls between item_template_audio (153) and item_template_audio_group (155). A bare prefix
   * sorts first, and after "item_template_audio_" the '2' (50) is lower than 'g' (103).
   */
  private static final int LAYOUT_ITEMTEMPLATEAUDIO255VIEW = 154;

  private static final int LAYOUT_ITEMTEMPLATEAUDIOGROUP = 155;

  private static final int LAYOUT_ITEMTEMPLATEAUDIOGROUPCHILD = 156;

  private static final int LAYOUT_ITEMTEMPLATEAUDIOLIST = 157;

  private static final int LAYOUT_ITEMTEMPLATEBANNER = 158;

  /**
   * banner_three gets 159 and banner_two gets 160, since 'h' (104) sorts before 'w' (119). The
   * values follow spelling, not the number the word names.
   */
  private static final int LAYOUT_ITEMTEMPLATEBANNERTHREE = 159;

  private static final int LAYOUT_ITEMTEMPLATEBANNERTWO = 160;

  private static final int LAYOUT_ITEMTEMPLATECLASSICAL100 = 161;

  private static final int LAYOUT_ITEMTEMPLATEHORSCROLLAUDIO = 162;

  private static final int LAYOUT_ITEMTEMPLATEHORSCROLLAUDIOCHILD = 163;

  /**
   * Valued 165, not 164. The constant valued 164 belongs to
   * item_template_left_small_pic_right_text_list, whose "item_template_left_" sorts ahead of
   * "item_template_leftp" here because '_' (95) is lower than 'p' (112).
   */
  private static final int LAYOUT_ITEMTEMPLATELEFTPICRIGHTTEXT = 165;

  private static final int LAYOUT_ITEMTEMPLATELEFTPICRIGHTTEXTLIST = 166;

  private static final int LAYOUT_ITEMTEMPLATELEFTSMALLPICRIGHTTEXT = 167;

  /**
   * Declared after the constants for 165 to 167 but valued below them. Either way (164 - 1) / 50 =
   * 3, so its case sits in internalGetViewDataBinding3 with theirs.
   */
  private static final int LAYOUT_ITEMTEMPLATELEFTSMALLPICRIGHTTEXTLIST = 164;

  private static final int LAYOUT_ITEMTEMPLATELIVE = 168;

  /**
   * 169 places item_template_live_255list between item_template_live (168) and
   * item_template_live_list (170), since '2' (50) sorts below 'l' (108).
   */
  private static final int LAYOUT_ITEMTEMPLATELIVE255LIST = 169;

  private static final int LAYOUT_ITEMTEMPLATELIVELIST = 170;

  private static final int LAYOUT_ITEMTEMPLATELIVELISTRESCAN = 171;

  private static final int LAYOUT_ITEMTEMPLATELIVERESCAN = 172;

  private static final int LAYOUT_ITEMTEMPLATEMUSICTYPE = 173;

  private static final int LAYOUT_ITEMTEMPLATEONEBIGTHIRDPICTURE = 174;

  private static final int LAYOUT_ITEMTEMPLATEONEBIGTWOPICTURE = 175;

  private static final int LAYOUT_ITEMTEMPLATEONEBIGTWOPICTURELIST = 176;

  private static final int LAYOUT_ITEMTEMPLATEONELINETHREEPIC = 177;

  private static final int LAYOUT_ITEMTEMPLATEONELINETHREEPICLIST = 178;

  private static final int LAYOUT_ITEMTEMPLATEONELINETWOPICTURE = 179;

  private static final int LAYOUT_ITEMTEMPLATESCROLL100CLASSICALCHILD = 180;

  private static final int LAYOUT_ITEMTEMPLATESCROLLSQUARE = 181;

  private static final int LAYOUT_ITEMTEMPLATESCROLLSQUARECHILD = 182;

  private static final int LAYOUT_ITEMTEMPLATEVIDEO = 183;

  private static final int LAYOUT_ITEMTEMPLATEVIDEOCLASSSTYLEONE = 184;

  private static final int LAYOUT_ITEMTEMPLATEVIDEOCLASSSTYLETWO = 185;

  private static final int LAYOUT_ITEMTEMPLATEVIDEOLIST = 186;

  private static final int LAYOUT_ITEMVIDEOCLASSDETAILS = 187;

  private static final int LAYOUT_ITEMVISITHISTORYAUDIOLIST = 188;

  private static final int LAYOUT_ITEMVISITHISTORYMUSICPACKAGE = 189;

  private static final int LAYOUT_ITEMVISITHISTORYNORMAL = 190;

  /**
   * Id 191, group (191 - 1) / 50 = 3. It is the only layout_ file here, and 'l' sorts after 'i',
   * so it follows every item_ layout up to 190.
   */
  private static final int LAYOUT_LAYOUTTITLELAYOUTNORMAL = 191;

  /**
   * The last layout of the older build. Ids 193 to 200 still fall in group 3; 201 and above give
   * (id - 1) / 50 = 4, the group of internalGetViewDataBinding4.
   */
  private static final int LAYOUT_XRECYCLERVIEWITEM = 192;

  // Layouts of the newer build that the table above lacks; they follow on from 192.
  private static final int LAYOUT_BOTTOMVIPVIEW = 193;

  /**
   * Id 194, group (194 - 1) / 50 = 3. Its case is therefore in internalGetViewDataBinding3 next to
   * the ids from 151 to 193, not in a separate method.
   */
  private static final int LAYOUT_FMSEARCHALL = 194;

  private static final int LAYOUT_ITEMALLSEARCHAUDIOMUSIC = 195;

  /**
   * 196 for item_all_search_empty. A separate layout, item_search_empty, has 207; each id has its
   * own tag string, so the two never share a case.
   */
  private static final int LAYOUT_ITEMALLSEARCHEMPTY = 196;

  private static final int LAYOUT_ITEMALLSEARCHNEWS = 197;

  private static final int LAYOUT_ITEMALLSEARCHSINGLEMUSIC = 198;

  private static final int LAYOUT_ITEMALLSEARCHVIDEO = 199;

  /**
   * Upper edge of group 3: (200 - 1) / 50 = 3, so this is the last case of
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMALLSEARCHVIDEOLIST = 200;

  /**
   * Its case opens internalGetViewDataBinding4. That separates item_all_search_vip_music_package
   * from the item_all_search_ layouts at 195 to 200, which internalGetViewDataBinding3 handles.
   */
  private static final int LAYOUT_ITEMALLSEARCHVIPMUSICPACKAGE = 201;

  private static final int LAYOUT_ITEMALLSEARCHVIPMUSICSERVICE = 202;

  private static final int LAYOUT_ITEMALLSEARCHVIPSINGLEMUSIC = 203;

  private static final int LAYOUT_ITEMALLSEARCHVOICEPERFORMANCE = 204;

  /**
   * item_search_all and the four after it take 205 to 209. They come after the item_all_search_
   * values because "item_s" sorts after "item_a".
   */
  private static final int LAYOUT_ITEMSEARCHALL = 205;

  private static final int LAYOUT_ITEMSEARCHALLSONG = 206;

  private static final int LAYOUT_ITEMSEARCHEMPTY = 207;

  private static final int LAYOUT_ITEMSEARCHRECOMMEND = 208;

  private static final int LAYOUT_ITEMSEARCHVOICEPERFORMANCELIST = 209;

  /**
   * 210 for item_template_banner_2, a layout separate from item_template_banner_two at 160. The
   * two differ in id, tag string, binding class and lookup method.
   */
  private static final int LAYOUT_ITEMTEMPLATEBANNER2 = 210;

  private static final int LAYOUT_ITEMTEMPLATEBANNER3 = 211;

  private static final int LAYOUT_ITEMTEMPLATEHORSCROLLAUDIO2 = 212;

  private static final int LAYOUT_ITEMTEMPLATEHORSCROLLAUDIOCHILD2 = 213;

  /**
   * Highest id, equal to the 214 entries the two sized tables are built for. A new layout would
   * take 215, which stays in group 4 up to 250 because (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMALLSEARCHVOICEPERFORMANCELIST = 214;

  /**
   * Keyed by R.layout resource id and valued by internal id. It is sized for exactly 214 entries,
   * so the static block fills it without growing. get on a key that was never put returns 0, which
   * is the miss signal checked in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(214);

  static {
    // These puts run in the class's static initializer, in textual order after the field
    // initializer, so the table is filled before any method of this class runs. The field
    // declaration must stay above this block, because naming a static field by simple name before
    // its declaration is a compile-time error. Each put places its key by binary search, so put
    // order does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_music, LAYOUT_ACTIVITYALLMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_card, LAYOUT_ACTIVITYAPPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_my_no_sale, LAYOUT_ACTIVITYAPPMYNOSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_my_sale, LAYOUT_ACTIVITYAPPMYSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_detail, LAYOUT_ACTIVITYAUDIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_package_detail, LAYOUT_ACTIVITYAUDIOPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_program, LAYOUT_ACTIVITYAUDIOPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    // Maps the chang_zheng layout to 11, put just before the changzheng layout's 12.
    // SparseIntArray orders its entries by the layout value, not by these ids or by put order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chang_zheng_video_detail, LAYOUT_ACTIVITYCHANGZHENGVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changzheng_detail, LAYOUT_ACTIVITYCHANGZHENGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chenli, LAYOUT_ACTIVITYCHENLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classical_100_music, LAYOUT_ACTIVITYCLASSICAL100MUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classical_100_music_more, LAYOUT_ACTIVITYCLASSICAL100MUSICMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_record, LAYOUT_ACTIVITYDIGITALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_record_detail, LAYOUT_ACTIVITYDIGITALRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_record_list, LAYOUT_ACTIVITYDIGITALRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclaimer, LAYOUT_ACTIVITYDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editor_detail, LAYOUT_ACTIVITYEDITORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frist_enter, LAYOUT_ACTIVITYFRISTENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_detail, LAYOUT_ACTIVITYLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_qr_code, LAYOUT_ACTIVITYLOGINQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sms, LAYOUT_ACTIVITYLOGINSMS);
    // A repeated key would not fail. Putting the activity_main value again would silently replace
    // 30 with the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_package, LAYOUT_ACTIVITYMUSICPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_package_detail, LAYOUT_ACTIVITYMUSICPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_player, LAYOUT_ACTIVITYMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_store, LAYOUT_ACTIVITYMUSICSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_buy, LAYOUT_ACTIVITYMYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_exchange, LAYOUT_ACTIVITYMYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_fail, LAYOUT_ACTIVITYPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_sucess, LAYOUT_ACTIVITYPAYSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_projection, LAYOUT_ACTIVITYPROJECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_music_store, LAYOUT_ACTIVITYSEARCHMUSICSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_car, LAYOUT_ACTIVITYSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sure_order, LAYOUT_ACTIVITYSUREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_class, LAYOUT_ACTIVITYVIDEOCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_class_detail, LAYOUT_ACTIVITYVIDEOCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visit_history, LAYOUT_ACTIVITYVISITHISTORY);
    // Last activity_ entry, 54. Dropping a put such as this leaves the constant and the case in
    // place. get then returns 0 for that layout, and getDataBinder returns null with no exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // First dialog_ entry, 55. From here to fragment_my_exchange_list every value lands in group
    // 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alternickname, LAYOUT_DIALOGALTERNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_composelist, LAYOUT_DIALOGCOMPOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_history_list, LAYOUT_DIALOGHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_exchangecode, LAYOUT_DIALOGINPUTEXCHANGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_package_more_action, LAYOUT_DIALOGMUSICPACKAGEMOREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_permiss, LAYOUT_DIALOGMUSICPERMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paychoice, LAYOUT_DIALOGPAYCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_secondcategory_list, LAYOUT_DIALOGSECONDCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_input, LAYOUT_DIALOGSENDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_notice, LAYOUT_DIALOGSENDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_other, LAYOUT_DIALOGSENDOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_visualizer, LAYOUT_DIALOGVISUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_accept_list, LAYOUT_FMACCEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_album_info, LAYOUT_FMALBUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_captcha_dialog, LAYOUT_FMCAPTCHADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_chenli_albuminfo, LAYOUT_FMCHENLIALBUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_chenli_music_list, LAYOUT_FMCHENLIMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_collection_audio_list, LAYOUT_FMCOLLECTIONAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_collection_news_list, LAYOUT_FMCOLLECTIONNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_collection_video_list, LAYOUT_FMCOLLECTIONVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_digital_music_list, LAYOUT_FMDIGITALMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_download_list, LAYOUT_FMDOWNLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_home, LAYOUT_FMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_live, LAYOUT_FMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_mine, LAYOUT_FMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_music_info_show, LAYOUT_FMMUSICINFOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_music_player_desc, LAYOUT_FMMUSICPLAYERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_mybuy_audio_list, LAYOUT_FMMYBUYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_mybuy_musiccolumn_list, LAYOUT_FMMYBUYMUSICCOLUMNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_mybuy_musicpackage_list, LAYOUT_FMMYBUYMUSICPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_mysend_list, LAYOUT_FMMYSENDLIST);
    // fm_news_list maps to 86, and the next put maps fm_newshome to 87. This matches the file-name
    // order in which the ids were numbered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_news_list, LAYOUT_FMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_newshome, LAYOUT_FMNEWSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_order_list, LAYOUT_FMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_record_movie, LAYOUT_FMRECORDMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_list, LAYOUT_FMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_list_music_store, LAYOUT_FMSEARCHLISTMUSICSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_short_video, LAYOUT_FMSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_templatehome, LAYOUT_FMTEMPLATEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_video, LAYOUT_FMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_video_live_performance, LAYOUT_FMVIDEOLIVEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_vipzone, LAYOUT_FMVIPZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_vipzone_list, LAYOUT_FMVIPZONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_visithistory_normal_list, LAYOUT_FMVISITHISTORYNORMALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_group, LAYOUT_FRAGMENTAUDIOGROUP);
    // 100 is the last value handled by internalGetViewDataBinding1. The next put maps to 101 and
    // so leads to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_exchange_list, LAYOUT_FRAGMENTMYEXCHANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_10_music_list, LAYOUT_ITEM10MUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allmusic_musiclist, LAYOUT_ITEMALLMUSICMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_program, LAYOUT_ITEMAUDIOPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_changzheng_video, LAYOUT_ITEMCHANGZHENGVIDEO);
    // 105 for item_chenli_musiclist is put before 106 for item_chenlialbuminfo, though their
    // constants are declared in the other order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chenli_musiclist, LAYOUT_ITEMCHENLIMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chenlialbuminfo, LAYOUT_ITEMCHENLIALBUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classical_100_music, LAYOUT_ITEMCLASSICAL100MUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classical_100_music_vertical, LAYOUT_ITEMCLASSICAL100MUSICVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_audiolist, LAYOUT_ITEMCOLLECTIONAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_videolist, LAYOUT_ITEMCOLLECTIONVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digitalrecord_detail_musiclist, LAYOUT_ITEMDIGITALRECORDDETAILMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloaded, LAYOUT_ITEMDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloading, LAYOUT_ITEMDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_class, LAYOUT_ITEMMUSICCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_package, LAYOUT_ITEMMUSICPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_package_504, LAYOUT_ITEMMUSICPACKAGE504);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_package_list, LAYOUT_ITEMMUSICPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_package_musiclist, LAYOUT_ITEMMUSICPACKAGEMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_package_musiclist_new, LAYOUT_ITEMMUSICPACKAGEMUSICLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_package_new, LAYOUT_ITEMMUSICPACKAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_musicstroe, LAYOUT_ITEMMUSICSTROE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_musicstroe_content_style_frist, LAYOUT_ITEMMUSICSTROECONTENTSTYLEFRIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_accept, LAYOUT_ITEMMYACCEPT);
    // Maps to 124, right after 123 above. The three item_mybuy_ puts that follow item_my_send map
    // to 130 to 132.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_exchange, LAYOUT_ITEMMYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_huiyuan_view, LAYOUT_ITEMMYHUIYUANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_child, LAYOUT_ITEMMYORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_header, LAYOUT_ITEMMYORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_send, LAYOUT_ITEMMYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mybuy_audiolist, LAYOUT_ITEMMYBUYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mybuy_columnlist, LAYOUT_ITEMMYBUYCOLUMNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mybuy_musicpackagelist, LAYOUT_ITEMMYBUYMUSICPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paygoods, LAYOUT_ITEMPAYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_projection_device, LAYOUT_ITEMPROJECTIONDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relate_video, LAYOUT_ITEMRELATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relate_video_changzheng, LAYOUT_ITEMRELATEVIDEOCHANGZHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_audio_music, LAYOUT_ITEMSEARCHAUDIOMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_musicstore_package, LAYOUT_ITEMSEARCHMUSICSTOREPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_musicstore_service, LAYOUT_ITEMSEARCHMUSICSTORESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_musicstroe_music, LAYOUT_ITEMSEARCHMUSICSTROEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_news, LAYOUT_ITEMSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_single_music, LAYOUT_ITEMSEARCHSINGLEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_video, LAYOUT_ITEMSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_videolist, LAYOUT_ITEMSEARCHVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_vip_music_package, LAYOUT_ITEMSEARCHVIPMUSICPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_vip_music_service, LAYOUT_ITEMSEARCHVIPMUSICSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_vip_music_zhuanxiang, LAYOUT_ITEMSEARCHVIPMUSICZHUANXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_vip_single_music, LAYOUT_ITEMSEARCHVIPSINGLEMUSIC);
    // 150 is the last value of group 2. The next put maps item_shopcar to 151, the first value of
    // group 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_voice_performance, LAYOUT_ITEMSEARCHVOICEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopcar, LAYOUT_ITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_audio, LAYOUT_ITEMTEMPLATEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_audio_255_view, LAYOUT_ITEMTEMPLATEAUDIO255VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_audio_group, LAYOUT_ITEMTEMPLATEAUDIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_audio_group_child, LAYOUT_ITEMTEMPLATEAUDIOGROUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_audio_list, LAYOUT_ITEMTEMPLATEAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_banner, LAYOUT_ITEMTEMPLATEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_banner_three, LAYOUT_ITEMTEMPLATEBANNERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_banner_two, LAYOUT_ITEMTEMPLATEBANNERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_classical_100, LAYOUT_ITEMTEMPLATECLASSICAL100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_horscroll_audio, LAYOUT_ITEMTEMPLATEHORSCROLLAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_horscroll_audio_child, LAYOUT_ITEMTEMPLATEHORSCROLLAUDIOCHILD);
    // 164 is put ahead of 165 to 167 here, in file-name order, though its constant is declared
    // after theirs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_left_small_pic_right_text_list, LAYOUT_ITEMTEMPLATELEFTSMALLPICRIGHTTEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_leftpic_righttext, LAYOUT_ITEMTEMPLATELEFTPICRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_leftpic_righttext_list, LAYOUT_ITEMTEMPLATELEFTPICRIGHTTEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_leftsmallpic_righttext, LAYOUT_ITEMTEMPLATELEFTSMALLPICRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_live, LAYOUT_ITEMTEMPLATELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_live_255list, LAYOUT_ITEMTEMPLATELIVE255LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_live_list, LAYOUT_ITEMTEMPLATELIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_live_list_rescan, LAYOUT_ITEMTEMPLATELIVELISTRESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_live_rescan, LAYOUT_ITEMTEMPLATELIVERESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_music_type, LAYOUT_ITEMTEMPLATEMUSICTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_onebigthirdpicture, LAYOUT_ITEMTEMPLATEONEBIGTHIRDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_onebigtwopicture, LAYOUT_ITEMTEMPLATEONEBIGTWOPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_onebigtwopicture_list, LAYOUT_ITEMTEMPLATEONEBIGTWOPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_oneline_threepic, LAYOUT_ITEMTEMPLATEONELINETHREEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_oneline_threepic_list, LAYOUT_ITEMTEMPLATEONELINETHREEPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_onelinetwopicture, LAYOUT_ITEMTEMPLATEONELINETWOPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_scroll_100_classical_child, LAYOUT_ITEMTEMPLATESCROLL100CLASSICALCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_scroll_square, LAYOUT_ITEMTEMPLATESCROLLSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_scroll_square_child, LAYOUT_ITEMTEMPLATESCROLLSQUARECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_video, LAYOUT_ITEMTEMPLATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_video_class_style_one, LAYOUT_ITEMTEMPLATEVIDEOCLASSSTYLEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_video_class_style_two, LAYOUT_ITEMTEMPLATEVIDEOCLASSSTYLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_video_list, LAYOUT_ITEMTEMPLATEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_class_details, LAYOUT_ITEMVIDEOCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visithistory_audiolist, LAYOUT_ITEMVISITHISTORYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visithistory_musicpackage, LAYOUT_ITEMVISITHISTORYMUSICPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_visithistory_normal, LAYOUT_ITEMVISITHISTORYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_layout_normal, LAYOUT_LAYOUTTITLELAYOUTNORMAL);
    // 192 for x_recycler_view_item. The puts below it map to 193 through 214.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x_recycler_view_item, LAYOUT_XRECYCLERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_vip_view, LAYOUT_BOTTOMVIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search_all, LAYOUT_FMSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_audio_music, LAYOUT_ITEMALLSEARCHAUDIOMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_empty, LAYOUT_ITEMALLSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_news, LAYOUT_ITEMALLSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_single_music, LAYOUT_ITEMALLSEARCHSINGLEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_video, LAYOUT_ITEMALLSEARCHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_videolist, LAYOUT_ITEMALLSEARCHVIDEOLIST);
    // 201 is the first value here whose case is in internalGetViewDataBinding4. The six puts
    // before it, 195 to 200, still go to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_vip_music_package, LAYOUT_ITEMALLSEARCHVIPMUSICPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_vip_music_service, LAYOUT_ITEMALLSEARCHVIPMUSICSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_vip_single_music, LAYOUT_ITEMALLSEARCHVIPSINGLEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_voice_performance, LAYOUT_ITEMALLSEARCHVOICEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_all, LAYOUT_ITEMSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_all_song, LAYOUT_ITEMSEARCHALLSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_empty, LAYOUT_ITEMSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_recommend, LAYOUT_ITEMSEARCHRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_voice_performance_list, LAYOUT_ITEMSEARCHVOICEPERFORMANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_banner_2, LAYOUT_ITEMTEMPLATEBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_banner_3, LAYOUT_ITEMTEMPLATEBANNER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_horscroll_audio2, LAYOUT_ITEMTEMPLATEHORSCROLLAUDIO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_horscroll_audio_child2, LAYOUT_ITEMTEMPLATEHORSCROLLAUDIOCHILD2);
    // Last put, 214. Adding a 215th layout makes the capacity passed to the constructor one short.
    // That costs one internal grow of the array, not a failure.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_search_voice_performance_list, LAYOUT_ITEMALLSEARCHVOICEPERFORMANCELIST);
  }

  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch has no default. An id that matches no case skips the whole statement and reaches
    // the return after it.
    switch(internalId) {
      // Every case block ends in return or throw, so none falls through into the next case even
      // though no break is written.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the string literal, so tag may be any Object. A String naming
        // another layout, or a non-String object, makes the test false and leads to the throw.
        if ("layout/activity_about_us_0".equals(tag)) {
          // A new binding is built on each call. This method keeps no cache, so two calls with the
          // same view return two separate objects.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message appends tag's string form through concatenation. tag cannot be null here,
        // because getDataBinder throws before calling this method when the view has no tag.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLMUSIC: {
        if ("layout/activity_all_music_0".equals(tag)) {
          return new ActivityAllMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_music is invalid. Received: " + tag);
      }
      // The whole string is compared, so only the _0 form passes. A tag such as
      // "layout/activity_app_card_1" would throw, as would one that differs only in letter case.
      case  LAYOUT_ACTIVITYAPPCARD: {
        if ("layout/activity_app_card_0".equals(tag)) {
          return new ActivityAppCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_card is invalid. Received: " + tag);
      }
      // The tags of activity_app_my_no_sale and activity_app_my_sale differ only by "no_". equals
      // tells them apart exactly, so neither layout can reach the other's binding class.
      case  LAYOUT_ACTIVITYAPPMYNOSALE: {
        if ("layout/activity_app_my_no_sale_0".equals(tag)) {
          return new ActivityAppMyNoSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_my_no_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPMYSALE: {
        if ("layout/activity_app_my_sale_0".equals(tag)) {
          return new ActivityAppMySaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_my_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPSETTING: {
        if ("layout/activity_app_setting_0".equals(tag)) {
          return new ActivityAppSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIODETAIL: {
        if ("layout/activity_audio_detail_0".equals(tag)) {
          return new ActivityAudioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOPACKAGEDETAIL: {
        if ("layout/activity_audio_package_detail_0".equals(tag)) {
          return new ActivityAudioPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOPROGRAM: {
        if ("layout/activity_audio_program_0".equals(tag)) {
          return new ActivityAudioProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // The tag keeps the file name's spelling, "chang_zheng", while the class is
      // ActivityChangZhengVideoDetailBindingImpl. Tag strings must copy file names, not class
      // names.
      case  LAYOUT_ACTIVITYCHANGZHENGVIDEODETAIL: {
        if ("layout/activity_chang_zheng_video_detail_0".equals(tag)) {
          return new ActivityChangZhengVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chang_zheng_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGZHENGDETAIL: {
        if ("layout/activity_changzheng_detail_0".equals(tag)) {
          return new ActivityChangzhengDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changzheng_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHENLI: {
        if ("layout/activity_chenli_0".equals(tag)) {
          return new ActivityChenliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chenli is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSICAL100MUSIC: {
        if ("layout/activity_classical_100_music_0".equals(tag)) {
          return new ActivityClassical100MusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classical_100_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSICAL100MUSICMORE: {
        if ("layout/activity_classical_100_music_more_0".equals(tag)) {
          return new ActivityClassical100MusicMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classical_100_music_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALRECORD: {
        if ("layout/activity_digital_record_0".equals(tag)) {
          return new ActivityDigitalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALRECORDDETAIL: {
        if ("layout/activity_digital_record_detail_0".equals(tag)) {
          return new ActivityDigitalRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALRECORDLIST: {
        if ("layout/activity_digital_record_list_0".equals(tag)) {
          return new ActivityDigitalRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCLAIMER: {
        if ("layout/activity_disclaimer_0".equals(tag)) {
          return new ActivityDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new ActivityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITORDETAIL: {
        if ("layout/activity_editor_detail_0".equals(tag)) {
          return new ActivityEditorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRISTENTER: {
        if ("layout/activity_frist_enter_0".equals(tag)) {
          return new ActivityFristEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frist_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEDETAIL: {
        if ("layout/activity_live_detail_0".equals(tag)) {
          return new ActivityLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPWD: {
        if ("layout/activity_login_pwd_0".equals(tag)) {
          return new ActivityLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINQRCODE: {
        if ("layout/activity_login_qr_code_0".equals(tag)) {
          return new ActivityLoginQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSMS: {
        if ("layout/activity_login_sms_0".equals(tag)) {
          return new ActivityLoginSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_sms is invalid. Received: " + tag);
      }
      // Id 30. Suppose the layout id says activity_main but the root view is tagged for a
      // different layout. The call then ends in IllegalArgumentException naming activity_main and
      // quoting the tag received.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICPACKAGE: {
        if ("layout/activity_music_package_0".equals(tag)) {
          return new ActivityMusicPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICPACKAGEDETAIL: {
        if ("layout/activity_music_package_detail_0".equals(tag)) {
          return new ActivityMusicPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICPLAYER: {
        if ("layout/activity_music_player_0".equals(tag)) {
          return new ActivityMusicPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICSTORE: {
        if ("layout/activity_music_store_0".equals(tag)) {
          return new ActivityMusicStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBUY: {
        if ("layout/activity_my_buy_0".equals(tag)) {
          return new ActivityMyBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEXCHANGE: {
        if ("layout/activity_my_exchange_0".equals(tag)) {
          return new ActivityMyExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYFAIL: {
        if ("layout/activity_pay_fail_0".equals(tag)) {
          return new ActivityPayFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCESS: {
        if ("layout/activity_pay_sucess_0".equals(tag)) {
          return new ActivityPaySucessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_sucess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTION: {
        if ("layout/activity_projection_0".equals(tag)) {
          return new ActivityProjectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMUSICSTORE: {
        if ("layout/activity_search_music_store_0".equals(tag)) {
          return new ActivitySearchMusicStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_music_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCAR: {
        if ("layout/activity_shop_car_0".equals(tag)) {
          return new ActivityShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUREORDER: {
        if ("layout/activity_sure_order_0".equals(tag)) {
          return new ActivitySureOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sure_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATELIST: {
        if ("layout/activity_template_list_0".equals(tag)) {
          return new ActivityTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      // Id 50 fills the last slot of this group. All 50 values from 1 to 50 are taken, so a new
      // layout cannot get a case in this method without renumbering.
      case  LAYOUT_ACTIVITYVIDEOCLASS: {
        if ("layout/activity_video_class_0".equals(tag)) {
          return new ActivityVideoClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_class is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each has a case. This line therefore runs
    // only when a constant's value and its case end up in different groups.
    return null;
  }

  /**
   * Builds bindings for ids 51 to 100: the last four activity_ layouts, all dialog_ layouts, the
   * fm_ run from 67 to 98 and both fragment_ layouts. Every id in that range has a case, each
   * shaped as in internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51, the first case of group 1. Case order inside a switch carries no meaning, so a new
      // case for this range can go anywhere between the braces.
      case  LAYOUT_ACTIVITYVIDEOCLASSDETAIL: {
        if ("layout/activity_video_class_detail_0".equals(tag)) {
          return new ActivityVideoClassDetailBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so nothing here or in getDataBinder catches it.
        // It reaches whichever caller asked for the binding.
        throw new IllegalArgumentException("The tag for activity_video_class_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITHISTORY: {
        if ("layout/activity_visit_history_0".equals(tag)) {
          return new ActivityVisitHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // String.equals is case-sensitive, so "Layout/dialog_alternickname_0" or any other variant
      // fails. Only the exact literal builds DialogAlternicknameBindingImpl.
      case  LAYOUT_DIALOGALTERNICKNAME: {
        if ("layout/dialog_alternickname_0".equals(tag)) {
          return new DialogAlternicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alternickname is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMPOSELIST: {
        if ("layout/dialog_composelist_0".equals(tag)) {
          return new DialogComposelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_composelist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHISTORYLIST: {
        if ("layout/dialog_history_list_0".equals(tag)) {
          return new DialogHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTEXCHANGECODE: {
        if ("layout/dialog_input_exchangecode_0".equals(tag)) {
          return new DialogInputExchangecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_exchangecode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUSICPACKAGEMOREACTION: {
        if ("layout/dialog_music_package_more_action_0".equals(tag)) {
          return new DialogMusicPackageMoreActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_package_more_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUSICPERMISS: {
        if ("layout/dialog_music_permiss_0".equals(tag)) {
          return new DialogMusicPermissBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music_permiss is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYCHOICE: {
        if ("layout/dialog_paychoice_0".equals(tag)) {
          return new DialogPaychoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paychoice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECONDCATEGORYLIST: {
        if ("layout/dialog_secondcategory_list_0".equals(tag)) {
          return new DialogSecondcategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_secondcategory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDINPUT: {
        if ("layout/dialog_send_input_0".equals(tag)) {
          return new DialogSendInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDNOTICE: {
        if ("layout/dialog_send_notice_0".equals(tag)) {
          return new DialogSendNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDOTHER: {
        if ("layout/dialog_send_other_0".equals(tag)) {
          return new DialogSendOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_other is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVISUALIZER: {
        if ("layout/dialog_visualizer_0".equals(tag)) {
          return new DialogVisualizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_visualizer is invalid. Received: " + tag);
      }
      case  LAYOUT_FMACCEPTLIST: {
        if ("layout/fm_accept_list_0".equals(tag)) {
          return new FmAcceptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_accept_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMALBUMINFO: {
        if ("layout/fm_album_info_0".equals(tag)) {
          return new FmAlbumInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_album_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCAPTCHADIALOG: {
        if ("layout/fm_captcha_dialog_0".equals(tag)) {
          return new FmCaptchaDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_captcha_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCHENLIALBUMINFO: {
        if ("layout/fm_chenli_albuminfo_0".equals(tag)) {
          return new FmChenliAlbuminfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_chenli_albuminfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCHENLIMUSICLIST: {
        if ("layout/fm_chenli_music_list_0".equals(tag)) {
          return new FmChenliMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_chenli_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCOLLECTIONAUDIOLIST: {
        if ("layout/fm_collection_audio_list_0".equals(tag)) {
          return new FmCollectionAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_collection_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCOLLECTIONNEWSLIST: {
        if ("layout/fm_collection_news_list_0".equals(tag)) {
          return new FmCollectionNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_collection_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCOLLECTIONVIDEOLIST: {
        if ("layout/fm_collection_video_list_0".equals(tag)) {
          return new FmCollectionVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_collection_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMDIGITALMUSICLIST: {
        if ("layout/fm_digital_music_list_0".equals(tag)) {
          return new FmDigitalMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_digital_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMDOWNLOADLIST: {
        if ("layout/fm_download_list_0".equals(tag)) {
          return new FmDownloadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_download_list is invalid. Received: " + tag);
      }
      // Id 77. The tag "layout/fm_home_0" is also a key in InnerLayoutIdLookup. getLayoutId on
      // this tag gives the fm_home layout value, which INTERNAL_LAYOUT_ID_LOOKUP maps back to 77.
      case  LAYOUT_FMHOME: {
        if ("layout/fm_home_0".equals(tag)) {
          return new FmHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FMLIVE: {
        if ("layout/fm_live_0".equals(tag)) {
          return new FmLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FMMINE: {
        if ("layout/fm_mine_0".equals(tag)) {
          return new FmMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FMMUSICINFOSHOW: {
        if ("layout/fm_music_info_show_0".equals(tag)) {
          return new FmMusicInfoShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_music_info_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FMMUSICPLAYERDESC: {
        if ("layout/fm_music_player_desc_0".equals(tag)) {
          return new FmMusicPlayerDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_music_player_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_FMMYBUYAUDIOLIST: {
        if ("layout/fm_mybuy_audio_list_0".equals(tag)) {
          return new FmMybuyAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_mybuy_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMMYBUYMUSICCOLUMNLIST: {
        if ("layout/fm_mybuy_musiccolumn_list_0".equals(tag)) {
          return new FmMybuyMusiccolumnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_mybuy_musiccolumn_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMMYBUYMUSICPACKAGELIST: {
        if ("layout/fm_mybuy_musicpackage_list_0".equals(tag)) {
          return new FmMybuyMusicpackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_mybuy_musicpackage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMMYSENDLIST: {
        if ("layout/fm_mysend_list_0".equals(tag)) {
          return new FmMysendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_mysend_list is invalid. Received: " + tag);
      }
      // 86 is listed before 87 (fm_newshome). Swapping these two cases would change nothing, since
      // each matches only its own value.
      case  LAYOUT_FMNEWSLIST: {
        if ("layout/fm_news_list_0".equals(tag)) {
          return new FmNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMNEWSHOME: {
        if ("layout/fm_newshome_0".equals(tag)) {
          return new FmNewshomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_newshome is invalid. Received: " + tag);
      }
      case  LAYOUT_FMORDERLIST: {
        if ("layout/fm_order_list_0".equals(tag)) {
          return new FmOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMRECORDMOVIE: {
        if ("layout/fm_record_movie_0".equals(tag)) {
          return new FmRecordMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_record_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FMSEARCHLIST: {
        if ("layout/fm_search_list_0".equals(tag)) {
          return new FmSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMSEARCHLISTMUSICSTORE: {
        if ("layout/fm_search_list_music_store_0".equals(tag)) {
          return new FmSearchListMusicStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_list_music_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FMSHORTVIDEO: {
        if ("layout/fm_short_video_0".equals(tag)) {
          return new FmShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FMTEMPLATEHOME: {
        if ("layout/fm_templatehome_0".equals(tag)) {
          return new FmTemplatehomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_templatehome is invalid. Received: " + tag);
      }
      case  LAYOUT_FMVIDEO: {
        if ("layout/fm_video_0".equals(tag)) {
          return new FmVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FMVIDEOLIVEPERFORMANCE: {
        if ("layout/fm_video_live_performance_0".equals(tag)) {
          return new FmVideoLivePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_video_live_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_FMVIPZONE: {
        if ("layout/fm_vipzone_0".equals(tag)) {
          return new FmVipzoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_vipzone is invalid. Received: " + tag);
      }
      case  LAYOUT_FMVIPZONELIST: {
        if ("layout/fm_vipzone_list_0".equals(tag)) {
          return new FmVipzoneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_vipzone_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMVISITHISTORYNORMALLIST: {
        if ("layout/fm_visithistory_normal_list_0".equals(tag)) {
          return new FmVisithistoryNormalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_visithistory_normal_list is invalid. Received: " + tag);
      }
      // Every constructor in these methods gets the same two arguments: the component passed into
      // getDataBinder unchanged, and the root view whose tag was just checked.
      case  LAYOUT_FRAGMENTAUDIOGROUP: {
        if ("layout/fragment_audio_group_0".equals(tag)) {
          return new FragmentAudioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_group is invalid. Received: " + tag);
      }
      // Id 100, the last case here. Together with 51 above it marks the group's edges; a case for
      // 101 would never be reached from this method.
      case  LAYOUT_FRAGMENTMYEXCHANGELIST: {
        if ("layout/fragment_my_exchange_list_0".equals(tag)) {
          return new FragmentMyExchangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_exchange_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51 to 100 with no case here, which the current values do not
    // produce.
    return null;
  }

  /**
   * Builds bindings for ids 101 to 150, the item_ layouts from item_10_music_list through
   * item_search_voice_performance. Each case is shaped as in internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The digits in the file name carry into the tag unchanged, so the literal must read
      // "item_10_music_list" exactly before the "_0" suffix.
      case  LAYOUT_ITEM10MUSICLIST: {
        if ("layout/item_10_music_list_0".equals(tag)) {
          return new Item10MusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_10_music_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLMUSICMUSICLIST: {
        if ("layout/item_allmusic_musiclist_0".equals(tag)) {
          return new ItemAllmusicMusiclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allmusic_musiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDIOPROGRAM: {
        if ("layout/item_audio_program_0".equals(tag)) {
          return new ItemAudioProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGZHENGVIDEO: {
        if ("layout/item_changzheng_video_0".equals(tag)) {
          return new ItemChangzhengVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_changzheng_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHENLIMUSICLIST: {
        if ("layout/item_chenli_musiclist_0".equals(tag)) {
          return new ItemChenliMusiclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chenli_musiclist is invalid. Received: " + tag);
      }
      // Id 106, listed after 105 (item_chenli_musiclist) in value order.
      case  LAYOUT_ITEMCHENLIALBUMINFO: {
        if ("layout/item_chenlialbuminfo_0".equals(tag)) {
          return new ItemChenlialbuminfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chenlialbuminfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSICAL100MUSIC: {
        if ("layout/item_classical_100_music_0".equals(tag)) {
          return new ItemClassical100MusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classical_100_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSICAL100MUSICVERTICAL: {
        if ("layout/item_classical_100_music_vertical_0".equals(tag)) {
          return new ItemClassical100MusicVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classical_100_music_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONAUDIOLIST: {
        if ("layout/item_collection_audiolist_0".equals(tag)) {
          return new ItemCollectionAudiolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_audiolist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONVIDEOLIST: {
        if ("layout/item_collection_videolist_0".equals(tag)) {
          return new ItemCollectionVideolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_videolist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIGITALRECORDDETAILMUSICLIST: {
        if ("layout/item_digitalrecord_detail_musiclist_0".equals(tag)) {
          return new ItemDigitalrecordDetailMusiclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digitalrecord_detail_musiclist is invalid. Received: " + tag);
      }
      // item_downloaded and item_downloading differ only in the end of one word. Each case accepts
      // only its own full tag, so a view inflated from one cannot be bound with the other's class.
      case  LAYOUT_ITEMDOWNLOADED: {
        if ("layout/item_downloaded_0".equals(tag)) {
          return new ItemDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloaded is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADING: {
        if ("layout/item_downloading_0".equals(tag)) {
          return new ItemDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICCLASS: {
        if ("layout/item_music_class_0".equals(tag)) {
          return new ItemMusicClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICPACKAGE: {
        if ("layout/item_music_package_0".equals(tag)) {
          return new ItemMusicPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_package is invalid. Received: " + tag);
      }
      // The file's own "_504" stays in front of the "_0" suffix that every tag ends with.
      case  LAYOUT_ITEMMUSICPACKAGE504: {
        if ("layout/item_music_package_504_0".equals(tag)) {
          return new ItemMusicPackage504BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_package_504 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICPACKAGELIST: {
        if ("layout/item_music_package_list_0".equals(tag)) {
          return new ItemMusicPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_package_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICPACKAGEMUSICLIST: {
        if ("layout/item_music_package_musiclist_0".equals(tag)) {
          return new ItemMusicPackageMusiclistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_package_musiclist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICPACKAGEMUSICLISTNEW: {
        if ("layout/item_music_package_musiclist_new_0".equals(tag)) {
          return new ItemMusicPackageMusiclistNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_package_musiclist_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICPACKAGENEW: {
        if ("layout/item_music_package_new_0".equals(tag)) {
          return new ItemMusicPackageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_package_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICSTROE: {
        if ("layout/item_musicstroe_0".equals(tag)) {
          return new ItemMusicstroeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_musicstroe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICSTROECONTENTSTYLEFRIST: {
        if ("layout/item_musicstroe_content_style_frist_0".equals(tag)) {
          return new ItemMusicstroeContentStyleFristBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_musicstroe_content_style_frist is invalid. Received: " + tag);
      }
      // Id 123. The cases from here to 132 are listed in value order: 123, then 124 to 129 for the
      // item_my_ layouts, then 130 to 132 for item_mybuy_.
      case  LAYOUT_ITEMMYACCEPT: {
        if ("layout/item_my_accept_0".equals(tag)) {
          return new ItemMyAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYEXCHANGE: {
        if ("layout/item_my_exchange_0".equals(tag)) {
          return new ItemMyExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYHUIYUANVIEW: {
        if ("layout/item_my_huiyuan_view_0".equals(tag)) {
          return new ItemMyHuiyuanViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_huiyuan_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_my_order_0".equals(tag)) {
          return new ItemMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERCHILD: {
        if ("layout/item_my_order_child_0".equals(tag)) {
          return new ItemMyOrderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDERHEADER: {
        if ("layout/item_my_order_header_0".equals(tag)) {
          return new ItemMyOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSEND: {
        if ("layout/item_my_send_0".equals(tag)) {
          return new ItemMySendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_send is invalid. Received: " + tag);
      }
      // 130 is listed after item_my_send (129) because the ids, not the constant declarations, set
      // the order of these cases.
      case  LAYOUT_ITEMMYBUYAUDIOLIST: {
        if ("layout/item_mybuy_audiolist_0".equals(tag)) {
          return new ItemMybuyAudiolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mybuy_audiolist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBUYCOLUMNLIST: {
        if ("layout/item_mybuy_columnlist_0".equals(tag)) {
          return new ItemMybuyColumnlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mybuy_columnlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBUYMUSICPACKAGELIST: {
        if ("layout/item_mybuy_musicpackagelist_0".equals(tag)) {
          return new ItemMybuyMusicpackagelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mybuy_musicpackagelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLIST: {
        if ("layout/item_news_list_0".equals(tag)) {
          return new ItemNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYGOODS: {
        if ("layout/item_paygoods_0".equals(tag)) {
          return new ItemPaygoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paygoods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTIONDEVICE: {
        if ("layout/item_projection_device_0".equals(tag)) {
          return new ItemProjectionDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_projection_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEVIDEO: {
        if ("layout/item_relate_video_0".equals(tag)) {
          return new ItemRelateVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relate_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEVIDEOCHANGZHENG: {
        if ("layout/item_relate_video_changzheng_0".equals(tag)) {
          return new ItemRelateVideoChangzhengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relate_video_changzheng is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHAUDIOMUSIC: {
        if ("layout/item_search_audio_music_0".equals(tag)) {
          return new ItemSearchAudioMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_audio_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHMUSICSTOREPACKAGE: {
        if ("layout/item_search_musicstore_package_0".equals(tag)) {
          return new ItemSearchMusicstorePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_musicstore_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHMUSICSTORESERVICE: {
        if ("layout/item_search_musicstore_service_0".equals(tag)) {
          return new ItemSearchMusicstoreServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_musicstore_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHMUSICSTROEMUSIC: {
        if ("layout/item_search_musicstroe_music_0".equals(tag)) {
          return new ItemSearchMusicstroeMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_musicstroe_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHNEWS: {
        if ("layout/item_search_news_0".equals(tag)) {
          return new ItemSearchNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSINGLEMUSIC: {
        if ("layout/item_search_single_music_0".equals(tag)) {
          return new ItemSearchSingleMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_single_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIDEO: {
        if ("layout/item_search_video_0".equals(tag)) {
          return new ItemSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIDEOLIST: {
        if ("layout/item_search_videolist_0".equals(tag)) {
          return new ItemSearchVideolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_videolist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIPMUSICPACKAGE: {
        if ("layout/item_search_vip_music_package_0".equals(tag)) {
          return new ItemSearchVipMusicPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_vip_music_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIPMUSICSERVICE: {
        if ("layout/item_search_vip_music_service_0".equals(tag)) {
          return new ItemSearchVipMusicServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_vip_music_service is invalid. Received: " + tag);
      }
      // Id 148. Like every case here, it checks the tag before constructing, so a binding is never
      // built on a view whose tag names another layout.
      case  LAYOUT_ITEMSEARCHVIPMUSICZHUANXIANG: {
        if ("layout/item_search_vip_music_zhuanxiang_0".equals(tag)) {
          return new ItemSearchVipMusicZhuanxiangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_vip_music_zhuanxiang is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVIPSINGLEMUSIC: {
        if ("layout/item_search_vip_single_music_0".equals(tag)) {
          return new ItemSearchVipSingleMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_vip_single_music is invalid. Received: " + tag);
      }
      // Id 150, the last case of group 2; 151 belongs to internalGetViewDataBinding3.
      case  LAYOUT_ITEMSEARCHVOICEPERFORMANCE: {
        if ("layout/item_search_voice_performance_0".equals(tag)) {
          return new ItemSearchVoicePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_voice_performance is invalid. Received: " + tag);
      }
    }
    // Reached only if an id from 101 to 150 lacked a case here. With the current values, each of
    // the 50 has one.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, the group where (id - 1) / 50 == 3. It holds 50 cases.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // No default here either; its 50 cases cover 151 to 200 one for one.
    switch(internalId) {
      // Id 151, the first case of this method.
      case  LAYOUT_ITEMSHOPCAR: {
        if ("layout/item_shopcar_0".equals(tag)) {
          return new ItemShopcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopcar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORT: {
        if ("layout/item_sort_0".equals(tag)) {
          return new ItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEAUDIO: {
        if ("layout/item_template_audio_0".equals(tag)) {
          return new ItemTemplateAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_audio is invalid. Received: " + tag);
      }
      // Id 154. The tag keeps "_255_" from the file name, ahead of the "_0" that every tag ends
      // with.
      case  LAYOUT_ITEMTEMPLATEAUDIO255VIEW: {
        if ("layout/item_template_audio_255_view_0".equals(tag)) {
          return new ItemTemplateAudio255ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_audio_255_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEAUDIOGROUP: {
        if ("layout/item_template_audio_group_0".equals(tag)) {
          return new ItemTemplateAudioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_audio_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEAUDIOGROUPCHILD: {
        if ("layout/item_template_audio_group_child_0".equals(tag)) {
          return new ItemTemplateAudioGroupChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_audio_group_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEAUDIOLIST: {
        if ("layout/item_template_audio_list_0".equals(tag)) {
          return new ItemTemplateAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_audio_list is invalid. Received: " + tag);
      }
      // The three banner layouts in this group take 158, then 159 for banner_three and 160 for
      // banner_two. banner_2 and banner_3 are other layouts, with cases in
      // internalGetViewDataBinding4.
      case  LAYOUT_ITEMTEMPLATEBANNER: {
        if ("layout/item_template_banner_0".equals(tag)) {
          return new ItemTemplateBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEBANNERTHREE: {
        if ("layout/item_template_banner_three_0".equals(tag)) {
          return new ItemTemplateBannerThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_banner_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEBANNERTWO: {
        if ("layout/item_template_banner_two_0".equals(tag)) {
          return new ItemTemplateBannerTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_banner_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATECLASSICAL100: {
        if ("layout/item_template_classical_100_0".equals(tag)) {
          return new ItemTemplateClassical100BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_classical_100 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEHORSCROLLAUDIO: {
        if ("layout/item_template_horscroll_audio_0".equals(tag)) {
          return new ItemTemplateHorscrollAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_horscroll_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEHORSCROLLAUDIOCHILD: {
        if ("layout/item_template_horscroll_audio_child_0".equals(tag)) {
          return new ItemTemplateHorscrollAudioChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_horscroll_audio_child is invalid. Received: " + tag);
      }
      // Id 164, listed first among the four left-pic layouts because the cases follow value order.
      case  LAYOUT_ITEMTEMPLATELEFTSMALLPICRIGHTTEXTLIST: {
        if ("layout/item_template_left_small_pic_right_text_list_0".equals(tag)) {
          return new ItemTemplateLeftSmallPicRightTextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_left_small_pic_right_text_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATELEFTPICRIGHTTEXT: {
        if ("layout/item_template_leftpic_righttext_0".equals(tag)) {
          return new ItemTemplateLeftpicRighttextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_leftpic_righttext is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATELEFTPICRIGHTTEXTLIST: {
        if ("layout/item_template_leftpic_righttext_list_0".equals(tag)) {
          return new ItemTemplateLeftpicRighttextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_leftpic_righttext_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATELEFTSMALLPICRIGHTTEXT: {
        if ("layout/item_template_leftsmallpic_righttext_0".equals(tag)) {
          return new ItemTemplateLeftsmallpicRighttextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_leftsmallpic_righttext is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATELIVE: {
        if ("layout/item_template_live_0".equals(tag)) {
          return new ItemTemplateLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_live is invalid. Received: " + tag);
      }
      // Id 169. The tag contains "_255list" with no underscore between the digits and "list",
      // copying the file name.
      case  LAYOUT_ITEMTEMPLATELIVE255LIST: {
        if ("layout/item_template_live_255list_0".equals(tag)) {
          return new ItemTemplateLive255listBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_live_255list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATELIVELIST: {
        if ("layout/item_template_live_list_0".equals(tag)) {
          return new ItemTemplateLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATELIVELISTRESCAN: {
        if ("layout/item_template_live_list_rescan_0".equals(tag)) {
          return new ItemTemplateLiveListRescanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_live_list_rescan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATELIVERESCAN: {
        if ("layout/item_template_live_rescan_0".equals(tag)) {
          return new ItemTemplateLiveRescanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_live_rescan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEMUSICTYPE: {
        if ("layout/item_template_music_type_0".equals(tag)) {
          return new ItemTemplateMusicTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_music_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEONEBIGTHIRDPICTURE: {
        if ("layout/item_template_onebigthirdpicture_0".equals(tag)) {
          return new ItemTemplateOnebigthirdpictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_onebigthirdpicture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEONEBIGTWOPICTURE: {
        if ("layout/item_template_onebigtwopicture_0".equals(tag)) {
          return new ItemTemplateOnebigtwopictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_onebigtwopicture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEONEBIGTWOPICTURELIST: {
        if ("layout/item_template_onebigtwopicture_list_0".equals(tag)) {
          return new ItemTemplateOnebigtwopictureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_onebigtwopicture_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEONELINETHREEPIC: {
        if ("layout/item_template_oneline_threepic_0".equals(tag)) {
          return new ItemTemplateOnelineThreepicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_oneline_threepic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEONELINETHREEPICLIST: {
        if ("layout/item_template_oneline_threepic_list_0".equals(tag)) {
          return new ItemTemplateOnelineThreepicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_oneline_threepic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEONELINETWOPICTURE: {
        if ("layout/item_template_onelinetwopicture_0".equals(tag)) {
          return new ItemTemplateOnelinetwopictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_onelinetwopicture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATESCROLL100CLASSICALCHILD: {
        if ("layout/item_template_scroll_100_classical_child_0".equals(tag)) {
          return new ItemTemplateScroll100ClassicalChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_scroll_100_classical_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATESCROLLSQUARE: {
        if ("layout/item_template_scroll_square_0".equals(tag)) {
          return new ItemTemplateScrollSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_scroll_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATESCROLLSQUARECHILD: {
        if ("layout/item_template_scroll_square_child_0".equals(tag)) {
          return new ItemTemplateScrollSquareChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_scroll_square_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEVIDEO: {
        if ("layout/item_template_video_0".equals(tag)) {
          return new ItemTemplateVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEVIDEOCLASSSTYLEONE: {
        if ("layout/item_template_video_class_style_one_0".equals(tag)) {
          return new ItemTemplateVideoClassStyleOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_video_class_style_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEVIDEOCLASSSTYLETWO: {
        if ("layout/item_template_video_class_style_two_0".equals(tag)) {
          return new ItemTemplateVideoClassStyleTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_video_class_style_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEVIDEOLIST: {
        if ("layout/item_template_video_list_0".equals(tag)) {
          return new ItemTemplateVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCLASSDETAILS: {
        if ("layout/item_video_class_details_0".equals(tag)) {
          return new ItemVideoClassDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_class_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITHISTORYAUDIOLIST: {
        if ("layout/item_visithistory_audiolist_0".equals(tag)) {
          return new ItemVisithistoryAudiolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visithistory_audiolist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITHISTORYMUSICPACKAGE: {
        if ("layout/item_visithistory_musicpackage_0".equals(tag)) {
          return new ItemVisithistoryMusicpackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visithistory_musicpackage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITHISTORYNORMAL: {
        if ("layout/item_visithistory_normal_0".equals(tag)) {
          return new ItemVisithistoryNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visithistory_normal is invalid. Received: " + tag);
      }
      // Builds LayoutTitleLayoutNormalBindingImpl only for the tag
      // "layout/layout_title_layout_normal_0". There the "layout/" prefix and the "layout_" file
      // name sit side by side, and the check compares the whole literal either way.
      case  LAYOUT_LAYOUTTITLELAYOUTNORMAL: {
        if ("layout/layout_title_layout_normal_0".equals(tag)) {
          return new LayoutTitleLayoutNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_layout_normal is invalid. Received: " + tag);
      }
      // Id 192, the last layout of the older build.
      case  LAYOUT_XRECYCLERVIEWITEM: {
        if ("layout/x_recycler_view_item_0".equals(tag)) {
          return new XRecyclerViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for x_recycler_view_item is invalid. Received: " + tag);
      }
      // 193, the first case after 192. Ids 193 to 200 share this method with 151 to 192 because
      // their quotient is still 3.
      case  LAYOUT_BOTTOMVIPVIEW: {
        if ("layout/bottom_vip_view_0".equals(tag)) {
          return new BottomVipViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_vip_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FMSEARCHALL: {
        if ("layout/fm_search_all_0".equals(tag)) {
          return new FmSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_search_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSEARCHAUDIOMUSIC: {
        if ("layout/item_all_search_audio_music_0".equals(tag)) {
          return new ItemAllSearchAudioMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_audio_music is invalid. Received: " + tag);
      }
      // 196. item_all_search_empty has its own tag; item_search_empty at 207 is checked in
      // internalGetViewDataBinding4 against a different string.
      case  LAYOUT_ITEMALLSEARCHEMPTY: {
        if ("layout/item_all_search_empty_0".equals(tag)) {
          return new ItemAllSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSEARCHNEWS: {
        if ("layout/item_all_search_news_0".equals(tag)) {
          return new ItemAllSearchNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSEARCHSINGLEMUSIC: {
        if ("layout/item_all_search_single_music_0".equals(tag)) {
          return new ItemAllSearchSingleMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_single_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSEARCHVIDEO: {
        if ("layout/item_all_search_video_0".equals(tag)) {
          return new ItemAllSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_video is invalid. Received: " + tag);
      }
      // 200 is the last case of this method; the next value, 201, is handled in
      // internalGetViewDataBinding4.
      case  LAYOUT_ITEMALLSEARCHVIDEOLIST: {
        if ("layout/item_all_search_videolist_0".equals(tag)) {
          return new ItemAllSearchVideolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_videolist is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 151 to 200.
    return null;
  }

  /** Handles internal ids 201 to 214. */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Holds 14 cases, one for each id from 201 to 214, each shaped as in
    // internalGetViewDataBinding0.
    switch(internalId) {
      // 201, the first case of group 4.
      case  LAYOUT_ITEMALLSEARCHVIPMUSICPACKAGE: {
        if ("layout/item_all_search_vip_music_package_0".equals(tag)) {
          return new ItemAllSearchVipMusicPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_vip_music_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSEARCHVIPMUSICSERVICE: {
        if ("layout/item_all_search_vip_music_service_0".equals(tag)) {
          return new ItemAllSearchVipMusicServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_vip_music_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSEARCHVIPSINGLEMUSIC: {
        if ("layout/item_all_search_vip_single_music_0".equals(tag)) {
          return new ItemAllSearchVipSingleMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_vip_single_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLSEARCHVOICEPERFORMANCE: {
        if ("layout/item_all_search_voice_performance_0".equals(tag)) {
          return new ItemAllSearchVoicePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_search_voice_performance is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHALL: {
        if ("layout/item_search_all_0".equals(tag)) {
          return new ItemSearchAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHALLSONG: {
        if ("layout/item_search_all_song_0".equals(tag)) {
          return new ItemSearchAllSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_all_song is invalid. Received: " + tag);
      }
      // 207 for item_search_empty, a layout separate from item_all_search_empty at 196.
      case  LAYOUT_ITEMSEARCHEMPTY: {
        if ("layout/item_search_empty_0".equals(tag)) {
          return new ItemSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRECOMMEND: {
        if ("layout/item_search_recommend_0".equals(tag)) {
          return new ItemSearchRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHVOICEPERFORMANCELIST: {
        if ("layout/item_search_voice_performance_list_0".equals(tag)) {
          return new ItemSearchVoicePerformanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_voice_performance_list is invalid. Received: " + tag);
      }
      // Only "layout/item_template_banner_2_0" reaches ItemTemplateBanner2BindingImpl.
      // "layout/item_template_banner_two_0" goes to internalGetViewDataBinding3 under id 160.
      case  LAYOUT_ITEMTEMPLATEBANNER2: {
        if ("layout/item_template_banner_2_0".equals(tag)) {
          return new ItemTemplateBanner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_banner_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEBANNER3: {
        if ("layout/item_template_banner_3_0".equals(tag)) {
          return new ItemTemplateBanner3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_banner_3 is invalid. Received: " + tag);
      }
      // This tag has no underscore before the 2, unlike the banner_2 and banner_3 tags. Each
      // literal copies its file name as it stands.
      case  LAYOUT_ITEMTEMPLATEHORSCROLLAUDIO2: {
        if ("layout/item_template_horscroll_audio2_0".equals(tag)) {
          return new ItemTemplateHorscrollAudio2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_horscroll_audio2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEHORSCROLLAUDIOCHILD2: {
        if ("layout/item_template_horscroll_audio_child2_0".equals(tag)) {
          return new ItemTemplateHorscrollAudioChild2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_horscroll_audio_child2 is invalid. Received: " + tag);
      }
      // 214, the highest id, listed last.
      case  LAYOUT_ITEMALLSEARCHVOICEPERFORMANCELIST: {
        if ("layout/item_all_search_voice_performance_list_0".equals(tag)) {
          return new ItemAllSearchVoicePerformanceListBindingImpl(component, view);
        }
        // The message names the expected file without the "layout/" prefix or the "_0" suffix,
        // then gives the tag actually received.
        throw new IllegalArgumentException("The tag for item_all_search_voice_performance_list is invalid. Received: " + tag);
      }
    }
    // With cases for 201 to 214, only 215 to 250 could get here, and no layout has those ids.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. For an unknown layoutId the table gives 0,
   * and the method returns null without touching view, so even a null view then returns null. For
   * a known layout, view must be non-null and tagged, or a NullPointerException or
   * RuntimeException follows. Example: internal id 154 gives (154 - 1) / 50 = 3 and goes to
   * internalGetViewDataBinding3.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the layout value the caller has into the internal id the switches use. For example,
    // the activity_main value becomes 30.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once here and passed down, so the lookup methods compare against this value and never
      // call getTag themselves.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before dispatch with a plain RuntimeException. A present but
        // wrong tag is caught later by the lookup method as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one lookup method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50, whose quotients run from (1 - 1) / 50 = 0 to (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150; for example, 133 gives 132 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200, where (id - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 214. Integer division makes 214 give 213 / 50 = 4, the highest quotient the
        // current ids produce; there is no case 5 and no default.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the table and for any quotient without a case.
    return null;
  }

  /**
   * Variant for a layout bound to several root views. A null or empty array returns null before
   * any table lookup; otherwise the tag comes from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and an empty one are treated alike, both before INTERNAL_LAYOUT_ID_LOOKUP is
    // read. As a result views[0] below always exists, though it may itself be null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the other views are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same RuntimeException as the single-view path, thrown when a known layout's first
        // view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Runs the reverse way, from a tag string to the layout value, through InnerLayoutIdLookup. It
   * returns 0 for null and for strings not in the table. Example: "layout/activity_main_0" gives
   * the activity_main layout value, and getDataBinder would then turn that value into internal id
   * 30.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would only return null here and give the same 0. Checking first also skips
    // initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup here is what initializes it. Its 214 entries are built
    // then, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name stored for a local int id in InnerBrLookup, initializing that table on the
   * first call. Ids 0 to 99 have names; any other id gives null, since SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new instances of five further mappers on each call. The capacity of
   * 5 matches the five adds, so the list never grows. The first mapper comes from the androidx
   * data binding base adapters, and this class itself is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.km.kmbaselib.DataBinderMapperImpl());
    result.add(new com.km.kmbaseui.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. As a static nested class it is initialized on first use
   * of sKeys, here from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 100 equals the number of puts below, keys 0 to 99.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(100);

    static {
      // Key 0 maps to "_all", so convertBrIdToString(0) returns that string.
      sKeys.put(0, "_all");
      sKeys.put(1, "mAboutUsViewModel");
      sKeys.put(2, "mAlbumInfoViewModel");
      sKeys.put(3, "mAllMusicViewModel");
      sKeys.put(4, "mAppCardViewModel");
      sKeys.put(5, "mAppSettingViewModel");
      sKeys.put(6, "mAudioDetailViewModel");
      sKeys.put(7, "mAudioGroupVModel");
      sKeys.put(8, "mAudioPackageDetailViewModel");
      sKeys.put(9, "mAudioProgramViewModel");
      sKeys.put(10, "mBindPhoneViewModel");
      sKeys.put(11, "mCaptchaViewModel");
      sKeys.put(12, "mChangzhengDetailViewModel");
      sKeys.put(13, "mChangzhengVideoDetailViewModel");
      sKeys.put(14, "mChenliAlbuminfoViewModel");
      sKeys.put(15, "mChenliMusicListViewModel");
      sKeys.put(16, "mChenliViewModel");
      sKeys.put(17, "mClassical100MusicViewModel");
      sKeys.put(18, "mCollectionAudioListViewModel");
      sKeys.put(19, "mCollectionNewsListViewModel");
      // 20 comes before 21. After "mCollectionVi" the names differ at 'd' (100) in "Video" and 'e'
      // (101) in "View", so mCollectionVideoListViewModel comes first.
      sKeys.put(20, "mCollectionVideoListViewModel");
      sKeys.put(21, "mCollectionViewModel");
      sKeys.put(22, "mContactUsViewModel");
      sKeys.put(23, "mDigitalMusicListViewModel");
      sKeys.put(24, "mDigitalRecordDetailViewModel");
      sKeys.put(25, "mDigitalRecordListViewModel");
      sKeys.put(26, "mDigitalRecordViewModel");
      sKeys.put(27, "mDisclaimerViewModel");
      sKeys.put(28, "mDownloadListViewModel");
      sKeys.put(29, "mDownloadViewModel");
      // Keys 28 to 30 show the ordering by character code: 'L' (76) in mDownloadListViewModel, 'V'
      // (86) in mDownloadViewModel, then 'i' (105) in mDownloadingtemViewModel. Upper-case letters
      // sort before lower-case ones.
      sKeys.put(30, "mDownloadingtemViewModel");
      sKeys.put(31, "mEditorDetailViewModel");
      sKeys.put(32, "mExchangeItemVM");
      sKeys.put(33, "mExchangeVM");
      sKeys.put(34, "mFristEnterViewModel");
      sKeys.put(35, "mGruidViewModel");
      sKeys.put(36, "mGuideImageViewModel");
      sKeys.put(37, "mHomeViewModel");
      sKeys.put(38, "mItemChildViewModel");
      sKeys.put(39, "mItemViewModel");
      sKeys.put(40, "mLauncherViewModel");
      sKeys.put(41, "mLiveDetailViewModel");
      sKeys.put(42, "mLiveViewModel");
      sKeys.put(43, "mLoginPwdViewModel");
      sKeys.put(44, "mLoginQRCodeModel");
      sKeys.put(45, "mLoginSmsViewModel");
      sKeys.put(46, "mMainViewModel");
      sKeys.put(47, "mMineViewModel");
      sKeys.put(48, "mMusicPackageDetailViewModel");
      // 49 comes before 50 because, after "mMusicPackage", 'S' (83) sorts before 'V' (86).
      sKeys.put(49, "mMusicPackageStyleFristItemViewModel");
      sKeys.put(50, "mMusicPackageViewModel");
      sKeys.put(51, "mMusicPlayerDescViewModel");
      sKeys.put(52, "mMusicPlayerMusicInfoShowViewModel");
      sKeys.put(53, "mMusicPlayerViewModel");
      sKeys.put(54, "mMusicStoreViewModel");
      sKeys.put(55, "mMyAcceptListViewModel");
      sKeys.put(56, "mMyBuyAudioListViewModel");
      sKeys.put(57, "mMyBuyMusicColumnListViewModel");
      sKeys.put(58, "mMyBuyMusicPackageListViewModel");
      sKeys.put(59, "mMyBuyViewModel");
      sKeys.put(60, "mMyExchangeListVM");
      sKeys.put(61, "mMyExchangeVM");
      sKeys.put(62, "mMyOrderViewModel");
      sKeys.put(63, "mMySaleViewModel");
      sKeys.put(64, "mMySendListViewModel");
      sKeys.put(65, "mNewsDetailViewModel");
      sKeys.put(66, "mNewsHomeViewModel");
      sKeys.put(67, "mNewsListViewModel");
      sKeys.put(68, "mOrderListViewModel");
      sKeys.put(69, "mPayFailViewModel");
      sKeys.put(70, "mPaySucessViewModel");
      sKeys.put(71, "mProjectionViewModel");
      sKeys.put(72, "mRecordMovieViewModel");
      sKeys.put(73, "mRegisterViewModel");
      sKeys.put(74, "mResetPwdViewModel");
      sKeys.put(75, "mSaleModel");
      sKeys.put(76, "mSearchListMusicStoreViewModel");
      sKeys.put(77, "mSearchListViewModel");
      sKeys.put(78, "mSearchMusicStoreViewModel");
      sKeys.put(79, "mSearchViewModel");
      sKeys.put(80, "mShopCarViewModel");
      sKeys.put(81, "mShortVideoViewModel");
      sKeys.put(82, "mSureOrderViewModel");
      sKeys.put(83, "mTemplateHomeViewModel");
      sKeys.put(84, "mTemplateItemChildChildViewModel");
      sKeys.put(85, "mTemplateItemChildViewModel");
      sKeys.put(86, "mTemplateListViewModel");
      sKeys.put(87, "mThirdLoginViewModel");
      sKeys.put(88, "mTitleLayoutViewModel");
      sKeys.put(89, "mUserinfoViewModel");
      sKeys.put(90, "mVideoClassDetailViewModel");
      sKeys.put(91, "mVideoClassViewModel");
      sKeys.put(92, "mVideoDetailViewModel");
      sKeys.put(93, "mVideoLivePerformanceViewModel");
      sKeys.put(94, "mVideoViewModel");
      sKeys.put(95, "mVipZoneListViewModel");
      sKeys.put(96, "mVipZoneViewModel");
      sKeys.put(97, "mVisitHistoryNormalListViewModel");
      sKeys.put(98, "mVisitHistoryViewModel");
      // Highest key, 99. Keys run from 0 to 99 without gaps, so every id in that range has a name.
      sKeys.put(99, "mWebViewViewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its keys are the same strings the cases
   * above compare tags against. Its values are the layout values that INTERNAL_LAYOUT_ID_LOOKUP
   * maps to internal ids, so a tag chains to a layout value and then to an internal id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 214 up to 256 buckets; with the default load factor of 0.75 it
     * resizes above 192 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(214);

    static {
      // Class initialization runs this block once. Other threads calling getLayoutId meanwhile
      // wait until it ends, so none reads a partly filled map.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_all_music_0", R.layout.activity_all_music);
      sKeys.put("layout/activity_app_card_0", R.layout.activity_app_card);
      sKeys.put("layout/activity_app_my_no_sale_0", R.layout.activity_app_my_no_sale);
      sKeys.put("layout/activity_app_my_sale_0", R.layout.activity_app_my_sale);
      sKeys.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
      sKeys.put("layout/activity_audio_detail_0", R.layout.activity_audio_detail);
      sKeys.put("layout/activity_audio_package_detail_0", R.layout.activity_audio_package_detail);
      sKeys.put("layout/activity_audio_program_0", R.layout.activity_audio_program);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      // Keys are distinct, so no put replaces another; a repeated key would keep only the later
      // value.
      sKeys.put("layout/activity_chang_zheng_video_detail_0", R.layout.activity_chang_zheng_video_detail);
      sKeys.put("layout/activity_changzheng_detail_0", R.layout.activity_changzheng_detail);
      sKeys.put("layout/activity_chenli_0", R.layout.activity_chenli);
      sKeys.put("layout/activity_classical_100_music_0", R.layout.activity_classical_100_music);
      sKeys.put("layout/activity_classical_100_music_more_0", R.layout.activity_classical_100_music_more);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_digital_record_0", R.layout.activity_digital_record);
      sKeys.put("layout/activity_digital_record_detail_0", R.layout.activity_digital_record_detail);
      sKeys.put("layout/activity_digital_record_list_0", R.layout.activity_digital_record_list);
      sKeys.put("layout/activity_disclaimer_0", R.layout.activity_disclaimer);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_editor_detail_0", R.layout.activity_editor_detail);
      sKeys.put("layout/activity_exchange_0", R.layout.activity_exchange);
      sKeys.put("layout/activity_frist_enter_0", R.layout.activity_frist_enter);
      sKeys.put("layout/activity_live_detail_0", R.layout.activity_live_detail);
      sKeys.put("layout/activity_login_pwd_0", R.layout.activity_login_pwd);
      sKeys.put("layout/activity_login_qr_code_0", R.layout.activity_login_qr_code);
      sKeys.put("layout/activity_login_sms_0", R.layout.activity_login_sms);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_music_package_0", R.layout.activity_music_package);
      sKeys.put("layout/activity_music_package_detail_0", R.layout.activity_music_package_detail);
      sKeys.put("layout/activity_music_player_0", R.layout.activity_music_player);
      sKeys.put("layout/activity_music_store_0", R.layout.activity_music_store);
      sKeys.put("layout/activity_my_buy_0", R.layout.activity_my_buy);
      sKeys.put("layout/activity_my_exchange_0", R.layout.activity_my_exchange);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_pay_fail_0", R.layout.activity_pay_fail);
      sKeys.put("layout/activity_pay_sucess_0", R.layout.activity_pay_sucess);
      sKeys.put("layout/activity_projection_0", R.layout.activity_projection);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_music_store_0", R.layout.activity_search_music_store);
      sKeys.put("layout/activity_shop_car_0", R.layout.activity_shop_car);
      sKeys.put("layout/activity_sure_order_0", R.layout.activity_sure_order);
      sKeys.put("layout/activity_template_list_0", R.layout.activity_template_list);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_video_class_0", R.layout.activity_video_class);
      sKeys.put("layout/activity_video_class_detail_0", R.layout.activity_video_class_detail);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_visit_history_0", R.layout.activity_visit_history);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_alternickname_0", R.layout.dialog_alternickname);
      sKeys.put("layout/dialog_composelist_0", R.layout.dialog_composelist);
      sKeys.put("layout/dialog_history_list_0", R.layout.dialog_history_list);
      sKeys.put("layout/dialog_input_exchangecode_0", R.layout.dialog_input_exchangecode);
      sKeys.put("layout/dialog_music_package_more_action_0", R.layout.dialog_music_package_more_action);
      sKeys.put("layout/dialog_music_permiss_0", R.layout.dialog_music_permiss);
      sKeys.put("layout/dialog_paychoice_0", R.layout.dialog_paychoice);
      sKeys.put("layout/dialog_secondcategory_list_0", R.layout.dialog_secondcategory_list);
      sKeys.put("layout/dialog_send_input_0", R.layout.dialog_send_input);
      sKeys.put("layout/dialog_send_notice_0", R.layout.dialog_send_notice);
      sKeys.put("layout/dialog_send_other_0", R.layout.dialog_send_other);
      sKeys.put("layout/dialog_visualizer_0", R.layout.dialog_visualizer);
      sKeys.put("layout/fm_accept_list_0", R.layout.fm_accept_list);
      sKeys.put("layout/fm_album_info_0", R.layout.fm_album_info);
      sKeys.put("layout/fm_captcha_dialog_0", R.layout.fm_captcha_dialog);
      sKeys.put("layout/fm_chenli_albuminfo_0", R.layout.fm_chenli_albuminfo);
      sKeys.put("layout/fm_chenli_music_list_0", R.layout.fm_chenli_music_list);
      sKeys.put("layout/fm_collection_audio_list_0", R.layout.fm_collection_audio_list);
      sKeys.put("layout/fm_collection_news_list_0", R.layout.fm_collection_news_list);
      sKeys.put("layout/fm_collection_video_list_0", R.layout.fm_collection_video_list);
      sKeys.put("layout/fm_digital_music_list_0", R.layout.fm_digital_music_list);
      sKeys.put("layout/fm_download_list_0", R.layout.fm_download_list);
      sKeys.put("layout/fm_home_0", R.layout.fm_home);
      sKeys.put("layout/fm_live_0", R.layout.fm_live);
      sKeys.put("layout/fm_mine_0", R.layout.fm_mine);
      sKeys.put("layout/fm_music_info_show_0", R.layout.fm_music_info_show);
      sKeys.put("layout/fm_music_player_desc_0", R.layout.fm_music_player_desc);
      sKeys.put("layout/fm_mybuy_audio_list_0", R.layout.fm_mybuy_audio_list);
      sKeys.put("layout/fm_mybuy_musiccolumn_list_0", R.layout.fm_mybuy_musiccolumn_list);
      sKeys.put("layout/fm_mybuy_musicpackage_list_0", R.layout.fm_mybuy_musicpackage_list);
      sKeys.put("layout/fm_mysend_list_0", R.layout.fm_mysend_list);
      sKeys.put("layout/fm_news_list_0", R.layout.fm_news_list);
      sKeys.put("layout/fm_newshome_0", R.layout.fm_newshome);
      sKeys.put("layout/fm_order_list_0", R.layout.fm_order_list);
      sKeys.put("layout/fm_record_movie_0", R.layout.fm_record_movie);
      sKeys.put("layout/fm_search_list_0", R.layout.fm_search_list);
      sKeys.put("layout/fm_search_list_music_store_0", R.layout.fm_search_list_music_store);
      sKeys.put("layout/fm_short_video_0", R.layout.fm_short_video);
      sKeys.put("layout/fm_templatehome_0", R.layout.fm_templatehome);
      sKeys.put("layout/fm_video_0", R.layout.fm_video);
      sKeys.put("layout/fm_video_live_performance_0", R.layout.fm_video_live_performance);
      sKeys.put("layout/fm_vipzone_0", R.layout.fm_vipzone);
      sKeys.put("layout/fm_vipzone_list_0", R.layout.fm_vipzone_list);
      sKeys.put("layout/fm_visithistory_normal_list_0", R.layout.fm_visithistory_normal_list);
      sKeys.put("layout/fragment_audio_group_0", R.layout.fragment_audio_group);
      sKeys.put("layout/fragment_my_exchange_list_0", R.layout.fragment_my_exchange_list);
      // This key and the literal in the item_10_music_list case must be the same string. If only
      // the case literal changed, views carrying this tag would fail the check there and throw.
      sKeys.put("layout/item_10_music_list_0", R.layout.item_10_music_list);
      sKeys.put("layout/item_allmusic_musiclist_0", R.layout.item_allmusic_musiclist);
      sKeys.put("layout/item_audio_program_0", R.layout.item_audio_program);
      sKeys.put("layout/item_changzheng_video_0", R.layout.item_changzheng_video);
      sKeys.put("layout/item_chenli_musiclist_0", R.layout.item_chenli_musiclist);
      sKeys.put("layout/item_chenlialbuminfo_0", R.layout.item_chenlialbuminfo);
      sKeys.put("layout/item_classical_100_music_0", R.layout.item_classical_100_music);
      sKeys.put("layout/item_classical_100_music_vertical_0", R.layout.item_classical_100_music_vertical);
      sKeys.put("layout/item_collection_audiolist_0", R.layout.item_collection_audiolist);
      sKeys.put("layout/item_collection_videolist_0", R.layout.item_collection_videolist);
      sKeys.put("layout/item_digitalrecord_detail_musiclist_0", R.layout.item_digitalrecord_detail_musiclist);
      sKeys.put("layout/item_downloaded_0", R.layout.item_downloaded);
      sKeys.put("layout/item_downloading_0", R.layout.item_downloading);
      sKeys.put("layout/item_music_class_0", R.layout.item_music_class);
      sKeys.put("layout/item_music_package_0", R.layout.item_music_package);
      sKeys.put("layout/item_music_package_504_0", R.layout.item_music_package_504);
      sKeys.put("layout/item_music_package_list_0", R.layout.item_music_package_list);
      sKeys.put("layout/item_music_package_musiclist_0", R.layout.item_music_package_musiclist);
      sKeys.put("layout/item_music_package_musiclist_new_0", R.layout.item_music_package_musiclist_new);
      sKeys.put("layout/item_music_package_new_0", R.layout.item_music_package_new);
      sKeys.put("layout/item_musicstroe_0", R.layout.item_musicstroe);
      sKeys.put("layout/item_musicstroe_content_style_frist_0", R.layout.item_musicstroe_content_style_frist);
      sKeys.put("layout/item_my_accept_0", R.layout.item_my_accept);
      sKeys.put("layout/item_my_exchange_0", R.layout.item_my_exchange);
      sKeys.put("layout/item_my_huiyuan_view_0", R.layout.item_my_huiyuan_view);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_my_order_child_0", R.layout.item_my_order_child);
      sKeys.put("layout/item_my_order_header_0", R.layout.item_my_order_header);
      sKeys.put("layout/item_my_send_0", R.layout.item_my_send);
      sKeys.put("layout/item_mybuy_audiolist_0", R.layout.item_mybuy_audiolist);
      sKeys.put("layout/item_mybuy_columnlist_0", R.layout.item_mybuy_columnlist);
      sKeys.put("layout/item_mybuy_musicpackagelist_0", R.layout.item_mybuy_musicpackagelist);
      sKeys.put("layout/item_news_list_0", R.layout.item_news_list);
      sKeys.put("layout/item_paygoods_0", R.layout.item_paygoods);
      sKeys.put("layout/item_projection_device_0", R.layout.item_projection_device);
      sKeys.put("layout/item_relate_video_0", R.layout.item_relate_video);
      sKeys.put("layout/item_relate_video_changzheng_0", R.layout.item_relate_video_changzheng);
      sKeys.put("layout/item_search_audio_music_0", R.layout.item_search_audio_music);
      sKeys.put("layout/item_search_musicstore_package_0", R.layout.item_search_musicstore_package);
      sKeys.put("layout/item_search_musicstore_service_0", R.layout.item_search_musicstore_service);
      sKeys.put("layout/item_search_musicstroe_music_0", R.layout.item_search_musicstroe_music);
      sKeys.put("layout/item_search_news_0", R.layout.item_search_news);
      sKeys.put("layout/item_search_single_music_0", R.layout.item_search_single_music);
      sKeys.put("layout/item_search_video_0", R.layout.item_search_video);
      sKeys.put("layout/item_search_videolist_0", R.layout.item_search_videolist);
      sKeys.put("layout/item_search_vip_music_package_0", R.layout.item_search_vip_music_package);
      sKeys.put("layout/item_search_vip_music_service_0", R.layout.item_search_vip_music_service);
      sKeys.put("layout/item_search_vip_music_zhuanxiang_0", R.layout.item_search_vip_music_zhuanxiang);
      sKeys.put("layout/item_search_vip_single_music_0", R.layout.item_search_vip_single_music);
      sKeys.put("layout/item_search_voice_performance_0", R.layout.item_search_voice_performance);
      sKeys.put("layout/item_shopcar_0", R.layout.item_shopcar);
      sKeys.put("layout/item_sort_0", R.layout.item_sort);
      sKeys.put("layout/item_template_audio_0", R.layout.item_template_audio);
      sKeys.put("layout/item_template_audio_255_view_0", R.layout.item_template_audio_255_view);
      sKeys.put("layout/item_template_audio_group_0", R.layout.item_template_audio_group);
      sKeys.put("layout/item_template_audio_group_child_0", R.layout.item_template_audio_group_child);
      sKeys.put("layout/item_template_audio_list_0", R.layout.item_template_audio_list);
      sKeys.put("layout/item_template_banner_0", R.layout.item_template_banner);
      sKeys.put("layout/item_template_banner_three_0", R.layout.item_template_banner_three);
      sKeys.put("layout/item_template_banner_two_0", R.layout.item_template_banner_two);
      sKeys.put("layout/item_template_classical_100_0", R.layout.item_template_classical_100);
      sKeys.put("layout/item_template_horscroll_audio_0", R.layout.item_template_horscroll_audio);
      sKeys.put("layout/item_template_horscroll_audio_child_0", R.layout.item_template_horscroll_audio_child);
      sKeys.put("layout/item_template_left_small_pic_right_text_list_0", R.layout.item_template_left_small_pic_right_text_list);
      sKeys.put("layout/item_template_leftpic_righttext_0", R.layout.item_template_leftpic_righttext);
      sKeys.put("layout/item_template_leftpic_righttext_list_0", R.layout.item_template_leftpic_righttext_list);
      sKeys.put("layout/item_template_leftsmallpic_righttext_0", R.layout.item_template_leftsmallpic_righttext);
      sKeys.put("layout/item_template_live_0", R.layout.item_template_live);
      sKeys.put("layout/item_template_live_255list_0", R.layout.item_template_live_255list);
      sKeys.put("layout/item_template_live_list_0", R.layout.item_template_live_list);
      sKeys.put("layout/item_template_live_list_rescan_0", R.layout.item_template_live_list_rescan);
      sKeys.put("layout/item_template_live_rescan_0", R.layout.item_template_live_rescan);
      sKeys.put("layout/item_template_music_type_0", R.layout.item_template_music_type);
      sKeys.put("layout/item_template_onebigthirdpicture_0", R.layout.item_template_onebigthirdpicture);
      sKeys.put("layout/item_template_onebigtwopicture_0", R.layout.item_template_onebigtwopicture);
      sKeys.put("layout/item_template_onebigtwopicture_list_0", R.layout.item_template_onebigtwopicture_list);
      sKeys.put("layout/item_template_oneline_threepic_0", R.layout.item_template_oneline_threepic);
      sKeys.put("layout/item_template_oneline_threepic_list_0", R.layout.item_template_oneline_threepic_list);
      sKeys.put("layout/item_template_onelinetwopicture_0", R.layout.item_template_onelinetwopicture);
      sKeys.put("layout/item_template_scroll_100_classical_child_0", R.layout.item_template_scroll_100_classical_child);
      sKeys.put("layout/item_template_scroll_square_0", R.layout.item_template_scroll_square);
      sKeys.put("layout/item_template_scroll_square_child_0", R.layout.item_template_scroll_square_child);
      sKeys.put("layout/item_template_video_0", R.layout.item_template_video);
      sKeys.put("layout/item_template_video_class_style_one_0", R.layout.item_template_video_class_style_one);
      sKeys.put("layout/item_template_video_class_style_two_0", R.layout.item_template_video_class_style_two);
      sKeys.put("layout/item_template_video_list_0", R.layout.item_template_video_list);
      sKeys.put("layout/item_video_class_details_0", R.layout.item_video_class_details);
      sKeys.put("layout/item_visithistory_audiolist_0", R.layout.item_visithistory_audiolist);
      sKeys.put("layout/item_visithistory_musicpackage_0", R.layout.item_visithistory_musicpackage);
      sKeys.put("layout/item_visithistory_normal_0", R.layout.item_visithistory_normal);
      sKeys.put("layout/layout_title_layout_normal_0", R.layout.layout_title_layout_normal);
      // x_recycler_view_item, which has internal id 192 in the other table.
      sKeys.put("layout/x_recycler_view_item_0", R.layout.x_recycler_view_item);
      sKeys.put("layout/bottom_vip_view_0", R.layout.bottom_vip_view);
      sKeys.put("layout/fm_search_all_0", R.layout.fm_search_all);
      sKeys.put("layout/item_all_search_audio_music_0", R.layout.item_all_search_audio_music);
      sKeys.put("layout/item_all_search_empty_0", R.layout.item_all_search_empty);
      sKeys.put("layout/item_all_search_news_0", R.layout.item_all_search_news);
      sKeys.put("layout/item_all_search_single_music_0", R.layout.item_all_search_single_music);
      sKeys.put("layout/item_all_search_video_0", R.layout.item_all_search_video);
      sKeys.put("layout/item_all_search_videolist_0", R.layout.item_all_search_videolist);
      sKeys.put("layout/item_all_search_vip_music_package_0", R.layout.item_all_search_vip_music_package);
      sKeys.put("layout/item_all_search_vip_music_service_0", R.layout.item_all_search_vip_music_service);
      sKeys.put("layout/item_all_search_vip_single_music_0", R.layout.item_all_search_vip_single_music);
      sKeys.put("layout/item_all_search_voice_performance_0", R.layout.item_all_search_voice_performance);
      sKeys.put("layout/item_search_all_0", R.layout.item_search_all);
      sKeys.put("layout/item_search_all_song_0", R.layout.item_search_all_song);
      sKeys.put("layout/item_search_empty_0", R.layout.item_search_empty);
      sKeys.put("layout/item_search_recommend_0", R.layout.item_search_recommend);
      sKeys.put("layout/item_search_voice_performance_list_0", R.layout.item_search_voice_performance_list);
      sKeys.put("layout/item_template_banner_2_0", R.layout.item_template_banner_2);
      sKeys.put("layout/item_template_banner_3_0", R.layout.item_template_banner_3);
      sKeys.put("layout/item_template_horscroll_audio2_0", R.layout.item_template_horscroll_audio2);
      sKeys.put("layout/item_template_horscroll_audio_child2_0", R.layout.item_template_horscroll_audio_child2);
      // The key for internal id 214, the same string that the last case of
      // internalGetViewDataBinding4 checks.
      sKeys.put("layout/item_all_search_voice_performance_list_0", R.layout.item_all_search_voice_performance_list);
    }
  }
}
