package com.pelrorex.runningfriend.base;

import android.content.Intent;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.ui.longin.ResetPwdActivity;
import com.pelrorex.runningfriend.ui.longin.RetrievePwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseDataBindActivityTest extends AppTest {

    @Test
    public void closeActivityFinishesOnlyTheNamedScreen() {
        RetrievePwdActivity retrieve = Robolectric.buildActivity(RetrievePwdActivity.class).setup().get();
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class,
                new Intent().putExtra("phone", "13800138000")).setup().get();
        reset.closeActivity(RetrievePwdActivity.class.getName());
        assertTrue(retrieve.isFinishing());
        assertFalse(reset.isFinishing());
    }
}
