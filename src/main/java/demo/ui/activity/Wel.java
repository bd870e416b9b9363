/*
 * Registers each newly created instance with VivoPaySDK through initActivity, then shows a
 * PrivacyDialog and makes its agree button dismiss it; savedInstanceState is not checked, so this
 * repeats on every create, including recreation.
 */
package demo.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lannetia.lrmnq.vivo.R;

import demo.sdk.VivoPaySDK;
import demo.ui.view.PrivacyDialog;

public class Wel extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoPaySDK.getInstance().initActivity(this);

        final PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.findViewById(R.id.btn_agree).setOnClickListener(v -> privacyDialog.dismiss());
        privacyDialog.show();
    }
}
