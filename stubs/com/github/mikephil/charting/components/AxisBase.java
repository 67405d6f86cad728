// Stand-in for the MPAndroidChart library (not served): keeps data and settings, draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float mAxisRange;
    private float axisMinimum, axisMaximum;
    private boolean customMin, customMax, drawAxisLine, drawGridLines, forceLabels;
    private int labelCount;
    private IAxisValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public float getAxisMinimum() { return axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
        mAxisRange = Math.abs(axisMaximum - axisMinimum);
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
        mAxisRange = Math.abs(axisMaximum - axisMinimum);
    }

    /** Takes the data's y span, keeping a minimum or maximum that was set explicitly. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) axisMinimum = dataMin;
        if (!customMax) axisMaximum = dataMax;
        // Equal y values leave a range of 0 here, where the library's calculate widens such a span
        // by 1 on each side.
        mAxisRange = Math.abs(axisMaximum - axisMinimum);
    }
}
