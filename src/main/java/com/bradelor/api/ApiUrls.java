/*
 * Builds every server URL from getServer plus a fixed path, and for GET calls appends a query
 * string whose keys and values are UTF-8 URL-encoded. Because getServer reads the system property
 * on each call, changing the property affects all URLs built afterwards.
 */
package com.bradelor.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The server's addresses. The base comes from the system property "chob.server", whose default is
 * the app's own host.
 */
public class ApiUrls {

    public static final String SERVER_PROPERTY = "chob.server";
    public static final String DEFAULT_SERVER = "http://www.jobapp.example";

    public static String getServer() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }

    /**
     * 每个请求都带手机号，调用方可再添加参数
     */
    public static Map<String, String> createTelephoneParams(String telephone) {
        // A mutable HashMap, so callers can add their own entries; its iteration order, and so the
        // order of query parameters, is not fixed.
        Map<String, String> params = new HashMap<String, String>();
        params.put("telephone", telephone);
        return params;
    }

    /**
     * GET地址：参数值经过URL编码（有中文）
     */
    public static String buildApiUrl(String action, Map<String, String> params) {
        // Example: action "foo" with {q="a b"} gives the server followed by "/app/foo?q=a+b"; a
        // null or empty map adds nothing after the action.
        return getServer() + "/app/" + action + buildQuery(params);
    }

    public static String buildCaptchaSendUrl(Map<String, String> params) {
        return getServer() + "/app/captcha" + buildQuery(params);
    }

    public static String getVersionUrl() {
        return getServer() + "/app/version";
    }

    public static String getImageUploadUrl() {
        return getServer() + "/upload/avatar";
    }

    public static String getAlbumUploadUrl() {
        return getServer() + "/upload/album";
    }

    private static String buildQuery(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The first pair starts with '?', every later one with '&'.
            sb.append(sb.length() == 0 ? '?' : '&');
            sb.append(encode(entry.getKey())).append('=');
            // A null value still writes "key=", leaving the value empty.
            if (entry.getValue() != null) {
                sb.append(encode(entry.getValue()));
            }
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
