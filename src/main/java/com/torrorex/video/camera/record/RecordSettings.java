package com.torrorex.video.camera.record;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How a recording is written: a new .mp4 in the app's own movie folder, the video size and the
 * bit rate.
 */
public class RecordSettings {
	private final File folder;
	private int videoWidth = 720;
	private int videoHeight = 1280;
	private int bitRate = 4000000;

	public RecordSettings(Context context) {
		File movies = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
		folder = movies != null ? movies : new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
	}

	/**
	 * A new file for each recording, named by the time it is asked for.
	 */
	public String getOutputPath() {
		folder.mkdirs();
		String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
		return new File(folder, "VID_" + name + ".mp4").getPath();
	}

	public void setVideoSize(int width, int height) {
		videoWidth = width;
		videoHeight = height;
	}

	public int getVideoWidth() {
		return videoWidth;
	}

	public int getVideoHeight() {
		return videoHeight;
	}

	public int getBitRate() {
		return bitRate;
	}
}
