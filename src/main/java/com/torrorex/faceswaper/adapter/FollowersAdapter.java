/*
 * Shows users with an avatar, a name and a follow toggle. The adapter owns its list, which callers
 * fill through getData before notifying. Row taps and follow taps share one click handler that
 * reads the holder's position at click time, so the listener gets the current user even after rows
 * shift.
 */
package com.torrorex.faceswaper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.mlpgm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of users: avatar, name and a follow button that shows isFollowed. The signed-in user's
 * own row has no button.
 */
public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.ViewHolder> {

    public interface Listener {
        void onItemClick(int pos, UserInfo2 user);

        void onFollowClick(int pos, UserInfo2 user);
    }

    /** Avatars show the placeholder while loading, when missing and when they fail. */
    public static final DisplayImageOptions AVATAR_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_avatar).showImageForEmptyUri(R.drawable.ic_avatar)
            .showImageOnFail(R.drawable.ic_avatar).cacheInMemory(true).cacheOnDisk(true).build();

    private final Context context;
    private final Listener listener;
    /**
     * Rows whose id equals this one have their follow button hidden.
     */
    private final int myUserId;
    /**
     * Created once and never replaced, so the list getData returns stays the one the adapter
     * reads.
     */
    private final List<UserInfo2> data = new ArrayList<UserInfo2>();

    public FollowersAdapter(Context context, Listener listener, int myUserId) {
        this.context = context;
        this.listener = listener;
        this.myUserId = myUserId;
    }

    /**
     * Changes to the returned list appear only after the caller notifies the adapter.
     */
    public List<UserInfo2> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_follower, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        UserInfo2 user = data.get(position);
        holder.nameView.setText(user.name);
        ImageLoader.getInstance().displayImage(user.userImg, holder.avatarView, AVATAR_OPTIONS);
        // Visibility is set on every bind, in both directions, because a recycled holder may have
        // hidden the button for the user's own row.
        holder.followView.setVisibility(user.id == myUserId ? View.GONE : View.VISIBLE);
        holder.followView.setSelected(user.isFollowed);
        holder.followView.setText(user.isFollowed ? R.string.btn_followed : R.string.btn_follow);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, so a row shifted by
                // later inserts still reports the right user. NO_POSITION means the holder is
                // being removed or is waiting for layout, and the click is then dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // One listener serves both views and tells them apart by the view that was
                // clicked.
                if (v == holder.followView) {
                    listener.onFollowClick(pos, data.get(pos));
                } else {
                    listener.onItemClick(pos, data.get(pos));
                }
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.followView.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nameView;
        final TextView followView;

        ViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            followView = (TextView) itemView.findViewById(R.id.tv_follow);
        }
    }
}
