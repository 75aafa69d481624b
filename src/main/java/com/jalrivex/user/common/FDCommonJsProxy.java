/*
 * Subclass of the base JS proxy that keeps the passed context in a protected field for subclasses.
 */
package com.jalrivex.user.common;

import android.content.Context;

import com.jalrivex.user.base.FDBaseJsProxy;

public class FDCommonJsProxy extends FDBaseJsProxy {
    protected Context mContext;

    public FDCommonJsProxy(Context context){
        super(context);
        this.mContext = context;
    }

}
