/*
 * Fills in the real-name screen for a freshly registered member. An empty submit prompts for the
 * name, and the sex picker sets 女. A full submit is expected to verify the ID, start MainActivity
 * and store the ID number, name and sex.
 */
package com.pelrorex.runningfriend.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrorex.runningfriend.AppTest;
import com.pelrorex.runningfriend.MainActivity;
import com.pelrorex.runningfriend.R;
import com.pelrorex.runningfriend.ui.longin.LoginTest;
import com.pelrorex.runningfriend.utils.SPUtils;
import com.pelrorex.runningfriend.view.textselectorview.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RealNameTest extends AppTest {

    @Test
    public void picksSexThenVerifiesAndSaves() {
        String phone = "13900000806";
        LoginTest.register(phone, "123456");
        // Storing the logged-in member's id before launch gives the screen a member to verify for.
        SPUtils.put("memberId", LoginTest.api().pyLogin("k", "1-22", phone, "123456").blockingFirst().getData().getMemberId());
        RealNameActivity a = Robolectric.buildActivity(RealNameActivity.class).setup().get();

        a.findViewById(R.id.sumbit_real).performClick();
        assertTrue(dialogText().contains("请输入您的姓名"));

        a.findViewById(R.id.sex_input).performClick();
        // The picker is the latest dialog shown after tapping the sex field.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((LoopView) picker.findViewById(R.id.text_loop_view)).setCurrentPosition(1);
        picker.findViewById(R.id.txt_ok).performClick();
        assertEquals("女", ((TextView) a.findViewById(R.id.sex_input)).getText().toString());

        ((EditText) a.findViewById(R.id.name)).setText("张三");
        ((EditText) a.findViewById(R.id.user_nmber)).setText("110101199001011234");
        a.findViewById(R.id.sumbit_real).performClick();
        // Verification is asynchronous, and a stored passportStatus is the sign it has finished.
        waitFor(() -> !SPUtils.get("passportStatus", "").isEmpty());
        assertEquals(MainActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals("110101199001011234", SPUtils.get("idCard", ""));
        assertEquals("张三", SPUtils.get("realName", ""));
        assertEquals("1", SPUtils.get("sex", ""));
    }
}
