/*
 * Wraps a location reply as a status string plus a Result that holds a description and a location
 * string.
 */
package com.jalrivex.user.bean;

import java.io.Serializable;

public class WifiLocationModel implements Serializable {
    private String status;
    private Result result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Unlike the inner entry classes of the other beans, this nested class is static, so a Result
     * can be built without a WifiLocationModel and serializes on its own.
     */
    public static class Result implements Serializable {
        private String desc;
        private String location;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
