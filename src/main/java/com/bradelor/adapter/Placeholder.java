/*
 * Declares a public class with no fields or methods.
 */
package com.bradelor.adapter;

public class Placeholder {}
