/*
 * Gives every PostListener callback an empty body, so a subclass can be handed to
 * PostManager.addListener and override just the events it reacts to.
 */
package com.torrorex.faceswaper.manager;

import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.faceswaper.model.UserInfo2;

/**
 * A PostListener that does nothing, so listeners override only the events they need.
 */
public class PostChangeListener implements PostListener {
    /**
     * Each empty body means the event is received and dropped, not that it failed.
     */
    @Override
    public void onUserChanged() {
    }

    @Override
    public void onLogout() {
    }

    @Override
    public void onNewMessage() {
    }

    @Override
    public void onPostPublished(PostInfo postInfo) {
    }

    @Override
    public void onPostAdded(PostInfo postInfo) {
    }

    @Override
    public void onPostRemoved(int postId) {
    }

    @Override
    public void onFollowAdded(UserInfo2 userInfo) {
    }

    @Override
    public void onFollowRemoved(int userId) {
    }

    @Override
    public void onFollowersChanged() {
    }

    @Override
    public void onGoldChanged(int gold) {
    }
}
