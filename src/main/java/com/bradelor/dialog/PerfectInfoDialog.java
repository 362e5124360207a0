/*
 * Two-button dialog built from dialog_perfectinfo. Clicks on to_perfectinfo are forwarded to
 * PerfectInfoListener.onConfirm, and clicks on cancal_perfectinfo to onCancel.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bradelor.main.R;

public class PerfectInfoDialog extends Dialog implements android.view.View.OnClickListener {

    private LayoutInflater inflater;
    private PerfectInfoListener listener;

    /**
     * The inflater is obtained at construction so that onCreate can build the view when the dialog
     * is first shown.
     */
    public PerfectInfoDialog(Context context, int theme, PerfectInfoListener listener) {
        super(context, theme);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listener = listener;
    }

    
    public PerfectInfoDialog(Context context,PerfectInfoListener listener) {
        this(context, R.style.loading, listener);
    }

    /**
     * Nothing is dismissed here, so the listener decides whether the dialog closes. With a null
     * listener both buttons do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cancal_perfectinfo:
            if (listener != null) {
                listener.onCancel();
            }
            break;
        case R.id.to_perfectinfo:
            if (listener != null) {
                listener.onConfirm();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = inflater.inflate(R.layout.dialog_perfectinfo, null);

        View send = root.findViewById(R.id.to_perfectinfo);
        View cancelView = root.findViewById(R.id.cancal_perfectinfo);

        send.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setContentView(root);
    }

}
