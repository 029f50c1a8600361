/*
 * Shows one user's followers in a RecyclerView and lets each row be followed or unfollowed. Lists
 * are loaded with FollowersRequest and follow changes are sent with FollowRequest through a
 * RequestManager. Its callbacks are turned into Messages on the BaseFragment handler, so all view
 * updates happen in onMessage, which refreshes the adapter, the empty and progress views and the
 * follower count kept by PostManager. A PostChangeListener registered in onViewCreated and removed
 * in onDestroyView keeps follow flags and the list in step with changes reported elsewhere.
 * onViewCreated must run before loadFollowers, since it sets userId, the views and requestQueue.
 */
package com.torrorex.faceswaper.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.faceswaper.activity.LoginActivity;
import com.torrorex.faceswaper.activity.UserInfoActivity;
import com.torrorex.faceswaper.adapter.FollowersAdapter;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.manager.PostChangeListener;
import com.torrorex.faceswaper.manager.PostListener;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.follow.FollowRequest;
import com.torrorex.faceswaper.follow.FollowResponse;
import com.torrorex.faceswaper.followers.FollowersRequest;
import com.torrorex.faceswaper.followers.FollowersResponse;
import com.torrorex.faceswaper.push.MessagePushRequest;
import com.torrorex.faceswaper.util.ToastUtil;
import com.torrorex.mlpgm.R;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestManager;

import java.util.List;

public class FollowersFragment extends BaseFragment implements FollowersAdapter.Listener,RequestManager.Listener {

    private RecyclerView recyclerView;
    private FollowersAdapter adapter;
    LinearLayout emptyView, processView;
    TextView emptyText;

    /**
     * Id of the user whose followers are listed; it comes from the arguments and, when isMy is
     * set, is replaced by the signed-in user's id after a user change.
     */
    int userId;
    /**
     * Chooses the empty-list text and whether a user change reloads the list.
     */
    boolean isMy;
    Context context;
    /**
     * User whose follow button was last clicked; onMessage compares it with the followed id to
     * decide whether to send a push message.
     */
    public UserInfo2 targetUser;
    PostListener postListener;
    /**
     * Created once per fragment instance with this fragment as listener, so all request results
     * come back through onTaskSuccess and onTaskFailed.
     */
    private RequestManager requestQueue;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followers, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be present; a missing user id key yields 0.
        Bundle bundle = getArguments();
        userId = bundle.getInt("BUNDLE_USER_ID_KEY");
        isMy = bundle.getBoolean("isMy", false);

        context = getActivity();
        emptyView = (LinearLayout) view.findViewById(R.id.emptyView);
        emptyText = (TextView) view.findViewById(R.id.tv_empty);
        emptyText.setText(isMy ? R.string.txt_empty_follower : R.string.txt_empty_other_follower);
        processView = (LinearLayout) view.findViewById(R.id.processView);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The field outlives the view, so a recreated view reuses the existing manager instead of
        // building a second one.
        if (requestQueue == null) {
            requestQueue = new RequestManager();
            requestQueue.setListener(this);
        }

        postListener = new PostChangeListener() {
            @Override
            public void onFollowAdded(UserInfo2 info) {
                if (!getActivity().isFinishing())
                    updateFollowState(info.id, FollowRequest.FollowType.TYPE_ADD);
            }

            @Override
            public void onFollowRemoved(int focusId) {
                if (!getActivity().isFinishing())
                    updateFollowState(focusId, FollowRequest.FollowType.TYPE_DEL);
            }

            @Override
            public void onUserChanged() {
                super.onUserChanged();
                if (!getActivity().isFinishing()) {
                    // A login change only matters when the list shows the signed-in user's own
                    // followers. The id is replaced only by a positive id, so with no valid
                    // signed-in user the old id is kept but the list is still reloaded.
                    if (isMy) {
                        UserInfo2 userInfo = PostManager.getInstance().getUser(context);
                        if (userInfo != null && userInfo.id > 0) {
                            userId = userInfo.id;
                        }
                        // The adapter already exists at this point, so setupAdapter only reloads;
                        // the signed-in id given to the adapter when it was built stays the same.
                        setupAdapter();
                    }
                }
            }

            @Override
            public void onFollowersChanged() {
                super.onFollowersChanged();
                if (getActivity() != null && !getActivity().isFinishing()) {
                    loadFollowers();
                }
            }
        };
        // Pairs with removeListener in onDestroyView so callbacks never outlive the view.
        PostManager.getInstance().addListener(postListener);

        setupAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the adapter once, passing the signed-in user's id or 0 when nobody is signed in, then
     * always reloads. Before the view exists, recyclerView is null and nothing happens.
     */
    private void setupAdapter() {
        if (recyclerView != null) {
            if (adapter == null) {
                UserInfo2 userInfo = PostManager.getInstance().getUser(context);
                int myUserId = userInfo != null ? userInfo.id : 0;
                adapter = new FollowersAdapter(context, this, myUserId);
                recyclerView.setAdapter(adapter);
            }
            loadFollowers();
        }
    }

    /**
     * Updates the isFollowed flag of the first row whose id matches, then redraws and reports the
     * row count. For example, with rows 5 and 9, TYPE_DEL for 9 clears row 9's flag and reports a
     * count of 2. An id not in the list changes nothing. Any other type still counts as a change
     * without touching the flag.
     */
    public void updateFollowState(int userId, FollowRequest.FollowType type) {
        if (adapter != null) {
            List<UserInfo2> data = adapter.getData();
            boolean isModify = false;
            for (UserInfo2 info : data) {
                if (info.id == userId) {
                    if (type == FollowRequest.FollowType.TYPE_ADD) {
                        info.isFollowed = true;
                    } else if (type == FollowRequest.FollowType.TYPE_DEL) {
                        info.isFollowed = false;
                    }
                    isModify = true;
                    break;
                }
            }
            if (isModify) {
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                // The parameter shadows the field, so this.userId is needed to credit the count to
                // the listed user rather than the changed row.
                PostManager.getInstance().updateFollowerCount(this.userId, data.size());
            }
        }
    }

