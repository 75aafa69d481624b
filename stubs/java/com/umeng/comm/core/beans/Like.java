/*
 * Stand-in for the Umeng community SDK's Like: a like of a feed and who gave it.
 */
package com.umeng.comm.core.beans;

import java.io.Serializable;

public class Like implements Serializable {
    public CommUser creator = new CommUser();
}
