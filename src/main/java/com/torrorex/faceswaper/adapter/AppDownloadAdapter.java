/*
 * Binds a list of apps to rows, each showing a name, an icon, a gold reward and an installed or
 * get state. A tap on a row reports that row's item to the listener. The list is kept by
 * reference, so the caller changes it and then notifies the adapter.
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
import com.torrorex.faceswaper.model.UserInfo;
import com.torrorex.mlpgm.R;

import java.util.List;

/**
 * Rows of downloadable apps. A row is a UserInfo as IconListRequest fills it: name, email = icon
 * URL, level = gold reward, isVerified = installed.
 */
public class AppDownloadAdapter extends RecyclerView.Adapter<AppDownloadAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(UserInfo info);
    }

    /**
     * Icons show ic_app while loading, for a null or empty URL and when loading fails; loaded
     * icons are cached in memory and on disk.
     */
    private static final DisplayImageOptions ICON_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_app).showImageForEmptyUri(R.drawable.ic_app)
            .showImageOnFail(R.drawable.ic_app).cacheInMemory(true).cacheOnDisk(true).build();

    private final Context context;
    /**
     * Kept as given, not copied; getItemCount and binding read the caller's current list.
     */
    private final List<UserInfo> apps;
    private final OnItemClickListener listener;

    public AppDownloadAdapter(Context context, List<UserInfo> apps, OnItemClickListener listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app_download, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the click listener captures this bind's item; when a holder is recycled, its
        // next bind sets a new listener.
        final UserInfo app = apps.get(position);
        holder.nameView.setText(app.name);
        ImageLoader.getInstance().displayImage(app.email, holder.iconView, ICON_OPTIONS);
        // The reward is formatted into txt_app_gold, so a level of 50 fills the string's
        // placeholder with 50.
        holder.goldView.setText(context.getString(R.string.txt_app_gold, app.level));
        // The selected state lets the layout style installed rows differently, and the text
        // switches between installed and get.
        holder.stateView.setSelected(app.isVerified);
        holder.stateView.setText(app.isVerified ? R.string.txt_installed : R.string.txt_get);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the constructor must be given
                // one.
                listener.onItemClick(app);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;
        final TextView goldView;
        final TextView stateView;

        ViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            goldView = (TextView) itemView.findViewById(R.id.tv_gold);
            stateView = (TextView) itemView.findViewById(R.id.tv_state);
        }
    }
}
