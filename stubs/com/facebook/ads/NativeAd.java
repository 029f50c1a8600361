// Stand-in for the ad network's native ad (com.facebook.ads.NativeAd), an ad service that is not
// rebuilt here. It has no ad inventory: a load answers on the main thread with one house ad for a
// placement id made of digits and '_', and fails for any other id (an unset placement). A click
// on a view registered for it is reported to the listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd {

    public interface Listener {
        void onLoaded(NativeAd ad);

        void onError(NativeAd ad, String message);

        void onClicked(NativeAd ad);
    }

    private final String placementId;
    private Listener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = placementId != null && placementId.matches("[0-9_]+");
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, "Invalid placement id: " + placementId);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdHeadline() {
        return "Sponsored";
    }

    public String getAdBodyText() {
        return "House ad for placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked(NativeAd.this);
                }
            }
        });
    }
}
