/* Stand-in for the vivo ad SDK's splash-ad params, which no registry serves; no ad is shown, so it keeps nothing. */
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {

    public static class Builder {

        public Builder(String positionId) {
        }

        public void setFetchTimeout(int fetchTimeout) {
        }

        public void setAppTitle(String appTitle) {
        }

        public void setAppDesc(String appDesc) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int splashOrientation) {
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
