/*
 * Loads the music list on a ThreadPoolHelper worker thread. It reads config/music.json from assets
 * and copies each listed music/<aac> asset into aac_music under the app's files directory if it is
 * not already there. It then builds Music entries that point at those copies. The resulting list,
 * which may be partial or empty, is posted through the caller's handler to the listener.
 */
package com.torrorex.faceswaper.loader;

import android.content.Context;
import android.os.Handler;

import com.torrorex.faceswaper.model.Music;
import com.torrorex.faceswaper.thread.ThreadPoolHelper;
import com.torrorex.faceswaper.util.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类说明 从 assets/config/music.json 加载
 */
public class AssetMusicLoader implements MusicLoaderApi {
    /**
     * Returns at once; the listener is called later on the handler's thread.
     */
    @Override
    public void load(Context context, Handler handler, com.torrorex.faceswaper.listener.MusicLoadListener listener) {
        AssetLoadTask task = new AssetLoadTask(context, handler, listener);
        ThreadPoolHelper.getInstance(context).execute(task);
    }

    /**
     * Runs on the handler's thread; if the listener is null the results are discarded.
     */
    private class ResultDelivery implements Runnable {
        List<Music> results;
        com.torrorex.faceswaper.listener.MusicLoadListener listener;

        ResultDelivery(List<Music> results, com.torrorex.faceswaper.listener.MusicLoadListener listener) {
            this.results = results;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener != null) {
                listener.onMusicLoaded(results);
            }
        }
    }

    private class AssetLoadTask implements Runnable {
        Handler handler;
        Context context;
        com.torrorex.faceswaper.listener.MusicLoadListener listener;

        public AssetLoadTask(Context c, Handler h, com.torrorex.faceswaper.listener.MusicLoadListener l) {
            context = c;
            handler = h;
            listener = l;
        }

        @Override
        public void run() {
            // Entries added before a caught exception stay in the list and are still delivered.
            List<Music> list = new ArrayList<Music>();
            try {
                InputStream stream = context.getAssets().open("config/music.json");
                if (null != stream) {
                    String json = FileUtils.readStreamAsString(stream);
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        // Keys missing from the JSON object leave these defaults in place.
                        int mid = 0;
                        String name = "", aac = "";
                        if (obj.has("mid")) {
                            mid = obj.getInt("mid");
                        }
                        if (obj.has("aac")) {
                            aac = obj.getString("aac");
                        }

                        if (obj.has("name")) {
                            name = obj.getString("name");
                        }
                        //首先要确保文件已经拷贝到 本地
                        String dstPath = context.getFilesDir().getAbsolutePath() + File.separator + "aac_music"
                                + File.separator + aac;
                        File dstFile = new File(dstPath);
                        // Each file is copied only once; later loads reuse the copy that already
                        // exists.
                        if (!dstFile.exists()) {
                            // The aac_music directory is created before the first write into it.
                            if (!dstFile.getParentFile().exists()) {
                                dstFile.getParentFile().mkdirs();
                            }
                            FileUtils.writeStreamToFile(context.getAssets().open("music/" + aac), dstFile);
                        }
                        Music aacMusic = new Music(mid, name, dstPath);
                        aacMusic.sourceType = 2;
                        list.add(aacMusic);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached even after a caught exception, so the listener receives whatever list was
            // built.
            ResultDelivery delivery = new ResultDelivery(list, listener);
            handler.post(delivery);
        }
    }
}
