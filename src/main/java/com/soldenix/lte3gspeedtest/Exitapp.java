/*
 * Exit screen with a rate button that opens the app's store page and a quit button that closes the
 * app. It uses the same preference-driven native ad setup as the other screens.
 */
package com.soldenix.lte3gspeedtest;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.ads.nativetemplates.TemplateView;

import app.hotspot.AdHelper;

public class Exitapp extends Activity {


    /**
     * Back behaves like Quit: finishAffinity finishes this activity and the activities below it in
     * the task that share its affinity.
     */
    @Override
    public void onBackPressed() {

        finishAffinity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exitapp);

        Button btnRateUs = findViewById(R.id.button7);
        btnRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW on this web address lets the system choose which installed app opens
                // the page.
                String url = "https://play.google.com/store/apps/details?id=com.soldenix.lte3gspeedtest";

                Uri uri = Uri.parse(url);

                Intent linkIntent = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(linkIntent);

            }


        });

        Button btnQuit =  findViewById(R.id.button6);
        btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finishAffinity();

            }
        });



        String sharedPrefName = getString(R.string.app_name);

        SharedPreferences prefs = getSharedPreferences(sharedPrefName, MODE_PRIVATE);
        int premiumLevel = prefs.getInt("Premium", 0); // 0 = ไม่ใช่สมาชิก, ไม่ใส่ค่า default เป็น 0

        // A nonzero Premium skips both branches, so the template view stays as the layout defines
        // it.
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
