/*
 * Builds a dialog, styled R.style.loading, that shows one JianZhiAddress: its own address text
 * and, below it, its child's address as a remark. The constructor only stores the context and the
 * address. onCreate later inflates the layout, sizes its container and fills both text views
 * before calling setContentView. The address passed in must not be null, because onCreate reads
 * its fields directly.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradelor.dto.JianZhiAddress;
import com.bradelor.main.R;

/**
 * Shows a job address and, when present, its sub-address as a remark.
 */
public class AddressDetailDialog extends Dialog{

    private Context context;
    private JianZhiAddress jobAddress;

    public AddressDetailDialog(Context context, JianZhiAddress jobAddress) {
        // The address is kept for onCreate, which runs later, when the dialog is first shown.
        super(context, R.style.loading);
        this.context = context;
        this.jobAddress = jobAddress;
    }

    /**
     * The container width is 80% of the display width, so 1080 px gives 864.
     */
    private void setDialogWidth(LinearLayout dialogContain) {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams lp = dialogContain.getLayoutParams();
        // The cast truncates, so a 1079 px display gives 863 rather than 863.2.
        lp.width = (int) (display.getWidth() * 0.8);
        dialogContain.setLayoutParams(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.select_address_dialog2, null, false);

        // dialog_contain is a child of root, so its layout params exist even though root is
        // inflated without a parent.
        LinearLayout dialog_contain = (LinearLayout) root.findViewById(R.id.dialog_contain);
        setDialogWidth(dialog_contain);

        TextView jobAdddress = (TextView) root.findViewById(R.id.job_adddress);
        // Appending "" turns a null address into the text "null".
        jobAdddress.setText(jobAddress.address + "");

        TextView job_remark = (TextView) root.findViewById(R.id.job_remark);

        // The remark shows only when the child address exists and is not blank. Otherwise it is
        // removed from the layout with GONE.
        if (jobAddress.childerAddress != null && jobAddress.childerAddress.address != null
                && !"".equals(jobAddress.childerAddress.address.trim()) ) {
            job_remark.setText(jobAddress.childerAddress.address);
        } else {
            job_remark.setVisibility(View.GONE);
        }

        setContentView(root);
    }

}
