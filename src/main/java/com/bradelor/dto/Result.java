/*
 * Holds a parsed server reply as nested Head and Body objects. body.table1 is still a string, so
 * callers must parse it a second time to get rows.
 */
package com.bradelor.dto;

/**
 * The server's reply: {"head":{"errorcode":0,"errormsg":""},"body":{"table1":"[...]"}}. table1
 * holds the text of a JSON array.
 */
public class Result {

    public Head head;
    public Body body;

    /** Set by the job list from head: errorcode 0 is success, errormsg the message. */
    public boolean success;
    public String message;

    public static class Head {
        public int errorcode;
        public String errormsg;
    }

    public static class Body {
        public String table1;
    }
}
