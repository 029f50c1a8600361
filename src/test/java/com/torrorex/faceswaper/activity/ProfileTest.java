/*
 * Tests the sign-in, profile, posting, following and gold-earning screens against CommunityServer,
 * which some tests stop to force network failures. Before each test the PostManager singleton is
 * reset by reflection and two users are registered. A test then sends posts or follows as requests
 * and opens UserInfoActivity through profile with a user and an isMy flag. It reads the tabs
 * through list, which clicks a tab and polls until its rows have loaded, and through row, which
 * lays the list out so its rows exist. Signing in is done by writing the user to UserInfoStore,
 * except where LoginActivity itself is under test.
 */
package com.torrorex.faceswaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrorex.faceswaper.dialog.BottomTipsDialog;
import com.torrorex.faceswaper.releasepost.ReleasePostRequest;
import com.torrorex.faceswaper.follow.FollowRequest;
import com.torrorex.faceswaper.follow.FollowResponse;
import com.torrorex.faceswaper.manager.PostChangeListener;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.message.UserMessageRequest;
import com.torrorex.faceswaper.message.UserMessageResult;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.request.ServerCase;
import com.torrorex.faceswaper.request.video.VideoList;
import com.torrorex.faceswaper.storage.UserInfoStore;
import com.torrorex.faceswaper.userposts.UserPostsRequest;
import com.torrorex.faceswaper.util.DateUtils;
import com.torrorex.mlpgm.R;
import com.torrorex.stub.CommunityServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.function.BooleanSupplier;

