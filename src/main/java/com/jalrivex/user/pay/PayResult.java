/*
 * Splits a raw payment result on semicolons and keeps the braced value of each of the three known
 * keys. A key that never appears leaves its field null, and an empty or null input leaves all
 * three fields null.
 */
package com.jalrivex.user.pay;

import android.text.TextUtils;

/**
 * A payment result in Alipay's text form, "resultStatus={9000};result={...};memo={...}", read into
 * its three parts. Status 9000 means paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // This is checked before "result" because "resultStatus" also starts with "result"; in
            // the other order the status would be stored as the result.
            if (part.startsWith("resultStatus")) {
                resultStatus = getValue(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = getValue(part, "result");
            } else if (part.startsWith("memo")) {
                memo = getValue(part, "memo");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        // The value runs up to the last closing brace, so "result={a}b}" yields "a}b". A part with
        // no prefix, or with no closing brace after it, yields an empty string.
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
