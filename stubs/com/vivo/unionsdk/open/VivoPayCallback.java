/* Stand-in for the vivo union SDK's payment callback, which no registry serves. */
package com.vivo.unionsdk.open;

public interface VivoPayCallback {

    void onVivoPayResult(int statusCode, OrderResultInfo orderInfo);
}
