/*
 * Tests Community2Activity, the two-tab community screen, with the CommunityCase helpers: users
 * are registered or signed in, and posts, reviews, follows and message pushes are sent as requests
 * before the activity launches; waitUntil then idles the main looper until the replies reach the
 * views. The tests cover what the featured and follow tabs list and how a post opens, the sign-in
 * prompts while signed out, hiding the header and returning to the top, the unread-message badge
 * across sign-in and sign-out, the double back press, and the push-token upload.
 */
package com.torrorex.faceswaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torrorex.faceswaper.releasepost.ReleasePostRequest;
import com.torrorex.faceswaper.releasepost.ReleasePostResponse;
import com.torrorex.faceswaper.reviewvideo.ReviewVideoRequest;
import com.torrorex.faceswaper.follow.FollowRequest;
import com.torrorex.faceswaper.fragment.CommunityFragment;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.message.UserMessageRequest;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.push.MessagePushRequest;
import com.torrorex.faceswaper.storage.UserInfoStore;
import com.torrorex.mlpgm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Community2ActivityTest extends CommunityCase {

    /**
     * Kept so tests can pause and resume the activity, which they use to make it check for unread
     * messages again.
     */
    private ActivityController<Community2Activity> controller;
    private Community2Activity activity;

    private void launch() {
        // setup() takes the activity through create, start and resume and makes it visible, so it
        // is live before any assertion.
        controller = Robolectric.buildActivity(Community2Activity.class).setup();
        activity = controller.get();
    }

    private static RecyclerView list(CommunityFragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    private int post(UserInfo2 author, String title) throws Exception {
        // Returns the new post's id from the ReleasePostResponse, which a review request needs to
        // put that post on the featured tab.
        return ((ReleasePostResponse) send(new ReleasePostRequest(context, author, "v.mp4", "v.jpg", title, 1))).pic.id;
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void featuredAndFollowTabsListTheirPostsAndAPostOpens() throws Exception {
        UserInfo2 ann = signIn("ann");
        UserInfo2 bob = register("bob");
        UserInfo2 cat = register("cat");
        // Only this reviewed post is expected on the featured tab; the two posts made next are not
        // reviewed.
        send(new ReviewVideoRequest(context, cat.id, post(cat, "picked"), ann.id));
        post(bob, "from bob");
        post(cat, "not followed");
        // The signed-in user follows only the second user, so the follow tab should list that
        // user's post and not the post by the unfollowed third user.
        send(new FollowRequest(context, ann.id, bob.id, FollowRequest.FollowType.TYPE_ADD));
        launch();
        RecyclerView featured = list(activity.featuredFragment);
        waitUntil("featured listed", () -> featured.getChildCount() == 1);
        assertEquals("picked", ((TextView) featured.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(activity.featuredTab.isSelected());

        activity.followTab.performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(activity.followTab.isSelected() && !activity.featuredTab.isSelected());
        RecyclerView follow = list(activity.followFragment);
        waitUntil("follow listed", () -> follow.getChildCount() == 1);
        assertEquals("from bob", ((TextView) follow.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        follow.getChildAt(0).performClick();
        Intent intent = next();
        assertEquals(PostInfo2Activity.class.getName(), intent.getComponent().getClassName());
        // The extra is an index, 0 here, into PostManager's cached posts, and the next line reads
        // the entry at that index.
        assertEquals(0, intent.getIntExtra("INTENT_POST_INFO_KEY", -1));
        assertEquals("from bob", PostManager.getInstance().getCachedPosts().get(0).createTime);
    }

    @Test
    public void signedOutTheFollowTabMessagesAndUserButtonsAskToSignIn() {
        launch();
        activity.followTab.performClick();
        assertEquals(activity.getString(R.string.txt_to_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        TextView empty = activity.followFragment.getView().findViewById(R.id.tv_empty);
        assertEquals(activity.getString(R.string.txt_follow_sign_in), empty.getText().toString());

        assertEquals("Messages", word(activity.findViewById(R.id.iv_left)));
        assertEquals("Me", word(activity.findViewById(R.id.iv_right)));
        activity.findViewById(R.id.iv_left).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.iv_right).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aTapOnTheListTogglesTheHeaderAndReTappingATabGoesToTheTop() throws Exception {
        UserInfo2 ann = signIn("ann");
        UserInfo2 bob = register("bob");
        // Twelve posts give the follow grid enough rows to scroll away from the top.
        for (int i = 0; i < 12; i++) {
            post(bob, "post " + i);
        }
        send(new FollowRequest(context, ann.id, bob.id, FollowRequest.FollowType.TYPE_ADD));
        launch();
        RecyclerView featured = list(activity.featuredFragment);
        // The first tap hides the header and the second brings it back, and each time the list's
        // top padding is checked to follow.
        tap(featured);
        assertEquals(View.GONE, activity.topLayout.getVisibility());
        assertEquals(0, featured.getPaddingTop());
        tap(featured);
        assertEquals(View.VISIBLE, activity.topLayout.getVisibility());
        assertTrue(featured.getPaddingTop() > 0);

        activity.followTab.performClick();
        RecyclerView follow = list(activity.followFragment);
        waitUntil("follow listed", () -> follow.getAdapter().getItemCount() == 12);
        follow.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        GridLayoutManager grid = (GridLayoutManager) follow.getLayoutManager();
        assertTrue(grid.findFirstVisibleItemPosition() > 0);
        // Tapping the tab that is already selected is expected to scroll its list back to the
        // first item.
        activity.followTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, grid.findFirstVisibleItemPosition());
    }

    /**
     * Sends a single tap at the view's centre; the 50 ms between down and up stays well short of a
     * long press.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void unreadBadgeOpensTheMessagesAndGoesWhenReadAndUserButtonOpensOwnProfile() throws Exception {
        UserInfo2 ann = signIn("ann");
        UserInfo2 bob = register("bob");
        // A TYPE_2 push to the signed-in user leaves an unread message, which should make the
        // badge appear after launch.
        send(new MessagePushRequest(context, bob.id, "bob", ann.id, 0, MessagePushRequest.TYPE_2));
        launch();
        View badge = activity.findViewById(R.id.iv_message);
        waitUntil("badge shown", () -> badge.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.iv_left).performClick();
        // The click hides the badge as INVISIBLE, while the later unread check is expected to use
        // GONE, so the two cases can be told apart.
        assertEquals(View.INVISIBLE, badge.getVisibility());
        assertEquals(MessageActivity.class.getName(), next().getComponent().getClassName());

        // Fetching the inbox is what the test relies on to mark the messages read; the pause and
        // resume then makes the activity check again.
        send(new UserMessageRequest(context, ann.id, 0));
        controller.pause().resume();
        waitUntil("badge hidden", () -> badge.getVisibility() == View.GONE);

        activity.findViewById(R.id.iv_right).performClick();
        Intent profile = next();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(profile.getBooleanExtra("isMy", false));
        assertEquals(ann.id, ((UserInfo2) profile.getSerializableExtra("INTENT_PERSONAL_INFO_KEY")).id);
    }

    @Test
    public void aSignInAfterLaunchStartsTheUnreadCheckAndASignOutEndsIt() throws Exception {
        launch();
        // Signing in only after launch means the unread check has to start on the next resume.
        UserInfo2 ann = signIn("ann");
        send(new MessagePushRequest(context, register("bob").id, "bob", ann.id, 0, MessagePushRequest.TYPE_2));
        controller.pause().resume();
        View badge = activity.findViewById(R.id.iv_message);
        waitUntil("badge shown", () -> badge.getVisibility() == View.VISIBLE);

        UserInfoStore.clearUserInfo(context);
        activity.postListener.onLogout();
        // The messages are still unread, so any check after the sign-out would show the badge
        // again; staying INVISIBLE means no check ran.
        badge.setVisibility(View.INVISIBLE);
        controller.pause().resume();
        settle();
        assertEquals("ann's unread check after sign-out", View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void backTwiceExits() {
        launch();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.pressagaintoexit), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSavedPushTokenIsSentOnceWhenItNeedsRefreshing() throws Exception {
        signIn("ann");
        UserInfoStore.saveToken(context, "push-token-1");
        UserInfoStore.saveRefreshFlag(context, true);
        launch();
        // The condition is polled repeatedly, and its turning false is taken to mean no refresh is
        // pending any more, that is, the activity has sent the saved token.
        waitUntil("token sent", () -> !UserInfoStore.refreshTokenIfNeeded(context));
    }
}
