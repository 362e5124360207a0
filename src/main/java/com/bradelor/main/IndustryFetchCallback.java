/*
 * Receives the result of the industry request through IndustryFetchResponseListener. When the
 * error code is 0, it parses table1 into Industry rows and saves them. On failure, it only cancels
 * the activity's loading dialog if the dialog is showing.
 */
package com.bradelor.main;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bradelor.db.IndustryDBHelper;
import com.bradelor.dto.Result;
import com.bradelor.entity.Industry;
import com.bradelor.service.ResultCallback;

import java.util.List;

class IndustryFetchCallback implements ResultCallback {
	final IndustryFetchResponseListener owner;
	
	IndustryFetchCallback(IndustryFetchResponseListener owner){
		this.owner = owner;
	}
	@Override
	public void onSuccess(Result resultDto) {
		if (resultDto.head.errorcode == 0) {
			TypeReference<List<Industry>> industryReference = new IndustryListTypeReference(this);
			List<Industry> industries = JSON.parseObject(resultDto.body.table1,industryReference);
			// An empty list skips saveList, so the industries already stored stay as they are.
			if(industries.size() != 0){
				IndustryDBHelper.getInstance(owner.activity).saveList(industries);
			}
		}
	}
	@Override
	public void onFailure(Exception e) {
		if (owner.activity.loadingDialog.isShowing()) {
			owner.activity.loadingDialog.cancel();
		}
	}
}
