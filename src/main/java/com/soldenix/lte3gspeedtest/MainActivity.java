/*
 * Builds the main screen: the reset and remove-ads controls get their listeners, six controls each
 * open one screen, and a BillingClient connects. Only after a successful setup does queryProducts
 * ask for the remove_ads in-app product; its result is copied and handed to ProductListUpdater on
 * the UI thread. Purchase updates reach onPurchasesUpdated, which records a paid remove-ads
 * purchase in preferences through PrefsHolder. launchBillingFlow opens the purchase flow for one
 * product.
 */
package com.soldenix.lte3gspeedtest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.hotspot.PrefsHolder;
import app.hotspot.ProductListUpdater;
import app.hotspot.RemoveAdsClickListener;
import app.hotspot.ResetClickListener;
import gauge.SpeedGaugeView;

/**
 * The app's start: the speed gauge, the remove-ads purchase and a control for each screen. Back
 * opens the exit screen.
 */
public class MainActivity extends Activity {
    public static final String REMOVE_ADS_PRODUCT = "remove_ads";
    /**
     * Final, so other classes change its contents rather than replace it; it is empty until a
     * product query has been handled.
     */
    public final ArrayList<ProductDetails> productList = new ArrayList<>();
    public SpeedGaugeView speedBar;
    public BillingClient billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        speedBar = findViewById(R.id.speedBar);
        findViewById(R.id.reset).setOnClickListener(new ResetClickListener(this));
        findViewById(R.id.removeAds).setOnClickListener(new RemoveAdsClickListener(this));
        openOnClick(R.id.openAnalysis, Analysis.class);
        openOnClick(R.id.openBoost, Boost_Wifi_v1.class);
        openOnClick(R.id.openChart, ChartSignal.class);
        openOnClick(R.id.openHotspot, c_hotspot.class);
        openOnClick(R.id.openSpeedtest, c_Speedtest.class);
        openOnClick(R.id.openDetail, Detail_app.class);

        // The purchase listener is set before startConnection, so updates from any later billing
        // flow reach onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this::onPurchasesUpdated).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other response code leaves productList unqueried, and a disconnect only
                // logs.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("RemoveAds", "billing disconnected");
            }
        });
    }

    public final void openOnClick(int id, Class<?> screen) {
        // Each click builds a fresh Intent. The id must be in activity_main, since the listener is
        // set on whatever findViewById returns.
        findViewById(id).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    public final void queryProducts() {
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(REMOVE_ADS_PRODUCT).setProductType(BillingClient.ProductType.INAPP).build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product)).build();
        // The callback may arrive off the main thread, so the list is copied and handed over
        // through runOnUiThread.
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) ->
                runOnUiThread(() -> new ProductListUpdater(this).replaceProducts(new ArrayList<>(productDetailsList))));
    }

    public final void launchBillingFlow(ProductDetails productDetails) {
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails).build();
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams)).build();
        billingClient.launchBillingFlow(this, params);
    }

    /**
     * A paid remove-ads purchase sets isRemoveAd, which every screen reads to hide its ads.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK code, such as a cancelled flow, or a null list changes nothing.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Both must hold: a pending remove_ads purchase, or a paid one for another product,
            // stores nothing.
            if (purchase.getProducts().contains(REMOVE_ADS_PRODUCT)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                PrefsHolder prefsHolder = new PrefsHolder(this);
                prefsHolder.editor.putBoolean("isRemoveAd", true);
                // commit writes synchronously, so the flag is stored before this method returns.
                prefsHolder.editor.commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen without finishing this one.
        startActivity(new Intent(this, Exitapp.class));
    }
}
