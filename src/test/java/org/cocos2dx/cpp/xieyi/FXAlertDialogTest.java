/*
 * Robolectric tests for FXAlertDialog that build it on a fresh activity with fixed rule text in
 * one of two modes. They check the title and button labels, link handling, back presses and
 * closing. Listener results are recorded in a shared buffer, and show must run before view or text
 * because both read the stored dialog.
 */
package org.cocos2dx.cpp.xieyi;

import static com.ahlzhhffaa.zbw.R.id.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Kept across both dialogs in one test, so the click order shows up in its text.
     */
    private final StringBuilder results = new StringBuilder();
    private FXAlertDialog dialog;

    private void show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("协议"), isAgree);
        // Each reported boolean is appended as the text true or false.
        dialog.setListener(results::append);
        dialog.show();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    private String text(int id) {
        return view(id).getText().toString();
    }

    @Test
    public void agreementShowsClickableContentAndIgnoresBack() {
        show(true);
        assertEquals("用户协议与隐私政策", text(fx_id_real_tip));
        assertEquals("协议", text(fx_tv_new_rule));
        assertTrue(view(fx_tv_new_rule).getMovementMethod() instanceof LinkMovementMethod);
        // The agreement dialog stays open after a back press.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusalShowsItsOwnTexts() {
        show(false);
        assertEquals("温馨提示", text(fx_id_real_tip));
        assertEquals("我再想想", text(fx_btn_realname_ok));
        assertEquals("取消授权", text(fx_btn_realname_next));
    }

    @Test
    public void buttonsReportTheChoiceAndClose() {
        show(false);
        view(fx_btn_realname_ok).performClick();
        assertFalse(dialog.isShowing());
        show(true);
        view(fx_btn_realname_next).performClick();
        assertFalse(dialog.isShowing());
        // The first click in refusal mode appended true, and the second click in agreement mode
        // appended false.
        assertEquals("truefalse", results.toString());
    }
}
