/*
 * Holds the options for a phone-number login authorization page. These cover the number text, the
 * login button, the privacy clause line and its checkbox, the navigation and web bars, the status
 * bar, animations and a privacy alert dialog. Callers fill a nested UiConfigBuilder through
 * chained setters, and each setter returns the same builder. build() passes that builder to the
 * AuthUiConfig constructor, which copies each value across through the builder's static accessor
 * methods. Defaults therefore come from the builder's field initializers, not from AuthUiConfig's
 * own. Every field on both classes is public and mutable, so a built config can still be changed
 * after construction, and its getters only return whatever the fields hold at that moment.
 */
package com.drarano.allnetlogin.sdk.auth;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.drarano.allnetlogin.sdk.AbstractViewDelegate;
import com.drarano.allnetlogin.sdk.UiClickListener;

/**
 * The only constructor takes a UiConfigBuilder, so instances come from UiConfigBuilder.build() or
 * from passing a builder in directly. A config reflects the builder's state at the moment it was
 * built, not any later changes to the builder's primitive or String fields.
 */
public class AuthUiConfig {
    /**
     * Default for seven builder color fields: numberColor, logBtnTextColor, webNavTextColor,
     * navTextColor, switchAccTextColor, privacyAlertTitleColor and privacyAlertBtnTextColor, each
     * of which keeps it until its setter is called.
     */
    public static final int DEFAULT_BLACK_COLOR = Color.BLACK; //黑色
    /**
     * Default for eight builder color fields: statusBarColor, webNavColor, navColor,
     * navBottomColor, webStatusBarColor, privacyAlertBackgroundColor,
     * privacyAlertTitleBackgroundColor and privacyAlertContentBackgroundColor. The constant's name
     * is referenced as spelled throughout the builder, so renaming it means touching every one of
     * those initializers.
     */
    public static final int DEFALUT_WHITE_COLOR = Color.WHITE; //白色
    // 以下几项没有对应的设置方法，始终保持默认值
    public boolean dialogBottom;
    public int dialogOffsetX;
    public int dialogOffsetY;
    public boolean isCheckBoxHidden;
    /**
     * From this field on, the constructor assigns each field from the builder; statusBarColor
     * therefore ends up as Color.WHITE unless setStatusBarColor was called before build().
     */
    public int statusBarColor;
    public boolean isLightColor;
    /**
     * Written by two builder setters, setLayoutResID and setAuthLayoutResID; whichever runs last
     * before build() decides the value, and 0 is kept when neither is called.
     */
    public int layoutResID;
    /**
     * Shares the delegate object passed to setAuthLayoutResID or setAbstractViewDelegate; the
     * reference is copied, so the config and builder point at the same instance.
     */
    public AbstractViewDelegate abstractViewDelegate;
    public int numberSize;
    public int numberColor;
    public int numberOffsetX;
    public int numFieldOffsetY;
    public int numFieldOffsetY_B;
    /**
     * Stays null when setLogBtnText is never called, because the builder field has no initializer.
     */
    public String logBtnText;
    public int logBtnTextSize;
    public int logBtnTextColor;
    /**
     * Two builder setters, setLogBtnBackgroundPath and setLogBtnImgPath, write the same builder
     * field, so calling setLogBtnBackgroundPath("a") then setLogBtnImgPath("b") leaves "b" here.
     */
    public String logBtnBackgroundPath;
    public int logBtnWidth;
    public int logBtnHeight;
    public int logBtnMarginLeft;
    public int logBtnMarginRight;
    public int logBtnOffsetY;
    public int logBtnOffsetY_B;
    public String checkedImgPath;
    public String uncheckedImgPath;
    /**
     * Copied from the builder's privacyState, which is false until setPrivacyState(true) is
     * called.
     */
    public boolean privacyState;
    /**
     * This initializer runs before the constructor body, which then overwrites the field with the
     * builder's privacyBefore. The builder starts with the same text, so the text only changes if
     * setPrivacyBefore was called, and setPrivacyBefore(null) leaves null here because nothing
     * checks the value.
     */
    public String privacyBefore = "我已阅读并同意";
    /**
     * Same pattern as privacyBefore: the constructor replaces this initializer with the builder's
     * privacyEnd, whose own default is identical.
     */
    public String privacyEnd = "并使用本机号码登录";
    /**
     * Each of the three name/URL pairs can be filled two ways: with the paired setter, such as
     * setAppPrivacyOne(name, url), or with the single setters setClauseName and setClauseUrl; the
     * last write to each builder field wins.
     */
    public String clauseName;
    public String clauseUrl;
    public String clauseName2;
    public String clauseUrl2;
    public String clauseName3;
    public String clauseUrl3;
    /**
     * Both setAppPrivacySize and setPrivacyTextSize store into the builder's privacyTextSize, so
     * setPrivacyTextSize(12).setAppPrivacySize(14) yields 14 here.
     */
    public int privacyTextSize;
    /**
     * Defaults to the builder literal -10066330, the same literal used as the builder's
     * privacyAlertContentBaseColor default; setAppPrivacyColor and setClauseBaseColor both
     * overwrite it.
     */
    public int clauseBaseColor;
    /**
     * Defaults to the builder literal -16007674, shared with the privacyAlertContentColor default;
     * set either by setAppPrivacyColor's second argument or by setClauseColor.
     */
    public int clauseColor;
    public int privacyMarginLeft;
    public int privacyMarginRight;
    public int privacyOffsetY;
    public int privacyOffsetY_B;
    /**
     * The four animation names are linked by the two-argument setters: setAuthPageActIn(in, out)
     * also writes activityOut, and setAuthPageActOut(in, out) also writes activityIn, so a later
     * setActivityOut or setActivityIn call replaces what those paired calls stored.
     */
    public String authPageActIn;
    public String activityOut;
    public String authPageActOut;
    public String activityIn;
    /**
     * Filled either by setAuthPageWindowMode(width, height) together with dialogHeight, or by
     * setDialogWidth alone; both end at 0 when neither setter is called.
     */
    public int dialogWidth;
    public int dialogHeight;
    public int webNavColor;
    public int webNavTextColor;
    public int webNavTextSize;
    public String webNavReturnImgPath;
    public boolean isLogBtnToastHidden;
    public boolean isStatusBarHidden;
    /**
     * The constructor overwrites this -1 with the builder's statusBarUiFlag, which also starts at
     * -1, so -1 survives only when setStatusBarUiFlag is never called.
     */
    public int statusBarUiFlag = -1;
    public int navColor;
    public String navText;
    public int navTextColor;
    public int navTextSize;
    /**
     * Stored independently of navTextSize; nothing in this class picks one over the other, so both
     * values reach the page code as set.
     */
    public int navTextSizeDp;
    public String navReturnImgPath;
    public boolean isNavReturnHidden;
    public boolean isNavHidden;
    public int navBottomColor;
    public int webStatusBarColor;
    /**
     * Kept separately from navReturnImgPath; the config holds whichever the caller supplied, and
     * neither one clears the other.
     */
    public Drawable navReturnImgDrawble;
    public int numberLayoutGravity;
    public int numberSizeDp;
    public int logBtnOffsetX;
    public int logBtnLayoutGravity;
    public int logBtnTextSizeDp;
    public Drawable logBtnBackgroundDrawable;
    /**
     * The loading image can be given as a Drawable here or as a name in loadingImgPath; both are
     * carried through unchanged.
     */
    public Drawable loadingImgDrawable;
    public String loadingImgPath;
    /**
     * The vendor prefix and suffix strings are null until their setters are called, since the
     * builder gives them no default.
     */
    public String vendorPrivacyPrefix;
    public String vendorPrivacySuffix;
    public int protocolLayoutGravity;
    public int privacyOffsetX;
    public int privacyTextSizeDp;
    public Drawable unCheckedImgDrawable;
    public Drawable checkedImgDrawable;
    public boolean isSwitchAccHidden;
    public String switchAccText;
    public int switchAccTextColor;
    public int switchAccTextSize;
    public int switchAccTextOffsetY;
    public int switchAccTextOffsetY_B;
    public int switchAccTextSizeDp;
    /**
     * Copied as a plain int with no range check; 0 is the value when setScreenOrientation is never
     * called.
     */
    public int screenOrientation;
    public String pageBackgroundPath;
    /**
     * The builder only writes this through setPrivacyAlertNeedShow, which is marked deprecated;
     * the flag is still copied here in full.
     */
    public boolean isPrivacyAlertNeedShow;
    public boolean isPrivacyAlertNeedAutoLogin;
    public boolean isPrivacyAlertMaskNeedShow;
    /**
     * Both alpha values are floats copied without clamping, so they read 0.0f unless the alpha
     * setters are called.
     */
    public float privacyAlertMaskAlpha;
    public float privacyAlertAlpha;
    public int privacyAlertBackgroundColor;
    public String privacyAlertEntryAnimation;
    public String privacyAlertExitAnimation;
    /**
     * Holds the same array the caller passed to setPrivacyAlertCornerRadiusArray, so editing that
     * array after build() changes this config too; null when never set, with no length check.
     */
    public int[] privacyAlertCornerRadiusArray;
    public int privacyAlertAlignment;
    public int privacyAlertWidth;
    public int privacyAlertHeight;
    public int privacyAlertOffsetX;
    public int privacyAlertOffsetY;
    public int privacyAlertTitleBackgroundColor;
    public int privacyAlertTitleAlignment;
    public int privacyAlertTitleOffsetX;
    public int privacyAlertTitleOffsetY;
    public int privacyAlertTitleTextSize;
    public int privacyAlertTitleColor;
    public int privacyAlertContentBackgroundColor;
    public int privacyAlertContentTextSize;
    public int privacyAlertContentAlignment;
    public int privacyAlertContentHorizontalMargin;
    public int privacyAlertContentVerticalMargin;
    public String privacyAlertBtnBackgroundImgPath;
    public Drawable privacyAlertBtnBackgroundImgDrawable;
    public int privacyAlertBtnTextColor;
    public String privacyAlertBtnTextColorPath;
    public int privacyAlertBtnTextSize;
    public int privacyAlertBtnWidth;
    public int privacyAlertBtnHeigth;
    public boolean privacyAlertCloseBtnShow;
    public String privacyAlertCloseImagPath;
    /**
     * Null until setPrivacyAlertCloseScaleType is called, as the builder gives it no initializer.
     */
    public ImageView.ScaleType privacyAlertCloseScaleType;
    public Drawable privacyAlertCloseImagDrawable;
    public int privacyAlertCloseImgWidth;
    public int privacyAlertCloseImgHeight;

    public boolean isTapPrivacyAlertMaskCloseAlert;
    public boolean isCloseAuthPageReturnBack;
    public boolean isExpandAuthPageCheckedScope;

    /**
     * Like privacyBefore, this initializer is replaced in the constructor by the builder's value,
     * which starts from the same literal.
     */
    public int privacyAlertContentColor = -16007674;
    public int privacyAlertContentBaseColor = -10066330;
    /**
     * The builder also starts privacyBookSymbol at true, so the constructor's overwrite keeps true
     * unless setPrivacyBookSymbol(false) was called.
     */
    public boolean privacyBookSymbol = true;

    /**
     * Shares the listener instance handed to setUiClickListener; null when no listener was set.
     */
    public UiClickListener uiClickListener;

