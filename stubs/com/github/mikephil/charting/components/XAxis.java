// Stand-in for the MPAndroidChart library (not served): keeps data and settings, draws nothing.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private XAxisPosition position;

    public void setPosition(XAxisPosition pos) { position = pos; }
}
