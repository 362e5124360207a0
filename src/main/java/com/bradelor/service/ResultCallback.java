/*
 * ServiceHelper.handleResponse calls exactly one method per reply; onFailure gets the exception
 * from a bad parse or a missing head.
 */
package com.bradelor.service;

import com.bradelor.dto.Result;

/**
 * Receives a parsed server reply. onSuccess gets every reply that parses; the callee tests its
 * errorcode.
 */
public interface ResultCallback {

    void onSuccess(Result result);

    void onFailure(Exception e);
}
