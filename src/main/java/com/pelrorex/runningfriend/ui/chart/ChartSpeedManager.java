/*
 * Plots pace. Each record's vSpeed, written as minutes'seconds", becomes a y value in total
 * seconds, and left-axis labels show seconds in that form again. Drawing happens in the
 * constructor.
 */
package com.pelrorex.runningfriend.ui.chart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.socks.library.KLog;
import com.pelrorex.runningfriend.api.bean.Cmpt;
import com.pelrorex.runningfriend.api.bean.CmptInfo;

import java.util.List;

/**
 * 速度图表
 *
 */
public class ChartSpeedManager extends BaseChart {

    public static final String TAG = "speed";

    public ChartSpeedManager(LineChart chart, List<CmptInfo> cmptInfos) {
        super(chart);
        setChartData(cmptInfos);
    }

    /**
     * y轴格式
     */
    @Override
    protected void setupYAxisFormatter() {
        chart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // 330 gives 5'30"; seconds are not zero-padded, so 305 shows as 5'5".
                long minute = (long) value / 60;
                long second = (long) value % 60;
                String speed = minute + "'" + second + "\"";
                KLog.d(TAG, value + " Y轴显示的速度: " + speed);
                return speed;
            }
        });
    }

    /**
     * 创建每个点
     */
    @Override
    protected Entry createEntry(int xData, Cmpt cmpt) {
        long duration = 0; // 时间的总秒数
        // Removing the double quote and then splitting on the apostrophe turns 5'30" into [5, 30],
        // which gives 330 seconds. A lone number counts as seconds; any other shape, or a bad
        // number, leaves 0.
        String speed = cmpt.getvSpeed().replace("\"", "");
        String[] array = speed.split("'");
        if (array != null) {
            try {
                if (array.length == 2) {
                    // 分钟：秒
                    duration = Integer.parseInt(array[0]) * 60 + Integer.parseInt(array[1]);

                } else if (array.length == 1) {
                    // 秒
                    duration = Integer.parseInt(array[0]);

                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                KLog.d(TAG, "速度格式不合法 " + speed);
            }
        }
        KLog.d(TAG, "duration:" + duration);
        return new Entry(xData, duration);
    }
}
