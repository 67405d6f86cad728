/*
 * Draws competition results on an MPAndroidChart LineChart as one smoothed line per group, with
 * all lines sharing one x axis. The constructor installs the x label formatter, then the
 * subclass's left-axis formatter, then the styling; a subclass then calls setChartData.
 * setChartData has addAllData sort each group and rebuild datas, the sorted distinct start dates.
 * A point's x is its date's index in datas, and the x formatter maps indices back to dates.
 * Subclasses supply each y value through createEntry.
 */
package com.pelrorex.runningfriend.ui.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.socks.library.KLog;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.Cmpt;
import com.pelrorex.runningfriend.api.bean.CmptInfo;
import com.pelrorex.runningfriend.utils.RxConstTool;
import com.pelrorex.runningfriend.utils.RxDataTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  图表适配器基类
 *
 */
public abstract class BaseChart {
    /**
     * Forced to exactly this count, so x labels fall evenly over the range, often at positions
     * that are not whole numbers.
     */
    public static final int MAX_LABEL_COUNT = 5;  // x 最多显示个数
    public static final int MAX_Y_LABEL_COUNT = 7;  // y 最多显示个数
    public static final float LABEL_TEXT_SIZE = 10f;
    /**
     * One-element arrays of color resource ids, resolved through the chart's context, so a line
     * and its circles share one color.
     */
    private static final int[] LINE_HALF_COLOR = new int[]{R.color.color_score_chart_half}; // 默认展示为半程的折线颜色
    private static final int[] LINE_ALL_COLOR = new int[]{R.color.color_score_chart_all}; // 成绩的折线颜色
    private static final int[] LINE_OTHER_COLOR = new int[]{R.color.color_score_chart_other}; // 其特有的折线颜色

    private static final int mTextColor = Color.parseColor("#999999"); //坐标轴的颜色
    protected LineChart chart;  // 图表
    protected SimpleDateFormat dateFormat;
    protected List<CmptInfo> cmptInfos;
    /**
     * Sorted distinct start dates in FORMAT_YYYY_MM_DD; a date's index is the x of every point on
     * that date, in any line.
     */
    private List<String> datas = new ArrayList<>();

    public BaseChart(LineChart chart) {
        // chart is assigned first because both formatter setups dereference it;
        // setupYAxisFormatter runs before any subclass constructor body, so an override may use
        // only chart and static members.
        this.chart = chart;

        // x轴格式
        setXFormat();

        // y轴格式
        setupYAxisFormatter();

        initChart();
    }

    /**
     * 初始化图表
     */
    public void initChart() {
        if (chart == null) return;
        // 图例
        chart.getDescription().setEnabled(false);

        chart.setDrawBorders(false);
        chart.getLegend().setForm(Legend.LegendForm.NONE);
        chart.getLegend().setTextColor(Color.parseColor("#ffffff"));

        // 设置轴示例
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //x轴显示在底部
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(mTextColor);//设置字体颜色
        xAxis.setTextSize(LABEL_TEXT_SIZE);//设置字体大小
        xAxis.setLabelCount(MAX_LABEL_COUNT, true);//设置X轴最多显示标签的个数

        YAxis mAxisRight = chart.getAxisRight();
        mAxisRight.setDrawAxisLine(false);
        mAxisRight.setDrawGridLines(false);
        mAxisRight.setTextColor(Color.TRANSPARENT);
        mAxisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        mAxisRight.setMaxWidth(24f);

        YAxis mAxisLeft = chart.getAxisLeft();
        mAxisLeft.setEnabled(true);
        mAxisLeft.setDrawAxisLine(false);
        mAxisLeft.setTextColor(mTextColor);
        mAxisLeft.setTextSize(LABEL_TEXT_SIZE);
        mAxisLeft.setLabelCount(MAX_Y_LABEL_COUNT, true);

        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.invalidate();
    }

