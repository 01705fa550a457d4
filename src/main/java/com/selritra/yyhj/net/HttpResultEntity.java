package com.selritra.yyhj.net;

/**
 * The envelope of every backend reply: {"statusCode": 0, "msg": "...", "data": ...}. Status code 0
 * means success; 401 means the login has expired.
 */
public class HttpResultEntity<T> {

    private int statusCode;
    private String msg;
    private T data;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccessful() {
        return statusCode == 0;
    }

    /**
     * The value handed on for a successful reply without data, which cannot pass through the
     * stream as null: the reply's message (empty when it has none).
     */
    @SuppressWarnings("unchecked")
    public T transform() {
        return (T) (msg == null ? "" : msg);
    }
}
