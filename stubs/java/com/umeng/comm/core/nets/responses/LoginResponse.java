/*
 * Stand-in for the Umeng community SDK's LoginResponse: the answer of a community sign-up or login.
 */
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.nets.Response;

public class LoginResponse extends Response {
    public LoginResponse(int errCode) {
        super(errCode);
    }
}
