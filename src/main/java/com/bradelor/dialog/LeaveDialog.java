/*
 * Dialog with send and cancel buttons, laid out from dialog_job_qingjia. Clicks go through onClick
 * to the LeaveActionListener: the dialog dismisses itself first, then calls onSend or onCancel.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bradelor.dialog.callback.LeaveActionListener;
import com.bradelor.main.R;

public class LeaveDialog extends Dialog implements android.view.View.OnClickListener {

    private LayoutInflater inflater;
    private LeaveActionListener listener;

    /**
     * The inflater is taken here for use in onCreate. With this constructor alone the listener
     * stays null, so both buttons do nothing and the dialog stays open.
     */
    public LeaveDialog(Context context, int theme) {
        super(context, theme);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    
    public LeaveDialog(Context context,LeaveActionListener callback) {
        this(context, R.style.loading);
        this.listener = callback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.send:
            // Dismissing before the callback means the dialog is already closed when the listener
            // runs.
            if (listener != null) {
                dismiss();
                listener.onSend();
            }
            break;
        case R.id.cancal:
            if (listener != null) {
                dismiss();
                listener.onCancel();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = inflater.inflate(R.layout.dialog_job_qingjia, null);

        View send = root.findViewById(R.id.send);
        View cancelView = root.findViewById(R.id.cancal);

        send.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setContentView(root);
    }

}
