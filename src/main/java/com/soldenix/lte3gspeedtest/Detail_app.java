/*
 * Shows a detail screen whose back image and back key both start MainActivity. It also loads a
 * native ad unless the shared preferences mark ads as removed, and hides the ad template when they
 * are.
 */
package com.soldenix.lte3gspeedtest;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.ads.nativetemplates.TemplateView;

import app.hotspot.AdHelper;

public class Detail_app extends Activity {


    /**
     * Does not call super, so this activity is not finished; MainActivity is started on top of it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_app);




        // ปุ่ม
        ImageView back1 = findViewById(R.id.imageView17);
        back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            }
        });

        String sharedPrefName = getString(R.string.app_name);

        SharedPreferences prefs = getSharedPreferences(sharedPrefName, MODE_PRIVATE);
        int premiumLevel = prefs.getInt("Premium", 0); // 0 = ไม่ใช่สมาชิก, ไม่ใส่ค่า default เป็น 0

        // Only Premium 0 reaches the ad check, and only a native ad is loaded here, with no
        // interstitial as in ChartSignal.
        if (premiumLevel == 0) {
            // กรณีไม่ใช่สมาชิก (premiumLevel == 0) ทำตามปกติ

            boolean purchase = prefs.getBoolean("isRemoveAd", false);

            if (!purchase) {
                AdHelper.initAds(this);
                AdHelper.loadNativeAd(this);

            } else {
                Log.d("RemoveAds", "Remove ads On");
                TemplateView template = findViewById(R.id.my_template);
                template.setVisibility(View.GONE);


            }
        }









    }



}
