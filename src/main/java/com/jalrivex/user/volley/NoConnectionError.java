/*
 * Network error type with a no-argument form and a form that wraps a causing Throwable.
 */
package com.jalrivex.user.volley;

import com.android.volley.NetworkError;

public class NoConnectionError extends NetworkError {
    public NoConnectionError() {
        super();
    }

    public NoConnectionError(Throwable reason) {
        super(reason);
    }
}
