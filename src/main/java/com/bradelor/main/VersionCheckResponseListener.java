/*
 * Handles the version-check reply. It logs the raw text and parses it as a Result. On errorcode 0
 * it reads the first ApkInfo from body.table1 into a new ApkLoadServer stored on the activity;
 * other codes leave apkServer unchanged.
 */
package com.bradelor.main;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.Response;
import com.bradelor.component.ApkLoadServer;
import com.bradelor.dto.ApkInfo;
import com.bradelor.dto.Result;
import com.bradelor.util.Logger;

import java.util.List;

class VersionCheckResponseListener implements Response.Listener<String> {
    final MainTabActivity activity;

    VersionCheckResponseListener(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseText) {
        Logger.error(activity.className, "版本检查=" + responseText);
        Result result = JSON.parseObject(responseText, Result.class);
        if (result.head.errorcode == 0) {
            // The TypeReference subclass keeps the List<ApkInfo> element type for fastjson, which
            // plain List.class would lose.
            TypeReference<List<ApkInfo>> tr = new ApkInfoListTypeReference(this);
            List<ApkInfo> list = JSON.parseObject(result.body.table1, tr);
            ApkInfo info = list.get(0);
            activity.apkServer = new ApkLoadServer(activity);
            activity.apkServer.setApkInfo(info);
        }
    }
}
