/*
 * Feeds a RecyclerView with race results, one row per Cmpt entry, built from the
 * item_best_score_list layout. onCreateViewHolder inflates a row, and ViewHolder looks up its
 * child views once. onBindViewHolder then fills those views from the entry at that position and
 * wires the row tap to the optional OnItemClickListener. getItemCount, binding and the click
 * handler all read the list held in mDataBeen, so setDataBeen swaps it and calls
 * notifyDataSetChanged to keep them in step.
 */
package com.pelrorex.runningfriend.ui.home.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.socks.library.KLog;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.Cmpt;
import com.pelrorex.runningfriend.utils.OnItemClickListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class BestScoreAdapter extends RecyclerView.Adapter<BestScoreAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<Cmpt> mDataBeen;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * A null list is replaced by an empty one, so getItemCount returns 0 instead of failing before
     * setDataBeen is called.
     */
    public BestScoreAdapter(FragmentActivity activity, List<Cmpt> data) {

        mContext = activity;
        mDataBeen = data == null ? new ArrayList<Cmpt>() : data;
        mInflater = LayoutInflater.from(mContext);

    }

    /**
     * set databeen
     *
     * @param dtataBeen
     */
    public void setDataBeen(List<Cmpt> dtataBeen) {
        // Stores the given list itself as the backing data, logs its size, then asks the
        // RecyclerView to rebind every row.
        mDataBeen = dtataBeen;
        KLog.d("", "列表数据--->>>" + dtataBeen.size());
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_best_score_list, parent
                , false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = mDataBeen.get(position).getCmptName();
        // Keeps only the text before the first space of the start value. A value with a date part
        // and a time part joined by a space shows just the date part, and a value with no space is
        // shown whole.
        String date = mDataBeen.get(position).getCmptStart().split(" ")[0];
        String scode = mDataBeen.get(position).getRealTime();
        String average = mDataBeen.get(position).getvSpeed();
        // The rank number gets a "NO." prefix, so a rank of 3 reads "NO.3".
        String ranking = "NO." + mDataBeen.get(position).getRankNum();
        String projectName = mDataBeen.get(position).getProjectName();
        String project = mDataBeen.get(position).getProject();
        holder.titleTv.setText(name);
        holder.dateTv.setText(date);
        holder.scodeTv.setText(scode);
        holder.averageTv.setText(average);
        holder.rankingTv.setText(ranking);
        // Only project codes "2", "1" and "4" set a label and background. Any other code shows
        // neither, also in a recycled row.
        holder.projectImg.setText("");
        holder.projectImg.setBackgroundResource(0);
        if ("2".equals(project)) {
            holder.projectImg.setText("全程马拉松");
            holder.projectImg.setBackgroundResource(R.drawable.runcnt_all);
        }
        if ("1".equals(project)) {
            holder.projectImg.setText("半程马拉松");
            holder.projectImg.setBackgroundResource(R.drawable.runcnt_hafl);
        }
        if ("4".equals(project)) {
            holder.projectImg.setText("10KM");
            holder.projectImg.setBackgroundResource(R.drawable.runcnt_other);
        }
        // The listener field is read when the row is tapped, not when it is bound. A listener set
        // later still receives clicks, and with none set the tap does nothing. The entry passed is
        // looked up by the position captured at bind time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemLayout, mDataBeen.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeen.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;//跑步标题
        TextView dateTv;//跑步日期
        TextView scodeTv;//成绩
        TextView averageTv;//配速
        TextView rankingTv;//排名
        ImageView moveIv;//运动对象
        TextView projectImg;//比赛项目
        LinearLayout itemLayout;

        /**
         * Applies AutoUtils sizing to the inflated row before its child views are looked up and
         * kept for reuse on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            titleTv = view.findViewById(R.id.runCntTitleTv);
            dateTv = view.findViewById(R.id.runCntDateTv);
            scodeTv = view.findViewById(R.id.scodeTv);
            averageTv = view.findViewById(R.id.scodeAverageTv);
            rankingTv = view.findViewById(R.id.scodeRankingTv);
            moveIv = view.findViewById(R.id.scodeMove);
            projectImg = view.findViewById(R.id.runCntImg);
            itemLayout = view.findViewById(R.id.list_item);
        }
    }

}
