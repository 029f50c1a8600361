/*
 * Drives three dialogs inside a bare Activity built by Robolectric and finds their views by id to
 * check which view shows the text, which tap runs the caller's code and which tap dismisses.
 * BottomTipsDialog runs its action and closes on a single tap. DeleteTipsDialog and
 * ClearMessageDialog pass OK to the caller's listener, stay open, and close only on cancel.
 * okClicks is an instance field, and JUnit creates a new instance for each test, so every test
 * that uses it starts from zero.
 */
package com.torrorex.faceswaper.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torrorex.mlpgm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;
    private int okClicks;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bottomTipsShowsTheMessageOnItsActionAndRunsIt() {
        // A one-element array lets the lambda raise a counter, since a lambda can capture only
        // effectively final locals.
        final int[] actions = {0};
        BottomTipsDialog dialog = new BottomTipsDialog(activity, "Delete", () -> actions[0]++);
        dialog.show();
        TextView action = dialog.findViewById(R.id.tv_action);
        assertEquals("Delete", action.getText().toString());
        action.performClick();
        assertEquals(1, actions[0]);
        assertFalse(dialog.isShowing());

        // Shown a second time so that a tap on the root, away from the action, closes the dialog
        // while the action count stays at 1.
        dialog.show();
        dialog.findViewById(R.id.layout_root).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, actions[0]);
    }

    @Test
    public void deleteTipsKeepsTheLayoutTextWithoutAMessageAndLeavesOkToTheCaller() {
        // With a null message the tips view must keep the text from the layout's string resource.
        DeleteTipsDialog dialog = new DeleteTipsDialog(activity, null, v -> okClicks++);
        dialog.show();
        assertEquals(activity.getString(R.string.delete_tips), ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(1, okClicks);
        // OK runs the listener but leaves dismissal to the caller, so the dialog is still up until
        // cancel.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());

        DeleteTipsDialog withMessage = new DeleteTipsDialog(activity, "Delete this post?", v -> okClicks++);
        withMessage.show();
        assertEquals("Delete this post?", ((TextView) withMessage.findViewById(R.id.tv_tips)).getText().toString());
    }

    @Test
    public void clearMessageOkRunsTheCallersListenerAndCancelCloses() {
        ClearMessageDialog dialog = new ClearMessageDialog(activity, v -> okClicks++);
        dialog.show();
        View ok = dialog.findViewById(R.id.tv_ok);
        ok.performClick();
        assertEquals(1, okClicks);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
