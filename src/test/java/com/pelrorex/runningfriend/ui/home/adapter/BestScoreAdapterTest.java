/*
 * Binds one Cmpt row through BestScoreAdapter in a real RecyclerView. It checks every text field,
 * the project badge and the click listener. Then it swaps the data and checks that the same
 * recycled holder clears its badge for an unknown project code.
 */
package com.pelrorex.runningfriend.ui.home.adapter;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.api.bean.Cmpt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BestScoreAdapterTest {

    @Test
    public void bindsARowAndPassesClicks() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Cmpt cmpt = new Gson().fromJson("{cmptName:'城市马拉松',cmptStart:'2018-10-2 07:30:00',realTime:'1:35:20',"
                + "vSpeed:'4\\'31\"',rankNum:'3',projectName:'半程',project:'1'}", Cmpt.class);
        BestScoreAdapter adapter = new BestScoreAdapter(activity, Collections.singletonList(cmpt));
        List<Cmpt> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((View v, Cmpt c) -> clicked.add(c));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out, so a holder exists at position 0.
        shadowOf(Looper.getMainLooper()).idle();

        BestScoreAdapter.ViewHolder holder = (BestScoreAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        // The date drops the time of day, and the badge shows the label for project code 1 rather
        // than the raw projectName.
        assertEquals("城市马拉松 2018-10-2 1:35:20 4'31\" NO.3 半程马拉松", holder.titleTv.getText() + " "
                + holder.dateTv.getText() + " " + holder.scodeTv.getText() + " " + holder.averageTv.getText() + " "
                + holder.rankingTv.getText() + " " + holder.projectImg.getText());
        assertEquals(R.drawable.runcnt_hafl, shadowOf(holder.projectImg.getBackground()).getCreatedFromResId());

        // The listener is expected to receive the very Cmpt bound to the row.
        holder.itemView.performClick();
        assertEquals(1, clicked.size());
        assertSame(cmpt, clicked.get(0));

        // another project code shows no label or background in the recycled row
        Cmpt other = new Gson().fromJson("{cmptStart:'2019-5-1',project:'3'}", Cmpt.class);
        // setDataBeen must rebind the row, and the same holder object is read again, so stale text
        // or background from project 1 would show here.
        adapter.setDataBeen(Collections.singletonList(other));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", holder.projectImg.getText().toString());
        assertNull(holder.projectImg.getBackground());
    }
}