    public boolean isLoadingHidden;
    public String protocolShakePath;
    public String protocolAction;
    public String packageName;
    public boolean isOperatorPrivacyLast;
    public int protocolGravity;
    public int checkBoxLocation;

    /**
     * Shares the array passed to setPrivacyConectTexts, so later changes to that array show here;
     * no length or null check is made.
     */
    public String[] privacyConectTexts;

    public int checkBoxWidth;
    public int checkBoxHeight;
    public boolean authPageUseDayLight;
    /**
     * This resource ID and returnId are set together by setClauseLayoutResID, the only builder
     * setter that writes either of them.
     */
    public int clauseLayoutResID;
    public String returnId;
    public String checkTipText;
    /**
     * Null unless setPrivacy is called; copied as given.
     */
    public String privacy;

    /**
     * Field initializers above run first, then this body replaces each covered field with the
     * builder's value, so the builder's defaults are the ones that count. Each line reads through
     * a static accessor on UiConfigBuilder. A null builder throws NullPointerException on the
     * first accessor, before any field is set.
     */
    public AuthUiConfig(UiConfigBuilder builder) {
        statusBarColor = UiConfigBuilder.getStatusBarColor2(builder);
        isLightColor = UiConfigBuilder.isLightColor2(builder);
        layoutResID = UiConfigBuilder.getLayoutResID2(builder);
        abstractViewDelegate = UiConfigBuilder.getAbstractViewDelegate2(builder);
        numberSize = UiConfigBuilder.getNumberSize2(builder);
        numberColor = UiConfigBuilder.getNumberColor2(builder);
        numberOffsetX = UiConfigBuilder.getNumberOffsetX2(builder);
        numFieldOffsetY = UiConfigBuilder.getNumFieldOffsetY2(builder);
        numFieldOffsetY_B = UiConfigBuilder.getNumFieldOffsetY_B2(builder);
        logBtnText = UiConfigBuilder.getLogBtnText2(builder);
        logBtnTextSize = UiConfigBuilder.getLogBtnTextSize2(builder);
        logBtnTextColor = UiConfigBuilder.getLogBtnTextColor2(builder);
        logBtnBackgroundPath = UiConfigBuilder.getLogBtnBackgroundPath2(builder);
        logBtnWidth = UiConfigBuilder.getLogBtnWidth2(builder);
        logBtnHeight = UiConfigBuilder.getLogBtnHeight2(builder);
        logBtnMarginLeft = UiConfigBuilder.getLogBtnMarginLeft2(builder);
        logBtnMarginRight = UiConfigBuilder.getLogBtnMarginRight2(builder);
        logBtnOffsetY = UiConfigBuilder.getLogBtnOffsetY2(builder);
        logBtnOffsetY_B = UiConfigBuilder.getLogBtnOffsetY_B2(builder);
        checkedImgPath = UiConfigBuilder.getCheckedImgPath2(builder);
        uncheckedImgPath = UiConfigBuilder.getUncheckedImgPath2(builder);
        privacyState = UiConfigBuilder.isPrivacyState2(builder);
        // Overwrites the class-level initializer for privacyBefore; see the builder field for the
        // default that actually applies.
        privacyBefore = UiConfigBuilder.getPrivacyBefore2(builder);
        privacyEnd = UiConfigBuilder.getPrivacyEnd2(builder);
        // The accessor names as they stand: getClauseName4 and getClauseUrl4 read the first pair,
        // the ...22 variants the second, and the ...32 variants the third.
        clauseName = UiConfigBuilder.getClauseName4(builder);
        clauseUrl = UiConfigBuilder.getClauseUrl4(builder);
        clauseName2 = UiConfigBuilder.getClauseName22(builder);
        clauseUrl2 = UiConfigBuilder.getClauseUrl22(builder);
        clauseName3 = UiConfigBuilder.getClauseName32(builder);
        clauseUrl3 = UiConfigBuilder.getClauseUrl32(builder);
        privacyTextSize = UiConfigBuilder.getPrivacyTextSize2(builder);
        clauseBaseColor = UiConfigBuilder.getClauseBaseColor2(builder);
        clauseColor = UiConfigBuilder.getClauseColor2(builder);
        privacyMarginLeft = UiConfigBuilder.getPrivacyMarginLeft2(builder);
        privacyMarginRight = UiConfigBuilder.getPrivacyMarginRight2(builder);
        privacyOffsetY = UiConfigBuilder.getPrivacyOffsetY2(builder);
        privacyOffsetY_B = UiConfigBuilder.getPrivacyOffsetY_B2(builder);
        // The four animation names are copied in the order in, out, out, in; order does not matter
        // here since each reads a distinct builder field.
        authPageActIn = UiConfigBuilder.getAuthPageActIn2(builder);
        activityOut = UiConfigBuilder.getActivityOut2(builder);
        authPageActOut = UiConfigBuilder.getAuthPageActOut2(builder);
        activityIn = UiConfigBuilder.getActivityIn2(builder);
        dialogWidth = UiConfigBuilder.getDialogWidth2(builder);
        dialogHeight = UiConfigBuilder.getDialogHeight2(builder);
        webNavColor = UiConfigBuilder.getWebNavColor2(builder);
        webNavTextColor = UiConfigBuilder.getWebNavTextColor2(builder);
        webNavTextSize = UiConfigBuilder.getWebNavTextSize2(builder);
        webNavReturnImgPath = UiConfigBuilder.getWebNavReturnImgPath2(builder);
        isLogBtnToastHidden = UiConfigBuilder.isLogBtnToastHidden2(builder);
        isStatusBarHidden = UiConfigBuilder.isStatusBarHidden2(builder);
        // Replaces the -1 initializer with the builder's statusBarUiFlag.
        statusBarUiFlag = UiConfigBuilder.getStatusBarUiFlag2(builder);
        navColor = UiConfigBuilder.getNavColor2(builder);
        navText = UiConfigBuilder.getNavText2(builder);
        navTextColor = UiConfigBuilder.getNavTextColor2(builder);
        navTextSize = UiConfigBuilder.getNavTextSize2(builder);
        navTextSizeDp = UiConfigBuilder.getNavTextSizeDp2(builder);
        navReturnImgPath = UiConfigBuilder.getNavReturnImgPath2(builder);
        isNavReturnHidden = UiConfigBuilder.isNavReturnHidden2(builder);
        isNavHidden = UiConfigBuilder.isNavHidden2(builder);
        navBottomColor = UiConfigBuilder.getNavBottomColor2(builder);
        webStatusBarColor = UiConfigBuilder.getWebStatusBarColor2(builder);
        // Drawable references are copied, not duplicated, so one Drawable instance may be held by
        // the builder and by every config built from it.
        navReturnImgDrawble = UiConfigBuilder.getNavReturnImgDrawble2(builder);
        numberLayoutGravity = UiConfigBuilder.getNumberLayoutGravity2(builder);
        numberSizeDp = UiConfigBuilder.getNumberSizeDp2(builder);
        logBtnOffsetX = UiConfigBuilder.getLogBtnOffsetX2(builder);
        logBtnLayoutGravity = UiConfigBuilder.getLogBtnLayoutGravity2(builder);
        logBtnTextSizeDp = UiConfigBuilder.getLogBtnTextSizeDp2(builder);
        logBtnBackgroundDrawable = UiConfigBuilder.getLogBtnBackgroundDrawable2(builder);
        loadingImgDrawable = UiConfigBuilder.getLoadingImgDrawable2(builder);
        loadingImgPath = UiConfigBuilder.getLoadingImgPath2(builder);
        vendorPrivacyPrefix = UiConfigBuilder.getVendorPrivacyPrefix2(builder);
        vendorPrivacySuffix = UiConfigBuilder.getVendorPrivacySuffix2(builder);
        protocolLayoutGravity = UiConfigBuilder.getProtocolLayoutGravity2(builder);
        privacyOffsetX = UiConfigBuilder.getPrivacyOffsetX2(builder);
        privacyTextSizeDp = UiConfigBuilder.getPrivacyTextSizeDp2(builder);
        unCheckedImgDrawable = UiConfigBuilder.getUnCheckedImgDrawable2(builder);
        checkedImgDrawable = UiConfigBuilder.getCheckedImgDrawable2(builder);
        isSwitchAccHidden = UiConfigBuilder.isSwitchAccHidden2(builder);
        switchAccText = UiConfigBuilder.getSwitchAccText2(builder);
        switchAccTextColor = UiConfigBuilder.getSwitchAccTextColor2(builder);
        switchAccTextSize = UiConfigBuilder.getSwitchAccTextSize2(builder);
        switchAccTextOffsetY = UiConfigBuilder.getSwitchAccTextOffsetY2(builder);
        switchAccTextOffsetY_B = UiConfigBuilder.getSwitchAccTextOffsetY_B2(builder);
        switchAccTextSizeDp = UiConfigBuilder.getSwitchAccTextSizeDp2(builder);
        screenOrientation = UiConfigBuilder.getScreenOrientation2(builder);
        pageBackgroundPath = UiConfigBuilder.getPageBackgroundPath2(builder);
        isPrivacyAlertNeedShow = UiConfigBuilder.isPrivacyAlertNeedShow2(builder);
        isPrivacyAlertNeedAutoLogin = UiConfigBuilder.isPrivacyAlertNeedAutoLogin2(builder);
        isPrivacyAlertMaskNeedShow = UiConfigBuilder.isPrivacyAlertMaskNeedShow2(builder);
        privacyAlertMaskAlpha = UiConfigBuilder.getPrivacyAlertMaskAlpha2(builder);
        privacyAlertAlpha = UiConfigBuilder.getPrivacyAlertAlpha2(builder);
        privacyAlertBackgroundColor = UiConfigBuilder.getPrivacyAlertBackgroundColor2(builder);
        privacyAlertEntryAnimation = UiConfigBuilder.getPrivacyAlertEntryAnimation2(builder);
        privacyAlertExitAnimation = UiConfigBuilder.getPrivacyAlertExitAnimation2(builder);
        // Array reference copy: the config and the builder hold the same int[] object.
        privacyAlertCornerRadiusArray = UiConfigBuilder.getPrivacyAlertCornerRadiusArray2(builder);
        privacyAlertAlignment = UiConfigBuilder.getPrivacyAlertAlignment2(builder);
        privacyAlertWidth = UiConfigBuilder.getPrivacyAlertWidth2(builder);
        privacyAlertHeight = UiConfigBuilder.getPrivacyAlertHeight2(builder);
        privacyAlertOffsetX = UiConfigBuilder.getPrivacyAlertOffsetX2(builder);
        privacyAlertOffsetY = UiConfigBuilder.getPrivacyAlertOffsetY2(builder);
        privacyAlertTitleBackgroundColor = UiConfigBuilder.getPrivacyAlertTitleBackgroundColor2(builder);
        privacyAlertTitleAlignment = UiConfigBuilder.getPrivacyAlertTitleAlignment2(builder);
        privacyAlertTitleOffsetX = UiConfigBuilder.getPrivacyAlertTitleOffsetX2(builder);
        privacyAlertTitleOffsetY = UiConfigBuilder.getPrivacyAlertTitleOffsetY2(builder);
        privacyAlertTitleTextSize = UiConfigBuilder.getPrivacyAlertTitleTextSize2(builder);
        privacyAlertTitleColor = UiConfigBuilder.getPrivacyAlertTitleColor2(builder);
        privacyAlertContentBackgroundColor = UiConfigBuilder.getPrivacyAlertContentBackgroundColor2(builder);
        privacyAlertContentTextSize = UiConfigBuilder.getPrivacyAlertContentTextSize2(builder);
        privacyAlertContentAlignment = UiConfigBuilder.getPrivacyAlertContentAlignment2(builder);
        // The two alert content colors are copied here, after the alert content alignment,
        // overwriting their class-level initializers.
        privacyAlertContentColor = UiConfigBuilder.getPrivacyAlertContentColor2(builder);
        privacyAlertContentBaseColor = UiConfigBuilder.getPrivacyAlertContentBaseColor2(builder);
        privacyAlertContentHorizontalMargin = UiConfigBuilder.getPrivacyAlertContentHorizontalMargin2(builder);
        privacyAlertContentVerticalMargin = UiConfigBuilder.getPrivacyAlertContentVerticalMargin2(builder);
        privacyAlertBtnBackgroundImgPath = UiConfigBuilder.getPrivacyAlertBtnBackgroundImgPath2(builder);
        privacyAlertBtnBackgroundImgDrawable = UiConfigBuilder.getPrivacyAlertBtnBackgroundImgDrawable2(builder);
        privacyAlertBtnTextColor = UiConfigBuilder.getPrivacyAlertBtnTextColor2(builder);
        privacyAlertBtnTextColorPath = UiConfigBuilder.getPrivacyAlertBtnTextColorPath2(builder);
        privacyAlertBtnTextSize = UiConfigBuilder.getPrivacyAlertBtnTextSize2(builder);
        privacyAlertBtnWidth = UiConfigBuilder.getPrivacyAlertBtnWidth2(builder);
        privacyAlertBtnHeigth = UiConfigBuilder.getPrivacyAlertBtnHeigth2(builder);
        privacyAlertCloseBtnShow = UiConfigBuilder.isPrivacyAlertCloseBtnShow2(builder);
        privacyAlertCloseImagPath = UiConfigBuilder.getPrivacyAlertCloseImagPath2(builder);
        privacyAlertCloseScaleType = UiConfigBuilder.getPrivacyAlertCloseScaleType2(builder);
        privacyAlertCloseImagDrawable = UiConfigBuilder.getPrivacyAlertCloseImagDrawable2(builder);
        privacyAlertCloseImgWidth = UiConfigBuilder.getPrivacyAlertCloseImgWidth2(builder);
        privacyAlertCloseImgHeight = UiConfigBuilder.getPrivacyAlertCloseImgHeight2(builder);
        isTapPrivacyAlertMaskCloseAlert = UiConfigBuilder.isTapPrivacyAlertMaskCloseAlert2(builder);
        isCloseAuthPageReturnBack = UiConfigBuilder.isCloseAuthPageReturnBack2(builder);
        isExpandAuthPageCheckedScope = UiConfigBuilder.isExpandAuthPageCheckedScope2(builder);
        // Copies the listener reference; a builder reused for several build() calls hands the same
        // listener to each config.
        uiClickListener = UiConfigBuilder.getUiClickListener2(builder);
        isLoadingHidden = UiConfigBuilder.isLoadingHidden2(builder);
        protocolShakePath = UiConfigBuilder.getProtocolShakePath2(builder);
        protocolAction = UiConfigBuilder.getProtocolAction2(builder);
        packageName = UiConfigBuilder.getPackageName2(builder);
        isOperatorPrivacyLast = UiConfigBuilder.isOperatorPrivacyLast2(builder);
        protocolGravity = UiConfigBuilder.getProtocolGravity2(builder);
        checkBoxLocation = UiConfigBuilder.getCheckBoxLocation2(builder);
        // Another shared reference: mutating the String[] later affects this config.
        privacyConectTexts = UiConfigBuilder.getPrivacyConectTexts2(builder);
        checkBoxWidth = UiConfigBuilder.getCheckBoxWidth2(builder);
        checkBoxHeight = UiConfigBuilder.getCheckBoxHeight2(builder);
        authPageUseDayLight = UiConfigBuilder.isAuthPageUseDayLight2(builder);
        // clauseLayoutResID and returnId come from the same builder setter call, so they are
        // copied as a pair.
        clauseLayoutResID = UiConfigBuilder.getClauseLayoutResID2(builder);
        returnId = UiConfigBuilder.getReturnId2(builder);
        checkTipText = UiConfigBuilder.getCheckTipText2(builder);
        privacy = UiConfigBuilder.getPrivacy2(builder);
        // Last assignment; replaces the true initializer with the builder's privacyBookSymbol.
        privacyBookSymbol = UiConfigBuilder.isPrivacyBookSymbol2(builder);
    }

