/*
 * VolleyError subtype that can carry the failing NetworkResponse or be built without one.
 */
package com.jalrivex.user.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class ServerError extends VolleyError {
    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError() {
        super();
    }
}
