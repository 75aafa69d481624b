package com.jalrivex.user.volley;

/**
 * Can be built with or without the NetworkResponse that produced it.
 */
public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError() {
        super();
    }
}
