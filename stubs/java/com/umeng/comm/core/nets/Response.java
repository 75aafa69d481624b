/*
 * Stand-in for the Umeng community SDK's Response: the answer of a community operation; errCode 0
 * means done, NOT_AVAILABLE that the community service cannot be reached here.
 */
package com.umeng.comm.core.nets;

public class Response {
    public static final int NOT_AVAILABLE = -1;

    public int errCode;

    public Response(int errCode) {
        this.errCode = errCode;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{errCode=" + errCode
                + (errCode == NOT_AVAILABLE ? ", community service not available" : "") + "}";
    }
}
