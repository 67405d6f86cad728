/*
 * Shows that BaseDialog ignores an outside tap by default and closes on one once
 * setCanceledOnTouchOutside(true) is set.
 */
package com.pelrorex.runningfriend.utils;

import android.view.MotionEvent;

import com.pelrorex.runningfriend.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogTest {

    @Test
    public void outsideTapDoesNotClose() {
        BaseDialog dialog = new BaseDialog(RuntimeEnvironment.getApplication(),
                android.R.style.Theme_Dialog, R.layout.item_best_score_list);
        dialog.show();
        // Finding a view from the passed layout shows that layout id became the dialog's content.
        assertNotNull(dialog.findViewById(R.id.runCntTitleTv));
        // ACTION_OUTSIDE at 0,0 marks a touch beyond the window; the same event object is
        // dispatched twice below.
        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0);

        dialog.onTouchEvent(outside);
        assertTrue(dialog.isShowing());
        // the same tap closes a dialog that allows it
        dialog.setCanceledOnTouchOutside(true);
        dialog.onTouchEvent(outside);
        assertFalse(dialog.isShowing());
    }
}
