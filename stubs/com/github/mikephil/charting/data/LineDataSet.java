// Stand-in for the MPAndroidChart library (not served): keeps data and settings, draws nothing.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> values;
    private final String label;
    private int[] colors, circleColors;
    private boolean drawCircles, drawCircleHole, drawValues;
    private float circleHoleRadius;
    private Mode mode;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    @Override
    public List<Entry> getValues() { return values; }
    @Override
    public String getLabel() { return label; }
    public void setColors(int[] colorIds, Context c) { colors = resolve(colorIds, c); }
    public void setCircleColors(int[] colorIds, Context c) { circleColors = resolve(colorIds, c); }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    /**
     * Stores the radius as given, unlike MPAndroidChart, which converts it from dp to pixels and
     * ignores any value below 0.5, logging an error instead.
     */
    public void setCircleHoleRadius(float radius) { circleHoleRadius = radius; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public void setMode(Mode mode) { this.mode = mode; }

    private static int[] resolve(int[] colorIds, Context c) {
        int[] out = new int[colorIds.length];
        for (int i = 0; i < out.length; i++) out[i] = ContextCompat.getColor(c, colorIds[i]);
        return out;
    }
}
