// Stand-in for the line chart view of the charting library: a renderer is not rebuilt, so it keeps
// the data, description, legend and axes it is given and draws none of them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    private z2.g_2 data;
    private boolean drawGridBackground = true;
    private final y2.c_2 description = new y2.c_2();
    private final y2.e_2 legend = new y2.e_2();
    private final y2.i_2 axisLeft = new y2.i_2();
    private final y2.i_2 axisRight = new y2.i_2();
    private final y2.h_2 xAxis = new y2.h_2();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(z2.g_2 data) {
        // Only stores the data, whereas the library's setData also recalculates the chart from it.
        this.data = data;
    }

    public z2.g_2 getData() {
        return data;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public y2.c_2 getDescription() {
        return description;
    }

    public y2.e_2 getLegend() {
        return legend;
    }

    public y2.i_2 getAxisLeft() {
        return axisLeft;
    }

    public y2.i_2 getAxisRight() {
        return axisRight;
    }

    public y2.h_2 getXAxis() {
        return xAxis;
    }
}
