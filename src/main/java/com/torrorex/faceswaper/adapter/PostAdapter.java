/*
 * Binds posts to grid cells with a thumbnail and a title, and reports taps and long presses at the
 * holder's current position. The list passed to the constructor is the one getPosts returns, so an
 * owner such as CommunityFragment can clear and refill it in place before notifying.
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
import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.mlpgm.R;

import java.util.List;

/**
 * Cells of a post grid: the thumbnail and the title. A tap reports onItemClick, a long press
 * onItemDeleteRequest; the list given in is the one getPosts returns.
 */
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.ViewHolder> {

    public interface Listener {
        void onItemClick(int position, View view, PostInfo postInfo);

        void onItemDeleteRequest(int position, PostInfo postInfo);
    }

    private final Context context;
    /**
     * Kept as given, not copied; clicks and getItemCount read this same list.
     */
    private final List<PostInfo> posts;
    private final Listener listener;

    public PostAdapter(Context context, List<PostInfo> posts, Listener listener) {
        this.context = context;
        this.posts = posts;
        this.listener = listener;
    }

    public List<PostInfo> getPosts() {
        return posts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_post, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PostInfo post = posts.get(position);
        // The parsers put a post's title in createTime.
        holder.titleView.setText(post.createTime);
        // No display options are passed, so the loader's defaults from its configuration apply.
        ImageLoader.getInstance().displayImage(post.thumbUrl, holder.thumbView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so the reported post matches the current
                // list; a holder at NO_POSITION reports nothing.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(pos, v, posts.get(pos));
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onItemDeleteRequest(pos, posts.get(pos));
                }
                // Returns true even at NO_POSITION, so the long press is always consumed and no
                // click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbView;
        final TextView titleView;

        ViewHolder(View itemView) {
            super(itemView);
            thumbView = (ImageView) itemView.findViewById(R.id.iv_thumb);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
