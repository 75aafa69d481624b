/*
 * Stand-in for the Umeng community SDK's FeedsResponse: a list of feeds.
 */
package com.umeng.comm.core.nets.responses;

import com.umeng.comm.core.beans.FeedItem;
import com.umeng.comm.core.nets.Response;

import java.util.ArrayList;
import java.util.List;

public class FeedsResponse extends Response {
    public List<FeedItem> result = new ArrayList<FeedItem>();

    public FeedsResponse(int errCode) {
        super(errCode);
    }
}
