/*
 * Stand-in for the vivo ad SDK's VivoAdManager, which no registry serves. It serves no ads; init
 * answers on the main thread after the call returns, as the SDK that initialises in the
 * background does.
 */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(final Application application, String mediaId, final VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (application != null) {
                    callback.suceess();
                } else {
                    callback.failed(new VivoAdError("init: no application given"));
                }
            }
        });
    }
}
