package com.jalrivex.user.model.entity;

import java.io.Serializable;

/**
 * The common reply wrapper: level, error_code and message beside the payload in data. A subclass
 * names itself (or its payload type) as T, so data is read as that type; callers read the public
 * fields directly or data through getData.
 */
public class BaseEntity<T> implements Serializable {

    public String error_code;
    public String level;
    public String message;
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
