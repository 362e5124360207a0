/*
 * Multi-select dialog for pay types. The constructor turns each entry of allPayTypes into a
 * PayType, checked when checkeds contains it. The list shows these through PayTypeAdapter, and a
 * row click flips the item's flag and its checkbox. The ok button joins the checked types into one
 * comma-separated string and passes it to the callback.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.bradelor.adapter.PayTypeAdapter;
import com.bradelor.dialog.callback.PayTypeCallback;
import com.bradelor.dto.PayType;
import com.bradelor.main.R;

import java.util.ArrayList;
import java.util.List;

public class PayTypeDialog extends Dialog implements android.view.View.OnClickListener, AdapterView.OnItemClickListener {

    List<PayType> payTypes = new ArrayList<PayType>();

    PayTypeCallback callback;
    Context context;
    PayTypeAdapter adapter;

    public PayTypeDialog(Context context, PayTypeCallback callback, List<String> checkeds, List<String> allPayTypes) {
        super(context, R.style.loading);
        this.context = context;
        this.callback = callback;

        // Order follows allPayTypes; a name in checkeds that is missing from allPayTypes is
        // dropped.
        for (String payType : allPayTypes) {
            boolean check = checkeds.contains(payType);
            PayType type = new PayType();
            type.type = payType;
            type.isCheck = check;
            payTypes.add(type);
        }
    }

    @Override
    public void onClick(View v) {
        // Example: with types A, B, C and only A and C checked, the loop builds "A,C," and the
        // callback gets "A,C". With none checked it gets an empty string. The dialog is not
        // dismissed here.
        StringBuffer payType = new StringBuffer();

        for (PayType type : payTypes) {
            if (type.isCheck) {
                payType.append(type.type).append(",");
            }
        }
        String ret = "";
        // Drops the trailing comma the loop leaves after the last type.
        if (payType.length() > 0) {
            ret = payType.substring(0, payType.length() - 1);
        }

        callback.onPayTypesSelected(ret);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.dialog_pay_type, null);

        ListView list = (ListView) root.findViewById(R.id.job_pay_type_lsit);

        View ok = root.findViewById(R.id.ok);

        list.setOnItemClickListener(this);
        ok.setOnClickListener(this);

        adapter = new PayTypeAdapter(context, payTypes);
        list.setAdapter(adapter);

        setContentView(root);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes payTypes directly, because the adapter was built from this same list.
        PayType item = payTypes.get(position);

        item.isCheck = !item.isCheck;

        // The row's CheckBox is expected as a tag on the row view under the key
        // job_pay_type_ischeck.
        CheckBox check = (CheckBox) view.getTag(R.id.job_pay_type_ischeck);
        check.setChecked(item.isCheck);

        // The "不限" entry cannot be unchecked: it is forced back on and reported alone to the
        // callback at once, without waiting for ok. The flags of the other types are left as they
        // are.
        if ("不限".equals(item.type)) {
            item.isCheck = true;
            check.setChecked(true);
            callback.onPayTypesSelected("不限");
        }

    }

}
