/*
 * Shows one user's posts in a two-column grid and lets the signed-in owner delete them. Loading
 * and deleting go through a RequestManager whose success and failure callbacks turn request codes
 * 10028 (load) and 10022 (delete) into handler messages 20054 to 20057, which onMessage applies to
 * the views. A delete runs in three steps: onItemDeleteRequest stores pendingPost, the confirm
 * dialog calls onAction, and a successful reply goes to PostManager. Changes made elsewhere arrive
 * through a PostChangeListener that is registered in onViewCreated and removed in onDestroyView.
 */
package com.torrorex.faceswaper.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.faceswaper.activity.PostInfo2Activity;
import com.torrorex.faceswaper.adapter.PostAdapter;
import com.torrorex.faceswaper.dialog.BottomTipsDialog;
import com.torrorex.faceswaper.dialog.LoadingDialog;
import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.manager.PostChangeListener;
import com.torrorex.faceswaper.manager.PostListener;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.delpic.DeletePicRequest;
import com.torrorex.faceswaper.delpic.DeletePicResponse;
import com.torrorex.faceswaper.userposts.UserPostsRequest;
import com.torrorex.faceswaper.request.video.VideoList;
import com.torrorex.faceswaper.util.ToastUtil;
import com.torrorex.mlpgm.R;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyPostsFragment extends BaseFragment implements PostAdapter.Listener, BottomTipsDialog.ActionListener, RequestManager.Listener {
    @Override
    public void onItemClick(int position, View view, PostInfo postInfo) {
        // Only the position goes into the intent, so the adapter's list is cached in PostManager
        // just before; the index refers to that cached list.
        PostManager.getInstance().cachePosts(adapter.getPosts());
        Intent intent = new Intent(getActivity(), PostInfo2Activity.class);
        intent.putExtra("INTENT_POST_INFO_KEY", position);
        startActivity(intent);
    }

    @Override
    public void onItemDeleteRequest(int position, PostInfo postInfo) {
        UserInfo2 userInfo = PostManager.getInstance().getUser(context);
        // Deleting is only offered when the signed-in user owns this list; a null user or another
        // user's list returns without showing anything.
        if (userInfo == null || userInfo.id != userId) {
            return;
        }
        // Kept in a field because onAction, called later by the dialog, needs to know which post
        // to delete.
        pendingPost = postInfo;
        BottomTipsDialog dialog = new BottomTipsDialog(context, getString(R.string.btn_del), this);
        dialog.show();
    }

    @Override
    public void onAction() {
        if (pendingPost != null) {
            // The loading dialog shown here is dismissed in onMessage by both the delete-success
            // (20057) and delete-failure (20056) cases.
            loadingDialog.show();
            DeletePicRequest request = new DeletePicRequest(context, userId, pendingPost.id);
            requestManager.execute(request);
        }
    }

    LinearLayout emptyView;
    TextView emptyText;
    LinearLayout processView;
    private PostAdapter adapter;
    Context context;
    /**
     * Read from the "isMy" argument; it picks the empty-list text and makes onUserChanged follow
     * whichever user is signed in.
     */
    boolean isMyPosts;
    /**
     * Id of the user whose posts are listed; it is compared with the signed-in user's id to allow
     * deletes and accept new posts.
     */
    int userId;
    LoadingDialog loadingDialog;
    PostInfo pendingPost;
    private RecyclerView recyclerView;
    /**
     * Held so that onDestroyView can unregister the same instance that was added.
     */
    PostListener postListener;
    private RequestManager requestManager;

    @Override
    public void onTaskFailed(int requestCode) {
        Message msg = new Message();
        // Failures map 10028 to message 20054 (load failed) and 10022 to 20056 (delete failed).
        switch (requestCode) {
            case 10028: // user posts request
                handler.sendEmptyMessage(20054);
                break;
            case 10022: // delete post request
                handler.sendEmptyMessage(20056);
                break;
            default:
                break;
        }
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onTaskSuccess(int requestCode, BaseResponse responseBase) {
        // An unmatched request code or response class leaves what at 0, which onMessage has no case for.
        Message msg = new Message();
        // Successes carry a payload: the post list with 20055, or the deleted picture id with
        // 20057.
        switch (requestCode) {
            case 10028: // user posts request
                if (responseBase instanceof VideoList) {
                    VideoList response = (VideoList) responseBase;
                    msg.what = 20055;
                    msg.obj = response.posts;
                }
                break;
            case 10022: // delete post request
                if (responseBase instanceof DeletePicResponse) {
                    DeletePicResponse response = (DeletePicResponse) responseBase;
                    msg.what = 20057;
                    msg.obj = response.picId;
                }
                break;
            default:
                break;
        }
        if (handler != null) {
            handler.sendMessage(msg);
        }

    }

    @Override
    protected void onMessage(Message msg) {
        super.onMessage(msg);
        // Messages can arrive after the activity has gone or is finishing; the views are not
        // touched then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (msg.what) {
            case 20055:
                List<PostInfo> posts = (List<PostInfo>) msg.obj;
                // A non-empty result replaces the adapter contents completely and reports the new
                // count to PostManager; a null or empty result clears the grid and shows the empty
                // view.
                if (posts != null && posts.size() > 0) {
                    adapter.getPosts().clear();
                    adapter.getPosts().addAll(posts);
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.GONE);
                    PostManager.getInstance().updatePostCount(userId, posts.size());
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.getPosts().clear();
                    adapter.notifyDataSetChanged();
                }
                processView.setVisibility(View.GONE);
                break;
            case 20054:
                // A failed load shows the same empty view as a user with no posts.
                processView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                break;
            case 20057:
                dismissLoading();
                ToastUtil.show(context, R.string.txt_del_success);
                int postid = (int) msg.obj;
                // The adapter is not changed here; rows are removed by the onPostRemoved listener
                // below.
                PostManager.getInstance().removePost(postid);
                break;
            case 20056:
                dismissLoading();
                // The failure toast appears only while this fragment is visible to the user.
                if (getUserVisibleHint()) {
                    ToastUtil.show(context, R.string.txt_del_fail);
                }
                break;
        }

    }


    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_posts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // A missing key gives 0, so the arguments must carry the user id.
        userId = bundle.getInt("BUNDLE_USER_ID_KEY");
        isMyPosts = bundle.getBoolean("isMy", false);
        context = getActivity();
        loadingDialog = new LoadingDialog(context, 0, 0);
        emptyView = (LinearLayout) view.findViewById(R.id.emptyView);
        emptyText = (TextView) view.findViewById(R.id.tv_empty);
        emptyText.setText(isMyPosts ? R.string.txt_empty_my_post : R.string.txt_empty_other_post);
        processView = (LinearLayout) view.findViewById(R.id.processView);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new PostAdapter(context, new ArrayList<PostInfo>(), this);
        recyclerView.setAdapter(adapter);
        // The field outlives the view, so one RequestManager and its listener are reused when the
        // view is created again.
        if (requestManager == null) {
            requestManager = new RequestManager();
            requestManager.setListener(this);
        }
        postListener = new PostChangeListener() {
            @Override
            public void onPostAdded(PostInfo newPost) {
                super.onPostAdded(newPost);
                // add the new post to the top
                if (getActivity().isFinishing() || adapter == null) {
                    return;
                }
                List<PostInfo> posts = adapter.getPosts();
                UserInfo2 author = PostManager.getInstance().getUser(context);
                if (author != null && author.id == userId) {
                    posts.add(0, newPost);
                    adapter.notifyDataSetChanged();
                    if (emptyView != null) {
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPostRemoved(int postId) {
                super.onPostRemoved(postId);
                if (getActivity().isFinishing() || adapter == null) {
                    return;
                }
                List<PostInfo> posts = adapter.getPosts();
                boolean modified = false;
                // Removes only the first post with a matching id, then stops; the adapter is
                // refreshed only if something was removed.
                Iterator<PostInfo> iterator = posts.iterator();
                while (iterator.hasNext()) {
                    PostInfo postInfo = iterator.next();
                    if (postInfo.id == postId) {
                        iterator.remove();
                        modified = true;
                        break;
                    }
                }
                if (modified) {
                    adapter.notifyDataSetChanged();
                    if (posts.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
                // The count is reported even when no post matched.
                PostManager.getInstance().updatePostCount(userId, posts.size());
            }

            @Override
            public void onUserChanged() {
                super.onUserChanged();
                // For the owner's own list, the id follows the newly signed-in user; a null user
                // or an id of 0 or less keeps the old id, and the list reloads in every case.
                if (isMyPosts) {
                    UserInfo2 userInfo = PostManager.getInstance().getUser(context);
                    if (userInfo != null && userInfo.id > 0) {
                        userId = userInfo.id;
                    }
                }
                tryLoadPosts();
            }
        };
        PostManager.getInstance().addListener(postListener);
        tryLoadPosts();

    }

    private void tryLoadPosts() {
        // A non-null adapter means onViewCreated has already set up the views that requestPosts
        // touches.
        if (adapter != null) {
            requestPosts();
        }
    }

    public void requestPosts() {
        processView.setVisibility(View.VISIBLE);
        UserInfo2 userInfo = PostManager.getInstance().getUser(context);
        // The first id is the signed-in user's and the last is the listed user's; request code
        // 10028 matches the cases in onTaskSuccess and onTaskFailed.
        UserPostsRequest request = new UserPostsRequest(userInfo.id, context, 0, 10028, userId);
        requestManager.execute(request);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops PostManager callbacks from reaching views that are being destroyed.
        PostManager.getInstance().removeListener(postListener);
    }
}
