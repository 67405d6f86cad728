/*
 * Plots finish times. Each record's realTime, colon-separated hours, minutes and seconds, becomes
 * a y value in total seconds. Left-axis labels turn those seconds back into HH:mm:ss. The
 * constructor runs BaseChart's setup and then draws the given groups at once.
 */
package com.pelrorex.runningfriend.ui.chart;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.socks.library.KLog;
import com.pelrorex.runningfriend.api.bean.Cmpt;
import com.pelrorex.runningfriend.api.bean.CmptInfo;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * 成绩图表
 *
 */
public class ChartScoreManager extends BaseChart {

    public static final String TAG = "score";

    public ChartScoreManager(LineChart chart, List<CmptInfo> cmptInfos) {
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
                // Seconds are formatted as epoch milliseconds in GMT+0, so no zone offset enters:
                // 3725 becomes 3725000 ms and shows as 01:02:05. HH wraps after 23 hours.
                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                formatter.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                String time = formatter.format(1000 * (long) value);
                KLog.d(TAG, value + " Y轴显示时间: " + time);
                return time;
            }
        });
    }

    /**
     * 创建每个点
     */
    @Override
    protected Entry createEntry(int xData, Cmpt cmpt) {
        int hour = 0, minute = 0, second = 0;
        String realTime = cmpt.getRealTime();
        String[] array = realTime.split(":");
        if (array != null) {
            try {
                // The piece count sets the meaning of each piece; more than three pieces leaves
                // the time at 0.
                if (array.length == 3) {
                    // 小时：分钟：秒
                    hour = Integer.parseInt(array[0]);
                    minute = Integer.parseInt(array[1]);
                    second = Integer.parseInt(array[2]);

                } else if (array.length == 2) {
                    // 分钟：秒
                    minute = Integer.parseInt(array[0]);
                    second = Integer.parseInt(array[1]);

                } else if (array.length == 1) {
                    // 秒
                    second = Integer.parseInt(array[0]);

                }
            } catch (NumberFormatException e) {
                // Pieces parsed before a bad one keep their values, so "1:xx:05" gives 3600
                // seconds.
                e.printStackTrace();
                KLog.d(TAG, "时间格式不合法 " + realTime);
            }
        }
        long duration = hour * 60 * 60 + minute * 60 + second; // 时间的总秒数
        KLog.d(TAG, xData + "---" + duration);
        return new Entry(xData, duration);
    }
}
