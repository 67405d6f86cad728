/*
 * Shared helpers for Robolectric tests of the app against a local API server.
 */
package com.pelrorex.runningfriend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Base of the app's tests: the API server stand-in runs on loopback and the app's base URL points
 * at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void startApiServer() {
        // Runs once per test class before any test, so the app reads the server's address from the
        // "base_url" property.
        System.setProperty("base_url", ApiServer.start());
    }

    /** Runs the main looper until the condition holds, as the app's requests answer on it. */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of 20 ms, about ten seconds, each letting queued main-thread work run
        // before checking again.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The texts of the latest dialog shown, one a line. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed or missing dialog gives an empty string.
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    /** The texts of a view and the views inside it, one a line. */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            // Buttons and edit fields are TextViews too, so a CircleDialog yields its title, body
            // and button text.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    protected static Intent nextStarted(Activity activity) {
        // Takes the next recorded start from Robolectric's queue, so each call returns a later
        // one, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
