/*
 * Final class with no members, so it holds nothing and cannot be subclassed.
 */
package com.bradelor.main;

public final class ConstantsHolder {
}
