/*
 * Checks MessageActivity, the inbox screen. Set-up signs one user in, has a second user push a
 * follow message to them, raises the new-message flag and waits until the list shows one row. One
 * test checks the row's name, text and time, that opening the screen cleared the flag, and that
 * confirming the clear dialog empties the list both here and on a freshly opened screen. The other
 * cancels the dialog, finds the message still listed, and leaves through the back button.
 */
package com.torrorex.faceswaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.push.MessagePushRequest;
import com.torrorex.faceswaper.util.AppSettings;
import com.torrorex.mlpgm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest extends CommunityCase {

    private MessageActivity activity;
    private RecyclerView list;

    /**
     * Runs before each test; the new-message flag is raised by hand so the first test can see the
     * screen clear it.
     */
    @Before
    public void openWithOneMessage() throws Exception {
        UserInfo2 ann = signIn("ann");
        UserInfo2 bob = register("bob");
        send(new MessagePushRequest(context, bob.id, "bob", ann.id, 0, MessagePushRequest.TYPE_2));
        AppSettings.setHasNewMessage(context, true);
        activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_message);
        // Waiting for the single row means each test starts with the list already loaded.
        waitUntil("messages listed", () -> list.getChildCount() == 1);
    }

    @Test
    public void listsTheMessagesClearsTheUnreadFlagAndClearsThemAll() throws Exception {
        View row = list.getChildAt(0);
        assertEquals("bob", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("bob followed you", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().length() > 0);
        assertFalse(AppSettings.getHasNewMessage(context));

        activity.findViewById(R.id.tv_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        // The clear is expected to empty the list only after the looper has run, so the count is
        // polled instead of being checked at once.
        waitUntil("list emptied", () -> list.getAdapter().getItemCount() == 0);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty).getVisibility());

        // A freshly built screen loads the list anew, so its empty view shows that the clear
        // lasted beyond this screen's adapter.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitUntil("empty list shown", () -> again.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cancellingTheClearKeepsTheMessages() throws Exception {
        activity.findViewById(R.id.tv_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView againList = again.findViewById(R.id.rv_message);
        // The message reloading on a new screen shows that cancelling sent no clear.
        waitUntil("message still there", () -> againList.getChildCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        assertEquals("Back", word(activity.findViewById(R.id.iv_back)));
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
