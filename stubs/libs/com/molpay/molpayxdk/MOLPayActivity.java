// Stand-in for the MOLPay XDK (com.molpay:molpay-mobile-xdk-android), which no registry here
// serves. No payment can be made in this build: the screen answers at once with a failed
// transaction, in the result shape the real XDK returns.
package com.molpay.molpayxdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class MOLPayActivity extends Activity {

    /** Intent extra holding the HashMap of mp_* payment details. */
    public static final String MOLPayPaymentDetails = "paymentDetails";
    /** Result extra holding the transaction result as a JSON string. */
    public static final String MOLPayTransactionResult = "transactionResult";

    /** Not "00", which is the XDK's code for a successful payment. */
    private static final String STATUS_FAILED = "11";

    /**
     * Returns RESULT_OK with a result whose status_code is not "00" and an err_desc, and closes
     * without showing anything.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject result = new JSONObject();
        try {
            result.put("status_code", STATUS_FAILED);
            result.put("err_desc", "Payment is not available in this build.");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent data = new Intent();
        data.putExtra(MOLPayTransactionResult, result.toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
