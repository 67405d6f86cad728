// Stand-in for the MPAndroidChart library (not served): keeps data and settings, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBorders, dragEnabled, scaleEnabled;
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public LineData getData() { return data; }

    /** Keeps the data and works out the left axis's range from its y values. */
    public void setData(LineData data) {
        this.data = data;
        // Only the left axis is fitted, to the bare y span; the library also fits the right axis,
        // pads both by their top and bottom space and accepts null data, which throws here.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        axisLeft.calculate(min, max);
    }
}
