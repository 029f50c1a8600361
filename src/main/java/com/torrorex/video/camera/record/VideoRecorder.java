package com.torrorex.video.camera.record;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;

import com.torrorex.video.camera.gles.FrameRenderer;
import com.torrorex.video.camera.gles.TextureProgram;

import java.nio.ByteBuffer;

/**
 * Records the renderer's frames to an .mp4. Each recording runs on its own thread: the frames are
 * drawn, with the logo, on an EGL context shared with the renderer's into the input surface of an
 * H.264 MediaCodec, whose output a MediaMuxer writes. When the file is complete the listener hears
 * of it on the main thread. Calls come from the renderer's GL thread.
 */
public class VideoRecorder {
	private static final String TAG = "VideoRecorder";
	private static final String MIME = "video/avc";
	private static final int MSG_START = 0, MSG_FRAME = 1, MSG_CONTEXT = 2, MSG_STOP = 3;
	private static final int EGL_RECORDABLE_ANDROID = 0x3142;
	/** The logo bitmap's first row is its top, so its texture is read upside down. */
	private static final float[] LOGO_MATRIX = {1, 0, 0, 0, 0, -1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1};

	public static class EncoderConfig {
		final String outputPath;
		final int width, height, bitRate;
		final EGLContext sharedContext;

		public EncoderConfig(String outputPath, int width, int height, EGLContext sharedContext, int bitRate) {
			this.outputPath = outputPath;
			this.width = width;
			this.height = height;
			this.sharedContext = sharedContext;
			this.bitRate = bitRate;
		}
	}

	public interface OnRecordListener {
		/**
		 * On the main thread once a recording has ended: the finished file's path, or null when
		 * the file could not be written.
		 */
		void onRecordFinished(String path);
	}

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private volatile OnRecordListener listener;
	private volatile Session session;
	private volatile int logoTextureId = -1;
	private volatile Rect logoBounds;

	public void setOnRecordListener(OnRecordListener listener) {
		this.listener = listener;
	}

	/**
	 * Starts a recording to config's file; ignored while one is running.
	 */
	public synchronized void startRecording(EncoderConfig config) {
		if (session != null) {
			Log.w(TAG, "startRecording while recording; ignored");
			return;
		}
		session = new Session(config);
	}

	/**
	 * Ends the recording; the file is finished on the recording's thread. Ignored when idle.
	 */
	public synchronized void stopRecording() {
		if (session == null) {
			Log.w(TAG, "stopRecording while idle; ignored");
			return;
		}
		session.handler.sendEmptyMessage(MSG_STOP);
		session = null;
	}

	public boolean isRecording() {
		return session != null;
	}

	/**
	 * True once the running recording's encoder and its GL context are set up.
	 */
	public boolean isEncoderReady() {
		Session s = session;
		return s != null && s.ready;
	}

	/**
	 * The renderer context's surface changed: the recording goes on with the new one.
	 */
	public void updateSharedContext(EGLContext sharedContext) {
		Session s = session;
		if (s != null) {
			s.handler.obtainMessage(MSG_CONTEXT, sharedContext).sendToTarget();
		}
	}

	/**
	 * The logo is drawn at bounds (video pixels from the top left) into this and later recordings.
	 */
	public void setLogoTexture(int textureId, Rect bounds) {
		logoBounds = new Rect(bounds);
		logoTextureId = textureId;
	}

	/**
	 * Queues one frame: external marks the camera's external texture, else it is a 2D texture.
	 */
	public void encodeFrame(float[] texMatrix, long timestamp, int textureId, boolean external) {
		Session s = session;
		if (s != null) {
			s.handler.obtainMessage(MSG_FRAME, new Frame(texMatrix.clone(), timestamp, textureId, external)).sendToTarget();
		}
	}

	/**
	 * Queues the frame just latched by texture.updateTexImage(), which left it bound to the
	 * external target. Ignored when idle.
	 */
	public void frameAvailable(SurfaceTexture texture) {
		if (session == null) {
			return;
		}
		int[] bound = new int[1];
		GLES20.glGetIntegerv(GLES11Ext.GL_TEXTURE_BINDING_EXTERNAL_OES, bound, 0);
		float[] matrix = new float[16];
		texture.getTransformMatrix(matrix);
		encodeFrame(matrix, texture.getTimestamp(), bound[0], true);
	}

	private static class Frame {
		final float[] matrix;
		final long timestamp;
		final int textureId;
		final boolean external;

		Frame(float[] matrix, long timestamp, int textureId, boolean external) {
			this.matrix = matrix;
			this.timestamp = timestamp;
			this.textureId = textureId;
			this.external = external;
		}
	}

	/**
	 * One recording and its thread. A failure stops the encoding; the stop then reports no file.
	 */
	private class Session implements Handler.Callback {
		final Handler handler;
		final EncoderConfig config;
		volatile boolean ready;
		private boolean failed;
		private MediaCodec codec;
		private MediaMuxer muxer;
		private Surface inputSurface;
		private int track = -1;
		private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
		private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
		private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
		private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
		private FrameRenderer frameRenderer;

