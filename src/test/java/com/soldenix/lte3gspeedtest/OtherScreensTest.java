/*
 * Robolectric tests for the detail, exit, speed test and hotspot screens, and for how stored
 * preferences switch ads off. Each screen is built fresh through its lifecycle. Navigation is
 * checked through the next started intent, closing through isFinishing, and messages through the
 * latest toast. The hotspot tests read std_a from the Connect_info preferences to see what each
 * click stored.
 */
package com.soldenix.lte3gspeedtest;

import android.content.Intent;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    /**
     * Removes the returned intent from the queue, so a second call sees the following start; with
     * none started, getComponent fails on null.
     */
    private static String nextScreen(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static c_hotspot hotspot() {
        // Each call builds a new activity, so a second call reads whatever std_a an earlier screen
        // stored.
        return Robolectric.buildActivity(c_hotspot.class).setup().get();
    }

    @Test
    public void detailBackReturnsToMain() {
        Detail_app detail = Robolectric.buildActivity(Detail_app.class).setup().get();
        detail.findViewById(R.id.imageView17).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(detail));
    }

    @Test
    public void exitRatesOnTheStoreAndQuits() {
        Exitapp exit = Robolectric.buildActivity(Exitapp.class).setup().get();
        exit.findViewById(R.id.button7).performClick();
        Intent rate = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.soldenix.lte3gspeedtest", rate.getDataString());
        // button6 quits by finishing the screen rather than starting another.
        exit.findViewById(R.id.button6).performClick();
        assertTrue(exit.isFinishing());
        // A second exit screen is needed to test Back, because the first is already finishing.
        Exitapp backed = Robolectric.buildActivity(Exitapp.class).setup().get();
        backed.onBackPressed();
        assertTrue(backed.isFinishing());
    }

    @Test
    public void speedtestBackFinishes() {
        c_Speedtest speedtest = Robolectric.buildActivity(c_Speedtest.class).setup().get();
        speedtest.findViewById(R.id.back).performClick();
        assertTrue(speedtest.isFinishing());
    }

    @Test
    public void hotspotTurnOnSwapsTheButtonsAndIsRemembered() {
        c_hotspot hotspot = hotspot();
        assertEquals(View.GONE, hotspot.secondaryButton.getVisibility());
        hotspot.primaryButton.performClick();
        // The turn-on click stores std_a as 1 in Connect_info, the value onCreate reads on the
        // next opening.
        assertEquals(1, hotspot.getSharedPreferences("Connect_info", 0).getInt("std_a", 0));
        assertEquals(View.VISIBLE, hotspot.secondaryButton.getVisibility());
        assertEquals(View.GONE, hotspot.primaryButton.getVisibility());
        // Turning on also tints the status image, so a color filter is now set.
        assertNotNull(((ImageView) hotspot.findViewById(R.id.hotspotStatus)).getColorFilter());
        // A freshly built screen reads the stored 1 and opens with Turn off showing.
        assertEquals(View.VISIBLE, hotspot().secondaryButton.getVisibility());
    }

    @Test
    public void hotspotStartFromApi26OpensMain() {
        c_hotspot hotspot = hotspot();
        // With SDK 26 or above, start skips the password check, shows the toast and opens the main
        // screen.
        hotspot.findViewById(R.id.start).performClick();
        assertEquals("Turn ON Mobile Hotspot", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextScreen(hotspot));
    }

    @Test
    public void hotspotStartBelowApi26RefusesAShortPassword() {
        c_hotspot hotspot = hotspot();
        hotspot.passwordInput.setText("short");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is set to 25 only around the click and restored in
        // finally for the other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            hotspot.findViewById(R.id.start).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The text short has five characters, below the eight required, so start refuses, moves
        // focus to the password and leaves std_a at 0.
        assertEquals("The password must have at least 8 character", ShadowToast.getTextOfLatestToast());
        assertTrue(hotspot.passwordInput.hasFocus());
        assertEquals(0, hotspot.getSharedPreferences("Connect_info", 0).getInt("std_a", 0));
    }

    @Test
    public void hotspotTurnOffOpensMain() {
        c_hotspot hotspot = hotspot();
        hotspot.primaryButton.performClick();
        hotspot.secondaryButton.performClick();
        // The turn-on click first stores 1, so reading 0 proves the turn-off click wrote it back;
        // the default of 1 keeps a missing key from passing.
        assertEquals(0, hotspot.getSharedPreferences("Connect_info", 0).getInt("std_a", 1));
        assertEquals("Turn OFF", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextScreen(hotspot));
    }

    @Test
    public void hotspotShowPasswordUnmasksAndMasks() {
        c_hotspot hotspot = hotspot();
        CheckBox show = hotspot.findViewById(R.id.showPassword);
        // Checking removes the masking entirely, and unchecking restores
        // PasswordTransformationMethod.
        show.setChecked(true);
        assertNull(hotspot.passwordInput.getTransformationMethod());
        show.setChecked(false);
        assertTrue(hotspot.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void freeUsersSeeTheNativeAdAndPremiumSkipsAdWork() {
        Detail_app free = Robolectric.buildActivity(Detail_app.class).setup().get();
        assertEquals("Ad", ((TextView) free.findViewById(R.id.my_template)).getText().toString());
        // Both Premium and isRemoveAd are set before the exit screen is built, so it starts in the
        // premium state.
        TestNetworks.prefs().edit().putInt("Premium", 1).putBoolean("isRemoveAd", true).commit();
        Exitapp premium = Robolectric.buildActivity(Exitapp.class).setup().get();
        TextView template = premium.findViewById(R.id.my_template);
        // In the premium state the template stays visible but is never filled with the ad text.
        assertEquals(View.VISIBLE, template.getVisibility());
        assertFalse(template.getText().toString().equals("Ad"));
    }
}
