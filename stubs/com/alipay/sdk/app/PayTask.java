package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the SDK is refused here). There is no Alipay to pay with: every
 * order stays unpaid (the SDK's failure status), unless a test has set the answer with {@link #answerForTest}.
 */
public class PayTask {
    private static volatile Map<String, String> testAnswer;

    public PayTask(Activity activity) {
    }

    /** For tests only: the result that the following payments get (null: unpaid again). */
    public static void answerForTest(Map<String, String> result) {
        testAnswer = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = testAnswer;
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "order not paid: no Alipay here");
        return result;
    }
}
