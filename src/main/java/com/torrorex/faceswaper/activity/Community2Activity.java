/*
 * Hosts two CommunityFragment pages in a ViewPager: type 0 at position 0 and type 1 at position 1.
 * Tab headers, a messages button with an unread badge and a profile button sit above them.
 * PostManager events update the user, switch pages on logout or publish, and show the badge. For a
 * logged-in user a CheckMessageRequest is sent on each resume. Once at start, a token update is
 * sent if UserInfoStore says one is needed. In onTaskSuccess, request code 10025 clears the
 * refresh flag and 10029 posts the unread result to the handler, which toggles the badge.
 */
package com.torrorex.faceswaper.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torrorex.faceswaper.adapter.CommunityPagerAdapter;
import com.torrorex.faceswaper.checkmessage.CheckMessageRequest;
import com.torrorex.faceswaper.checkmessage.CheckMessageResponse;
import com.torrorex.faceswaper.updatetoken.UpdateTokenRequest;
import com.torrorex.faceswaper.fragment.CommunityFragment;
import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.listener.CommunityPageChangeListener;
import com.torrorex.faceswaper.manager.PostChangeListener;
import com.torrorex.faceswaper.manager.PostListener;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.storage.UserInfoStore;
import com.torrorex.faceswaper.util.AppSettings;
import com.torrorex.faceswaper.util.StringUtils;
import com.torrorex.faceswaper.util.ToastUtil;
import com.torrorex.mlpgm.R;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class Community2Activity extends FragmentActivity implements View.OnClickListener,
        CommunityFragment.HeaderToggleListener, CommunityPageChangeListener.PageSelectedListener,
        RequestManager.Listener {
    RelativeLayout topLayout;
    RelativeLayout featuredTab;
    RelativeLayout followTab;
    ImageView messagesButton;
    ImageView messageBadge;
    ImageView rightButton;
    ViewPager viewPager;
    CommunityPagerAdapter pagerAdapter;
    Context context;
    UserInfo2 userInfo;
    PostListener postListener;
    /**
     * Kept so that header visibility and tab reselection can be forwarded to each page.
     */
    CommunityFragment featuredFragment, followFragment;

    private RequestManager httpClient;

    /**
     * Shared header state. toggleHeader flips it and pushes the same value to both fragments so
     * they stay in step.
     */
    boolean headerHidden;

    // 未读消息检查请求
    CheckMessageRequest checkMessageRequest;


    /**
     * Created while the activity is constructed on the main thread, so badge changes from network
     * results run on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 20072:
                    //我的信息
                    if (msg.obj instanceof CheckMessageResponse) {
                        CheckMessageResponse cmr = (CheckMessageResponse) msg.obj;
                        // newMsg equal to 1 shows the badge; any other value hides it with GONE.
                        messageBadge.setVisibility(cmr.newMsg == 1 ? View.VISIBLE : View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = Community2Activity.this;
        setContentView(R.layout.activity_community2);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        messagesButton = (ImageView) findViewById(R.id.iv_left);
        messageBadge = (ImageView) findViewById(R.id.iv_message);
        rightButton = (ImageView) findViewById(R.id.iv_right);
        topLayout = (RelativeLayout) findViewById(R.id.layout_top);
        featuredTab = (RelativeLayout) findViewById(R.id.layout_featured);
        followTab = (RelativeLayout) findViewById(R.id.layout_follow);
        messagesButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        featuredTab.setOnClickListener(this);
        followTab.setOnClickListener(this);
        List<Fragment> list = new ArrayList<Fragment>();

        featuredFragment = new CommunityFragment();
        featuredFragment.setHeaderToggleListener(this);
        Bundle bundle = new Bundle();
        // The "type" argument tells each fragment which page it serves. Its position in list is
        // the pager index that the tabs and onPageSelected compare against.
        bundle.putInt("type", 0);
        featuredFragment.setArguments(bundle);
        list.add(featuredFragment);

        followFragment = new CommunityFragment();
        followFragment.setHeaderToggleListener(this);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        followFragment.setArguments(bundle2);
        list.add(followFragment);
        pagerAdapter = new CommunityPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(pagerAdapter);
        // Page changes reach onPageSelected through CommunityPageChangeListener.
        viewPager.addOnPageChangeListener(new CommunityPageChangeListener(this));
        initData();
    }

    private void initData() {
        // Marks the first tab as selected to match the pager's starting position 0.
        featuredTab.setSelected(true);
        userInfo = PostManager.getInstance().getUser(context);
        postListener = new PostChangeListener() {
            @Override
            public void onUserChanged() {
                super.onUserChanged();
                userInfo = PostManager.getInstance().getUser(context);
                // An id above 0 counts as logged in. A user change rebuilds the request with the
                // new id.
                if (userInfo.id > 0) {
                    checkMessageRequest = new CheckMessageRequest(context, userInfo.id);
                }
            }

            @Override
            public void onLogout() {
                super.onLogout();
                userInfo = PostManager.getInstance().getUser(context);
                // Clearing the request stops the unread check on later resumes.
                checkMessageRequest = null;
                // The follow page needs a login, so a logout on that page moves back to page 0.
                if (null != viewPager && viewPager.getCurrentItem() == 1) {
                    viewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onNewMessage() {
                super.onNewMessage();
                showMessageBadge();
            }

            @Override
            public void onPostPublished(PostInfo info) {
                super.onPostPublished(info);
                // After a post is published, the view moves to the follow page.
                if (null != viewPager && viewPager.getCurrentItem() == 0) {
                    viewPager.setCurrentItem(1);
                }
            }
        };
        // Removed again in onDestroy so that PostManager stops calling into this activity.
        PostManager.getInstance().addListener(postListener);

        httpClient = new RequestManager();
        httpClient.setListener(this);
        // Built here but not sent; onResume sends it each time.
        if (userInfo.id > 0) {
            checkMessageRequest = new CheckMessageRequest(context, userInfo.id);
        }
        // Must run after httpClient is created, because sendRequest executes through it.
        sendSavedRequest();
    }

    public void showMessageBadge() {
        // Shows the badge only when AppSettings reports a new message; nothing in this method
        // hides it.
        if (AppSettings.getHasNewMessage(context)) {
            messageBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取保存的accessToken并向服务器确认是否需要重新获取
     */
    private void sendSavedRequest() {
        // 获取保存的accessToken
        try {
            // The update is sent only if refreshTokenIfNeeded is true, the saved token is
            // non-empty and the user's id is above 0. Any exception is printed and skips the
            // update.
            if (UserInfoStore.refreshTokenIfNeeded(context)) {
                String accessToken = UserInfoStore.getToken(context);
                if (!StringUtils.isEmpty(accessToken)) {
                    UserInfo2 user = PostManager.getInstance().getUser(context);
                    if (user != null && user.id > 0) {
                        sendRequest(user.id, accessToken);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 向服务器发送 accessToken 更新请求
     */
    private void sendRequest(int userId, String accessToken) {
        // Uses the application context rather than the activity.
        UpdateTokenRequest updateTokenRequest = new UpdateTokenRequest(getApplicationContext(), userId, accessToken);
        httpClient.execute(updateTokenRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resends the unread check every time the activity comes to the front, so the badge
        // follows the server's current state.
        if (null != httpClient) {
            if (checkMessageRequest != null) {
                httpClient.execute(checkMessageRequest);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // The badge is hidden on tap with INVISIBLE, which keeps its space, unlike the
                // GONE used when a response says there is no new message.
                messageBadge.setVisibility(View.INVISIBLE);
                if (userInfo.id > 0) {
                    startActivity(new Intent(context, MessageActivity.class));
                } else {
                    ToastUtil.show(context, R.string.txt_to_login);
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.iv_right:
                if (userInfo.id > 0) {
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    // The current user object is passed under this key, together with isMy set to
                    // true.
                    intent.putExtra("INTENT_PERSONAL_INFO_KEY", userInfo);
                    intent.putExtra("isMy", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.layout_featured:
                // Tapping the tab that is already active asks the fragment to handle a
                // reselection. Tapping the other tab switches pages instead.
                if (viewPager.getCurrentItem() == 0) {
                    if (featuredFragment != null) {
                        featuredFragment.onTabReselected();
                    }
                } else {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.layout_follow:
                if (viewPager.getCurrentItem() == 1) {
                    if (followFragment != null) {
                        followFragment.onTabReselected();
                    }
                } else {
                    viewPager.setCurrentItem(1);
                }
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        featuredTab.setSelected(position == 0);
        followTab.setSelected(position == 1);
        // An id of 0 counts as logged out. Selecting the follow page then shows a prompt and opens
        // the login screen.
        if (position == 1 && userInfo.id == 0) {
            ToastUtil.show(context, R.string.txt_to_login);
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PostManager.getInstance().removeListener(postListener);
    }

    @Override
    public void toggleHeader() {
        // Both fragments get the same value, whichever page triggered the toggle.
        headerHidden = !headerHidden;
        topLayout.setVisibility(headerHidden ? View.GONE : View.VISIBLE);
        if (null != featuredFragment) {
            featuredFragment.setHeaderHidden(headerHidden);
        }
        if (null != followFragment) {
            followFragment.setHeaderHidden(headerHidden);
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // In entry mode 2, back finishes at once. Otherwise a second press within 2000 ms exits.
        // For example: a press at 10000 shows the toast; a press at 11500 (1500 ms later) exits; a
        // press at 13000 instead (3000 ms later) resets the time to 13000 and shows the toast
        // again.
        if (PostManager.getInstance().getEntryMode() == 2) {
            finish();
        } else {
            boolean shouldExit = false;
            if (lastBackPressTime > 0) {
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastBackPressTime) < 2000) {
                    shouldExit = true;
                } else {
                    lastBackPressTime = currentTime;
                }
            } else {
                lastBackPressTime = System.currentTimeMillis();
            }
            if (!shouldExit) {
                Toast.makeText(context, R.string.pressagaintoexit, Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        }
    }


    @Override
    public void onTaskFailed(int requestCode) {
    }

    @Override
    public void onTaskSuccess(int requestCode, BaseResponse result) {
        switch (requestCode) {
            case 10025:
                //Token Update 返回状态
                UserInfoStore.saveRefreshFlag(context, false);
                break;
            case 10029:
                if (result instanceof CheckMessageResponse) {
                    // Posted to the handler so that the badge changes in handleMessage on the UI
                    // thread.
                    Message msg = new Message();
                    msg.what = 20072;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
                break;
        }
    }

}
