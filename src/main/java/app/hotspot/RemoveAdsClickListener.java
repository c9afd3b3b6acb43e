package app.hotspot;

import android.util.Log;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.soldenix.lte3gspeedtest.MainActivity;

/**
 * Starts the purchase flow for the first loaded product. Before any products load, a click only
 * logs.
 */
public final class RemoveAdsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RemoveAdsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Any exception is swallowed, so a failed launch leaves the screen unchanged.
        try {
            Log.d("RemoveAds", "productDetailsList " + mainActivity.productList.size());
            if (mainActivity.productList.size() > 0) {
                mainActivity.launchBillingFlow((ProductDetails) mainActivity.productList.get(0));
            } else {
                Log.d("RemoveAds", "no click");
            }
        } catch (Exception ignored) {
        }
    }
}
