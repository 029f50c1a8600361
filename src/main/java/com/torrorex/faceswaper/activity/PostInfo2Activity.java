package com.torrorex.faceswaper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.model.PostInfo;
import com.torrorex.mlpgm.R;

import java.util.List;

/**
 * One post of PostManager's cached list, at the index INTENT_POST_INFO_KEY: its picture, title,
 * author and likes, read from the PostInfo fields the parsers fill.
 */
public class PostInfo2Activity extends BaseActivity {
    ImageView pictureView;
    TextView titleView, authorView, likesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_info2);
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pictureView = (ImageView) findViewById(R.id.iv_picture);
        titleView = (TextView) findViewById(R.id.tv_title);
        authorView = (TextView) findViewById(R.id.tv_author);
        likesView = (TextView) findViewById(R.id.tv_likes);
        List<PostInfo> posts = PostManager.getInstance().getCachedPosts();
        int index = getIntent().getIntExtra("INTENT_POST_INFO_KEY", 0);
        if (index < 0 || index >= posts.size()) {
            finish();
            return;
        }
        PostInfo post = posts.get(index);
        // The parsers keep the title in createTime, the author's name in localPath and the likes
        // in commentCount.
        ImageLoader.getInstance().displayImage(post.thumbUrl, pictureView);
        titleView.setText(post.createTime);
        authorView.setText(post.localPath);
        likesView.setText(getString(R.string.txt_likes, post.commentCount));
    }
}
