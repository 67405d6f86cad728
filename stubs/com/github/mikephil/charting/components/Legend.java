// Stand-in for the MPAndroidChart library (not served): keeps data and settings, draws nothing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE }

    private LegendForm form;

    public void setForm(LegendForm form) { this.form = form; }
}
