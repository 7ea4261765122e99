/*
 * Robolectric tests for FXAlertDialog in both modes: true keeps the agreement title and
 * agree/disagree labels, false shows a reminder with relabelled buttons. Each test calls show
 * first, since text reads from the dialog it creates, then clicks a button and checks the reported
 * value and that the dialog closed.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.lhmfbbcc.hlx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    private FXAlertDialog dialog;
    /**
     * Boxed so it stays null until the listener fires; unboxing it in assertTrue or assertFalse
     * then throws if no callback arrived.
     */
    private Boolean result;

    // Returns the title, ok, cancel and content texts.
    private String show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("协议"), isAgree);
        dialog.setListener(r -> result = r);
        dialog.show();
        return text(R.id.fx_id_real_tip) + text(R.id.fx_btn_realname_ok) + text(R.id.fx_btn_realname_next) + text(R.id.fx_tv_new_rule);
    }

    private String text(int id) {
        // The trailing slash keeps the concatenated texts in show separable.
        return ((TextView) dialog.findViewById(id)).getText() + "/";
    }

    @Test
    public void agreementKeepsLayoutTextsAndOkReportsTrue() {
        assertEquals("用户协议与隐私政策/同意/不同意/协议/", show(true));
        assertTrue(((TextView) dialog.findViewById(R.id.fx_tv_new_rule)).getMovementMethod() instanceof LinkMovementMethod);
        // The test expects a back press to leave the dialog showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.fx_btn_realname_ok).performClick();
        assertTrue(result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reminderRelabelsAndCancelReportsFalse() {
        assertEquals("温馨提示/我再想想/取消授权/协议/", show(false));
        dialog.findViewById(R.id.fx_btn_realname_next).performClick();
        assertFalse(result);
        assertFalse(dialog.isShowing());
    }
}
