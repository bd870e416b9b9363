/*
 * Shows a vivo splash ad on launch and then hands off to the Wel screen. onCreate sets up the
 * Umeng, ad and union SDKs, and onStart builds the ad parameters and starts loading. Every exit
 * goes through jump(): the ad being dismissed, no ad being available, or a resume after the
 * activity was paused. jump() checks isFinishing, so Wel is started only once even if several of
 * these paths fire.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import demo.ui.activity.Wel;
import demo.util.AppUtil;

public class SplashActivity extends Activity {

    /**
     * Log tag used by the ad listener callbacks.
     */
    private String TAG = "SplashActivity";

    private VivoSplashAd vivoSplashAd;
    private SplashAdParams adParams;

    /**
     * Only dismissal and no-ad leave the splash screen. Presentation and clicks are just logged,
     * so a clicked ad leaves the user here until onPause/onResume or dismissal moves them on.
     */
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.e(TAG, "onADDismissed: ");

            jump();
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.e(TAG, "onNoAD: " + adError.getErrorMsg());
            // The ad object is closed before leaving, because this path ends without the ad ever
            // being shown.
            vivoSplashAd.close();
            jump();
        }

        @Override
        public void onADPresent() {
            Log.e(TAG, "onADPresent: ");
        }

        @Override
        public void onADClicked() {
            Log.e(TAG, "onADClicked: ");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDKs are set up once per activity instance, before onStart asks for an ad. The ad
        // manager reports its result through a callback, and nothing here waits for that callback
        // before loadAd runs.
        initSDK();

        Log.e("------>", "SplashActivity  onCreate");

    }

    @Override
    protected void onStart() {
        super.onStart();
        initProtraitParams();
        Log.e("------>", "SplashActivity  onStart");
    }

    private void initSDK(){

        //友盟统计
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","vivo");
        UMConfigure.setLogEnabled(false);
        Log.e("------>", "初始化广告SDK");
        // The ad manager is given the application object held in AppUtil._myapplication rather
        // than this activity.
        VivoAdManager.getInstance().init(AppUtil._myapplication, "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });

        VOpenLog.setEnableLog(true);

        Log.e("------>", "初始化联运SDK");
        // Any exception from union SDK init is logged and swallowed, so the splash flow carries
        // on.
        try{
            VivoUnionSDK.initSdk(SplashActivity.this, "YOUR_VIVO_APP_ID", false);
        }catch (Exception e){
            Log.e("------> ", "SplashActivity -> " +e.toString());
        }

    }

    /**
     * Runs on every onStart, so each start creates a new VivoSplashAd and loads it. The fetch
     * timeout is 3000 ms. Orientation value 2 is passed to the SDK unchanged.
     */
    private void initProtraitParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(3000);
        builder.setAppTitle("恋人模拟器");
        builder.setAppDesc("娱乐休闲首选游戏");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        builder.setSplashOrientation(2);
        adParams = builder.build();
        vivoSplashAd = new VivoSplashAd(this, mSplashAdListener, adParams);
        vivoSplashAd.loadAd();
    }

    /**
     *  set once paused; the next onResume goes on to the main screen
     */
    private boolean isForceMain = false;


    /**
     * On the first resume isForceMain is false, so the ad can show. After any pause, such as an ad
     * click opening another screen, coming back goes straight to the main screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        jump();
    }

    /**
     * The isFinishing guard makes repeat calls no-ops. For example, if onADDismissed calls jump()
     * and then onResume calls it again, the second call returns at once because finish() already
     * ran.
     */
    private void jump(){
        if (isFinishing()) return;
        Log.e("------> ", "SplashActivity -> jump");
        startActivity(new Intent(SplashActivity.this, Wel.class));
        finish();
    }
}
