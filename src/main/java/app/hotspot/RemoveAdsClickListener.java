/*
 * Starts the purchase flow for the first loaded product when the remove-ads button is clicked.
 */
package app.hotspot;

import android.util.Log;
import android.view.View;

import com.soldenix.lte3gspeedtest.MainActivity;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RemoveAdsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            Log.d("RemoveAds", "productDetailsList " + activity.productList.size());
            // If products have not loaded yet, the click is only logged.
            if (activity.productList.size() > 0) {
                activity.launchBillingFlow(activity.productList.get(0));
            } else {
                Log.d("RemoveAds", "no click");
            }
        } catch (Exception ignored) {
        }
    }
}
