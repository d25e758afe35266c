package com.elravik.framework;

/*Outcome of a channel SDK login or init, with the code and message to report.*/
public interface ILoginCallback {

    public void onSuccessed(int code, String msg);

    public void onFailed(int code, String msg);
}
