/*
 * Holds fixed string identifiers for ad placements and the Umeng analytics key and channel,
 * exposed as compile-time constants for the rest of the app.
 */
package demo;

/**
 * 广告代码位
 */
public class Constants {

    /**
     * Static final String literals are inlined into the classes that read them, so changing a
     * value here needs those classes recompiled too.
     */
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String MEDIA_ID = "YOUR_MEDIA_ID";
    public static final String SPLASH_ID = "YOUR_SPLASH_ID";
    public static final String REWARD_ID = "YOUR_REWARD_ID";
    public static final String INTERSTITIAL_ID = " ";
    public static final String INTERSTITIAL_VIDEO = " ";
    public static final String NATIVE_POSID = "YOUR_NATIVE_POSID";
    public static final String AD_BANNER_POSID = "YOUR_AD_BANNER_POSID";
    public static final String AD_NATIVE_POSID = " ";
    //友盟Key值
    public static final String UMENG_CHANNEL = "vivo";
    public static final String UMENG_CODE = "YOUR_UMENG_APP_KEY";
}