    public Drawable getPageBackgroundDrawable() {
        return pageBackgroundDrawable;
    }

    public Drawable pageBackgroundDrawable;

    /**
     * False unless setLightColor(true) was called on the builder.
     */
    public boolean isLightColor() {
        return isLightColor;
    }


    /**
     * 0 unless setAuthPageWindowMode or setDialogWidth ran; the value is returned as stored, with
     * no check on its sign or size.
     */
    public int getDialogWidth() {
        return dialogWidth;
    }

    /**
     * Paired with getDialogWidth through setAuthPageWindowMode; setDialogHeight can also change it
     * alone.
     */
    public int getDialogHeight() {
        return dialogHeight;
    }

    public boolean isDialogBottom() {
        return dialogBottom;
    }

    public int getDialogOffsetX() {
        return dialogOffsetX;
    }

    public int getDialogOffsetY() {
        return dialogOffsetY;
    }

    /**
     * Color.WHITE by default via the builder's webNavColor initializer.
     */
    public int getWebNavColor() {
        return webNavColor;
    }

    /**
     * Color.BLACK by default via the builder.
     */
    public int getWebNavTextColor() {
        return webNavTextColor;
    }

    /**
     * 0 when setWebNavTextSize was never called.
     */
    public int getWebNavTextSize() {
        return webNavTextSize;
    }

    /**
     * Null by default; the builder stores whatever name string it receives.
     */
    public String getWebNavReturnImgPath() {
        return webNavReturnImgPath;
    }


    /**
     * False until setLogBtnToastHidden(true) is called.
     */
    public boolean isLogBtnToastHidden() {
        return isLogBtnToastHidden;
    }

    /**
     * @return 是否隐藏状态栏
     */
    public boolean isStatusBarHidden() {
        // False by default; the builder field has no initializer.
        return isStatusBarHidden;
    }

    /**
     * -1 unless setStatusBarUiFlag supplied another flag before build().
     */
    public int getStatusBarUiFlag() {
        return statusBarUiFlag;
    }

    /**
     * Color.WHITE by default.
     */
    public int getNavColor() {
        return navColor;
    }

    /**
     * Null unless setNavText was called.
     */
    public String getNavText() {
        return navText;
    }

    /**
     * Color.BLACK by default.
     */
    public int getNavTextColor() {
        return navTextColor;
    }

    /**
     * Independent of getNavTextSizeDp; both are returned as set, and 0 means not set.
     */
    public int getNavTextSize() {
        return navTextSize;
    }

    /**
     * Filled only by setNavTextSizeDp; 0 when never set.
     */
    public int getNavTextSizeDp() {
        return navTextSizeDp;
    }

    /**
     * Null by default; may coexist with getNavReturnImgDrawble.
     */
    public String getNavReturnImgPath() {
        return navReturnImgPath;
    }

    /**
     * False by default.
     */
    public boolean isNavReturnHidden() {
        return isNavReturnHidden;
    }

    /**
     * False by default.
     */
    public boolean isNavHidden() {
        return isNavHidden;
    }

    /**
     * Color.WHITE by default.
     */
    public int getNavBottomColor() {
        return navBottomColor;
    }

    /**
     * Separate from getStatusBarColor; both default to Color.WHITE but are set by different
     * builder setters.
     */
    public int getWebStatusBarColor() {
        return webStatusBarColor;
    }

    public boolean isCheckBoxHidden() {
        return isCheckBoxHidden;
    }

    /**
     * Distinct from getProtocolGravity: setProtocolLayoutGravity and setProtocolGravity write
     * different fields.
     */
    public int getProtocolLayoutGravity() {
        return protocolLayoutGravity;
    }

    /**
     * Independent of getPrivacyTextSize, which the two size setters share.
     */
    public int getPrivacyTextSizeDp() {
        return privacyTextSizeDp;
    }

    /**
     * The Drawable form of the unchecked image; getUncheckedImgPath holds the name form
     * separately.
     */
    public Drawable getUnCheckedImgDrawable() {
        return unCheckedImgDrawable;
    }

    /**
     * The Drawable form of the checked image; getCheckedImgPath holds the name separately.
     */
    public Drawable getCheckedImgDrawable() {
        return checkedImgDrawable;
    }

    /**
     * False unless setSwitchAccHidden(true) was called.
     */
    public boolean isSwitchAccHidden() {
        return isSwitchAccHidden;
    }

    /**
     * Null unless setSwitchAccText was called.
     */
    public String getSwitchAccText() {
        return switchAccText;
    }

    /**
     * Color.BLACK by default.
     */
    public int getSwitchAccTextColor() {
        return switchAccTextColor;
    }

    /**
     * 0 by default; getSwitchAccTextSizeDp is stored separately.
     */
    public int getSwitchAccTextSize() {
        return switchAccTextSize;
    }

    /**
     * getSwitchAccTextOffsetY and getSwitchAccTextOffsetY_B are independent values, both 0 by
     * default.
     */
    public int getSwitchAccTextOffsetY() {
        return switchAccTextOffsetY;
    }

    /**
     * See getSwitchAccTextOffsetY; set only through setSwitchAccTextOffsetY_B.
     */
    public int getSwitchAccTextOffsetY_B() {
        return switchAccTextOffsetY_B;
    }

    /**
     * 0 by default; set through setSwitchAccTextSizeDp.
     */
    public int getSwitchAccTextSizeDp() {
        return switchAccTextSizeDp;
    }

    /**
     * 0 unless setScreenOrientation was called.
     */
    public int getScreenOrientation() {
        return screenOrientation;
    }

    /**
     * Null by default; set through setPageBackgroundPath.
     */
    public String getPageBackgroundPath() {
        return pageBackgroundPath;
    }

    /**
     * Reflects only the deprecated builder setter; false when it was never called.
     */
    public boolean isPrivacyAlertNeedShow() {
        return isPrivacyAlertNeedShow;
    }

    /**
     * False by default.
     */
    public boolean isPrivacyAlertNeedAutoLogin() {
        return isPrivacyAlertNeedAutoLogin;
    }

    /**
     * False by default.
     */
    public boolean isPrivacyAlertMaskNeedShow() {
        return isPrivacyAlertMaskNeedShow;
    }

    /**
     * 0.0f by default; any float is accepted.
     */
    public float getPrivacyAlertMaskAlpha() {
        return privacyAlertMaskAlpha;
    }

    /**
     * 0.0f by default; any float is accepted.
     */
    public float getPrivacyAlertAlpha() {
        return privacyAlertAlpha;
    }

    /**
     * Color.WHITE by default.
     */
    public int getPrivacyAlertBackgroundColor() {
        return privacyAlertBackgroundColor;
    }

