package com.bradelor.main;

import org.androidannotations.api.c_2;

class SelectImageBackgroundTask extends c_2 {
	final SelectImageActivity_ owner;
	
	SelectImageBackgroundTask(SelectImageActivity_ owner,String id, int delay, String serial){
		super(id, delay, serial);
		this.owner = owner;
	}
	@Override
	public void a() {
	    try {
			owner.loadPictureList();
		}catch(Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}
}
