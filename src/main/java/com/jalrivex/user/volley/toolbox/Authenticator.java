/*
 * Contract for fetching an auth token, which may fail with AuthFailureError, and for discarding a
 * token.
 */
package com.jalrivex.user.volley.toolbox;

import com.android.volley.AuthFailureError;

/**
 * An interface for authenticating requests.
 */
public interface Authenticator {
    public String getAuthToken() throws AuthFailureError;
    public void invalidateAuthToken(String token);
}
