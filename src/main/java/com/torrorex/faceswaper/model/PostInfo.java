/*
 * Serializable data for one post, including counts, URLs, flags and a local cache state. Equality
 * and hashing depend only on id.
 */
package com.torrorex.faceswaper.model;

import java.io.Serializable;

public class PostInfo implements Serializable {
    public int id;
    public int width;
    public int height;
    public String title;
    public String description;
    public String imageUrl;
    public String thumbUrl;
    public String author;
    public boolean isLiked;
    public boolean isDeleted;
    public boolean isPublic;
    public int viewCount;
    public int likeCount;
    public int commentCount;
    public String tag;
    public String createTime;
    public String shareUrl;
    public String localPath;

    public PostInfo() {
        // Each new post starts with no local cache.
        state = CacheState.NONE;
    }

    public enum CacheState {NONE, CACHING, CACHED}

    public CacheState state;
    public boolean isSelected;

    /**
     * Only id and the exact class are compared, so two copies of one post that differ in other
     * fields count as equal, for example in list lookups.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PostInfo postInfo = (PostInfo) o;
        return id == postInfo.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
