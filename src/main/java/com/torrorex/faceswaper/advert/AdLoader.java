package com.torrorex.faceswaper.advert;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.torrorex.mlpgm.R;

/**
 * Loads native ads and builds their views. A failed load is only logged: the listener hears of
 * loaded ads and clicks.
 */
public class AdLoader {

    /**
     * Overridden by the screen that shows the ad; the callers call super first.
     */
    public static class AdListener {
        public void onAdLoaded(NativeAd ad) {
            Log.d("AdLoader", "loaded " + ad.getPlacementId());
        }

        public void onAdClicked(NativeAd ad) {
            Log.d("AdLoader", "clicked " + ad.getPlacementId());
        }
    }

    public static void loadNativeAd(Context context, String placementId, final AdListener listener) {
        NativeAd ad = new NativeAd(context, placementId);
        ad.setListener(new NativeAd.Listener() {
            @Override
            public void onLoaded(NativeAd ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void onError(NativeAd ad, String message) {
                Log.w("AdLoader", "ad load failed: " + message);
            }

            @Override
            public void onClicked(NativeAd ad) {
                listener.onAdClicked(ad);
            }
        });
        ad.loadAd();
    }

    /**
     * Inflates layoutResId, fills its title, body and action views from the ad and makes the view
     * report clicks to the ad.
     */
    public static View createAdView(Context context, NativeAd ad, int layoutResId) {
        View view = LayoutInflater.from(context).inflate(layoutResId, null);
        ((TextView) view.findViewById(R.id.tv_ad_title)).setText(ad.getAdHeadline());
        ((TextView) view.findViewById(R.id.tv_ad_body)).setText(ad.getAdBodyText());
        ((TextView) view.findViewById(R.id.tv_ad_action)).setText(ad.getAdCallToAction());
        ad.registerViewForInteraction(view);
        return view;
    }
}
