/*
 * Shows a gift popup that plays one of four particle animations over the anim layout and loads a
 * native ad into the ad container. Each onStart stops any running particles, picks an animation
 * index different from the last stored one, builds the matching particle systems with the chosen
 * drawable, then posts the ad load to the handler. When the ad arrives the listener places its
 * view in the container after a short delay and sends an AdsDataRequest; a click sends another
 * with a different type. onStop stops the particles, and tapping the close icon or the anim layout
 * dismisses the dialog.
 */
package com.torrorex.faceswaper.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torrorex.faceswaper.advert.AdLoader;
import com.torrorex.faceswaper.ads.AdsDataRequest;
import com.torrorex.faceswaper.util.AnalyticsUtil;
import com.torrorex.faceswaper.util.AppSettings;
import com.torrorex.faceswaper.util.DensityUtil;
import com.torrorex.mlpgm.R;
import com.torrorex.photo.httplibrary.base.RequestManager;
import com.facebook.ads.NativeAd;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.ScaleModifier;

public class GiftAdDialog extends BaseDialog {

    Context context;

    ImageView closeView;
    RelativeLayout animLayout;
    LinearLayout adContainer;

    String adUnitId;

    Drawable giftDrawable;

    ParticleSystem primaryParticles;
    ParticleSystem secondaryParticles;

