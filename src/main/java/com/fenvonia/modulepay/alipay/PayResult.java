/*
 * Wraps the map that PayTask.payV2 returns, copying its "resultStatus" and "result" entries into
 * fields so callers can check the status.
 */
package com.fenvonia.modulepay.alipay;

import java.util.Map;

/**
 * The result map that PayTask.payV2 hands back: its status code ("9000" paid) and the result text.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null; a missing key also gives null for that field.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
