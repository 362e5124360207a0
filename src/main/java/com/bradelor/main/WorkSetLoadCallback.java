/*
 * Result callback for loading work settings. When errorcode is 0 and the parsed member list is not
 * empty, it keeps only the first member. It tags that member with the current user's telephone as
 * its receive phone, saves it, and refills the form from it.
 */
package com.bradelor.main;

import com.alibaba.fastjson.JSON;
import com.bradelor.db.MemberDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.entity.Member;
import com.bradelor.service.ResultCallback;

import java.util.List;

class WorkSetLoadCallback implements ResultCallback {
    final WorkSetLoadListener listener;

    WorkSetLoadCallback(WorkSetLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Result result) {
        if(result.head.errorcode == 0) {
            List<Member> members = JSON.parseObject(result.body.table1, new MemberListTypeRef(this));
            // An empty list leaves the stored data and the form unchanged.
            if(members.size() != 0) {
                members.get(0).setReceivePhone(listener.activity.currentUser.getTelephone());
                MemberDBHelper.getInstance(listener.activity).save(members.get(0));
                listener.activity.fillFromMember();
            }
        }
    }

    /**
     * This cancels the loading dialog only if it is still showing.
     */
    @Override
    public void onFailure(Exception e) {
        if(listener.activity.loadingDialog.isShowing()) {
            listener.activity.loadingDialog.cancel();
        }
    }
}
