/*
 * Stand-in for the Umeng community SDK's PortraitUploadResponse: where the uploaded portrait is.
 */
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.nets.Response;

public class PortraitUploadResponse extends Response {
    public String mIconUrl;

    public PortraitUploadResponse(int errCode) {
        super(errCode);
    }
}
