package com.bradelor.main;

import com.bradelor.db.RecordDBHelper;
import com.bradelor.dialog.callback.ResponseHandler;
import com.bradelor.entity.ConsultRecord;

class OnLineConsultRecordListener extends ResponseHandler {

    final OnLineConsultActivity activity;

    OnLineConsultRecordListener(OnLineConsultActivity activity, ConsultRecord record) {
        super(record);
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String json = (String) response;
        markRecordAsRead(json);
    }

    public void markRecordAsRead(String json) {
        for (ConsultRecord record : this.activity.records) {
            if (record.getId().equals(((ConsultRecord) data).getId())) {
                record.setStatus(true);
                RecordDBHelper.getInstance(this.activity).modifyRecordStatus(record.getId());
                this.activity.adapter.notifyDataSetChanged();
                this.activity.listView.setSelection(this.activity.records.size());
                break;
            }
        }
    }

}
