package com.torrorex.faceswaper.manager;

import android.content.Context;
import android.util.SparseIntArray;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.model.UserInfo;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.storage.UserInfoStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the signed-in user (kept by UserInfoStore), the posts a detail screen pages through, the
 * downloadable apps and the per-user counts, and tells every added PostListener what changed.
 * Used on the main thread.
 */
public class PostManager {
    private static PostManager instance;

    private final List<PostListener> listeners = new ArrayList<PostListener>();
    private final List<PostInfo> cachedPosts = new ArrayList<PostInfo>();
    private final List<UserInfo> appList = new ArrayList<UserInfo>();
    private final SparseIntArray postCounts = new SparseIntArray();
    private final SparseIntArray followerCounts = new SparseIntArray();
    private Context context;
    private int entryMode;

    public static synchronized PostManager getInstance() {
        if (instance == null) {
            instance = new PostManager();
        }
        return instance;
    }

    /** Never null: with nobody signed in the user has id 0. */
    public UserInfo2 getUser(Context context) {
        this.context = context.getApplicationContext();
        return UserInfoStore.load(context);
    }

    public boolean isLogin() {
        return context != null && getUser(context).id > 0;
    }

    /** Stores the user as the signed-in one and tells the listeners. */
    public void saveUserInfo(Context context, UserInfo2 userInfo) {
        this.context = context.getApplicationContext();
        UserInfoStore.save(context, userInfo);
        for (PostListener l : copy()) {
            l.onUserChanged();
        }
    }

    public void notifyGoldChanged(int gold) {
        for (PostListener l : copy()) {
            l.onGoldChanged(gold);
        }
    }

    public void removePost(int postId) {
        for (int i = 0; i < cachedPosts.size(); i++) {
            if (cachedPosts.get(i).id == postId) {
                cachedPosts.remove(i);
                break;
            }
        }
        for (PostListener l : copy()) {
            l.onPostRemoved(postId);
        }
    }

    public void addFollow(UserInfo2 userInfo) {
        for (PostListener l : copy()) {
            l.onFollowAdded(userInfo);
        }
    }

    public void removeFollow(int userId) {
        for (PostListener l : copy()) {
            l.onFollowRemoved(userId);
        }
    }

    /** Keeps the count only; the lists reload on events, so this must fire none. */
    public void updatePostCount(int userId, int count) {
        postCounts.put(userId, count);
    }

    /** Keeps the count only; the lists reload on events, so this must fire none. */
    public void updateFollowerCount(int userId, int count) {
        followerCounts.put(userId, count);
    }

    /** Keeps a copy of the list that a detail screen then reads by index. */
    public void cachePosts(List<PostInfo> posts) {
        cachedPosts.clear();
        cachedPosts.addAll(posts);
    }

    public List<PostInfo> getCachedPosts() {
        return cachedPosts;
    }

    /** The downloadable apps of the last IconListRequest. */
    public List<UserInfo> getAppList() {
        return appList;
    }

    public void setAppList(List<UserInfo> apps) {
        appList.clear();
        appList.addAll(apps);
    }

    /** 2: the community screen's Back closes it at once; else Back must be pressed twice. */
    public int getEntryMode() {
        return entryMode;
    }

    public void addListener(PostListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PostListener listener) {
        listeners.remove(listener);
    }

    /** Listeners may add or remove listeners while being told. */
    private List<PostListener> copy() {
        return new ArrayList<PostListener>(listeners);
    }
}
