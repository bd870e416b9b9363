/*
 * Stand-in for the vivo union SDK (login and payment service), which no registry serves. It takes
 * no payment: payV2 answers unpaid on the main thread, unless a test's own call to answerPaid
 * says otherwise.
 */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VivoUnionSDK {

    private static boolean paid;

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.d("VivoUnionSDK", "initSdk " + appId + " (stand-in)");
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, final VivoPayCallback callback) {
        final int statusCode = paid ? 0 : -1;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onVivoPayResult(statusCode, new OrderResultInfo());
            }
        });
    }

    /** For tests only: makes payV2 answer paid (true) or unpaid (false). */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }
}
