package com.cydarel.parkclient.base;

public class BaseModel {

    private boolean success;
    private String msg;
    private int status;

    public boolean isSuccess() { return success; }

    public void setSuccess(boolean success) { this.success = success; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }
}
