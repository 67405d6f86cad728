/*
 * Feeds results for two marathon projects into the score and speed chart managers, then reads back
 * the line points, axis labels and axis range. infos builds the CmptInfo list from a JSON template
 * with one result list per project. points flattens each data set into label:x/y pairs, so a whole
 * chart can be compared as one string.
 */
package com.pelrorex.runningfriend.ui.chart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorex.runningfriend.api.bean.CmptInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChartTest {

    private static List<CmptInfo> infos(String half, String full) {
        String json = "[{projectName:'半程马拉松',project:1,list:[" + half + "]},"
                + "{projectName:'全程马拉松',project:2,list:[" + full + "]}]";
        return new Gson().fromJson(json, new TypeToken<List<CmptInfo>>() {}.getType());
    }

    /** Each line as "label:x/y,x/y", in data order. */
    private static String points(LineChart chart) {
        StringBuilder sb = new StringBuilder();
        for (ILineDataSet set : chart.getData().getDataSets()) {
            sb.append(set.getLabel()).append(':');
            for (Entry e : set.getValues()) sb.append((int) e.getX()).append('/').append((int) e.getY()).append(',');
            sb.append(' ');
        }
        return sb.toString();
    }

    @Test
    public void scoreChartPlacesResultsByDateAndShowsTimes() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        new ChartScoreManager(chart, infos(
                "{cmptStart:'2018-10-2 07:30:00',realTime:'1:35:20'},{cmptStart:'2018-3-5 07:30:00',realTime:'1:40:00'}",
                "{cmptStart:'2018-5-20 07:00:00',realTime:'3:30:00'}"));

        // Times become seconds: 1:40:00 is 6000, 1:35:20 is 5720 and 3:30:00 is 12600. Each x is
        // that date's rank among the dates of both lines, oldest first: 2018-3-5 is 0, 2018-5-20
        // is 1 and 2018-10-2 is 2.
        assertEquals("半程马拉松:0/6000,2/5720, 全程马拉松:1/12600, ", points(chart));
        assertEquals("2018-10-2", chart.getXAxis().getValueFormatter().getFormattedValue(2, chart.getXAxis()));
        // An x with no date behind it, such as 3, is expected to format as a single space.
        assertEquals(" ", chart.getXAxis().getValueFormatter().getFormattedValue(3, chart.getXAxis()));
        assertEquals("01:35:20", chart.getAxisLeft().getValueFormatter().getFormattedValue(5720, chart.getAxisLeft()));
        assertEquals(5720f, chart.getAxisLeft().getAxisMinimum(), 0f); // wide range kept
        assertEquals(12600f, chart.getAxisLeft().getAxisMaximum(), 0f);
    }

    @Test
    public void speedChartWidensANarrowRange() {
        LineChart chart = new LineChart(RuntimeEnvironment.getApplication());
        new ChartSpeedManager(chart, infos("{cmptStart:'2019-4-1',vSpeed:'4\\'50\"'}",
                "{cmptStart:'2019-4-8',vSpeed:'4\\'53\"'}"));

        // Paces become seconds: 4'50" is 290 and 4'53" is 293, and the left axis formats 290 back
        // into the pace text.
        assertEquals("半程马拉松:0/290, 全程马拉松:1/293, ", points(chart));
        assertEquals("4'50\"", chart.getAxisLeft().getValueFormatter().getFormattedValue(290, chart.getAxisLeft()));
        // range 3 < 7: each side grows by (7 - 3) / 2 + 1
        assertEquals(287f, chart.getAxisLeft().getAxisMinimum(), 0f);
        // With (7 - 3) / 2 + 1 = 3, the minimum moves from 290 to 287 and the maximum from 293 to
        // 296.
        assertEquals(296f, chart.getAxisLeft().getAxisMaximum(), 0f);
    }
}
