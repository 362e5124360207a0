/*
 * Volley response listener that carries one extra value, data, for subclasses to use when the
 * response arrives.
 */
package com.bradelor.dialog.callback;

import com.android.volley.Response;

public abstract class ResponseHandler<T, I> implements Response.Listener<T> {
    public I data;

    public ResponseHandler(I data) {
        this.data = data;
    }
}
