/*
 * Checks the dialog that Wel shows on create, found through Robolectric's record of the latest
 * dialog. The test pins the start and end of the policy text, checks that a full Back press leaves
 * the dialog showing and that clicking agree dismisses it. A second test pins how arrToStr joins
 * strings.
 */
package demo.ui.view;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lannetia.lrmnq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import demo.ui.activity.Wel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void welShowsThePolicyThatOnlyTheAgreeButtonCloses() {
        Robolectric.buildActivity(Wel.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.tv_privacy_tips)).getText().toString();
        assertTrue(text.startsWith("APP名称：恋人模拟器\n"));
        assertTrue(text.endsWith("请将问题发送至： support@mail.example"));

        // Both key-down and key-up are sent because a Dialog acts on Back at key-up, so key-down
        // alone would not try to cancel it.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void arrToStrJoinsAndTrimsTheLastSeparator() {
        assertEquals("a,b", PrivacyDialog.arrToStr(new String[] {"a", "b"}, ","));
        assertEquals("", PrivacyDialog.arrToStr(null, ","));
        // With an empty separator there is nothing to trim, and a single empty element still gives
        // "".
        assertEquals("", PrivacyDialog.arrToStr(new String[] {""}, ""));
    }
}