    public GiftAdDialog(Context context, String adId) {
        super(context, R.style.GiftAdDialog);
        this.context = context;
        adUnitId = adId;
        // A null or empty ad id falls back to a fixed placement id string.
        if (TextUtils.isEmpty(adUnitId)) {
            adUnitId = "YOUR_FACEBOOK_PLACEMENT_ID";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // showGift runs on every start, not just the first; any exception it throws is printed and
        // the dialog still shows.
        try {
            showGift();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showGift(){
        AnalyticsUtil.logEvent(context, "SHOW_GIFT");
        // 停止动画
        stopParticles();
        // Adding 1 to 3 to the last id modulo 4 never repeats the previous animation when the
        // stored id is 0 to 3: stored 2 with a random part of 1 gives (1 + 1 + 2) % 4 = 0.
        int index = ((int) (3 * Math.random()) + 1 + AppSettings.getGiftAnimId(context)) % 4;
        AppSettings.setGiftAnimId(context, index);
        if (index == 0) {
            giftDrawable = context.getResources().getDrawable(R.drawable.gift_res_pop0);
            emitFallingFromTop();
        } else if (index == 1) {
            giftDrawable = context.getResources().getDrawable(R.drawable.gift_res_pop1);
            emitFallingFromTop();
        } else if (index == 2) {
            giftDrawable = context.getResources().getDrawable(R.drawable.gift_res_pop2);
            emitTwoSideParticles();
        } else if (index == 3) {
            giftDrawable = context.getResources().getDrawable(R.drawable.gift_res_pop6);
            emitFallingFromRight();
        }
        // Posting defers the ad request until after onStart returns; Errors as well as Exceptions
        // from the loader are caught so a failed load does not propagate.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    AdLoader.loadNativeAd(context, adUnitId, adListener);
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here keeps particles from running after the dialog stops; showGift also stops
        // them first so a restart does not stack a second set.
        stopParticles();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initViews() {
        setContentView(R.layout.dialog_utils_gift_ad);
        closeView = findViewById(R.id.iv_close);
        animLayout = findViewById(R.id.layout_anim);
        adContainer = findViewById(R.id.ad_container);
        findViewById(R.id.layout_anim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 从屏幕底部中间向上飘起的动画
     */
    private void emitFallingFromTop() {
        // Any Error or Exception while building or emitting is swallowed, leaving no animation
        // rather than failing showGift.
        try {
            //ParticleSystem(二级容器，粒子数量，礼物图片，时间（毫秒))
            primaryParticles = new ParticleSystem(animLayout, 40, giftDrawable, 5000)
                    .setAcceleration(0.00003f, 270) //设置方向加速度
                    .setAccelerationModuleAndAndAngleRange(0.00003f, 0.00004f, 245, 295) //设置角度 范围内改变加速度
                    .addModifier(new ScaleModifier(0.6f, 1.8f, 1000, 4000))//粒子大小缩放
                    .setFadeOut(1600);
            //粒子源自 屏幕底部中间
            int originX = DensityUtil.getScreenWidth(context) / 2;
            // The origin sits 80dp below the bottom edge at mid-width, for example x = 540 on a
            // 1080-wide screen, so particles enter from off screen at 6 per second.
            int originY = DensityUtil.getScreenHeight(context)+DensityUtil.dp2px(context, 80);
            primaryParticles.emit(originX, originY, 6);
        } catch (Error | Exception e) {

        }
    }

    // 从上方两侧落下
    private void emitTwoSideParticles(){
        try {
            // Two systems of up to 20 particles each, one per upper side; with screen angles where
            // 90 points down, 55 to 105 tilts the left stream toward the right and 75 to 125 tilts
            // the right stream toward the left.
            primaryParticles = new ParticleSystem(animLayout, 20, giftDrawable, 5000)
                    .setAcceleration(0.00003f, 0) //设置方向加速度
                    .setRotationSpeedRange(-100, 100)
                    .setAccelerationModuleAndAndAngleRange(0.00003f, 0.00004f, 55, 105) //设置角度 范围内改变加速度
                    .addModifier(new ScaleModifier(0.8f, 1.6f, 1000, 4000))//粒子大小缩放
                    .setFadeOut(2000);
            //粒子源自 屏幕上方左侧
            int leftOriginX = DensityUtil.getScreenWidth(context) / 4;
            // Both sources sit 80dp above the top edge so particles appear already falling.
            int leftOriginY = -DensityUtil.dp2px(context, 80);
            primaryParticles.emit(leftOriginX, leftOriginY, 3);

            secondaryParticles = new ParticleSystem(animLayout, 20, giftDrawable, 5000)
                    .setAcceleration(0.00003f, 0) //设置方向加速度
                    .setRotationSpeedRange(-100, 100)
                    .setAccelerationModuleAndAndAngleRange(0.00003f, 0.00004f, 75, 125) //设置角度 范围内改变加速度
                    .addModifier(new ScaleModifier(0.8f, 1.6f, 1000, 4000))//粒子大小缩放
                    .setFadeOut(2000);
            //粒子源自 屏幕上方右侧
            int rightOriginX = DensityUtil.getScreenWidth(context) / 4 * 3;
            // Integer division runs before the multiply: a 1080-wide screen gives 270 * 3 = 810,
            // mirroring the left source at 270.
            int rightOriginY = -DensityUtil.dp2px(context, 80);
            secondaryParticles.emit(rightOriginX, rightOriginY, 3);
        } catch (Error | Exception e) {

        }
    }

    // 从右下角向左上方飘起
    private void emitFallingFromRight() {
        try {
            //ParticleSystem(二级容器，粒子数量，礼物图片，时间（毫秒))
            primaryParticles = new ParticleSystem(animLayout, 40, giftDrawable, 5000)
                    .setAcceleration(0.00003f, 270) //设置方向加速度
                    .setAccelerationModuleAndAndAngleRange(0.00003f, 0.00004f, 195, 255) //设置角度 范围内改变加速度
                    .addModifier(new ScaleModifier(0.6f, 1.8f, 1000, 4000))//粒子大小缩放
                    .setFadeOut(3600);
            //粒子源自 屏幕右下角外侧
            int originX = DensityUtil.getScreenWidth(context)+DensityUtil.dp2px(context, 80);
            // The origin is 80dp past both the right and bottom edges, and the 195 to 255 angle
            // range drives the drift up and to the left.
            int originY = DensityUtil.getScreenHeight(context)+DensityUtil.dp2px(context, 80);
            primaryParticles.emit(originX, originY, 6);
        } catch (Error | Exception e) {

        }
    }

    /**
     * 停止动画
     */
    private void stopParticles() {
        try {
            // Null checks cover starts before any system has been built; secondaryParticles is set
            // only by the two-sided animation.
            if (primaryParticles != null) {
                primaryParticles.stopEmitting();
                primaryParticles.cancel();
            }
            if (secondaryParticles != null) {
                secondaryParticles.stopEmitting();
                secondaryParticles.cancel();
            }
        } catch (Error | Exception e) {
        }
    }

    AdLoader.AdListener adListener = new AdLoader.AdListener() {
        @Override
        public void onAdLoaded(NativeAd ad) {
            super.onAdLoaded(ad);
            // The view is built and the container emptied now, but the view is added only 100 ms
            // later through the handler.
            if (null != context && null != adContainer && null != ad) {
                final View adView = AdLoader.createAdView(context, ad, R.layout.view_facebook_ad_gift);
                adContainer.removeAllViews();
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adContainer.addView(adView, params);
                    }
                }, 100);
                // Each loaded ad sends one request with TYPE_2 and each click one with TYPE_1,
                // both tagged SOURCE_1 with the ad's placement id.
                AdsDataRequest request = new AdsDataRequest(context, ad.getPlacementId(), AdsDataRequest.TYPE_2, AdsDataRequest.SOURCE_1);
                new RequestManager().execute(request);
            }
        }

        @Override
        public void onAdClicked(NativeAd ad) {
            super.onAdClicked(ad);
            AdsDataRequest request = new AdsDataRequest(context, ad.getPlacementId(), AdsDataRequest.TYPE_1, AdsDataRequest.SOURCE_1);
            new RequestManager().execute(request);
        }
    };
}