    /**
     * 设置图表数据
     */
    protected void setChartData(List<CmptInfo> cmptInfos) {
        if (chart == null) return;
        // Must run first: it sorts each group and rebuilds datas, which indexOf below and the x
        // formatter both read.
        addAllData(cmptInfos);
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        // 一条折线
        CmptInfo data;
        for (int i = 0; i < this.cmptInfos.size(); i++) {
            data = this.cmptInfos.get(i);
            List<Cmpt> cmptList = data.getList();

            if (cmptList.size() > 0) {
                List<Entry> entries = new ArrayList<>();
                for (int j = 0; j < cmptList.size(); j++) {
                    Cmpt cmpt = cmptList.get(j);
                    // Normalised the same way as datas so indexOf finds it. If line A has dates d1
                    // and d3 and line B has d2, with d1 < d2 < d3, datas is [d1, d2, d3]; A's
                    // points get x 0 and 2, and B's gets x 1.
                    String cmptStart = RxDataTool.formatData(cmpt.getCmptStart(),
                            RxConstTool.FORMAT_YYYY_M_D, RxConstTool.FORMAT_YYYY_MM_DD);

                    Entry entry = createEntry(datas.indexOf(cmptStart), cmpt); // X需要根据时间来排序, 与其他折线都相关
                    entries.add(entry);
                }

                LineDataSet lineDataSet = new LineDataSet(entries, data.getProjectName());

                // Code 1 uses LINE_HALF_COLOR, code 2 LINE_ALL_COLOR, and any other code
                // LINE_OTHER_COLOR.
                if (1 == data.getProject()) {
                    lineDataSet.setColors(LINE_HALF_COLOR, chart.getContext());
                    lineDataSet.setCircleColors(LINE_HALF_COLOR, chart.getContext());

                } else if (2 == data.getProject()) {
                    lineDataSet.setColors(LINE_ALL_COLOR, chart.getContext());
                    lineDataSet.setCircleColors(LINE_ALL_COLOR, chart.getContext());
                } else {
                    lineDataSet.setColors(LINE_OTHER_COLOR, chart.getContext());
                    lineDataSet.setCircleColors(LINE_OTHER_COLOR, chart.getContext());
                }

                lineDataSet.setDrawCircles(true);
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setCircleHoleRadius(5);
                lineDataSet.setDrawValues(false); // 是否显示数值
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 设置折线的样式，贝塞尔曲线
                lineDataSets.add(lineDataSet);
            }
        }

        LineData lineData = new LineData(lineDataSets);
        chart.setData(lineData);

        // Read after setData, so they hold the limits the library computed from the new data.
        float yMin = chart.getAxisLeft().getAxisMinimum();
        float yMax = chart.getAxisLeft().getAxisMaximum();
        float yRange = chart.getAxisLeft().mAxisRange;
        KLog.d("BaseChart", yMin + "  " + yMax + "   " + yRange);

        // 如果Y轴的Range小于7, 就向上下两侧扩展
        if (yRange < MAX_Y_LABEL_COUNT) {
            // A range under 7 is widened by half the shortfall plus 1 on each side, so the axis
            // then spans 9 units. For example, yMin 1200 and yMax 1203 give yExtend 3 and an axis
            // from 1197 to 1206. These limits stay fixed on the axis for later data.
            float yExtend = (MAX_Y_LABEL_COUNT - yRange) / 2.0f + 1.0f;
            chart.getAxisLeft().setAxisMinimum(yMin - yExtend);
            chart.getAxisLeft().setAxisMaximum(yMax + yExtend);
        }

        chart.invalidate();
    }

    /**
     * 创建每个点
     */
    protected abstract Entry createEntry(int xData, Cmpt cmpt);

    /**
     * Sorts each group in place by Cmpt's own ordering, which changes the caller's lists, then
     * collects the distinct formatted start dates.
     */
    private void addAllData(List<CmptInfo> cmptInfos) {
        // 根据时间排序一下
        for (CmptInfo cmptInfo : cmptInfos) {
            List<Cmpt> cmptList = cmptInfo.getList();
            Collections.sort(cmptList);
        }
        // The clear below drops dates from earlier data so they cannot shift the new x indices.
        this.cmptInfos = cmptInfos;
        // 重新设置x轴的值
        datas.clear();
        for (CmptInfo data : this.cmptInfos) {
            List<Cmpt> cmptList = data.getList();
            for (Cmpt cmpt : cmptList) {
                String cmptStart = RxDataTool.formatData(cmpt.getCmptStart(),
                        RxConstTool.FORMAT_YYYY_M_D, RxConstTool.FORMAT_YYYY_MM_DD);
                if (datas.contains(cmptStart)) {
                    continue;
                }
                datas.add(cmptStart);
            }
        }
        // Plain string order, which is chronological only if the format puts the year first and
        // pads month and day.
        Collections.sort(datas);
    }

    public String getXData(int position) {
        return datas.get(position);
    }

    /**
     * x轴格式
     */
    private void setXFormat() {
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                KLog.d("BaseChart", " value --  " + value);
                // Positions outside datas get a blank label, including every value while datas is
                // empty.
                if (value < 0 || value > datas.size() - 1) {
                    return " ";
                }
                // The cast truncates fractional label positions to an index; the date is shown in
                // FORMAT_YYYY_M_D.
                String month = getXData((int) value);
                String xFormat = RxDataTool.formatData(month,
                        RxConstTool.FORMAT_YYYY_MM_DD, RxConstTool.FORMAT_YYYY_M_D);
                KLog.d("BaseChart", month + " -- " + xFormat);
                return xFormat;
            }
        });
    }

    protected abstract void setupYAxisFormatter();
}
