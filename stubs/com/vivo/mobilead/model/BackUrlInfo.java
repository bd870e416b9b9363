/* Stand-in for the vivo ad SDK's BackUrlInfo, which no registry serves; no ad is shown, so it keeps nothing. */
package com.vivo.mobilead.model;

public class BackUrlInfo {

    public BackUrlInfo(String url, String name) {
    }
}
