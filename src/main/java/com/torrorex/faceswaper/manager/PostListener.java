package com.torrorex.faceswaper.manager;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.model.UserInfo2;

/**
 * Events PostManager sends to every listener added with addListener, on the caller's thread.
 */
public interface PostListener {
    void onUserChanged();

    void onLogout();

    void onNewMessage();

    void onPostPublished(PostInfo postInfo);

    void onPostAdded(PostInfo postInfo);

    void onPostRemoved(int postId);

    void onFollowAdded(UserInfo2 userInfo);

    void onFollowRemoved(int userId);

    void onFollowersChanged();

    void onGoldChanged(int gold);
}