/** The sign-in, profile, post, follow and gold features through their screens, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ServerCase {
    /**
     * Registered afresh before each test: in most tests the first is the profile owner and the
     * second follows the first.
     */
    private UserInfo2 ann, bob;

    @Before
    public void freshManager() throws Exception {
        // Clearing the static instance field makes the next getInstance build a new PostManager,
        // so listeners and state from an earlier test do not carry over.
        Field instance = PostManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ann = register("ann");
        bob = register("bob");
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds 10 ms apart, about 10 s, idling the main looper each time so posted
        // replies reach the views.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private ActivityController<UserInfoActivity> profileController(UserInfo2 user, boolean isMy) {
        Intent intent = new Intent(context, UserInfoActivity.class)
                .putExtra("INTENT_PERSONAL_INFO_KEY", user).putExtra("isMy", isMy);
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup();
    }

    private UserInfoActivity profile(UserInfo2 user, boolean isMy) {
        return profileController(user, isMy).get();
    }

    /** The list of the posts (0) or followers (1) tab, shown, once it holds count rows. */
    private RecyclerView list(UserInfoActivity activity, int tab, int count) throws InterruptedException {
        // Any tab value other than 0 selects the followers tab.
        activity.findViewById(tab == 0 ? R.id.tv_tab_posts : R.id.tv_tab_followers).performClick();
        View page = (tab == 0 ? activity.postsFragment : activity.followersFragment).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Also waiting for the progress view to go keeps an expected count of 0 from matching the
        // empty adapter before loading has finished.
        waitFor(() -> list.getAdapter().getItemCount() == count && page.findViewById(R.id.processView).getVisibility() == View.GONE);
        return list;
    }

    private View row(RecyclerView list, int position, int id) {
        // Measuring and laying out at 480x800 makes the RecyclerView bind its rows; without that,
        // findViewHolderForAdapterPosition would find no holder. An id of 0 returns the whole row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void signIn(UserInfo2 user) {
        // Signs in by storing the user directly, without going through LoginActivity or the
        // server.
        UserInfoStore.save(context, user);
    }

    private void annPostsAndBobFollows() throws InterruptedException {
        send(new ReleasePostRequest(context, ann, "sunset.mp4", "sunset.jpg", "Sunset", 1));
        send(new FollowRequest(context, bob.id, ann.id, FollowRequest.FollowType.TYPE_ADD));
    }

    private boolean follows(UserInfo2 who, UserInfo2 whom) throws InterruptedException {
        FollowResponse r = send(new FollowRequest(context, who.id, whom.id, FollowRequest.FollowType.TYPE_CHECK));
        // A check request answers isFollow 1 when the first user follows the second.
        return r.isFollow == 1;
    }

    @Test
    public void signInSavesTheUserTellsTheListenersAndCloses() throws Exception {
        final int[] changes = {0};
        PostManager.getInstance().addListener(new PostChangeListener() {
            @Override
            public void onUserChanged() {
                // Counts user-change notices; exactly one is expected for a single sign-in.
                changes[0]++;
            }
        });
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // These credentials are expected to match the user registered in set-up, while the wrong
        // password in the next test should fail.
        login.emailView.setText("ann@mail.test");
        login.passwordView.setText("secret");
        login.loginButton.performClick();
        waitFor(login::isFinishing);
        UserInfo2 user = PostManager.getInstance().getUser(context);
        assertEquals(ann.id, user.id);
        assertEquals("ann", user.name);
        assertEquals(1, changes[0]);
    }

    @Test
    public void signInFailureSaysSoAndStays() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.emailView.setText("ann@mail.test");
        login.passwordView.setText("wrong");
        login.loginButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(R.string.txt_login_fail), ShadowToast.getTextOfLatestToast());

        // With the server stopped, the same correct sign-in must fail as a network error rather
        // than a login failure; resetting ShadowToast first makes the wait see the new toast
        // instead of the earlier one.
        CommunityServer.stop();
        ShadowToast.reset();
        login.passwordView.setText("secret");
        login.loginButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(context.getString(R.string.txt_network_error), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // An id of 0 from getUser shows that neither attempt stored a user.
        assertEquals(0, PostManager.getInstance().getUser(context).id);
    }

    @Test
    public void aProfileShowsTheUsersPostsAndFollowers() throws Exception {
        annPostsAndBobFollows();
        UserInfoActivity activity = profile(ann, false);
        assertEquals("ann", text(activity.nameView));
        // The gold view stays hidden on a profile opened with isMy false.
        assertEquals(View.GONE, activity.goldView.getVisibility());
        assertEquals("Sunset", text(row(list(activity, 0, 1), 0, R.id.tv_title)));
        assertEquals("bob", text(row(list(activity, 1, 1), 0, R.id.tv_name)));
    }

    @Test
    public void aTapOnTheGridOpensThatPost() throws Exception {
        annPostsAndBobFollows();
        UserInfoActivity activity = profile(ann, false);
        row(list(activity, 0, 1), 0, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostInfo2Activity.class.getName(), intent.getComponent().getClassName());
        PostInfo2Activity post = Robolectric.buildActivity(PostInfo2Activity.class, intent).setup().get();
        assertEquals("Sunset", text(post.titleView));
        assertEquals("ann", text(post.authorView));
        assertEquals(context.getString(R.string.txt_likes, 0), text(post.likesView));
    }

    @Test
    public void aLongPressOnOwnPostDeletesItAfterConfirming() throws Exception {
        annPostsAndBobFollows();
        signIn(ann);
        UserInfoActivity activity = profile(ann, true);
        RecyclerView grid = list(activity, 0, 1);
        // A long press on the owner's own post, while signed in as that owner, brings up the
        // BottomTipsDialog whose action deletes the post.
        row(grid, 0, 0).performLongClick();
        BottomTipsDialog dialog = (BottomTipsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_action).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.postsFragment.getView().findViewById(R.id.emptyView).getVisibility());
        // Asking the server for the user's posts afterwards shows the delete reached it and not
        // only the grid.
        VideoList left = send(new UserPostsRequest(ann.id, context, 1, 10028, ann.id));
        assertEquals(0, left.posts.size());
    }

    @Test
    public void followAndUnfollowFromTheFollowersList() throws Exception {
        annPostsAndBobFollows();
        signIn(ann);
        UserInfoActivity activity = profile(ann, true);
        RecyclerView followers = list(activity, 1, 1);
        TextView button = (TextView) row(followers, 0, R.id.tv_follow);
        assertEquals(context.getString(R.string.btn_follow), text(button));
        button.performClick();
        // The success toast is the signal that the follow request has returned.
        waitFor(() -> context.getString(R.string.txt_follow_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follows(ann, bob));
        UserMessageResult inbox = send(new UserMessageRequest(context, bob.id, 0));
        // Reading the followed user's inbox confirms that the follow also sent them a message from
        // the follower.
        assertEquals(ann.id, inbox.messages.get(0).userId);
        assertEquals("2", inbox.messages.get(0).type);

        // The row is fetched again in case the follow rebound it; its button should now read as
        // followed, and the next click should unfollow.
        button = (TextView) row(followers, 0, R.id.tv_follow);
        assertEquals(context.getString(R.string.btn_followed), text(button));
        button.performClick();
        waitFor(() -> context.getString(R.string.txt_un_follow_success).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(follows(ann, bob));
    }

    @Test
    public void installingAListedAppEarnsGold() throws Exception {
        signIn(ann);
        UserInfoActivity activity = profile(ann, true);
        // Opening one's own profile is expected to load the list of apps offered for gold; one app
        // is listed here.
        waitFor(() -> PostManager.getInstance().getAppList().size() == 1);
        assertEquals(View.VISIBLE, activity.goldView.getVisibility());
        activity.goldView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<AppDownloadActivity> controller = Robolectric.buildActivity(AppDownloadActivity.class, intent).setup();
        AppDownloadActivity download = controller.get();
        // With the store package installed, the tap is expected to open a market details page for
        // the listed app; the next test, without that package, gets a download instead.
        install("com.android.vending");
        row(download.downloadList, 0, 0).performClick();
        assertEquals("market://details?id=com.example.photoeditor", shadowOf(download).getNextStartedActivity().getDataString());

        install("com.example.photoeditor");
        // Installing the listed app and then pausing and resuming is what makes the screen look
        // for it and award the gold.
        controller.pause().resume();
        waitFor(() -> download.tipsView.getVisibility() == View.VISIBLE);
        // 20 gold for the install: the tip, the user's total, the gold label on the still-open
        // profile and today's earnings all show the same 20, dated today.
        assertEquals(context.getString(R.string.txt_download_app_give_gold, 20), text(download.tipsView));
        assertEquals(20, PostManager.getInstance().getUser(context).gold);
        assertEquals(context.getString(R.string.txt_gold, 20), text(activity.goldView));
        assertEquals(20, UserInfoStore.getDayEarning(context));
        assertEquals(DateUtils.formatDotDate(new Date()), UserInfoStore.getDayEarningTime(context));
    }

    @Test
    public void aDownloadedAppEarnsGoldOnlyOnceInstalledAndItsReceiverGoesWithTheScreen() throws Exception {
        signIn(ann);
        profile(ann, true);
        waitFor(() -> PostManager.getInstance().getAppList().size() == 1);
        ActivityController<AppDownloadActivity> controller = Robolectric.buildActivity(AppDownloadActivity.class).setup();
        row(controller.get().downloadList, 0, 0).performClick();
        // The tap registers an ApkInstallReceiver that holds the id of the download it waits for.
        long id = ((AppDownloadActivity.ApkInstallReceiver) installReceivers()[0]).downloadId;
        downloaded(id);
        // A finished download earns nothing while the app is not installed.
        assertEquals("gold before the install", 0, PostManager.getInstance().getUser(context).gold);
        install("com.example.photoeditor");
        // Once the app is installed, a completion for another id still pays nothing; the
        // receiver's own id then pays the 20 gold.
        downloaded(id + 1);
        assertEquals("gold for another download", 0, PostManager.getInstance().getUser(context).gold);
        downloaded(id);
        waitFor(() -> PostManager.getInstance().getUser(context).gold == 20);

        // Destroying the screen should unregister the receiver and leave none registered.
        controller.pause().stop().destroy();
        assertEquals(0, installReceivers().length);
    }

    private void downloaded(long id) throws InterruptedException {
        // Sends the broadcast the system DownloadManager sends when a download completes, then
        // lets pending work settle.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        settle();
    }

    private Object[] installReceivers() {
        // Reads the application's registered receivers from its shadow and keeps only the
        // ApkInstallReceiver instances.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .map(w -> w.broadcastReceiver).filter(r -> r instanceof AppDownloadActivity.ApkInstallReceiver).toArray();
    }

    @Test
    public void aFollowersListThatFailsToLoadStopsLoading() throws Exception {
        // With the server down, the followers list should end at 0 rows with its progress view
        // gone instead of loading forever, and show the empty text for another user's followers.
        CommunityServer.stop();
        UserInfoActivity activity = profile(ann, false);
        list(activity, 1, 0);
        assertEquals(context.getString(R.string.txt_empty_other_follower), emptyText(activity.followersFragment.getView()));
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The shadow package manager then reports the package as installed to the code under test.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void deleteIsRefusedOnAnotherUsersList() throws Exception {
        annPostsAndBobFollows();
        // Signed in as the second user, a long press on the first user's post must open no dialog,
        // so delete is offered on one's own posts.
        signIn(bob);
        UserInfoActivity activity = profile(ann, false);
        row(list(activity, 0, 1), 0, 0).performLongClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void followWhileSignedOutOpensSignIn() throws Exception {
        annPostsAndBobFollows();
        UserInfoActivity activity = profile(ann, false);
        // Signed out, the follow button is expected to send the user to LoginActivity instead of
        // sending a request.
        row(list(activity, 1, 1), 0, R.id.tv_follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyListsSayWhoseTheyAre() throws Exception {
        signIn(ann);
        UserInfoActivity mine = profile(ann, true);
        // Each list call waits for an empty, fully loaded list before the texts are compared.
        list(mine, 0, 0);
        list(mine, 1, 0);
        UserInfoActivity other = profile(bob, false);
        list(other, 0, 0);
        list(other, 1, 0);
        assertEquals(context.getString(R.string.txt_empty_my_post), emptyText(mine.postsFragment.getView()));
        assertEquals(context.getString(R.string.txt_empty_follower), emptyText(mine.followersFragment.getView()));
        assertEquals(context.getString(R.string.txt_empty_other_post), emptyText(other.postsFragment.getView()));
        assertEquals(context.getString(R.string.txt_empty_other_follower), emptyText(other.followersFragment.getView()));
    }

    private String emptyText(View page) {
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyView).getVisibility());
        return text(page.findViewById(R.id.tv_empty));
    }
}
