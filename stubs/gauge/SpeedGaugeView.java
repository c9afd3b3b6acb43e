// Stand-in for the speed gauge view of an outside gauge library: it keeps the current value and
// redraws; the dial itself is not drawn.
package gauge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpeedGaugeView extends View {
    private float currentValue;

    public SpeedGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentValues(float value) {
        this.currentValue = value;
        invalidate();
    }

    public float getCurrentValues() {
        return currentValue;
    }
}
