/*
 * Gives subclass fragments a Handler, created in onAttach, that passes each message to the
 * overridable onMessage hook while holding the attached activity only through a weak reference.
 * onCreate caches getActivity() in activity for subclasses.
 */
package com.torrorex.faceswaper.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Base fragment.
 *
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    protected WeakHandler handler;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        handler = new WeakHandler(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    protected void onMessage(Message msg) {

    }

    protected class WeakHandler extends Handler {

        private WeakReference<Context> contextRef;

        public WeakHandler(Context context) {
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public void handleMessage(Message msg) {

            // Once the referenced context has been collected, messages are dropped silently
            // instead of reaching onMessage.
            if (null != contextRef && null != contextRef.get()) {
                onMessage(msg);
            }
        }
    }

}
