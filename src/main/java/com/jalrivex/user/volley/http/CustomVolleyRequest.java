package com.jalrivex.user.volley.http;

import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.manager.FDAppManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义的Volley请求：表单参数 + 公共请求头
 * The url is used as given (the Constant fields are full addresses). A POST sends the request
 * body map as form fields; a GET appends it to the url as a query string.
 */
public class CustomVolleyRequest extends StringRequest {

    private Map<String, String> requestBody;

    public CustomVolleyRequest(int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        setShouldCache(false);
        setRetryPolicy(new CustomRetryPolicy(TimeOut.Mid.getValue(), 0, 1f));
    }

    /**
     * 设置请求参数, values are sent in their String form; null keys or values are left out.
     */
    public void setRequestBody(Map requestBody) {
        if (requestBody == null) {
            this.requestBody = null;
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        for (Object o : requestBody.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (entry.getKey() != null && entry.getValue() != null) {
                params.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        this.requestBody = params;
    }

    @Override
    public String getUrl() {
        String url = super.getUrl();
        if (getMethod() == Method.GET && requestBody != null && !requestBody.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : requestBody.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            return builder.build().toString();
        }
        return url;
    }

    @Override
    protected Map<String, String> getParams() {
        return requestBody;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("MDevice", "2");
        headers.put("Authorization", "ANDROID_PHONE");
        headers.put("x-access-token", FDAccessToken.getAccessToken());
        headers.put("CVersion", FDAppManager.getVersion(Apps.context));
        return headers;
    }
}
