/*
 * TypeReference that carries the List<Member> type, so fastjson can parse table1 into typed
 * members.
 */
package com.bradelor.main;

import com.alibaba.fastjson.TypeReference;
import com.bradelor.entity.Member;

import java.util.List;

class MemberListTypeRef extends TypeReference<List<Member>> {
    final WorkSetLoadCallback listener;

    MemberListTypeRef(WorkSetLoadCallback listener) {
        this.listener = listener;
    }
}
