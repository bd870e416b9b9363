/*
 * Computes the MD5 signature for payment parameters: getVivoSign filters and orders the entries,
 * joins them into one string, appends the hashed app key and hashes the whole string with the
 * private md5 helper.
 */
package demo.sdk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * vivo 支付验签：MD5 签名
 */
public class VivoSignUtils {

    /**
     * Signs the non-empty parameters, signature and signMethod left out, sorted by name and joined
     * as name=value with "&", followed by "&" and the MD5 of the app key.
     */
    public static String getVivoSign(Map<String, String> params, String appKey) {
        // TreeMap orders keys by String.compareTo, so the result does not depend on the caller's
        // map order, and uppercase letters sort before lowercase.
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            // A null or empty value is dropped entirely, so no bare "name=" is ever signed.
            if (entry.getValue() != null && !entry.getValue().isEmpty()
                    && !key.equals("signature") && !key.equals("signMethod")) {
                sorted.put(key, entry.getValue());
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        sb.append(md5(appKey));
        // Example: appId=1, cpId=2, orderAmount=100 with extInfo "" and both sign fields dropped
        // hashes "appId=1&cpId=2&orderAmount=100&" followed by md5("key").
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
