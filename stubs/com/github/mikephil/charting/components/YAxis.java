// Stand-in for the MPAndroidChart library (not served): keeps data and settings, draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private YAxisLabelPosition position;
    private float maxWidth;

    public void setPosition(YAxisLabelPosition pos) { position = pos; }
    public void setMaxWidth(float width) { maxWidth = width; }
}
