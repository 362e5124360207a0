/*
 * Captures the generic type List<ApkInfo> so fastjson can parse a JSON array into ApkInfo objects.
 */
package com.bradelor.main;

import com.alibaba.fastjson.TypeReference;
import com.bradelor.dto.ApkInfo;

import java.util.List;

class ApkInfoListTypeReference extends TypeReference<List<ApkInfo>> {
    final VersionCheckResponseListener listener;

    ApkInfoListTypeReference(VersionCheckResponseListener listener) {
        this.listener = listener;
    }
}
