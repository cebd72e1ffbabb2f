package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service, not served by any registry here). It
 * answers unpaid ("4000"), unless a test has called {@link #answerPaid(boolean)}: then it answers
 * paid ("9000") and, as Alipay's server does, posts the trade's success to the order's notify_url.
 */
public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether the next payments succeed. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** orderInfo is the order's query string (out_trade_no, total_amount, notify_url, ...). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("memo", "");
        // Until answerPaid(true) is called, every payment answers 4000 and showLoading is ignored,
        // whereas the real PayTask opens Alipay's payment screen and reports what the user did.
        if (!paid) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            return result;
        }
        String tradeNo = order.get("out_trade_no");
        try {
            // Here the client posts the success notice itself; if the post fails or the merchant
            // does not answer 200, the result is 6002, Alipay's network-error code.
            notifyMerchant(order.get("notify_url"), "out_trade_no=" + URLEncoder.encode(tradeNo, StandardCharsets.UTF_8)
                    + "&trade_status=TRADE_SUCCESS&total_amount=" + order.get("total_amount"));
        } catch (IOException e) {
            result.put("resultStatus", "6002");
            result.put("result", "");
            return result;
        }
        result.put("resultStatus", "9000");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"out_trade_no\":\"" + tradeNo + "\"}}");
        return result;
    }

    private static void notifyMerchant(String notifyUrl, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(notifyUrl).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            throw new IOException("notify refused: " + c.getResponseCode());
        }
        c.disconnect();
    }
}