    /**
     * Null by default.
     */
    public String getPrivacyAlertEntryAnimation() {
        return privacyAlertEntryAnimation;
    }

    /**
     * Null by default.
     */
    public String getPrivacyAlertExitAnimation() {
        return privacyAlertExitAnimation;
    }

    /**
     * Returns the shared array itself, which can be null; callers that modify it also modify the
     * builder's copy.
     */
    public int[] getPrivacyAlertCornerRadiusArray() {
        return privacyAlertCornerRadiusArray;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertAlignment() {
        return privacyAlertAlignment;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertWidth() {
        return privacyAlertWidth;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertHeight() {
        return privacyAlertHeight;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertOffsetX() {
        return privacyAlertOffsetX;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertOffsetY() {
        return privacyAlertOffsetY;
    }

    /**
     * Color.WHITE by default.
     */
    public int getPrivacyAlertTitleBackgroundColor() {
        return privacyAlertTitleBackgroundColor;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertTitleAlignment() {
        return privacyAlertTitleAlignment;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertTitleOffsetX() {
        return privacyAlertTitleOffsetX;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertTitleOffsetY() {
        return privacyAlertTitleOffsetY;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertTitleTextSize() {
        return privacyAlertTitleTextSize;
    }

    /**
     * Color.BLACK by default.
     */
    public int getPrivacyAlertTitleColor() {
        return privacyAlertTitleColor;
    }

    /**
     * Color.WHITE by default.
     */
    public int getPrivacyAlertContentBackgroundColor() {
        return privacyAlertContentBackgroundColor;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertContentTextSize() {
        return privacyAlertContentTextSize;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertContentAlignment() {
        return privacyAlertContentAlignment;
    }

    /**
     * Defaults to the same literal as getClauseColor, -16007674, but the two are set
     * independently.
     */
    public int getPrivacyAlertContentColor() {
        return privacyAlertContentColor;
    }

    /**
     * Defaults to the same literal as getClauseBaseColor, -10066330, yet
     * setPrivacyAlertContentBaseColor and setClauseBaseColor change them independently.
     */
    public int getPrivacyAlertContentBaseColor() {
        return privacyAlertContentBaseColor;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertContentHorizontalMargin() {
        return privacyAlertContentHorizontalMargin;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertContentVerticalMargin() {
        return privacyAlertContentVerticalMargin;
    }

    /**
     * Null by default; the name form of the alert button background.
     */
    public String getPrivacyAlertBtnBackgroundImgPath() {
        return privacyAlertBtnBackgroundImgPath;
    }

    /**
     * Null by default; the Drawable form of the alert button background.
     */
    public Drawable getPrivacyAlertBtnBackgroundImgDrawable() {
        return privacyAlertBtnBackgroundImgDrawable;
    }

    /**
     * Color.BLACK by default.
     */
    public int getPrivacyAlertBtnTextColor() {
        return privacyAlertBtnTextColor;
    }

    /**
     * Null by default; kept separately from the int color.
     */
    public String getPrivacyAlertBtnTextColorPath() {
        return privacyAlertBtnTextColorPath;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertBtnTextSize() {
        return privacyAlertBtnTextSize;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertBtnWidth() {
        return privacyAlertBtnWidth;
    }

    /**
     * 0 by default; the method name is spelled as the field.
     */
    public int getPrivacyAlertBtnHeigth() {
        return privacyAlertBtnHeigth;
    }

    /**
     * False by default.
     */
    public boolean isPrivacyAlertCloseBtnShow() {
        return privacyAlertCloseBtnShow;
    }

    /**
     * Null by default.
     */
    public String getPrivacyAlertCloseImagPath() {
        return privacyAlertCloseImagPath;
    }

    /**
     * Null by default.
     */
    public ImageView.ScaleType getPrivacyAlertCloseScaleType() {
        return privacyAlertCloseScaleType;
    }

    /**
     * Null by default.
     */
    public Drawable getPrivacyAlertCloseImagDrawable() {
        return privacyAlertCloseImagDrawable;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertCloseImgWidth() {
        return privacyAlertCloseImgWidth;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyAlertCloseImgHeight() {
        return privacyAlertCloseImgHeight;
    }

    /**
     * False by default.
     */
    public boolean isTapPrivacyAlertMaskCloseAlert() {
        return isTapPrivacyAlertMaskCloseAlert;
    }

    /**
     * False by default.
     */
    public boolean isCloseAuthPageReturnBack() {
        return isCloseAuthPageReturnBack;
    }

    /**
     * False by default.
     */
    public boolean isExpandAuthPageCheckedScope() {
        return isExpandAuthPageCheckedScope;
    }


    /**
     * Null when no listener was given to the builder.
     */
    public UiClickListener getUiClickListener() {
        return uiClickListener;
    }

    /**
     * False by default.
     */
    public boolean isLoadingHidden() {
        return isLoadingHidden;
    }

    /**
     * 0 by default.
     */
    public int getProtocolGravity() {
        return protocolGravity;
    }

    /**
     * False by default.
     */
    public boolean isOperatorPrivacyLast() {
        return isOperatorPrivacyLast;
    }


    /**
     * 0 by default.
     */
    public int getCheckBoxLocation() {
        return checkBoxLocation;
    }

    /**
     * Returns the shared array or null.
     */
    public String[] getPrivacyConectTexts() {
        return privacyConectTexts;
    }

    /**
     * 0 by default.
     */
    public int getCheckBoxWidth() {
        return checkBoxWidth;
    }

    /**
     * 0 by default.
     */
    public int getCheckBoxHeight() {
        return checkBoxHeight;
    }

    /**
     * False by default.
     */
    public boolean isAuthPageUseDayLight() {
        return authPageUseDayLight;
    }

    /**
     * Null by default.
     */
    public String getCheckedImgPath() {
        return checkedImgPath;
    }

    /**
     * 0 unless setClauseLayoutResID was called.
     */
    public int getClauseLayoutResID() {
        return clauseLayoutResID;
    }

    /**
     * Set together with getClauseLayoutResID by setClauseLayoutResID.
     */
    public String getReturnId() {
        return returnId;
    }

    /**
     * Null by default.
     */
    public String getCheckTipText() {
        return checkTipText;
    }

    /**
     * Null by default.
     */
    public String getPrivacy() {
        return privacy;
    }

    /**
     * True unless setPrivacyBookSymbol(false) was called.
     */
    public boolean isPrivacyBookSymbol() {
        return privacyBookSymbol;
    }

    /**
     * Color.WHITE by default.
     */
    public int getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * May come from setActivityIn or from the second argument of setAuthPageActOut(in, out).
     */
    public String getActivityIn() {
        return activityIn;
    }

    /**
     * May come from setActivityOut or from the second argument of setAuthPageActIn(in, out).
     */
    public String getActivityOut() {
        return activityOut;
    }

    /**
     * Set by either overload of setAuthPageActIn.
     */
    public String getAuthPageActIn() {
        return authPageActIn;
    }

    /**
     * Set by either overload of setAuthPageActOut.
     */
    public String getAuthPageActOut() {
        return authPageActOut;
    }

    /**
     * 0 when no layout was supplied.
     */
    public int getLayoutResID() {
        return layoutResID;
    }

    /**
     * 0 by default; getNumberSizeDp is stored separately.
     */
    public int getNumberSize() {
        return numberSize;
    }

    /**
     * Color.BLACK by default.
     */
    public int getNumberColor() {
        return numberColor;
    }

    /**
     * 0 by default.
     */
    public int getNumberOffsetX() {
        return numberOffsetX;
    }

    /**
     * 0 by default.
     */
    public int getNumFieldOffsetY() {
        return numFieldOffsetY;
    }

    /**
     * 0 by default.
     */
    public int getNumFieldOffsetY_B() {
        return numFieldOffsetY_B;
    }

    /**
     * Null by default.
     */
    public String getLogBtnText() {
        return logBtnText;
    }

    /**
     * 0 by default; getLogBtnTextSizeDp is stored separately.
     */
    public int getLogBtnTextSize() {
        return logBtnTextSize;
    }

    /**
     * Color.BLACK by default.
     */
    public int getLogBtnTextColor() {
        return logBtnTextColor;
    }

    /**
     * Last value from either setLogBtnBackgroundPath or setLogBtnImgPath.
     */
    public String getLogBtnBackgroundPath() {
        return logBtnBackgroundPath;
    }

    /**
     * 0 by default.
     */
    public int getLogBtnWidth() {
        return logBtnWidth;
    }

    /**
     * 0 by default.
     */
    public int getLogBtnHeight() {
        return logBtnHeight;
    }

    /**
     * Last value from setLogBtnMarginLeft or setLogBtnMarginLeftAndRight.
     */
    public int getLogBtnMarginLeft() {
        return logBtnMarginLeft;
    }

    /**
     * Last value from setLogBtnMarginRight or setLogBtnMarginLeftAndRight.
     */
    public int getLogBtnMarginRight() {
        return logBtnMarginRight;
    }

    /**
     * 0 by default.
     */
    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    /**
     * 0 by default.
     */
    public int getLogBtnOffsetY_B() {
        return logBtnOffsetY_B;
    }

    /**
     * Null by default.
     */
    public String getUncheckedImgPath() {
        return uncheckedImgPath;
    }

    /**
     * False by default.
     */
    public boolean isPrivacyState() {
        return privacyState;
    }

    /**
     * Returns the builder's text, which starts as its field initializer.
     */
    public String getPrivacyBefore() {
        return privacyBefore;
    }

    /**
     * Returns the builder's text, which starts as its field initializer.
     */
    public String getPrivacyEnd() {
        return privacyEnd;
    }

    /**
     * Null unless set by setAppPrivacyOne or setClauseName.
     */
    public String getClauseName() {
        return clauseName;
    }

    /**
     * Null unless set by setAppPrivacyOne or setClauseUrl.
     */
    public String getClauseUrl() {
        return clauseUrl;
    }

    /**
     * Null unless set by setAppPrivacyTwo or setClauseName2.
     */
    public String getClauseName2() {
        return clauseName2;
    }

    /**
     * Null unless set by setAppPrivacyTwo or setClauseUrl2.
     */
    public String getClauseUrl2() {
        return clauseUrl2;
    }

    /**
     * Null unless set by setAppPrivacyThree or setClauseName3.
     */
    public String getClauseName3() {
        return clauseName3;
    }

    /**
     * Null unless set by setAppPrivacyThree or setClauseUrl3.
     */
    public String getClauseUrl3() {
        return clauseUrl3;
    }

    /**
     * Null by default.
     */
    public Drawable getNavReturnImgDrawble() {
        return navReturnImgDrawble;
    }

    /**
     * Null by default.
     */
    public AbstractViewDelegate getAbstractViewDelegate() {
        return abstractViewDelegate;
    }

    /**
     * 0 by default.
     */
    public int getNumberLayoutGravity() {
        return numberLayoutGravity;
    }

    /**
     * 0 by default.
     */
    public int getNumberSizeDp() {
        return numberSizeDp;
    }

    /**
     * 0 by default.
     */
    public int getLogBtnOffsetX() {
        return logBtnOffsetX;
    }

    /**
     * 0 by default.
     */
    public int getLogBtnLayoutGravity() {
        return logBtnLayoutGravity;
    }

    /**
     * 0 by default.
     */
    public int getLogBtnTextSizeDp() {
        return logBtnTextSizeDp;
    }

    /**
     * Null by default.
     */
    public Drawable getLogBtnBackgroundDrawable() {
        return logBtnBackgroundDrawable;
    }

    /**
     * Null by default.
     */
    public Drawable getLoadingImgDrawable() {
        return loadingImgDrawable;
    }

    /**
     * Null by default.
     */
    public String getLoadingImgPath() {
        return loadingImgPath;
    }

    /**
     * Null by default.
     */
    public String getVendorPrivacyPrefix() {
        return vendorPrivacyPrefix;
    }

    /**
     * Null by default.
     */
    public String getVendorPrivacySuffix() {
        return vendorPrivacySuffix;
    }

    /**
     * Last value from setAppPrivacySize or setPrivacyTextSize.
     */
    public int getPrivacyTextSize() {
        return privacyTextSize;
    }

    /**
     * -10066330 by default.
     */
    public int getClauseBaseColor() {
        return clauseBaseColor;
    }

    /**
     * -16007674 by default.
     */
    public int getClauseColor() {
        return clauseColor;
    }

    /**
     * Last value from setPrivacyMargin or setPrivacyMarginLeft.
     */
    public int getPrivacyMarginLeft() {
        return privacyMarginLeft;
    }

    /**
     * Last value from setPrivacyMargin or setPrivacyMarginRight.
     */
    public int getPrivacyMarginRight() {
        return privacyMarginRight;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyOffsetY() {
        return privacyOffsetY;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyOffsetY_B() {
        return privacyOffsetY_B;
    }

    /**
     * Null by default.
     */
    public String getProtocolShakePath() {
        return protocolShakePath;
    }

    /**
     * Null by default.
     */
    public String getProtocolAction() {
        return protocolAction;
    }

    /**
     * Null by default.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 0 by default.
     */
    public int getPrivacyOffsetX() {
        return privacyOffsetX;
    }

    /**
     * Static nested class, so a builder can be made without an AuthUiConfig. Its public fields can
     * also be assigned directly, bypassing the setters. build() reads whatever the fields hold at
     * that moment.
     */
    public static class UiConfigBuilder {
        /**
         * Source of the default status bar color that the config actually ends up with.
         */
        public int statusBarColor = DEFALUT_WHITE_COLOR; //白
        public boolean isLightColor;
        public int layoutResID;
        public AbstractViewDelegate abstractViewDelegate;
        public int numberSize;
        public int numberColor = DEFAULT_BLACK_COLOR;  //黑
        public int numberOffsetX;
        public int numFieldOffsetY;
        public int numFieldOffsetY_B;
        public String logBtnText;
        public int logBtnTextSize;
        public int logBtnTextColor = DEFAULT_BLACK_COLOR; //黑
        public String logBtnBackgroundPath;
        public int logBtnWidth;
        public int logBtnHeight;
        public int logBtnMarginLeft;
        public int logBtnMarginRight;
        public int logBtnOffsetY;
        public int logBtnOffsetY_B;
        public String checkedImgPath;
        public String uncheckedImgPath;
        public boolean privacyState;
        public String privacyBefore = "我已阅读并同意";
        public String privacyEnd = "并使用本机号码登录";
        public String clauseName;
        public String clauseUrl;
        public String clauseName2;
        public String clauseUrl2;
        public String clauseName3;
        public String clauseUrl3;
        public int privacyTextSize;
        /**
         * Default base color for the clause line; it is the same literal as
         * privacyAlertContentBaseColor's default.
         */
        public int clauseBaseColor = -10066330;
        /**
         * Default clause color; it is the same literal as privacyAlertContentColor's default.
         */
        public int clauseColor = -16007674;
        public int privacyMarginLeft;
        public int privacyMarginRight;
        public int privacyOffsetY;
        public int privacyOffsetY_B;
        public String authPageActIn;
        public String activityOut;
        public String authPageActOut;
        public String activityIn;
        public int dialogWidth;
        public int dialogHeight;
        public int webNavColor = DEFALUT_WHITE_COLOR; //白
        public int webNavTextColor = DEFAULT_BLACK_COLOR; //黑
        public int webNavTextSize;
        public String webNavReturnImgPath;
        public boolean isLogBtnToastHidden;
        public boolean isStatusBarHidden;
        /**
         * -1 is the starting flag value and reaches the config unless setStatusBarUiFlag is
         * called.
         */
        public int statusBarUiFlag = -1;
        public int navColor = DEFALUT_WHITE_COLOR; //白
        public String navText;
        public int navTextColor = DEFAULT_BLACK_COLOR; //黑
        public int navTextSize;
        public int navTextSizeDp;
        public String navReturnImgPath;
        public boolean isNavReturnHidden;
        public boolean isNavHidden;
        public int navBottomColor = DEFALUT_WHITE_COLOR; //白
        public int webStatusBarColor = DEFALUT_WHITE_COLOR; //白
        public Drawable navReturnImgDrawble;
        public int numberLayoutGravity;
        public int numberSizeDp;
        public int logBtnOffsetX;
        public int logBtnLayoutGravity;
        public int logBtnTextSizeDp;
        public Drawable logBtnBackgroundDrawable;
        public Drawable loadingImgDrawable;
        public String loadingImgPath;
        public String vendorPrivacyPrefix;
        public String vendorPrivacySuffix;
        public int protocolLayoutGravity;
        public int privacyOffsetX;
        public int privacyTextSizeDp;
        public Drawable unCheckedImgDrawable;
        public Drawable checkedImgDrawable;
        public boolean isSwitchAccHidden;
        public String switchAccText;
        public int switchAccTextColor = DEFAULT_BLACK_COLOR; //黑
        public int switchAccTextSize;
        public int switchAccTextOffsetY;
        public int switchAccTextOffsetY_B;
        public int switchAccTextSizeDp;
        public int screenOrientation;
        public String pageBackgroundPath;
        public boolean isPrivacyAlertNeedShow;
        public boolean isPrivacyAlertNeedAutoLogin;
        public boolean isPrivacyAlertMaskNeedShow;
        public float privacyAlertMaskAlpha;
        public float privacyAlertAlpha;
        public int privacyAlertBackgroundColor = DEFALUT_WHITE_COLOR; //白
        public String privacyAlertEntryAnimation;
        public String privacyAlertExitAnimation;
        public int[] privacyAlertCornerRadiusArray;
        public int privacyAlertAlignment;
        public int privacyAlertWidth;
        public int privacyAlertHeight;
        public int privacyAlertOffsetX;
        public int privacyAlertOffsetY;
        public int privacyAlertTitleBackgroundColor = DEFALUT_WHITE_COLOR; //白
        public int privacyAlertTitleAlignment;
        public int privacyAlertTitleOffsetX;
        public int privacyAlertTitleOffsetY;
        public int privacyAlertTitleTextSize;
        public int privacyAlertTitleColor = DEFAULT_BLACK_COLOR; //黑
        public int privacyAlertContentBackgroundColor = DEFALUT_WHITE_COLOR; //白
        public int privacyAlertContentTextSize;
        public int privacyAlertContentAlignment;
        public int privacyAlertContentHorizontalMargin;
        public int privacyAlertContentVerticalMargin;
        public String privacyAlertBtnBackgroundImgPath;
        public Drawable privacyAlertBtnBackgroundImgDrawable;
        public int privacyAlertBtnTextColor = DEFAULT_BLACK_COLOR; //黑
        public String privacyAlertBtnTextColorPath;
        public int privacyAlertBtnTextSize;
        public int privacyAlertBtnWidth;
        public int privacyAlertBtnHeigth;
        public boolean privacyAlertCloseBtnShow;
        public String privacyAlertCloseImagPath;
        public ImageView.ScaleType privacyAlertCloseScaleType;
        public Drawable privacyAlertCloseImagDrawable;
        public int privacyAlertCloseImgWidth;
        public int privacyAlertCloseImgHeight;
        public boolean isTapPrivacyAlertMaskCloseAlert;
        public boolean isCloseAuthPageReturnBack;
        public boolean isExpandAuthPageCheckedScope;
        /**
         * Starts true, so the privacy book symbol option is on unless turned off.
         */
        public boolean privacyBookSymbol = true;
        public UiClickListener uiClickListener;
        /**
         * Same literal default as clauseColor, kept in a separate field.
         */
        public int privacyAlertContentColor = -16007674;
        /**
         * Same literal default as clauseBaseColor, kept in a separate field.
         */
        public int privacyAlertContentBaseColor = -10066330;
        public boolean isLoadingHidden;
        public String protocolShakePath;
        public String protocolAction;
        public String packageName;
        public boolean isOperatorPrivacyLast;
        public int protocolGravity;
        public int checkBoxLocation;
        public String[] privacyConectTexts;
        public int checkBoxWidth;
        public int checkBoxHeight;
        public boolean authPageUseDayLight;
        public int clauseLayoutResID;
        public String returnId;
        public String checkTipText;
        public String privacy;

        /**
         * Empty: every default comes from the field initializers above.
         */
        public UiConfigBuilder() {
        }

        /**
         * Stores the color as given; each setter returns this so calls can be chained.
         */
        public UiConfigBuilder setWebNavColor(int webNavColor) {
            this.webNavColor = webNavColor;
            return this;
        }

        public UiConfigBuilder setWebNavTextColor(int colorInt) {
            this.webNavTextColor = colorInt;
            return this;
        }

        public UiConfigBuilder setWebNavTextSize(int sizeInDp) {
            this.webNavTextSize = sizeInDp;
            return this;
        }

        public UiConfigBuilder setWebNavReturnImgPath(String name) {
            this.webNavReturnImgPath = name;
            return this;
        }

        /**
         * Writes both clause color fields at once, the same fields setClauseBaseColor and
         * setClauseColor write, so later single calls override this pair.
         */
        public UiConfigBuilder setAppPrivacyColor(int privacyBeforeColor, int privacyAfterColor) {
            this.clauseBaseColor = privacyBeforeColor;
            this.clauseColor = privacyAfterColor;
            return this;
        }

        /**
         * Writes the first name/URL pair, the same fields setClauseName and setClauseUrl write; a
         * null argument is stored as null.
         */
        public UiConfigBuilder setAppPrivacyOne(String privacyName, String privacyUrl) {
            this.clauseName = privacyName;
            this.clauseUrl = privacyUrl;
            return this;
        }

        /**
         * Second-pair counterpart of setAppPrivacyOne.
         */
        public UiConfigBuilder setAppPrivacyTwo(String privacyName, String privacyUrl) {
            this.clauseName2 = privacyName;
            this.clauseUrl2 = privacyUrl;
            return this;
        }

        /**
         * Third-pair counterpart of setAppPrivacyOne.
         */
        public UiConfigBuilder setAppPrivacyThree(String privacyName, String privacyUrl) {
            this.clauseName3 = privacyName;
            this.clauseUrl3 = privacyUrl;
            return this;
        }

        /**
         * Shares privacyTextSize with setPrivacyTextSize; the later call wins.
         */
        public UiConfigBuilder setAppPrivacySize(int size) {
            this.privacyTextSize = size;
            return this;
        }

        /**
         * Same field as setAppPrivacySize.
         */
        public UiConfigBuilder setPrivacyTextSize(int sizeUnDp) {
            this.privacyTextSize = sizeUnDp;
            return this;
        }

        /**
         * Sets only the page-in animation name, leaving activityOut untouched.
         */
        public UiConfigBuilder setAuthPageActIn(String in) {
            this.authPageActIn = in;
            return this;
        }

        /**
         * Also writes activityOut, so a prior setActivityOut value is replaced; for example
         * setActivityOut("x").setAuthPageActIn("a", "b") leaves activityOut as "b".
         */
        public UiConfigBuilder setAuthPageActIn(String in, String out) {
            this.authPageActIn = in;
            this.activityOut = out;
            return this;
        }

        /**
         * Sets only authPageActOut, leaving activityIn untouched.
         */
        public UiConfigBuilder setAuthPageActOut(String in) {
            this.authPageActOut = in;
            return this;
        }

        /**
         * Also writes activityIn, overriding any earlier setActivityIn call.
         */
        public UiConfigBuilder setAuthPageActOut(String in, String out) {
            this.authPageActOut = in;
            this.activityIn = out;
            return this;
        }

        /**
         * May be overridden by a later setAuthPageActOut(in, out).
         */
        public UiConfigBuilder setActivityIn(String in) {
            this.activityIn = in;
            return this;
        }

        /**
         * May be overridden by a later setAuthPageActIn(in, out).
         */
        public UiConfigBuilder setActivityOut(String out) {
            this.activityOut = out;
            return this;
        }

        public UiConfigBuilder setLoadingImgDrawable(Drawable drawable) {
            this.loadingImgDrawable = drawable;
            return this;
        }

        public UiConfigBuilder setScreenOrientation(int orientation) {
            this.screenOrientation = orientation;
            return this;
        }

        public UiConfigBuilder setPageBackgroundPath(String path) {
            this.pageBackgroundPath = path;
            return this;
        }

        public UiConfigBuilder setPageBackgroundDrawable(Drawable drawable) {
            return this;
        }

        /**
         * Marked deprecated, which only yields compile-time warnings; the call still writes the
         * flag.
         */
        @Deprecated
        public UiConfigBuilder setPrivacyAlertNeedShow(boolean show) {
            this.isPrivacyAlertNeedShow = show;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertNeedAutoLogin(boolean autoLogin) {
            this.isPrivacyAlertNeedAutoLogin = autoLogin;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertMaskNeedShow(boolean show) {
            this.isPrivacyAlertMaskNeedShow = show;
            return this;
        }

        /**
         * No range check; the float is stored as given.
         */
        public UiConfigBuilder setPrivacyAlertMaskAlpha(float alpaha) {
            this.privacyAlertMaskAlpha = alpaha;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertAlpha(float alpaha) {
            this.privacyAlertAlpha = alpaha;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertBackgroundColor(int backgroundColorInt) {
            this.privacyAlertBackgroundColor = backgroundColorInt;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertEntryAnimation(String entryAnimation) {
            this.privacyAlertEntryAnimation = entryAnimation;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertExitAnimation(String exitAnimation) {
            this.privacyAlertExitAnimation = exitAnimation;
            return this;
        }

        /**
         * Stores the caller's array reference directly without copying.
         */
        public UiConfigBuilder setPrivacyAlertCornerRadiusArray(int[] cornerRadiusArray) {
            this.privacyAlertCornerRadiusArray = cornerRadiusArray;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertAlignment(int alignment) {
            this.privacyAlertAlignment = alignment;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertWidth(int width) {
            this.privacyAlertWidth = width;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertHeight(int height) {
            this.privacyAlertHeight = height;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertOffsetX(int offsetX) {
            this.privacyAlertOffsetX = offsetX;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertOffsetY(int offsetY) {
            this.privacyAlertOffsetY = offsetY;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertTitleBackgroundColor(int backgroundColorInt) {
            this.privacyAlertTitleBackgroundColor = backgroundColorInt;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertTitleAlignment(int alignment) {
            this.privacyAlertTitleAlignment = alignment;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertTitleOffsetX(int offsetX) {
            this.privacyAlertTitleOffsetX = offsetX;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertTitleOffsetY(int offsetY) {
            this.privacyAlertTitleOffsetY = offsetY;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertTitleTextSize(int sizeInSp) {
            this.privacyAlertTitleTextSize = sizeInSp;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertTitleColor(int colorInt) {
            this.privacyAlertTitleColor = colorInt;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertContentBackgroundColor(int backgroundColorInt) {
            this.privacyAlertContentBackgroundColor = backgroundColorInt;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertContentTextSize(int sizeInSp) {
            this.privacyAlertContentTextSize = sizeInSp;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertContentAlignment(int alignment) {
            this.privacyAlertContentAlignment = alignment;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertContentBaseColor(int colorInt) {
            this.privacyAlertContentBaseColor = colorInt;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertContentColor(int colorInt) {
            this.privacyAlertContentColor = colorInt;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertContentHorizontalMargin(int horizontalMargin) {
            this.privacyAlertContentHorizontalMargin = horizontalMargin;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertContentVerticalMargin(int verticalMargin) {
            this.privacyAlertContentVerticalMargin = verticalMargin;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertBtnBackgroundImgPath(String imgName) {
            this.privacyAlertBtnBackgroundImgPath = imgName;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertBtnBackgroundImgDrawable(Drawable drawable) {
            this.privacyAlertBtnBackgroundImgDrawable = drawable;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertBtnTextColor(int colorInt) {
            this.privacyAlertBtnTextColor = colorInt;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertBtnTextColorPath(String colorPath) {
            this.privacyAlertBtnTextColorPath = colorPath;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertBtnTextSize(int sizeInSp) {
            this.privacyAlertBtnTextSize = sizeInSp;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertBtnWidth(int width) {
            this.privacyAlertBtnWidth = width;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertBtnHeigth(int height) {
            this.privacyAlertBtnHeigth = height;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertCloseBtnShow(boolean isShow) {
            this.privacyAlertCloseBtnShow = isShow;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertCloseImagPath(String imgName) {
            this.privacyAlertCloseImagPath = imgName;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertCloseScaleType(ImageView.ScaleType scaleType) {
            this.privacyAlertCloseScaleType = scaleType;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertCloseImagDrawable(Drawable drawable) {
            this.privacyAlertCloseImagDrawable = drawable;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertCloseImgWidth(int width) {
            this.privacyAlertCloseImgWidth = width;
            return this;
        }

        public UiConfigBuilder setPrivacyAlertCloseImgHeight(int height) {
            this.privacyAlertCloseImgHeight = height;
            return this;
        }

        public UiConfigBuilder setTapPrivacyAlertMaskCloseAlert(boolean isClose) {
            this.isTapPrivacyAlertMaskCloseAlert = isClose;
            return this;
        }

        public UiConfigBuilder setCloseAuthPageReturnBack(boolean is) {
            this.isCloseAuthPageReturnBack = is;
            return this;
        }

        public UiConfigBuilder setExpandAuthPageCheckedScope(boolean is) {
            this.isExpandAuthPageCheckedScope = is;
            return this;
        }

        /**
         * Sets the layout ID and its delegate together, overriding setLayoutResID and
         * setAbstractViewDelegate when called after them.
         */
        public UiConfigBuilder setAuthLayoutResID(int layoutResId, AbstractViewDelegate authLayoutDelegate) {
            this.layoutResID = layoutResId;
            this.abstractViewDelegate = authLayoutDelegate;
            return this;
        }

        /**
         * Leaves abstractViewDelegate as it was.
         */
        public UiConfigBuilder setLayoutResID(int layoutResId) {
            this.layoutResID = layoutResId;
            return this;
        }

        /**
         * Leaves layoutResID as it was.
         */
        public UiConfigBuilder setAbstractViewDelegate(AbstractViewDelegate delegate) {
            this.abstractViewDelegate = delegate;
            return this;
        }

        public UiConfigBuilder setUiClickListener(UiClickListener listener) {
            this.uiClickListener = listener;
            return this;
        }

        public UiConfigBuilder setLoadingHidden(boolean isHidden) {
            this.isLoadingHidden = isHidden;
            return this;
        }

        public UiConfigBuilder setProtocolGravity(int gravity) {
            this.protocolGravity = gravity;
            return this;
        }

        public UiConfigBuilder setPrivacyState(boolean state) {
            this.privacyState = state;
            return this;
        }

        public UiConfigBuilder setOperatorPrivacyLast(boolean isLast) {
            this.isOperatorPrivacyLast = isLast;
            return this;
        }

        public UiConfigBuilder setPrivacyBookSymbol(boolean hasSymbol) {
            this.privacyBookSymbol = hasSymbol;
            return this;
        }

        public UiConfigBuilder setCheckBoxLocation(int location) {
            this.checkBoxLocation = location;
            return this;
        }

        /**
         * Stores the caller's array reference without copying.
         */
        public UiConfigBuilder setPrivacyConectTexts(String[] texts) {
            this.privacyConectTexts = texts;
            return this;
        }

        public UiConfigBuilder setProtocolShakePath(String path) {
            this.protocolShakePath = path;
            return this;
        }

        public UiConfigBuilder setProtocolAction(String action) {
            this.protocolAction = action;
            return this;
        }

        public UiConfigBuilder setCheckTipText(String text) {
            this.checkTipText = text;
            return this;
        }

        public UiConfigBuilder setPrivacy(String privacy) {
            this.privacy = privacy;
            return this;
        }

        public UiConfigBuilder setCheckBoxWidth(int width) {
            this.checkBoxWidth = width;
            return this;
        }

        public UiConfigBuilder setCheckBoxHeight(int height) {
            this.checkBoxHeight = height;
            return this;
        }

        public UiConfigBuilder setPackageName(String pack) {
            this.packageName = pack;
            return this;
        }

        public UiConfigBuilder setAuthPageUseDayLight(boolean isClose) {
            this.authPageUseDayLight = isClose;
            return this;
        }

        public UiConfigBuilder setCheckBoxHidden(boolean isClose) {
            return this;
        }

        /**
         * The only setter that writes returnId.
         */
        public UiConfigBuilder setClauseLayoutResID(int clauseLayoutResId, String clauseId) {
            this.clauseLayoutResID = clauseLayoutResId;
            this.returnId = clauseId;
            return this;
        }

        public UiConfigBuilder setStatusBarColor(int colorInt) {
            this.statusBarColor = colorInt;
            return this;
        }

        public UiConfigBuilder setLightColor(boolean isLight) {
            this.isLightColor = isLight;
            return this;
        }

        public UiConfigBuilder setWebStatusBarColor(int webColor) {
            this.webStatusBarColor = webColor;
            return this;
        }

        public UiConfigBuilder setNumberColor(int colprInt) {
            this.numberColor = colprInt;
            return this;
        }

        public UiConfigBuilder setNumberSize(int sizeInSp) {
            this.numberSize = sizeInSp;
            return this;
        }

        public UiConfigBuilder setNumFieldOffsetY(int offsetY) {
            this.numFieldOffsetY = offsetY;
            return this;
        }

        public UiConfigBuilder setNumFieldOffsetY_B(int offsetY_B) {
            this.numFieldOffsetY_B = offsetY_B;
            return this;
        }

        public UiConfigBuilder setNumberOffsetX(int offsetX) {
            this.numberOffsetX = offsetX;
            return this;
        }

        public UiConfigBuilder setLogBtnBackgroundPath(String bgPath) {
            this.logBtnBackgroundPath = bgPath;
            return this;
        }

        /**
         * Writes logBtnBackgroundPath, the same field as setLogBtnBackgroundPath.
         */
        public UiConfigBuilder setLogBtnImgPath(String imgName) {
            this.logBtnBackgroundPath = imgName;
            return this;
        }

        public UiConfigBuilder setLogBtnText(String btnText) {
            this.logBtnText = btnText;
            return this;
        }

        public UiConfigBuilder setLogBtnTextColor(int colorInt) {
            this.logBtnTextColor = colorInt;
            return this;
        }

        public UiConfigBuilder setLogBtnTextSize(int sizeInSp) {
            this.logBtnTextSize = sizeInSp;
            return this;
        }

        public UiConfigBuilder setLogBtnWidth(int width) {
            this.logBtnWidth = width;
            return this;
        }

        public UiConfigBuilder setLogBtnHeight(int height) {
            this.logBtnHeight = height;
            return this;
        }

        public UiConfigBuilder setLogBtnMarginLeft(int marginLeft) {
            this.logBtnMarginLeft = marginLeft;
            return this;
        }

        public UiConfigBuilder setLogBtnMarginRight(int marginRight) {
            this.logBtnMarginRight = marginRight;
            return this;
        }

        /**
         * Sets both login button margins to one value; for example 16 makes both 16.
         */
        public UiConfigBuilder setLogBtnMarginLeftAndRight(int marginLeftAndRight) {
            this.logBtnMarginLeft = marginLeftAndRight;
            this.logBtnMarginRight = marginLeftAndRight;
            return this;
        }

        public UiConfigBuilder setLogBtnOffsetY(int offsetY) {
            this.logBtnOffsetY = offsetY;
            return this;
        }

        public UiConfigBuilder setLogBtnOffsetY_B(int offsetY_B) {
            this.logBtnOffsetY_B = offsetY_B;
            return this;
        }

        public UiConfigBuilder setCheckedImgPath(String imgName) {
            this.checkedImgPath = imgName;
            return this;
        }

        public UiConfigBuilder setUncheckedImgPath(String imgName) {
            this.uncheckedImgPath = imgName;
            return this;
        }

        public UiConfigBuilder setPrivacyBefore(String before) {
            this.privacyBefore = before;
            return this;
        }

        public UiConfigBuilder setPrivacyEnd(String privacyEnd) {
            this.privacyEnd = privacyEnd;
            return this;
        }

        public UiConfigBuilder setClauseName(String clauseName) {
            this.clauseName = clauseName;
            return this;
        }

        public UiConfigBuilder setClauseUrl(String clauseUrl) {
            this.clauseUrl = clauseUrl;
            return this;
        }

        public UiConfigBuilder setClauseName2(String clauseName2) {
            this.clauseName2 = clauseName2;
            return this;
        }

        public UiConfigBuilder setClauseUrl2(String clauseUrl2) {
            this.clauseUrl2 = clauseUrl2;
            return this;
        }

        public UiConfigBuilder setClauseName3(String clauseName3) {
            this.clauseName3 = clauseName3;
            return this;
        }

        public UiConfigBuilder setClauseUrl3(String clauseUrl3) {
            this.clauseUrl3 = clauseUrl3;
            return this;
        }

        public UiConfigBuilder setClauseBaseColor(int colorInt) {
            this.clauseBaseColor = colorInt;
            return this;
        }

        public UiConfigBuilder setClauseColor(int colorInt) {
            this.clauseColor = colorInt;
            return this;
        }

        /**
         * Sets both privacy margins to one value, overriding earlier single-side calls.
         */
        public UiConfigBuilder setPrivacyMargin(int margin) {
            this.privacyMarginLeft = margin;
            this.privacyMarginRight = margin;
            return this;
        }

        public UiConfigBuilder setPrivacyMarginLeft(int marginLeft) {
            this.privacyMarginLeft = marginLeft;
            return this;
        }

        public UiConfigBuilder setPrivacyMarginRight(int marginRight) {
            this.privacyMarginRight = marginRight;
            return this;
        }

        public UiConfigBuilder setPrivacyOffsetY(int offsetY) {
            this.privacyOffsetY = offsetY;
            return this;
        }

        public UiConfigBuilder setPrivacyOffsetY_B(int offsetY_B) {
            this.privacyOffsetY_B = offsetY_B;
            return this;
        }

        /**
         * Sets both dialog sizes at once, the same fields setDialogWidth and setDialogHeight
         * write.
         */
        public UiConfigBuilder setAuthPageWindowMode(int width, int height) {
            this.dialogWidth = width;
            this.dialogHeight = height;
            return this;
        }

        public UiConfigBuilder setDialogWidth(int width) {
            this.dialogWidth = width;
            return this;
        }

        public UiConfigBuilder setDialogHeight(int height) {
            this.dialogHeight = height;
            return this;
        }

        public UiConfigBuilder setDialogBottom(boolean isBottom) {
            return this;
        }

        public UiConfigBuilder setDialogOffsetX(int offsetX) {
            return this;
        }

        public UiConfigBuilder setDialogOffsetY(int offsetY) {
            return this;
        }

        public UiConfigBuilder setLogBtnToastHidden(boolean isHidden) {
            this.isLogBtnToastHidden = isHidden;
            return this;
        }

        public UiConfigBuilder setStatusBarHidden(boolean isHidden) {
            this.isStatusBarHidden = isHidden;
            return this;
        }

        public UiConfigBuilder setStatusBarUiFlag(int flag) {
            this.statusBarUiFlag = flag;
            return this;
        }

        public UiConfigBuilder setNavColor(int navColor) {
            this.navColor = navColor;
            return this;
        }

        public UiConfigBuilder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public UiConfigBuilder setNavTextColor(int colorInt) {
            this.navTextColor = colorInt;
            return this;
        }

        public UiConfigBuilder setNavTextSize(int textSize) {
            this.navTextSize = textSize;
            return this;
        }

        public UiConfigBuilder setNavTextSizeDp(int DpSize) {
            this.navTextSizeDp = DpSize;
            return this;
        }

        public UiConfigBuilder setNavReturnImgPath(String imgName) {
            this.navReturnImgPath = imgName;
            return this;
        }

        public UiConfigBuilder setNavReturnHidden(boolean isHidden) {
            this.isNavReturnHidden = isHidden;
            return this;
        }

        public UiConfigBuilder setNavHidden(boolean isHidden) {
            this.isNavHidden = isHidden;
            return this;
        }

        public UiConfigBuilder setNavBottomColor(int navBottomColor) {
            this.navBottomColor = navBottomColor;
            return this;
        }

        public UiConfigBuilder setNavReturnImgDrawble(Drawable returnImgDrawble) {
            this.navReturnImgDrawble = returnImgDrawble;
            return this;
        }

        public UiConfigBuilder setNumberLayoutGravity(int numberLayoutGravity) {
            this.numberLayoutGravity = numberLayoutGravity;
            return this;
        }

        public UiConfigBuilder setNumberSizeDp(int sizeInDp) {
            this.numberSizeDp = sizeInDp;
            return this;
        }

        public UiConfigBuilder setLogBtnOffsetX(int logBtnOffsetX) {
            this.logBtnOffsetX = logBtnOffsetX;
            return this;
        }

        public UiConfigBuilder setLogBtnLayoutGravity(int logBtnLayoutGravity) {
            this.logBtnLayoutGravity = logBtnLayoutGravity;
            return this;
        }

        public UiConfigBuilder setLogBtnTextSizeDp(int logBtnTextSizeDp) {
            this.logBtnTextSizeDp = logBtnTextSizeDp;
            return this;
        }

        public UiConfigBuilder setLogBtnBackgroundDrawable(Drawable logBtnBackgroundDrawable) {
            this.logBtnBackgroundDrawable = logBtnBackgroundDrawable;
            return this;
        }

        public UiConfigBuilder setLoadingImgPath(String img) {
            this.loadingImgPath = img;
            return this;
        }

        public UiConfigBuilder setVendorPrivacyPrefix(String vendorPrivacyPrefix) {
            this.vendorPrivacyPrefix = vendorPrivacyPrefix;
            return this;
        }

        public UiConfigBuilder setVendorPrivacySuffix(String vendorPrivacySuffix) {
            this.vendorPrivacySuffix = vendorPrivacySuffix;
            return this;
        }

        public UiConfigBuilder setProtocolLayoutGravity(int protocolLayoutGravity) {
            this.protocolLayoutGravity = protocolLayoutGravity;
            return this;
        }

        public UiConfigBuilder setPrivacyOffsetX(int privacyOffsetX) {
            this.privacyOffsetX = privacyOffsetX;
            return this;
        }

        public UiConfigBuilder setPrivacyTextSizeDp(int privacyTextSizeDp) {
            this.privacyTextSizeDp = privacyTextSizeDp;
            return this;
        }

        public UiConfigBuilder setUnCheckedImgDrawable(Drawable img) {
            this.unCheckedImgDrawable = img;
            return this;
        }

        public UiConfigBuilder setCheckedImgDrawable(Drawable img) {
            this.checkedImgDrawable = img;
            return this;
        }

        public UiConfigBuilder setSwitchAccHidden(boolean isShow) {
            this.isSwitchAccHidden = isShow;
            return this;
        }

        public UiConfigBuilder setSwitchAccText(String text) {
            this.switchAccText = text;
            return this;
        }

        public UiConfigBuilder setSwitchAccTextColor(int width) {
            this.switchAccTextColor = width;
            return this;
        }

        public UiConfigBuilder setSwitchAccTextSize(int width) {
            this.switchAccTextSize = width;
            return this;
        }

        public UiConfigBuilder setSwitchAccTextOffsetY(int offsetY) {
            this.switchAccTextOffsetY = offsetY;
            return this;
        }

        public UiConfigBuilder setSwitchAccTextOffsetY_B(int offsetY_B) {
            this.switchAccTextOffsetY_B = offsetY_B;
            return this;
        }

        public UiConfigBuilder setSwitchAccTextSizeDp(int dpSize) {
            this.switchAccTextSizeDp = dpSize;
            return this;
        }

        /**
         * Creates a new config each call, so one builder can produce several configs. Primitive
         * and String values are snapshotted at this moment, while arrays, Drawables, the listener
         * and the delegate stay shared with the builder.
         */
        public AuthUiConfig build() {
            return new AuthUiConfig(this);
        }

        /**
         * The static accessors below each read one builder field and exist for the AuthUiConfig
         * constructor; a null builder argument throws NullPointerException.
         */
        public static boolean isPrivacyAlertNeedShow2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isPrivacyAlertNeedShow;
        }

        public static String getPageBackgroundPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.pageBackgroundPath;
        }

        public static int getWebStatusBarColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.webStatusBarColor;
        }

        public static String getProtocolShakePath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.protocolShakePath;
        }

        public static int getPrivacyAlertHeight2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertHeight;
        }

        public static int getLogBtnLayoutGravity2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnLayoutGravity;
        }

        public static int getWebNavColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.webNavColor;
        }

        public static int getPrivacyAlertContentColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertContentColor;
        }

        public static int getPrivacyAlertContentBackgroundColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertContentBackgroundColor;
        }

        /**
         * Feeds AuthUiConfig.privacyBefore, replacing that class's own initializer.
         */
        public static String getPrivacyBefore2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyBefore;
        }

        public static int getPrivacyAlertTitleTextSize2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertTitleTextSize;
        }

        public static int getNavTextSizeDp2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.navTextSizeDp;
        }

        public static String getPrivacyEnd2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyEnd;
        }

        public static int getPrivacyAlertContentAlignment2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertContentAlignment;
        }

        public static int getLogBtnTextColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnTextColor;
        }

        public static int getNumberColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.numberColor;
        }

        public static String getLogBtnText2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnText;
        }

        /**
         * Feeds statusBarUiFlag; returns -1 unless the setter changed it.
         */
        public static int getStatusBarUiFlag2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.statusBarUiFlag;
        }

        public static Drawable getNavReturnImgDrawble2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.navReturnImgDrawble;
        }

        public static int getPrivacyAlertAlignment2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertAlignment;
        }

        public static float getPrivacyAlertAlpha2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertAlpha;
        }

        public static int getDialogWidth2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.dialogWidth;
        }

        public static String getPrivacyAlertExitAnimation2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertExitAnimation;
        }

        public static int getLogBtnOffsetY_B2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnOffsetY_B;
        }

        public static int getPrivacyOffsetX2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyOffsetX;
        }

        public static boolean isAuthPageUseDayLight2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.authPageUseDayLight;
        }

        public static String getVendorPrivacyPrefix2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.vendorPrivacyPrefix;
        }

        public static boolean isNavReturnHidden2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isNavReturnHidden;
        }

        public static boolean isStatusBarHidden2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isStatusBarHidden;
        }

        public static int getPrivacyAlertTitleAlignment2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertTitleAlignment;
        }

        public static int getWebNavTextColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.webNavTextColor;
        }

        public static int getPrivacyMarginRight2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyMarginRight;
        }

        public static int getLogBtnMarginRight2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnMarginRight;
        }

        public static boolean isPrivacyAlertCloseBtnShow2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertCloseBtnShow;
        }

        /**
         * Feeds AuthUiConfig.privacyState.
         */
        public static boolean isPrivacyState2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyState;
        }

        public static int getLogBtnTextSizeDp2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnTextSizeDp;
        }

        public static int getPrivacyAlertTitleColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertTitleColor;
        }

        public static String getActivityIn2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.activityIn;
        }

        public static String getAuthPageActIn2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.authPageActIn;
        }

        public static int getClauseColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.clauseColor;
        }

        public static int getPrivacyAlertContentHorizontalMargin2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertContentHorizontalMargin;
        }

        public static int getPrivacyAlertContentBaseColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertContentBaseColor;
        }

        public static int getPrivacyOffsetY_B2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyOffsetY_B;
        }

        public static boolean isOperatorPrivacyLast2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isOperatorPrivacyLast;
        }

        public static int getSwitchAccTextOffsetY2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.switchAccTextOffsetY;
        }

        public static boolean isSwitchAccHidden2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isSwitchAccHidden;
        }

        public static String getPrivacyAlertCloseImagPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertCloseImagPath;
        }

        public static int getProtocolGravity2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.protocolGravity;
        }

        public static int getLogBtnOffsetX2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnOffsetX;
        }

        public static int getNumberSize2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.numberSize;
        }

        public static int getStatusBarColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.statusBarColor;
        }

        public static int getPrivacyAlertTitleOffsetX2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertTitleOffsetX;
        }

        public static int getDialogHeight2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.dialogHeight;
        }

        public static String getProtocolAction2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.protocolAction;
        }

        /**
         * Feeds AuthUiConfig.privacy.
         */
        public static String getPrivacy2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacy;
        }

        public static String getNavText2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.navText;
        }

