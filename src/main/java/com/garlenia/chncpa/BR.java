/*
 * Holds one int id per data-binding variable name, plus _all, numbered 0 through 99 with no gaps
 * or repeats. Data binding code uses these constants instead of strings to pick which layout
 * variable a value goes to. For example, setVariable(BR.mHomeViewModel, viewModel) targets id 37.
 * The numbers only identify names and carry no state or behaviour, so the class is a shared lookup
 * table for bindings and observable models.
 */
package com.garlenia.chncpa;

/**
 * Every member is a public static final int with a constant value, so code that uses one holds the
 * number itself. Changing a value here without rebuilding that code leaves it with the old number.
 */
public class BR {
  /**
   * _all is 0 and sits apart from the variable ids. In Android data binding, notifying id 0 means
   * every property of an observable changed, so 0 must not be reused for a single variable.
   */
  public static final int _all = 0;

  /**
   * Variable ids start at 1, right after _all, and each following name takes the next integer.
   */
  public static final int mAboutUsViewModel = 1;

  public static final int mAlbumInfoViewModel = 2;

  public static final int mAllMusicViewModel = 3;

  public static final int mAppCardViewModel = 4;

  public static final int mAppSettingViewModel = 5;

  public static final int mAudioDetailViewModel = 6;

  public static final int mAudioGroupVModel = 7;

  public static final int mAudioPackageDetailViewModel = 8;

  public static final int mAudioProgramViewModel = 9;

  public static final int mBindPhoneViewModel = 10;

  public static final int mCaptchaViewModel = 11;

  public static final int mChangzhengDetailViewModel = 12;

  public static final int mChangzhengVideoDetailViewModel = 13;

  public static final int mChenliAlbuminfoViewModel = 14;

  public static final int mChenliMusicListViewModel = 15;

  public static final int mChenliViewModel = 16;

  public static final int mClassical100MusicViewModel = 17;

  public static final int mCollectionAudioListViewModel = 18;

  public static final int mCollectionNewsListViewModel = 19;

  public static final int mCollectionVideoListViewModel = 20;

  public static final int mCollectionViewModel = 21;

  public static final int mContactUsViewModel = 22;

  public static final int mDigitalMusicListViewModel = 23;

  public static final int mDigitalRecordDetailViewModel = 24;

  public static final int mDigitalRecordListViewModel = 25;

  public static final int mDigitalRecordViewModel = 26;

  public static final int mDisclaimerViewModel = 27;

  public static final int mDownloadListViewModel = 28;

  public static final int mDownloadViewModel = 29;

  public static final int mDownloadingtemViewModel = 30;

  public static final int mEditorDetailViewModel = 31;

  public static final int mExchangeItemVM = 32;

  public static final int mExchangeVM = 33;

  public static final int mFristEnterViewModel = 34;

  public static final int mGruidViewModel = 35;

  public static final int mGuideImageViewModel = 36;

  public static final int mHomeViewModel = 37;

  /**
   * mItemChildViewModel (38) and mItemViewModel (39) are distinct ids, so a layout that declares
   * one cannot be filled through the other's number.
   */
  public static final int mItemChildViewModel = 38;

  public static final int mItemViewModel = 39;

  public static final int mLauncherViewModel = 40;

  public static final int mLiveDetailViewModel = 41;

  public static final int mLiveViewModel = 42;

  public static final int mLoginPwdViewModel = 43;

  public static final int mLoginQRCodeModel = 44;

  public static final int mLoginSmsViewModel = 45;

  public static final int mMainViewModel = 46;

  public static final int mMineViewModel = 47;

  public static final int mMusicPackageDetailViewModel = 48;

  public static final int mMusicPackageStyleFristItemViewModel = 49;

  public static final int mMusicPackageViewModel = 50;

  public static final int mMusicPlayerDescViewModel = 51;

  public static final int mMusicPlayerMusicInfoShowViewModel = 52;

  public static final int mMusicPlayerViewModel = 53;

  public static final int mMusicStoreViewModel = 54;

  public static final int mMyAcceptListViewModel = 55;

  public static final int mMyBuyAudioListViewModel = 56;

  public static final int mMyBuyMusicColumnListViewModel = 57;

  public static final int mMyBuyMusicPackageListViewModel = 58;

  public static final int mMyBuyViewModel = 59;

  public static final int mMyExchangeListVM = 60;

  public static final int mMyExchangeVM = 61;

  public static final int mMyOrderViewModel = 62;

  public static final int mMySaleViewModel = 63;

  public static final int mMySendListViewModel = 64;

  public static final int mNewsDetailViewModel = 65;

  public static final int mNewsHomeViewModel = 66;

  public static final int mNewsListViewModel = 67;

  public static final int mOrderListViewModel = 68;

  public static final int mPayFailViewModel = 69;

  public static final int mPaySucessViewModel = 70;

  public static final int mProjectionViewModel = 71;

  public static final int mRecordMovieViewModel = 72;

  public static final int mRegisterViewModel = 73;

  public static final int mResetPwdViewModel = 74;

  public static final int mSaleModel = 75;

  public static final int mSearchListMusicStoreViewModel = 76;

  public static final int mSearchListViewModel = 77;

  public static final int mSearchMusicStoreViewModel = 78;

  public static final int mSearchViewModel = 79;

  public static final int mShopCarViewModel = 80;

  public static final int mShortVideoViewModel = 81;

  public static final int mSureOrderViewModel = 82;

  public static final int mTemplateHomeViewModel = 83;

  public static final int mTemplateItemChildChildViewModel = 84;

  public static final int mTemplateItemChildViewModel = 85;

  public static final int mTemplateListViewModel = 86;

  public static final int mThirdLoginViewModel = 87;

  public static final int mTitleLayoutViewModel = 88;

  public static final int mUserinfoViewModel = 89;

  public static final int mVideoClassDetailViewModel = 90;

  public static final int mVideoClassViewModel = 91;

  public static final int mVideoDetailViewModel = 92;

  public static final int mVideoLivePerformanceViewModel = 93;

  public static final int mVideoViewModel = 94;

  public static final int mVipZoneListViewModel = 95;

  public static final int mVipZoneViewModel = 96;

  public static final int mVisitHistoryNormalListViewModel = 97;

  public static final int mVisitHistoryViewModel = 98;

  /**
   * mWebViewViewModel takes 99, the highest id. Each value must stay unique, because a shared
   * number would leave setVariable unable to tell the two variables apart.
   */
  public static final int mWebViewViewModel = 99;
}
