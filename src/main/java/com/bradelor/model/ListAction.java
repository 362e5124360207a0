/*
 * Lists three actions on list items: viewing, selecting and deleting.
 */
package com.bradelor.model;

public enum ListAction {
	VIEW,SELECT,DELETE
}
