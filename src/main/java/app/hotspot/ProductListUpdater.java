/*
 * Replaces the contents of MainActivity's product list in place, keeping the same list object so
 * existing references to it stay valid.
 */
package app.hotspot;

import com.soldenix.lte3gspeedtest.MainActivity;

import java.util.ArrayList;

public final class ProductListUpdater {
    public final MainActivity activity;

    public ProductListUpdater(MainActivity activity) {
        this.activity = activity;
    }

    public final void replaceProducts(ArrayList products) {
        activity.productList.clear();
        // Passing null throws from addAll after the list has already been cleared. An empty list
        // leaves it empty.
        activity.productList.addAll(products);
    }
}
