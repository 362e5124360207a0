/*
 * Dialog shown at the bottom of the screen that offers camera, album or cancel. The constructor
 * sets the layout, makes the window full-width at the bottom and wires the three buttons. Each
 * click dismisses the dialog and then calls the matching PictureSelectListener method.
 */
package com.bradelor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bradelor.main.R;

public class PictureSelectDialog extends Dialog implements android.view.View.OnClickListener {

    private PictureSelectListener listener;


    public PictureSelectDialog(Context context) {
        super(context,R.style.MyDialog);
        setContentView(R.layout.popwindow_pictureselect);
        Window dialogWindow = this.getWindow();  
        dialogWindow.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        
        findViewById(R.id.xiangji).setOnClickListener(this);
        findViewById(R.id.xiangce).setOnClickListener(this);
        findViewById(R.id.cancal).setOnClickListener(this);
    }


    /**
     * Call this before any button can be clicked, because onClick calls the listener without
     * checking for null.
     */
    public void setListener(PictureSelectListener listener) {
        this.listener = listener;
    }

    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cancal:
            dismiss();
            listener.onCancel();
            break;
        case R.id.xiangji:
            dismiss();
            listener.onTakePhoto();
            break;
        case R.id.xiangce:
            dismiss();
            listener.onChooseFromAlbum();
            break;
        }
    }
}
