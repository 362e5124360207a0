/*
 * BackgroundExecutor task that calls SelectImageActivity_.loadPictureList under the given id,
 * delay and serial key. Any Throwable goes to the default uncaught exception handler.
 */
package com.bradelor.main;

import org.androidannotations.api.BackgroundExecutor;

class SelectImageBackgroundTask extends BackgroundExecutor.Task {
	final SelectImageActivity_ owner;
	
	SelectImageBackgroundTask(SelectImageActivity_ owner,String id, int delay, String serial){
		super(id, delay, serial);
		this.owner = owner;
	}
	@Override
	public void execute() {
	    try {
			owner.loadPictureList();
		}catch(Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}
}
