package com.bradelor.main;

import android.view.MotionEvent;
import android.view.View;

class UploadImageTouchListener implements View.OnTouchListener {
	final UploadImageAdapter adapter;
	
	UploadImageTouchListener(UploadImageAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean touched = false;
		UploadImageViewHolder holder = (UploadImageViewHolder) v.getTag();
	    // Integer division before widening to float, e.g. a 41-pixel-wide button gives 20.
	    float halfWidth = holder.selectButton.getWidth() / 2;
	    float halfHeight = holder.selectButton.getHeight() / 2;
	    // locX and locY give the button's centre in the row's own coordinates, as the event's:
	    // the button's offset plus half its size.
	    float locX = holder.selectButton.getX() + halfWidth;
	    float locY = holder.selectButton.getY() + halfHeight;
	    // Hand the touch to the remove button when it falls within the button's bounds
	    if  (halfWidth > Math.abs(event.getX() - locX) && halfHeight > Math.abs(event.getY() - locY)) {
	        holder.selectButton.dispatchTouchEvent(event);
	        touched = true;
	    }
	    // true consumes the touch, but only when it was passed to the remove button.
	    return touched;
	}
}
