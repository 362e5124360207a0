/*
 * Runnable that only calls refreshPictureList on the given SelectImageActivity_ when it runs.
 */
package com.bradelor.main;

class SelectImageRunnable implements Runnable {
	final SelectImageActivity_ owner;
	
	SelectImageRunnable(SelectImageActivity_ owner){
		this.owner = owner;
	}
	@Override
	public void run() {
		owner.refreshPictureList();
	}
}
