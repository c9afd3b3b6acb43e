/*
 * Robolectric tests of the main screen, which is created through the launcher intent for each
 * test. BillingClient's paid switch is static, so the After method turns it off again to keep one
 * test's purchase from reaching the next.
 */
package com.soldenix.lte3gspeedtest;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();

    @After
    public void unpaid() {
        BillingClient.setPaysForTest(false);
    }

    @Test
    public void resetBringsTheGaugeBackToZero() {
        main.speedBar.setCurrentValues(42f);
        main.findViewById(R.id.reset).performClick();
        assertEquals(0f, main.speedBar.getCurrentValues(), 0f);
    }

    @Test
    public void removeAdsUnpaidLeavesAdsOn() {
        main.findViewById(R.id.removeAds).performClick();
        // Unpaid, a click must not even create the key, which is stricter than leaving it false.
        assertFalse(TestNetworks.prefs().contains("isRemoveAd"));
    }

    @Test
    public void removeAdsPaidHidesTheAdTemplateOnScreens() {
        BillingClient.setPaysForTest(true);
        main.findViewById(R.id.removeAds).performClick();
        assertTrue(TestNetworks.prefs().getBoolean("isRemoveAd", false));
        // A screen built after the purchase reads the stored flag and hides its ad template.
        Detail_app detail = Robolectric.buildActivity(Detail_app.class).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void removeAdsBeforeProductsLoadOnlyLogs() {
        BillingClient.setPaysForTest(true);
        // With productList emptied, a paid click finds no product, stores nothing and logs no
        // click under the RemoveAds tag.
        main.productList.clear();
        main.findViewById(R.id.removeAds).performClick();
        assertFalse(TestNetworks.prefs().contains("isRemoveAd"));
        assertTrue(ShadowLog.getLogsForTag("RemoveAds").stream().anyMatch(log -> log.msg.equals("no click")));
    }

    @Test
    public void eachControlOpensItsScreen() {
        int[] controls = {R.id.openAnalysis, R.id.openBoost, R.id.openChart, R.id.openHotspot, R.id.openSpeedtest, R.id.openDetail};
        Class<?>[] screens = {Analysis.class, Boost_Wifi_v1.class, ChartSignal.class, c_hotspot.class, c_Speedtest.class, Detail_app.class};
        // The arrays pair up by index; getNextStartedActivity removes the intent it returns, so
        // each round sees only its own click.
        for (int i = 0; i < controls.length; i++) {
            main.findViewById(controls[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backOpensTheExitScreen() {
        // Calls onBackPressed directly instead of dispatching a key event.
        main.onBackPressed();
        assertEquals(Exitapp.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
