/*
 * Shows a user's profile passed in the intent as a UserInfo2, with two tabs backed by fragments
 * that get the user's id and isMy as arguments. Both fragments sit in one container and are
 * switched by show and hide, so each keeps its state while hidden. A PostManager listener redraws
 * the header when the signed-in user or their gold changes, but only on one's own profile; it is
 * added in onCreate and removed in onDestroy. On one's own profile an IconListRequest also fills
 * PostManager's app list.
 */
package com.torrorex.faceswaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrorex.faceswaper.adapter.FollowersAdapter;
import com.torrorex.faceswaper.fragment.FollowersFragment;
import com.torrorex.faceswaper.fragment.MyPostsFragment;
import com.torrorex.faceswaper.manager.PostChangeListener;
import com.torrorex.faceswaper.manager.PostListener;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.request.iconlist.IconListResponse;
import com.torrorex.faceswaper.request.iconlist.IconListRequest;
import com.torrorex.mlpgm.R;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestManager;

/**
 * A user's profile (INTENT_PERSONAL_INFO_KEY, and isMy for one's own): name over two tabs, the
 * user's posts and followers. Only one's own profile shows the gold, which opens
 * AppDownloadActivity, and loads the app list.
 */
public class UserInfoActivity extends BaseFragmentActivity implements View.OnClickListener, RequestManager.Listener {
    /**
     * Replaced from PostManager when the signed-in user changes; only its gold is edited in place
     * when the gold changes.
     */
    UserInfo2 user;
    boolean isMy;
    ImageView avatarView;
    TextView nameView, goldView, postsTab, followersTab;
    Fragment postsFragment, followersFragment;
    PostListener postListener;
    private RequestManager requestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // showUser and withUser read this object a few lines down, so the intent must carry this
        // extra.
        user = (UserInfo2) getIntent().getSerializableExtra("INTENT_PERSONAL_INFO_KEY");
        isMy = getIntent().getBooleanExtra("isMy", false);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        goldView = (TextView) findViewById(R.id.tv_gold);
        postsTab = (TextView) findViewById(R.id.tv_tab_posts);
        followersTab = (TextView) findViewById(R.id.tv_tab_followers);
        findViewById(R.id.iv_left).setOnClickListener(this);
        postsTab.setOnClickListener(this);
        followersTab.setOnClickListener(this);
        showUser();

        FragmentManager fm = getSupportFragmentManager();
        // On a fresh start both fragments are created and added. After recreation the fragment
        // manager has already restored them, so they are looked up by the same tags rather than
        // added a second time.
        if (savedInstanceState == null) {
            postsFragment = withUser(new MyPostsFragment());
            followersFragment = withUser(new FollowersFragment());
            // commitNow adds the fragments at once, so selectTab below can show and hide them
            // straight away.
            fm.beginTransaction().add(R.id.fl_content, postsFragment, "posts")
                    .add(R.id.fl_content, followersFragment, "followers").commitNow();
        } else {
            postsFragment = fm.findFragmentByTag("posts");
            followersFragment = fm.findFragmentByTag("followers");
        }
        // The posts tab is selected on every start, including after recreation.
        selectTab(postsTab);

        postListener = new PostChangeListener() {
            @Override
            public void onUserChanged() {
                // The listener is registered for every profile, but only one's own profile follows
                // the signed-in user.
                if (isMy) {
                    user = PostManager.getInstance().getUser(self);
                    showUser();
                }
            }

            @Override
            public void onGoldChanged(int gold) {
                if (isMy) {
                    // Only gold changes, but showUser redraws the name and avatar as well.
                    user.gold = gold;
                    showUser();
                }
            }
        };
        PostManager.getInstance().addListener(postListener);

        // The gold view is made visible only here. For other profiles requestManager stays null
        // and no request callback runs.
        if (isMy) {
            goldView.setVisibility(View.VISIBLE);
            goldView.setOnClickListener(this);
            requestManager = new RequestManager();
            requestManager.setListener(this);
            requestManager.execute(new IconListRequest(self));
        }
    }

    /**
     * Each fragment gets its own Bundle; user and isMy must already be set when this is called.
     */
    private Fragment withUser(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_USER_ID_KEY", user.id);
        bundle.putBoolean("isMy", isMy);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showUser() {
        nameView.setText(user.name);
        ImageLoader.getInstance().displayImage(user.userImg, avatarView, FollowersAdapter.AVATAR_OPTIONS);
        goldView.setText(getString(R.string.txt_gold, user.gold));
    }

    /**
     * The selected states and the fragment visibilities change together: the posts tab shows posts
     * and hides followers, and the followers tab does the reverse. Tapping the current tab again
     * repeats the same show and hide.
     */
    private void selectTab(View tab) {
        postsTab.setSelected(tab == postsTab);
        followersTab.setSelected(tab == followersTab);
        getSupportFragmentManager().beginTransaction()
                .show(tab == postsTab ? postsFragment : followersFragment)
                .hide(tab == postsTab ? followersFragment : postsFragment).commitNow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_tab_posts:
            case R.id.tv_tab_followers:
                selectTab(v);
                break;
            case R.id.tv_gold:
                startActivity(new Intent(self, AppDownloadActivity.class));
                break;
        }
    }

    @Override
    public void onTaskSuccess(int requestCode, BaseResponse response) {
        if (response instanceof IconListResponse) {
            // The items go to PostManager; nothing on this screen shows them.
            PostManager.getInstance().setAppList(((IconListResponse) response).items);
        }
    }

    /**
     * A failure is ignored, and PostManager keeps whatever app list it had.
     */
    @Override
    public void onTaskFailed(int requestCode) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onCreate so PostManager stops calling into this activity once
        // it is destroyed.
        PostManager.getInstance().removeListener(postListener);
    }
}
