/*
 * Volley string request that always POSTs to the action's URL with no query string and hands the
 * caller's map to Volley through getParams, which Volley encodes into the request body.
 */
package com.bradelor.api;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * POST请求：参数放在表单里（密码等不出现在地址中）
 */
public class FormPostRequest extends StringRequest {

    private final Map<String, String> params;

    public FormPostRequest(String action, Map<String, String> params, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(Method.POST, ApiUrls.buildApiUrl(action, null), listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
