/*
 * Lists the four download states: started, loading, finished and paused.
 */
package com.bradelor.model;

public enum DownloadState {
	START,LOADING,FINISH,PAUSE
}
