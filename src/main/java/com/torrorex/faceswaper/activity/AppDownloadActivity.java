/*
 * Shows the app list held by PostManager and handles a tap on an entry in one of three ways. If
 * the app is installed, it is launched. If com.android.vending is installed, the app's market page
 * opens. Otherwise its package is downloaded through DownloadManager and a completion receiver is
 * registered. The install is detected either by that receiver or by onResume checking the
 * remembered selectedApp. Either path marks the entry verified and sends a SaveIconsRequest, whose
 * success returns through onTaskSuccess and the base handler to onMessageReceived. There the new
 * gold total is stored and the awarded gold is added to the day's earning.
 */
package com.torrorex.faceswaper.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.faceswaper.adapter.AppDownloadAdapter;
import com.torrorex.faceswaper.saveicons.SaveIconsRequest;
import com.torrorex.faceswaper.saveicons.SaveIconsResponse;
import com.torrorex.faceswaper.model.UserInfo;
import com.torrorex.faceswaper.model.UserInfo2;
import com.torrorex.faceswaper.manager.PostManager;
import com.torrorex.faceswaper.storage.UserInfoStore;
import com.torrorex.faceswaper.util.AnimationUtil;
import com.torrorex.faceswaper.util.AppUtil;
import com.torrorex.faceswaper.util.DateUtils;
import com.torrorex.faceswaper.util.ToastUtil;
import com.torrorex.mlpgm.R;
import com.torrorex.photo.httplibrary.base.BaseResponse;
import com.torrorex.photo.httplibrary.base.RequestManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppDownloadActivity extends BaseActivity implements View.OnClickListener,
        AppDownloadAdapter.OnItemClickListener, RequestManager.Listener {
    ImageView leftButton;
    TextView titleView;
    RecyclerView downloadList;
    AppDownloadAdapter adapter;
    /**
     * Entries are changed in place (isVerified), so adapter.notifyDataSetChanged is enough to
     * redraw them.
     */
    List<UserInfo> apps;
    private RequestManager requester;
    UserInfo2 user;
    TextView tipsView;
    /**
     * Holds every completion receiver registered from onItemClick, so onDestroy can unregister
     * each one.
     */
    private final List<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_download);
        leftButton = (ImageView) findViewById(R.id.iv_left);
        titleView = (TextView) findViewById(R.id.iv_title);
        downloadList = (RecyclerView) findViewById(R.id.rv_download);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        leftButton.setOnClickListener(this);
        // The same list instance is given to the adapter, so flag changes on its elements show
        // once the adapter is notified.
        apps = PostManager.getInstance().getAppList();
        adapter = new AppDownloadAdapter(self, apps, this);
        downloadList.setAdapter(adapter);
        downloadList.setAnimation(null);
        downloadList.setLayoutManager(new LinearLayoutManager(self, LinearLayoutManager.VERTICAL, false));
        requester = new RequestManager();
        requester.setListener(this);
        // Read once here. Its id goes into every SaveIconsRequest, and its gold field is
        // overwritten by responses.
        user = PostManager.getInstance().getUser(self);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(UserInfo info) {
        //判断是否安装 ， 如果已经安装则直接转到app
        if (AppUtil.isInstalled(self, info.token)) {
            // info.token is used as the package name, both for the install check and for the
            // launch intent.
            startActivity(self.getPackageManager().getLaunchIntentForPackage(info.token));
        } else {
            // Remembered so that onResume can detect the install after the user comes back from
            // the store or the installer.
            selectedApp = info;
            // When this package is present, only the market details page is opened: no download
            // starts and no receiver is registered.
            if (AppUtil.isInstalled(self, "com.android.vending")) {
                //下载地址使用 play store 形式
                Uri uri = Uri.parse("market://details?id=" + info.token);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                self.startActivity(intent);
            } else {
                //直接使用下载地址下载
                DownloadManager downloadManager = (DownloadManager) self.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse(info.avatarUrl);
                String[] urlParts = (info.avatarUrl.trim()).split("/");
                String fileName = urlParts[urlParts.length - 1];
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // 设置通知栏显示下载信息，下载完成后仍显示通知
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                // 在应用程序专用目录中存放下载的内容
                request.setDestinationInExternalFilesDir(self, Environment.DIRECTORY_DOWNLOADS, fileName);
                //设置下载文件类型
                request.setMimeType("application/vnd.android.package-archive");

                // enqueue returns the id that the receiver later compares with EXTRA_DOWNLOAD_ID,
                // so completions of other downloads are ignored.
                long downloadId = downloadManager.enqueue(request);
                // The receiver gets the same UserInfo object as selectedApp. Whichever path sets
                // isVerified first makes the other path skip its request.
                ApkInstallReceiver receiver = new ApkInstallReceiver(self, downloadId, user.id, selectedApp, requester);
                receivers.add(receiver);
                // The receiver hears every download-complete broadcast and filters them by id
                // itself.
                self.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                //resume 中 ，判断是否安装 如果安装则请求
                ToastUtil.showNotice(self, R.string.txt_request_downloading);
            }
        }
    }

    /**
     * Null until an app that is not installed is tapped; it holds only the most recent such tap.
     */
    public UserInfo selectedApp;

    @Override
    protected void onResume() {
        super.onResume();

        // The isVerified check stops the reward request from being sent again on later resumes for
        // the same app.
        if (null != selectedApp && !selectedApp.isVerified && AppUtil.isInstalled(self, selectedApp.token)) {
            Log.e("123", "安装成功！");
            selectedApp.isVerified = true;
            adapter.notifyDataSetChanged();
            // The user id, the constant 5 and the app id are passed unchanged into the request.
            SaveIconsRequest request = new SaveIconsRequest(self, user.id, 5, selectedApp.id);
            requester.execute(request);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Receivers whose download has already finished stay registered, so each one in the list
        // is unregistered here.
        for (BroadcastReceiver receiver : receivers) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onTaskFailed(int requestCode) {
    }

    @Override
    public void onTaskSuccess(int requestCode, BaseResponse result) {
        // Only the result for request code 10046 is forwarded. It is posted to the handler created
        // in onCreate, so onMessageReceived runs on that thread's looper.
        if (requestCode == 10046) {
            Message msg = new Message();
            msg.what = 40033;
            msg.obj = result;
            handler.sendMessage(msg);
        }
    }

    @Override
    protected void onMessageReceived(Message msg) {
        super.onMessageReceived(msg);
        switch (msg.what) {
            case 40033:
                if (msg.obj instanceof SaveIconsResponse) {
                    SaveIconsResponse response = (SaveIconsResponse) msg.obj;
                    // response.gold replaces user.gold outright rather than being added to it.
                    // Zero or a negative value leaves the stored user unchanged.
                    if (response.gold > 0) {
                        user.gold = response.gold;
                        PostManager.getInstance().saveUserInfo(self, user);
                        PostManager.getInstance().notifyGoldChanged(user.gold);
                    }
                    if (response.addGold > 0) {
                        // The formatted date keys the daily counter. With the stored day equal to
                        // today and 30 already earned, an addGold of 10 saves 40. With an older
                        // stored day, the day is reset to today and 10 is saved.
                        String date = DateUtils.formatDotDate(new Date());
                        int dayEarning = 0;
                        if (UserInfoStore.getDayEarningTime(self).equals(date)) {
                            dayEarning = UserInfoStore.getDayEarning(self);
                        } else {
                            UserInfoStore.saveDayEarningTime(self, date);
                        }

                        dayEarning += response.addGold;
                        UserInfoStore.saveDayEarning(self, dayEarning);
                        tipsView.setText(self.getString(R.string.txt_download_app_give_gold, response.addGold));
                        AnimationUtil.slideIn(self, tipsView);
                    }
                }
                break;
        }
    }

    /**
     * Waits for one download id, then opens the package installer for the file. If the app already
     * reports as installed, it marks the app verified and sends the reward request.
     */
    public static class ApkInstallReceiver extends BroadcastReceiver {
        /**
         * The context given at construction is used only to build the request. onReceive's own
         * parameter is used for the install and for the installed check.
         */
        Context context;
        long downloadId;
        int userId;
        UserInfo app;
        RequestManager requester;

        public ApkInstallReceiver(Context c, long downloadId, int userId, UserInfo info, RequestManager requester) {
            context = c;
            this.downloadId = downloadId;
            this.userId = userId;
            app = info;
            this.requester = requester;
        }


        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("123", "onReceive:" + intent.getAction());
            // Both the action and the download id must match before anything happens.
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                installDownloadedApk(context, downloadId);
                // This is the same guard as in onResume. A null app or a null requester skips the
                // request, as does an app that is already verified.
                if (null != app && !app.isVerified && null != requester && AppUtil.isInstalled(context, app.token)) {
                    app.isVerified = true;
                    SaveIconsRequest request = new SaveIconsRequest(this.context, userId, 5, app.id);
                    requester.execute(request);
                }
            }
        }

        /**
         * Resolves the finished download to a URI and opens it with the package-archive MIME type.
         * FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context may not be an activity.
         */
        private void installDownloadedApk(Context context, long downloadId) {

            DownloadManager downloader = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Intent install = new Intent(Intent.ACTION_VIEW);
            Uri downloadFileUri = downloader.getUriForDownloadedFile(downloadId);
            // A null URI means no downloaded file is available. Only a log line is written and no
            // installer starts.
            if (downloadFileUri != null) {
                Log.d("DownloadManager", downloadFileUri.toString());
                install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
            } else {
                Log.e("DownloadManager", "download error");
            }
        }
    }


}
