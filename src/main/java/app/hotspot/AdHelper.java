/*
 * Starts Mobile Ads, fills the layout's my_template TemplateView with a native ad, and keeps one
 * loaded interstitial in the static interstitialAd for whichever screen navigates next.
 * loadInterstitialAd must finish its asynchronous load before openWithAd can show anything; until
 * then openWithAd starts the intent directly. openWithAd takes the stored ad and clears the field,
 * so each load serves at most one display. prepareAds, loadAds and startActivityWithAd only
 * delegate to initAds, loadInterstitialAd and openWithAd.
 */
package app.hotspot;

import android.app.Activity;
import android.content.Intent;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soldenix.lte3gspeedtest.R;

/**
 * Starts the ad SDK, loads the screens' native and interstitial ads, and shows a loaded
 * interstitial before a screen change.
 */
public final class AdHelper {
    public static final String INTERSTITIAL_AD_UNIT = "ca-app-pub-3940256099942544/1033173712";
    public static final String NATIVE_AD_UNIT = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Static, so every screen shares it; null means no ad is ready. It is set only in onAdLoaded
     * and cleared only by openWithAd.
     */
    public static InterstitialAd interstitialAd;

    public static void initAds(Activity activity) {
        MobileAds.initialize(activity);
    }

    public static void prepareAds(Activity activity) {
        initAds(activity);
    }

    public static void loadInterstitialAd(Activity activity) {
        // Only onAdLoaded is overridden, so a failed load leaves interstitialAd as it was.
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public static void loadAds(Activity activity) {
        loadInterstitialAd(activity);
    }

    public static void loadNativeAd(Activity activity) {
        // The current layout must hold R.id.my_template: a bound method reference on a null view
        // throws NullPointerException at once.
        TemplateView template = activity.findViewById(R.id.my_template);
        new AdLoader.Builder(activity, NATIVE_AD_UNIT).forNativeAd(template::setNativeAd).build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the loaded interstitial, once, and starts the intent when it closes. With none loaded,
     * the intent starts at once.
     */
    public static void openWithAd(Activity activity, Intent intent) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            activity.startActivity(intent);
            return;
        }
        // Cleared before show, so a second call before the next load navigates at once instead of
        // reusing this ad.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.startActivity(intent);
            }
        });
        ad.show(activity);
    }

    public static void startActivityWithAd(Activity activity, Intent intent) {
        openWithAd(activity, intent);
    }
}
