/*
 * BackgroundExecutor task that holds the User passed at construction. execute hands that User to
 * StartActivity_.routeUser, and any Throwable goes to the thread's default uncaught exception
 * handler.
 */
package com.bradelor.main;

import com.bradelor.entity.User;

import org.androidannotations.api.BackgroundExecutor;

class StartActivityUserTask extends BackgroundExecutor.Task {
	final StartActivity_ owner;
	private final User user;
	
	StartActivityUserTask(StartActivity_ owner,String id, int delay, String serial, User user){
		super(id, delay, serial);
		this.owner = owner;
		this.user = user;
	}
	@Override
	public void execute() {
	    try {
			owner.routeUser(user);
		}catch(Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}
}
