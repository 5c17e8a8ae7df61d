/*
 * Common reply envelope of a success flag, message and status code, which the presenters inspect.
 */
package com.cydarel.parkclient.base;

public class BaseModel {

    private boolean success;
    private String msg;
    private int status;

    public boolean isSuccess() { return success; }

    public String getMsg() { return msg; }

    public int getStatus() { return status; }
}
