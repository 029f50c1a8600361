/*
 * Lists the signed-in user's messages and lets the user delete them all. onCreate builds an inline
 * RecyclerView adapter over the messages list, clears the unread flag in AppSettings and sends a
 * UserMessageRequest. The clear action opens a ClearMessageDialog whose confirm button sends a
 * ClearMessageRequest through the same RequestManager. Both replies reach onTaskSuccess, which
 * tells them apart by response type and then refreshes the list and the empty view. userId is read
 * once in onCreate and used for both requests.
 */
package com.torrorex.faceswaper.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrorex.faceswaper.adapter.FollowersAdapter;

import com.torrorex.faceswaper.dialog.ClearMessageDialog;
import com.torrorex.faceswaper.clearmessage.ClearMessageRequest;
import com.torrorex.faceswaper.clearmessage.ClearMessageResponse;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.message.UserMessageRequest;
import com.torrorex.faceswaper.message.UserMessageResult;
import com.torrorex.faceswaper.model.UserMessage;
import com.torrorex.faceswaper.util.AppSettings;
import com.torrorex.faceswaper.util.DateUtils;
import com.torrorex.mlpgm.R;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The signed-in user's messages (all types), newest as the server orders them. Opening the screen
 * clears the unread flag; the clear action, once confirmed, deletes them on the server and empties
 * the list.
 */
public class MessageActivity extends BaseActivity implements View.OnClickListener, RequestManager.Listener {

    /** 0 asks for messages of every type. */
    private static final int TYPE_ALL = 0;

    /**
     * The one list the adapter reads: a load reply replaces its contents and a confirmed clear
     * empties it.
     */
    private final List<UserMessage> messages = new ArrayList<UserMessage>();
    private RecyclerView.Adapter<MessageHolder> adapter;
    private TextView emptyView;
    private RequestManager requestManager;
    /**
     * Set on each tap of the clear action, which makes a new dialog, so it stays null until the
     * first tap; onTaskFailed checks for that.
     */
    private ClearMessageDialog clearDialog;
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<MessageHolder>() {
            @Override
            public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MessageHolder(LayoutInflater.from(self).inflate(R.layout.item_message, parent, false));
            }

            @Override
            public void onBindViewHolder(MessageHolder holder, int position) {
                UserMessage message = messages.get(position);
                // The avatar shows the shared placeholder while loading, when missing and when
                // loading fails.
                ImageLoader.getInstance().displayImage(message.userImg, holder.avatarView, FollowersAdapter.AVATAR_OPTIONS);
                holder.nameView.setText(message.userName);
                holder.contentView.setText(message.content);
                // addTime is read as milliseconds since the epoch, the unit Date(long) takes.
                holder.timeView.setText(DateUtils.formatDateTime(new Date(message.addTime)));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // The unread flag is cleared as soon as the screen opens, before the list has loaded and
        // even if loading then fails.
        AppSettings.setHasNewMessage(this, false);
        userId = PostManager.getInstance().getUser(this).id;
        requestManager = new RequestManager();
        requestManager.setListener(this);
        requestManager.execute(new UserMessageRequest(this, userId, TYPE_ALL));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear:
                clearDialog = new ClearMessageDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog stays open while the request runs; onTaskSuccess or
                        // onTaskFailed dismisses it.
                        requestManager.execute(new ClearMessageRequest(self, userId, TYPE_ALL));
                    }
                });
                clearDialog.show();
                break;
        }
    }

    @Override
    public void onTaskSuccess(int requestCode, BaseResponse response) {
        if (response instanceof UserMessageResult) {
            messages.clear();
            messages.addAll(((UserMessageResult) response).messages);
        } else if (response instanceof ClearMessageResponse) {
            // A clear reply can only follow a confirm in the dialog, so clearDialog is set here.
            clearDialog.dismiss();
            // Only isOk equal to 1 empties the list; with any other value the dialog still closes
            // and the messages stay.
            if (((ClearMessageResponse) response).isOk == 1) {
                messages.clear();
            }
        }
        // Runs for both reply types, also after a refused clear, so the list and empty view always
        // match messages.
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTaskFailed(int requestCode) {
        // A failed load can come before any dialog exists, hence the null check; after a failed
        // clear this closes the dialog.
        if (clearDialog != null) {
            clearDialog.dismiss();
        }
        // The list is left as it was; only the empty view is brought in line with it.
        emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the four views of one message row, found once for each inflated row.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nameView, contentView, timeView;

        MessageHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
