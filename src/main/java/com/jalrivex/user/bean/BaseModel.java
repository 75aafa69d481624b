package com.jalrivex.user.bean;

import java.io.Serializable;

/**
 * The common reply wrapper of the bean package: level, error_code and message beside the payload
 * in data, whose type a subclass names as T.
 */
public class BaseModel<T> implements Serializable {

    private String error_code;
    private String level;
    private String message;
    private T data;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
