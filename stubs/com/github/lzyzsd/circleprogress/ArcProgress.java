// Stand-in for the arc progress view of the circle-progress library: it keeps the value and
// redraws; the arc itself is not drawn.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private int progress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }
}
