package com.android.pianotilesgame;

/**
 * Which ad network and ad type the screens use, and the ad unit ids. adNetwork: "1" AdMob,
 * "2" Facebook, "3" StartApp. adType on the song lists: "1" native, "2" Facebook banner,
 * "3" StartApp banner.
 */
public class AdConfig {
    public static String adNetwork = "1";
    public static String adType = "1";

    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String admobNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String facebookInterstitialId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookNativeId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String facebookBannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String startAppId = "200000000";
}
