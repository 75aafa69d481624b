/*
 * Stand-in for the GeeTest SDK's GT3GeetestBindListener: the steps of a captcha run that
 * GT3GeetestUtilsBind reports, and the extra parameters the app adds to its two requests.
 */
package com.geetest.sdk.Bind;

import org.json.JSONObject;

import java.util.Map;

public abstract class GT3GeetestBindListener {
    /** Extra query parameters of the first (register) request. */
    public Map<String, String> gt3CaptchaApi1() {
        return null;
    }

    /** The register answer. */
    public void gt3FirstResult(JSONObject jsonObject) {
    }

    public void gt3DialogReady() {
    }

    public void gt3GeetestStatisticsJson(JSONObject jsonObject) {
    }

    /** true if the app sends the second request itself. */
    public boolean gt3SetIsCustom() {
        return false;
    }

    /** The captcha result (geetest_challenge, geetest_validate, geetest_seccode) as JSON text. */
    public void gt3GetDialogResult(String result) {
    }

    public void gt3GetDialogResult(boolean success, String result) {
    }

    /** Extra form parameters of the second (validate) request. */
    public Map<String, String> gt3SecondResult() {
        return null;
    }

    /** The answer body of the second request. */
    public void gt3DialogSuccessResult(String result) {
    }

    public void gt3DialogOnError(String error) {
    }

    public void gt3CloseDialog(int num) {
    }
}
