/*
 * Marks one consult record as read once the server replies. The record handed to the
 * ResponseHandler superclass serves as data.
 */
package com.bradelor.main;

import com.bradelor.db.RecordDBHelper;
import com.bradelor.dialog.callback.ResponseHandler;
import com.bradelor.entity.ConsultRecord;

class OnLineConsultRecordListener extends ResponseHandler<String, ConsultRecord> {

    final OnLineConsultActivity activity;

    OnLineConsultRecordListener(OnLineConsultActivity activity, ConsultRecord record) {
        super(record);
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        markRecordAsRead(json);
    }

    /**
     * The JSON body is not read. The first record in the activity's list whose id equals data's id
     * is set read in memory and in the database, and the list redraws and scrolls to its end. With
     * no match, nothing changes.
     */
    public void markRecordAsRead(String json) {
        for (ConsultRecord record : this.activity.records) {
            if (record.getId().equals(data.getId())) {
                record.setStatus(true);
                RecordDBHelper.getInstance(this.activity).modifyRecordStatus(record.getId());
                this.activity.adapter.notifyDataSetChanged();
                this.activity.listView.setSelection(this.activity.records.size());
                break;
            }
        }
    }

}
