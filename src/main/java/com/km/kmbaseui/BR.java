package com.km.kmbaseui;

/**
 * Variable ids of this module's layouts. The app build gives every module the app's numbering, so
 * these values are the ones com.garlenia.chncpa.BR holds for the same names.
 */
public class BR {
  public static final int _all = 0;

  public static final int mGruidViewModel = 35;

  public static final int mGuideImageViewModel = 36;

  public static final int mLauncherViewModel = 40;
}