		Session(EncoderConfig config) {
			this.config = config;
			HandlerThread thread = new HandlerThread(TAG);
			thread.start();
			handler = new Handler(thread.getLooper(), this);
			handler.sendEmptyMessage(MSG_START);
		}

		@Override
		public boolean handleMessage(Message msg) {
			if (msg.what == MSG_STOP) {
				finish();
				return true;
			}
			if (failed) {
				return true;
			}
			try {
				switch (msg.what) {
				case MSG_START:
					prepare();
					ready = true;
					break;
				case MSG_FRAME:
					draw((Frame) msg.obj);
					break;
				case MSG_CONTEXT:
					setUpEgl((EGLContext) msg.obj);
					break;
				}
			} catch (Exception e) {
				Log.e(TAG, "recording failed", e);
				failed = true;
			}
			return true;
		}

		private void prepare() throws Exception {
			MediaFormat format = MediaFormat.createVideoFormat(MIME, config.width, config.height);
			format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
			format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate);
			format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
			format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
			codec = MediaCodec.createEncoderByType(MIME);
			codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
			inputSurface = codec.createInputSurface();
			codec.start();
			muxer = new MediaMuxer(config.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
			setUpEgl(config.sharedContext);
		}

		/**
		 * A context shared with the renderer's, current on a window surface over the encoder's
		 * input. An earlier context and surface are dropped first.
		 */
		private void setUpEgl(EGLContext sharedContext) {
			releaseEgl();
			display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
			int[] version = new int[2];
			EGL14.eglInitialize(display, version, 0, version, 1);
			int[] attributes = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
					EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
			EGLConfig[] configs = new EGLConfig[1];
			int[] count = new int[1];
			if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] < 1) {
				throw new IllegalStateException("no recordable EGL config");
			}
			eglContext = EGL14.eglCreateContext(display, configs[0], sharedContext, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
			eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], inputSurface, new int[]{EGL14.EGL_NONE}, 0);
			if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)) {
				throw new IllegalStateException("eglMakeCurrent failed");
			}
			frameRenderer = new FrameRenderer(new TextureProgram(TextureProgram.ProgramType.TEXTURE_2D), new TextureProgram(TextureProgram.ProgramType.TEXTURE_EXT));
			frameRenderer.setViewSize(config.width, config.height);
		}

		private void draw(Frame frame) {
			drain(false);
			GLES20.glViewport(0, 0, config.width, config.height);
			if (frame.external) {
				frameRenderer.drawExternal(frame.textureId, frame.matrix);
			} else {
				frameRenderer.draw2d(frame.textureId, frame.matrix);
			}
			Rect bounds = logoBounds;
			int logo = logoTextureId;
			if (logo != -1 && bounds != null) {
				GLES20.glEnable(GLES20.GL_BLEND);
				GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				GLES20.glViewport(bounds.left, config.height - bounds.bottom, bounds.width(), bounds.height());
				frameRenderer.draw2d(logo, LOGO_MATRIX);
				GLES20.glDisable(GLES20.GL_BLEND);
			}
			EGLExt.eglPresentationTimeANDROID(display, eglSurface, frame.timestamp);
			EGL14.eglSwapBuffers(display, eglSurface);
		}

		/**
		 * Hands the encoder's output to the muxer. At the end of stream the wait for the encoder's
		 * last buffer is bounded (50 tries of 10 ms).
		 */
		@SuppressWarnings("deprecation")
		private void drain(boolean endOfStream) {
			if (endOfStream) {
				codec.signalEndOfInputStream();
			}
			int waits = 0;
			while (true) {
				int index = codec.dequeueOutputBuffer(info, 10000);
				if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
					if (!endOfStream || ++waits > 50) {
						return;
					}
				} else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
					track = muxer.addTrack(codec.getOutputFormat());
					muxer.start();
				} else if (index >= 0) {
					ByteBuffer data = codec.getOutputBuffers()[index];
					if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && track >= 0) {
						data.position(info.offset);
						data.limit(info.offset + info.size);
						muxer.writeSampleData(track, data, info);
					}
					codec.releaseOutputBuffer(index, false);
					if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
						return;
					}
				}
			}
		}

		private void finish() {
			String path = null;
			try {
				if (!failed) {
					drain(true);
					codec.stop();
					if (track >= 0) {
						muxer.stop();
						path = config.outputPath;
					}
				}
			} catch (Exception e) {
				Log.e(TAG, "finishing the file failed", e);
			}
			if (codec != null) codec.release();
			if (muxer != null) muxer.release();
			if (inputSurface != null) inputSurface.release();
			releaseEgl();
			EGL14.eglReleaseThread();
			handler.getLooper().quitSafely();
			final String finished = path;
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					OnRecordListener l = listener;
					if (l != null) {
						l.onRecordFinished(finished);
					}
				}
			});
		}

		private void releaseEgl() {
			if (display == EGL14.EGL_NO_DISPLAY) {
				return;
			}
			if (frameRenderer != null) {
				frameRenderer.release(true);
				frameRenderer = null;
			}
			EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
			EGL14.eglDestroySurface(display, eglSurface);
			EGL14.eglDestroyContext(display, eglContext);
			display = EGL14.EGL_NO_DISPLAY;
		}
	}
}
