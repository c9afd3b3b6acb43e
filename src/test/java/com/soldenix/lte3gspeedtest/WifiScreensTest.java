/*
 * Each test seeds a network through TestNetworks, builds one screen with Robolectric, and checks
 * what the screen shows, how it reacts to RSSI broadcasts, signal callbacks and clicks, and which
 * screen it opens next. Work that a screen posts to the main looper runs only when a test idles
 * the looper, so every check after a broadcast, a timed refresh or a dismissed dialog follows an
 * idle or idleFor call.
 */
package com.soldenix.lte3gspeedtest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SignalStrength;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiScreensTest {
    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the screen
     * lacks it, so the test fails instead.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the next start.
     * Null means nothing was started since the last call.
     */
    private static String nextScreen(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void analysisShowsTheConnectedNetwork() throws Exception {
        TestNetworks.connectWifi(-45);
        Analysis analysis = Robolectric.buildActivity(Analysis.class).setup().get();
        assertTrue(text(analysis, R.id.textView104).contains("HomeNet"));
        assertEquals("192.168.1.5", text(analysis, R.id.textView127));
        assertEquals("192.168.1.1", text(analysis, R.id.textView126));
        assertEquals("8.8.8.8\n8.8.4.4", text(analysis, R.id.textView134));
        assertEquals("86400", text(analysis, R.id.textView136));
        assertEquals("72 mbps", text(analysis, R.id.textView132));
        assertEquals("2437", text(analysis, R.id.textView139));
        int progress = ((ArcProgress) analysis.findViewById(R.id.arc_progress1)).getProgress();
        // Only a range is asserted for an RSSI of -45, so any mapping that puts it from 85 to 99
        // passes.
        assertTrue(progress >= 85 && progress < 100);
        assertNotNull(((ImageView) analysis.findViewById(R.id.imageView76)).getDrawable());
    }

    @Test
    public void boostUpdatesTheReadoutOnRssiBroadcasts() throws Exception {
        TestNetworks.connectWifi(-55);
        Boost_Wifi_v1 boost = Robolectric.buildActivity(Boost_Wifi_v1.class).setup().get();
        boost.sendBroadcast(new Intent("android.net.wifi.RSSI_CHANGED"));
        // Robolectric delivers the broadcast through the main looper, so the receiver has not run
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-55 dbm", text(boost, R.id.textView36));
        assertEquals("Good", text(boost, R.id.textView37));
        // After this call the screen must show 0 dbm and Weak, even though the WifiManager shadow
        // still holds the -55 connection info.
        TestNetworks.disconnect();
        boost.sendBroadcast(new Intent("android.net.wifi.RSSI_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0 dbm", text(boost, R.id.textView36));
        assertEquals("Weak", text(boost, R.id.textView37));
    }

    @Test
    public void boostShowsItsImageAndDialogThenReturnsToMain() throws Exception {
        TestNetworks.connectWifi(-55);
        Boost_Wifi_v1 boost = Robolectric.buildActivity(Boost_Wifi_v1.class).setup().get();
        assertEquals(View.GONE, boost.findViewById(R.id.imageView85).getVisibility());
        boost.findViewById(R.id.imageView35).performClick();
        assertEquals(View.VISIBLE, boost.findViewById(R.id.imageView85).getVisibility());
        // Returns the latest AlertDialog shown, or null if none, in which case the next line fails
        // with NullPointerException.
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.button11).performClick();
        assertTrue(!dialog.isShowing());
        assertEquals(MainActivity.class.getName(), nextScreen(boost));
        // The start from the dialog was consumed by the previous check, so this asserts a second,
        // separate start of MainActivity.
        boost.findViewById(R.id.imageView11).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(boost));
    }

    @Test
    public void chartPlotsAtMostEightWifiSamples() throws Exception {
        TestNetworks.connectWifi(-60);
        ChartSignal chart = Robolectric.buildActivity(ChartSignal.class).setup().get();
        // Advances the main looper's clock by ten seconds and runs each delayed refresh that falls
        // due. Afterwards the test expects exactly eight samples, with the newest one last holding
        // the -60 RSSI.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(8, chart.signalValues.size());
        assertEquals(-60f, chart.signalValues.get(7), 0f);
        assertEquals(8, ((LineChart) chart.findViewById(R.id.chart1)).getData().i.get(0).entries.size());
        assertTrue(text(chart, R.id.textView30).contains("HomeNet"));
        assertEquals("Gateway : 192.168.1.1", text(chart, R.id.textView41));
    }

    @Test
    public void chartTakesCellularDbmFromAsuAndSkipsTheUnknownLevel() throws Exception {
        TestNetworks.connectWifi(-60);
        ChartSignal chart = Robolectric.buildActivity(ChartSignal.class).setup().get();
        // GSM asu maps to dBm as 2 × asu − 113, so asu 20 gives 40 − 113 = −73.
        chart.signalListener.onSignalStrengthsChanged(gsmAsu(20));
        assertEquals(-73, chart.signalStrength);
        // 99 is the GSM value for an unknown level, so the reading must stay at −73 rather than
        // become 2 × 99 − 113 = 85.
        chart.signalListener.onSignalStrengthsChanged(gsmAsu(99));
        assertEquals(-73, chart.signalStrength);
    }

    private static SignalStrength gsmAsu(int asu) {
        return new SignalStrength() {
            @Override
            public int getGsmSignalStrength() {
                return asu;
            }
        };
    }

    @Test
    public void chartStopsRefreshingOnceDestroyed() throws Exception {
        TestNetworks.connectWifi(-60);
        ActivityController<ChartSignal> controller = Robolectric.buildActivity(ChartSignal.class).setup();
        controller.destroy();
        // Counted after destroy, so the five idle seconds that follow must add no sample.
        int samples = controller.get().signalValues.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(samples, controller.get().signalValues.size());
    }

    @Test
    public void chartWithoutNetworkSaysSo() {
        TestNetworks.disconnect();
        ChartSignal chart = Robolectric.buildActivity(ChartSignal.class).setup().get();
        assertEquals("No Connection internet", text(chart, R.id.textView30));
        assertEquals(View.GONE, chart.findViewById(R.id.textView37).getVisibility());
        assertEquals(0, chart.signalValues.size());
    }

    @Test
    public void chartBackStopsTheRefreshAndShowsTheInterstitialBeforeMain() throws Exception {
        TestNetworks.connectWifi(-60);
        ChartSignal chart = Robolectric.buildActivity(ChartSignal.class).setup().get();
        chart.findViewById(R.id.imageView15).performClick();
        // Counted after the click, so the idle below checks that the click itself stopped the
        // refresh.
        int samples = chart.signalValues.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(samples, chart.signalValues.size());
        // No screen has started yet: the click shows the interstitial's Dialog, and MainActivity
        // opens only once that dialog is dismissed.
        assertNull(nextScreen(chart));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        // Dialog.dismiss sends its dismiss listener a message instead of calling it directly, so
        // the ad's dismissed callback, and with it the start of MainActivity, waits for this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextScreen(chart));
    }
}
