/*
 * One community tab that lists posts in a two-column grid. loadPosts shows the request's cached
 * list at once and then sends the request; onTaskSuccess then replaces the list again through
 * showPosts. A PostManager listener reloads the list when the user changes or logs out; it is
 * added in onViewCreated and removed in onDestroyView. A gesture detector watches the list's
 * touches and toggles the header for taps on empty space, and setHeaderHidden records the header
 * state and pads the top of the list.
 */
package com.torrorex.faceswaper.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrorex.faceswaper.activity.PostInfo2Activity;
import com.torrorex.faceswaper.adapter.PostAdapter;
import com.torrorex.faceswaper.featuredvideo.FeaturedVideosRequest;
import com.torrorex.faceswaper.followpics.FollowPicsRequest;
import com.torrorex.faceswaper.manager.PostChangeListener;
import com.torrorex.faceswaper.manager.PostListener;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.request.video.VideoList;
import com.torrorex.faceswaper.util.DensityUtil;
import com.torrorex.mlpgm.R;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the community screen: argument "type" 0 lists the featured posts, 1 the posts of
 * the users the signed-in user follows. A cached list shows first, then the server's. A tap on
 * the list outside a post asks the host to toggle its header, which lies over the list's top.
 */
public class CommunityFragment extends BaseFragment implements PostAdapter.Listener, RequestManager.Listener {

    public interface HeaderToggleListener {
        void toggleHeader();
    }

    /**
     * Sent with the follow-pics request; the callbacks do not check request codes.
     */
    private static final int CODE_FOLLOW_PICS = 10049;

    private HeaderToggleListener headerToggleListener;
    /**
     * Kept so a call made before the view exists still takes effect when onViewCreated applies it.
     */
    private boolean headerHidden;
    private int type;
    private Context context;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private PostAdapter adapter;
    private RequestManager requestManager;
    private PostListener postListener;

    public void setHeaderToggleListener(HeaderToggleListener listener) {
        headerToggleListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        // The arguments must carry "type". Any value other than 0 takes the follow path, both in
        // loadPosts and for the empty text.
        type = getArguments().getInt("type");
        emptyView = (TextView) view.findViewById(R.id.tv_empty);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new PostAdapter(context, new ArrayList<PostInfo>(), this);
        recyclerView.setAdapter(adapter);
        // Acts only when no child lies under the tap, so taps on a post go to PostAdapter's click
        // listener instead.
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (recyclerView.findChildViewUnder(e.getX(), e.getY()) == null && headerToggleListener != null) {
                    headerToggleListener.toggleHeader();
                }
                // Returns false so the detector never claims the gesture.
                return false;
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                // Returning false lets scrolling and item clicks go on as usual; the detector only
                // observes the events.
                return false;
            }
        });
        // Applies a state set before the view existed; with the default false the list gets a 48
        // dp top padding.
        setHeaderHidden(headerHidden);
        requestManager = new RequestManager();
        requestManager.setListener(this);
        postListener = new PostChangeListener() {
            @Override
            public void onUserChanged() {
                super.onUserChanged();
                // A different signed-in user has a different follow list; the featured list
                // reloads as well.
                loadPosts();
            }

            @Override
            public void onLogout() {
                super.onLogout();
                loadPosts();
            }
        };
        PostManager.getInstance().addListener(postListener);
        loadPosts();
    }

    private void loadPosts() {
        if (type == 0) {
            FeaturedVideosRequest request = new FeaturedVideosRequest(context);
            // The cached list shows before the network reply; a null cache shows as an empty list.
            showPosts(request.loadFromCache());
            requestManager.execute(request);
            return;
        }
        UserInfo2 user = PostManager.getInstance().getUser(context);
        // With no signed-in user (id 0 or less) no request is sent. The sign-in text must be set
        // after showPosts, because showPosts sets the empty text itself.
        if (user.id <= 0) {
            showPosts(null);
            emptyView.setText(R.string.txt_follow_sign_in);
            return;
        }
        FollowPicsRequest request = new FollowPicsRequest(context, CODE_FOLLOW_PICS, user.id);
        showPosts(request.getFollowPics());
        requestManager.execute(request);
    }

    private void showPosts(VideoList list) {
        // The adapter's own list is edited in place, because PostAdapter keeps that reference.
        List<PostInfo> posts = adapter.getPosts();
        posts.clear();
        if (list != null) {
            posts.addAll(list.posts);
        }
        adapter.notifyDataSetChanged();
        // Set on every call, which replaces any sign-in prompt left by an earlier load.
        emptyView.setText(type == 0 ? R.string.txt_empty_featured : R.string.txt_empty_follow_posts);
        emptyView.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTaskSuccess(int requestCode, BaseResponse response) {
        // recyclerView is null after onDestroyView, so a reply that arrives once the view is gone
        // is dropped.
        if (recyclerView != null && response instanceof VideoList) {
            showPosts((VideoList) response);
        }
    }

    @Override
    public void onTaskFailed(int requestCode) {
    }

    @Override
    public void onItemClick(int position, View view, PostInfo postInfo) {
        // PostInfo2Activity finds the post by index in PostManager's cache, so the current list is
        // cached first and the position refers to that same list.
        PostManager.getInstance().cachePosts(adapter.getPosts());
        Intent intent = new Intent(context, PostInfo2Activity.class);
        intent.putExtra("INTENT_POST_INFO_KEY", position);
        startActivity(intent);
    }

    @Override
    public void onItemDeleteRequest(int position, PostInfo postInfo) {
    }

    /** The current tab was tapped again: back to the top of the list. */
    public void onTabReselected() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** With the header shown the list starts below it. */
    public void setHeaderHidden(boolean hidden) {
        headerHidden = hidden;
        if (recyclerView != null) {
            // With the header shown (hidden false) the top padding is 48 dp in pixels, which puts
            // the first row below the header; with hidden true it is 0.
            recyclerView.setPadding(0, hidden ? 0 : DensityUtil.dp2px(context, 48), 0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PostManager.getInstance().removeListener(postListener);
        // Marks the view as gone; onTaskSuccess, onTabReselected and setHeaderHidden check for
        // null.
        recyclerView = null;
    }
}
