/*
 * Places a paid in-game order through vivo. pay() builds a signed parameter map, POSTs it with
 * Volley to the vivo trade endpoint, and if the reply has respCode "200" it starts the union SDK
 * payment with the same order number, amount and signature. The result arrives in
 * mVivoPayCallback, which shows a toast and, on status 0, calls success_back. All UI work uses the
 * static mActivity, so initActivity must be called before pay.
 */
package demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoPaySDK{

    /**
     * Shared by every call to pay: it is used for the request queue, all toasts and payV2. It
     * stays null until initActivity runs.
     */
    public static Activity mActivity;

    /*VIVO平台的CPID*/
    private final String VIVO_CP_ID = "YOUR_VIVO_CP_ID";

    /*VIVO平台的AppID*/
    private final String VIVO_APP_ID = "YOUR_VIVO_APP_ID";

    /*客户端计算验签串用的AppKey*/
    private final String VIVO_APP_KEY = "YOUR_VIVO_APP_KEY";

    /**
     * Eagerly created singleton; the credential fields belong to this single instance.
     */
    private static final VivoPaySDK single = new VivoPaySDK();
    public static VivoPaySDK getInstance(){
        return single;
    }

    /**
     * Replaced each time the server accepts an order.
     */
    private VivoPayInfo mVivoPayInfo;

    public void initActivity(Activity activity){
        mActivity = activity;
    }

    /**
     * price is passed through unchanged as a string, both as orderAmount and in VivoPayInfo.
     * openid is used only in the payment info.
     */
    public void pay(String openid, String price){

        HashMap<String, String> params = new HashMap<>();

        String notifyUrl = "http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url";

        params.put("notifyUrl", notifyUrl);
        params.put("orderAmount", price);
        params.put("productDesc", "解锁全部关卡");
        params.put("productName", "解锁全部关卡");
        // Local time formatted as a 14-digit yyyyMMddHHmmss stamp.
        params.put("orderTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        params.put("cpId", VIVO_CP_ID);
        params.put("appId", VIVO_APP_ID);
        String uuid = UUID.randomUUID().toString();
        // A 36-character UUID with its 4 hyphens removed leaves 32 hex characters. That value is
        // the cpOrderNumber and is also reused in VivoPayInfo, so the server order and the client
        // payment match.
        uuid = uuid.replaceAll("-", "");
        String myOrder = uuid;
        params.put("cpOrderNumber", myOrder);
        params.put("version", "1.0");
        params.put("extInfo", "extInfo_test");

        // The signature covers the map as it stands at this point, so the signature and signMethod
        // keys added afterwards are not part of what is signed.
        String signatureStr = VivoSignUtils.getVivoSign(params, VIVO_APP_KEY);
        params.put("signature", signatureStr);
        params.put("signMethod", "MD5");
        params.put("version", "1.0.0");

        RequestQueue requestQueue = Volley.newRequestQueue(mActivity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://pay.vivo.com.cn/vcoin/trade", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("VivoPay响应信息", response);

                JSONObject ret = null;
                try {
                    ret = new JSONObject(response);
                }catch (JSONException e){
                    e.printStackTrace();
                }

                // respCode is compared as the string "200"; any other value leads to the
                // order-error toast.
                String respCode = JsonParser.getString(ret, "respCode");
                if(respCode.equals("200")){
                    // signatureStr, myOrder, price and notifyUrl come from the enclosing pay call,
                    // which ties this payment to the order just created.
                    mVivoPayInfo = new VivoPayInfo(
                            "解锁全部关卡",
                            "解锁全部关卡",
                            price,
                            signatureStr,
                            VIVO_APP_ID,
                            "",
                            "",
                            notifyUrl,
                            myOrder,
                            "",
                            openid
                    );

                    VivoUnionSDK.payV2(mActivity, mVivoPayInfo, mVivoPayCallback);
                }else{
                    Toast.makeText(mActivity, "获取订单错误", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Called on a network or HTTP failure of the order request; it only shows a toast
                // and does not retry.
                Toast.makeText(mActivity, "获取参数错误", Toast.LENGTH_SHORT).show();
            }
        }

        ){
            // Volley sends this map as the form-encoded body of the POST.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params;
            }
        };

        requestQueue.add(stringRequest);
        requestQueue.start();
    }

    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int statusCode, OrderResultInfo orderInfo) {
            // Only status 0 counts as success; every other code shows the failure toast.
            if (statusCode == 0) {
                Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                success_back();
            } else {
                Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Empty hook that runs after a successful payment.
     */
    private void success_back(){
    }


    /**
     * Static handler that only logs each message it receives.
     */
    public static Handler payFailedHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Log.e("sbsbsbmili", "==handler");

        }
    };

}
