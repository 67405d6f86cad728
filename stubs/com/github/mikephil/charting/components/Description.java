// Stand-in for the MPAndroidChart library (not served): keeps data and settings, draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