        public static int getSwitchAccTextColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.switchAccTextColor;
        }

        public static int getNumberOffsetX2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.numberOffsetX;
        }

        public static boolean isPrivacyAlertMaskNeedShow2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isPrivacyAlertMaskNeedShow;
        }

        public static int getNumberSizeDp2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.numberSizeDp;
        }

        public static int getLayoutResID2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.layoutResID;
        }

        public static String getLoadingImgPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.loadingImgPath;
        }

        public static int getPrivacyAlertOffsetY2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertOffsetY;
        }

        public static String getLogBtnBackgroundPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnBackgroundPath;
        }

        public static int getPrivacyAlertTitleOffsetY2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertTitleOffsetY;
        }

        public static int getProtocolLayoutGravity2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.protocolLayoutGravity;
        }

        public static int getClauseBaseColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.clauseBaseColor;
        }

        public static int getPrivacyAlertOffsetX2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertOffsetX;
        }

        public static int getLogBtnOffsetY2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnOffsetY;
        }

        public static boolean isCloseAuthPageReturnBack2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isCloseAuthPageReturnBack;
        }

        public static float getPrivacyAlertMaskAlpha2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertMaskAlpha;
        }

        /**
         * Feeds privacyBookSymbol; true unless it was changed.
         */
        public static boolean isPrivacyBookSymbol2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyBookSymbol;
        }

        public static String getCheckTipText2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.checkTipText;
        }

        public static int getPrivacyAlertCloseImgHeight2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertCloseImgHeight;
        }

        public static int getPrivacyAlertBtnTextColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertBtnTextColor;
        }

        public static int getLogBtnTextSize2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnTextSize;
        }

        public static int getPrivacyAlertContentTextSize2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertContentTextSize;
        }

        public static Drawable getLoadingImgDrawable2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.loadingImgDrawable;
        }

        public static boolean isLogBtnToastHidden2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isLogBtnToastHidden;
        }

        public static int getLogBtnWidth2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnWidth;
        }

        public static Drawable getPrivacyAlertBtnBackgroundImgDrawable2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertBtnBackgroundImgDrawable;
        }

        public static AbstractViewDelegate getAbstractViewDelegate2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.abstractViewDelegate;
        }

        public static int getClauseLayoutResID2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.clauseLayoutResID;
        }

        public static int getPrivacyAlertCloseImgWidth2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertCloseImgWidth;
        }

        public static boolean isLightColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isLightColor;
        }

        public static String getPrivacyAlertEntryAnimation2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertEntryAnimation;
        }

        public static int getWebNavTextSize2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.webNavTextSize;
        }

        public static UiClickListener getUiClickListener2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.uiClickListener;
        }

        public static int getNumFieldOffsetY2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.numFieldOffsetY;
        }

        public static boolean isTapPrivacyAlertMaskCloseAlert2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isTapPrivacyAlertMaskCloseAlert;
        }

        /**
         * Feeds returnId, which only setClauseLayoutResID writes.
         */
        public static String getReturnId2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.returnId;
        }

        public static int getPrivacyAlertContentVerticalMargin2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertContentVerticalMargin;
        }

        public static int getPrivacyOffsetY2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyOffsetY;
        }

        public static int getNumFieldOffsetY_B2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.numFieldOffsetY_B;
        }

        /**
         * Returns the array reference itself, so the config shares it.
         */
        public static int[] getPrivacyAlertCornerRadiusArray2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertCornerRadiusArray;
        }

        public static String getPrivacyAlertBtnBackgroundImgPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertBtnBackgroundImgPath;
        }

        public static int getLogBtnMarginLeft2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnMarginLeft;
        }

        public static String getWebNavReturnImgPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.webNavReturnImgPath;
        }

        public static boolean isNavHidden2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isNavHidden;
        }

        public static String getClauseName22(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.clauseName2;
        }

        public static String getClauseUrl22(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.clauseUrl2;
        }

        public static Drawable getCheckedImgDrawable2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.checkedImgDrawable;
        }

        public static int getPrivacyMarginLeft2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyMarginLeft;
        }

        public static int getNavTextSize2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.navTextSize;
        }

        public static String getClauseName32(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.clauseName3;
        }

        public static int getNavBottomColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.navBottomColor;
        }

        public static int getPrivacyAlertBtnHeigth2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertBtnHeigth;
        }

        public static boolean isPrivacyAlertNeedAutoLogin2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isPrivacyAlertNeedAutoLogin;
        }

        public static Drawable getPrivacyAlertCloseImagDrawable2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertCloseImagDrawable;
        }

        public static int getCheckBoxLocation2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.checkBoxLocation;
        }

        /**
         * Returns the array reference itself, so the config shares it.
         */
        public static String[] getPrivacyConectTexts2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyConectTexts;
        }

        public static int getPrivacyAlertWidth2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertWidth;
        }

        /**
         * Reads the first clause name despite the 4 suffix.
         */
        public static String getClauseName4(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.clauseName;
        }

        public static int getCheckBoxWidth2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.checkBoxWidth;
        }

        public static int getCheckBoxHeight2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.checkBoxHeight;
        }

        public static boolean isExpandAuthPageCheckedScope2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isExpandAuthPageCheckedScope;
        }

        public static String getUncheckedImgPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.uncheckedImgPath;
        }

        public static int getNumberLayoutGravity2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.numberLayoutGravity;
        }

        public static int getLogBtnHeight2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnHeight;
        }

        public static String getNavReturnImgPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.navReturnImgPath;
        }

        public static int getSwitchAccTextOffsetY_B2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.switchAccTextOffsetY_B;
        }

        public static String getCheckedImgPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.checkedImgPath;
        }

        /**
         * Reads the first clause URL, paired with getClauseName4.
         */
        public static String getClauseUrl4(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.clauseUrl;
        }

        public static String getClauseUrl32(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.clauseUrl3;
        }

        public static int getPrivacyTextSize2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyTextSize;
        }

        public static String getActivityOut2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.activityOut;
        }

        public static String getAuthPageActOut2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.authPageActOut;
        }

        public static int getNavColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.navColor;
        }

        public static int getNavTextColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.navTextColor;
        }

        public static Drawable getLogBtnBackgroundDrawable2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.logBtnBackgroundDrawable;
        }

        public static String getVendorPrivacySuffix2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.vendorPrivacySuffix;
        }

        public static int getPrivacyTextSizeDp2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyTextSizeDp;
        }

        public static Drawable getUnCheckedImgDrawable2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.unCheckedImgDrawable;
        }

        public static String getSwitchAccText2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.switchAccText;
        }

        public static int getSwitchAccTextSize2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.switchAccTextSize;
        }

        public static int getSwitchAccTextSizeDp2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.switchAccTextSizeDp;
        }

        public static int getScreenOrientation2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.screenOrientation;
        }

        public static int getPrivacyAlertBackgroundColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertBackgroundColor;
        }

        public static int getPrivacyAlertTitleBackgroundColor2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertTitleBackgroundColor;
        }

        public static String getPrivacyAlertBtnTextColorPath2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertBtnTextColorPath;
        }

        public static int getPrivacyAlertBtnTextSize2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertBtnTextSize;
        }

        public static int getPrivacyAlertBtnWidth2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertBtnWidth;
        }

        public static ImageView.ScaleType getPrivacyAlertCloseScaleType2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.privacyAlertCloseScaleType;
        }

        public static boolean isLoadingHidden2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.isLoadingHidden;
        }

        /**
         * Last accessor; feeds packageName, null unless setPackageName was called.
         */
        public static String getPackageName2(UiConfigBuilder uiConfigBuilder) {
            return uiConfigBuilder.packageName;
        }
    }
}
