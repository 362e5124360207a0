/*
 * Receives the result of the JPush alias request started by JPushActivity.setAlias and prints the
 * response code, alias and tags to standard output.
 */
package com.bradelor.base.activity;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasSetCallback implements TagAliasCallback {
    final JPushActivity activity;

    AliasSetCallback(JPushActivity activity){
        this.activity = activity;
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        System.out.println("设置别名成功1：----arg0" + responseCode + "---arg1" + alias + "------arg2" + tags);
    }
}
