/*
 * Stand-in for the vivo ad SDK's splash ad, which no registry serves. It serves no ads: loadAd
 * answers onNoAD on the main thread.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {

    private final SplashAdListener listener;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError("no ad: the stand-in ad SDK serves none"));
            }
        });
    }

    /** Nothing is shown, so there is nothing to close. */
    public void close() {
    }
}