    /**
     * Shows the progress view and asks for the listed user's followers, also sending the signed-in
     * id (0 when none). The result arrives later through onTaskSuccess or onTaskFailed.
     */
    public void loadFollowers() {
        UserInfo2 userInfo = PostManager.getInstance().getUser(context);
        int myUserId = userInfo != null ? userInfo.id : 0;
        processView.setVisibility(View.VISIBLE);
        FollowersRequest request = new FollowersRequest(context, userId, myUserId);
        requestQueue.execute(request);
    }


    @Override
    public void onTaskFailed(int requestCode) {
        // Failures are only posted as message codes so that the view work runs in onMessage on the
        // handler; other request codes are ignored.
        switch (requestCode) {
            case 10024: {
                handler.sendEmptyMessage(20062);
            }
            break;
            case 10028: {
                handler.sendEmptyMessage(20068);
            }
            break;
        }
    }

    @Override
    public void onTaskSuccess(int requestCode, BaseResponse response) {
        // A response is forwarded only when its type matches the request code; otherwise it is
        // dropped here.
        switch (requestCode) {
            case 10024: {
                if (response instanceof FollowResponse) {
                    Message msg = new Message();
                    msg.what = 20063;
                    msg.obj = response;
                    handler.sendMessage(msg);
                }
            }
            break;
            case 10028: {
                if (response instanceof FollowersResponse) {
                    Message msg = new Message();
                    msg.what = 20069;
                    msg.obj = response;
                    handler.sendMessage(msg);
                }
            }
            break;
        }
    }

    @Override
    protected void onMessage(Message msg) {
        super.onMessage(msg);
        switch (msg.what) {
            // A successful add shows a toast, and if it concerns targetUser, queues a
            // MessagePushRequest with the sender's id and name, the followed id, 0 and TYPE_2. A
            // failed add shows nothing. A remove always shows a success or failure toast.
            case 20063: {
                if (msg.obj instanceof FollowResponse) {
                    FollowResponse res = (FollowResponse) msg.obj;
                    if (res.type == FollowRequest.FollowType.TYPE_ADD) {
                        if (res.isOk == 1) {
                            ToastUtil.show(context, R.string.txt_follow_success);
                            if (targetUser != null && targetUser.id == res.followUserId) {
                                UserInfo2 userInfo = PostManager.getInstance().getUser(context);
                                if (userInfo != null) {
                                    MessagePushRequest req = new MessagePushRequest(context,
                                            userInfo.id,
                                            userInfo.name,
                                            res.followUserId,
                                            0,
                                            MessagePushRequest.TYPE_2
                                    );
                                    requestQueue.execute(req);
                                }
                            }
                        }
                    } else if (res.type == FollowRequest.FollowType.TYPE_DEL) {
                        if (res.isOk == 1) {
                            ToastUtil.show(context, R.string.txt_un_follow_success);
                        } else {
                            ToastUtil.show(context, R.string.txt_un_follow_fail);
                        }
                    }
                }
            }
            break;
            // After a failed load, earlier rows stay in place; the empty view appears only if the
            // adapter holds none.
            case 20068: {
                processView.setVisibility(View.GONE);
                emptyView.setVisibility(adapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
            }
            break;
            // The list is replaced wholesale rather than merged. For example, a reply of 3 users
            // leaves exactly 3 rows and reports a follower count of 3.
            case 20069: {
                if (msg.obj instanceof FollowersResponse) {
                    FollowersResponse res = (FollowersResponse) msg.obj;
                    List<UserInfo2> users = res.users;
                    // With no adapter or data list, the reply is dropped and the views are left as
                    // they are.
                    if (adapter != null && adapter.getData() != null) {
                        if (users != null && users.size() > 0) {
                            adapter.getData().clear();
                            adapter.getData().addAll(users);
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(View.GONE);
                            processView.setVisibility(View.GONE);
                            PostManager.getInstance().updateFollowerCount(userId, users.size());
                        } else {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            emptyView.setVisibility(View.VISIBLE);
                            processView.setVisibility(View.GONE);
                            PostManager.getInstance().updateFollowerCount(userId, 0);
                        }
                    }

                }
            }
            break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PostManager.getInstance().removeListener(postListener);
    }

    @Override
    public void onItemClick(int pos, UserInfo2 user) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("INTENT_PERSONAL_INFO_KEY", user);
        UserInfo2 me = PostManager.getInstance().getUser(context);
        intent.putExtra("isMy", me != null && user.id == me.id);
        startActivity(intent);
    }

    @Override
    public void onFollowClick(int pos, UserInfo2 user) {
        // targetUser is set even when not signed in. The request type follows the row's current
        // flag: followed rows send TYPE_DEL, others TYPE_ADD. PostManager is told of the change
        // right after the request is queued, without waiting for the server reply.
        targetUser = user;
        if (PostManager.getInstance().isLogin()) {
            UserInfo2 userInfo = PostManager.getInstance().getUser(context);
            if (userInfo != null) {
                FollowRequest request = new FollowRequest(context, userInfo.id, user.id, user.isFollowed ? FollowRequest.FollowType.TYPE_DEL : FollowRequest.FollowType.TYPE_ADD);
                requestQueue.execute(request);
                if (user.isFollowed) {
                    PostManager.getInstance().removeFollow(targetUser.id);
                } else {
                    PostManager.getInstance().addFollow(targetUser);
                }
            }
        } else {
            // 进入登录界面
            startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
