/*
 * Stand-in for the Umeng community SDK's ProfileResponse: a user profile (null when not found).
 */
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.nets.Response;

public class ProfileResponse extends Response {
    public CommUser result;

    public ProfileResponse(int errCode) {
        super(errCode);
    }
}
