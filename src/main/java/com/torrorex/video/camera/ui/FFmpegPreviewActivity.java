/*
 * Plays a recorded video file, whose path comes in the "path" intent extra, in a looping
 * MediaPlayer drawn onto a TextureView stretched to the full display. The player is built in
 * onCreate but is prepared only when the TextureView reports its SurfaceTexture. Taps on the play
 * overlay start playback and taps on the video pause it, and onStop pauses the same way. Finish
 * shows the saved path in a toast; cancel and back stop the player, and onDestroy releases it.
 */
package com.torrorex.video.camera.ui;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torrorex.video.R;

public class FFmpegPreviewActivity extends Activity implements MediaPlayer.OnCompletionListener, TextureView.SurfaceTextureListener, View.OnClickListener {

	private MediaPlayer mediaPlayer;
	private ImageView playButton;
	private View playLayout;
	private TextureView previewTexture;
	private Button cancelButton, finishButton;
	private String videoPath;
	private Surface videoSurface;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ffmpeg_preview);
		cancelButton = (Button) findViewById(R.id.play_cancel);
		cancelButton.setOnClickListener(this);
		finishButton = (Button) findViewById(R.id.play_finish);
		finishButton.setOnClickListener(this);

		// The parent layout is given the raw display size in pixels, so the video area fills the
		// screen whatever size the layout file sets.
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		previewTexture = (TextureView) findViewById(R.id.preview_video);
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.preview_video_parent);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
		lp.width = dm.widthPixels;
		lp.height = dm.heightPixels;
		relativeLayout.setLayoutParams(lp);
		previewTexture.setSurfaceTextureListener(this);
		previewTexture.setOnClickListener(this);
		videoPath = getIntent().getStringExtra("path");
		playButton = (ImageView) findViewById(R.id.previre_play);
		playButton.setOnClickListener(this);
		playLayout = findViewById(R.id.previre_play_layout);
		// The player stays in its idle state until onSurfaceTextureAvailable gives it a data
		// source and a surface.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(this);
	}

	@Override
	protected void onStop() {
		// Pausing here keeps audio from running while the screen is hidden, and the overlay shown
		// means the user resumes with a tap.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			playLayout.setVisibility(View.VISIBLE);
		}
		super.onStop();
	}

	private void prepareMediaPlayer(Surface surface) {
		try {
			// reset returns the player to its idle state, the only state in which setDataSource is
			// allowed, so this also works when the surface is made again. prepare runs
			// synchronously on the calling thread, and any failure is caught and dropped, which
			// leaves the player unprepared.
			mediaPlayer.reset();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(videoPath);
			mediaPlayer.setSurface(surface);
			mediaPlayer.setLooping(true);
			mediaPlayer.prepare();
			mediaPlayer.seekTo(0);
		} catch (Exception e) {
		}
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		videoSurface = new Surface(surface);
		prepareMediaPlayer(videoSurface);
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Returning true leaves releasing the SurfaceTexture to the view. The Surface made around it
		// is released here.
		videoSurface.release();
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}


	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.play_cancel) {
			stopAndFinish();
		} else if (id == R.id.play_finish) {
			String info = getResources().getString(R.string.video_saved_path);
			info += " " + videoPath;
			Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
			finish();
		} else if (id == R.id.previre_play) {
			// The isPlaying check avoids restarting a player that is already running; the overlay
			// is hidden either way.
			if (!mediaPlayer.isPlaying()) {
				mediaPlayer.start();
			}
			playLayout.setVisibility(View.GONE);
		} else if (id == R.id.preview_video) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				playLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	private void stopAndFinish() {
		mediaPlayer.stop();
		finish();
	}

	@Override
	protected void onDestroy() {
		mediaPlayer.release();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		stopAndFinish();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// When playback reaches the end, the overlay comes back so the user can start it again.
		playLayout.setVisibility(View.VISIBLE);
	}
}
