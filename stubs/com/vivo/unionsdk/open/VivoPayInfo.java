/* Stand-in for the vivo union SDK's payment order, which no registry serves; no payment is taken, so it keeps nothing. */
package com.vivo.unionsdk.open;

public class VivoPayInfo {

    public VivoPayInfo(String productName, String productDesc, String orderAmount, String signature,
                       String appId, String other1, String other2, String notifyUrl, String cpOrderNumber,
                       String other3, String openId) {
    }
}
