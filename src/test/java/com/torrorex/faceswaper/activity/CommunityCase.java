package com.torrorex.faceswaper.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.request.ServerCase;

import java.util.function.BooleanSupplier;

/** Screens against the server stand-in: signs users in and waits for replies to reach a screen. */
abstract class CommunityCase extends ServerCase {

    protected UserInfo2 signIn(String name) throws InterruptedException {
        UserInfo2 user = register(name);
        PostManager.getInstance().saveUserInfo(context, user);
        return user;
    }

    /** The word shown over an image button: the text beside it in its frame. */
    protected static String word(View button) {
        return ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString();
    }

    protected static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
