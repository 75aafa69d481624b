/*
 * Stand-in for the Umeng community SDK's Listeners: the callbacks of community operations.
 */
package com.umeng.comm.core.listeners;

import com.umeng.comm.core.nets.Response;

public class Listeners {
    public interface FetchListener<T> {
        void onStart();

        void onComplete(T response);
    }

    public static abstract class SimpleFetchListener<T> implements FetchListener<T> {
        @Override
        public void onStart() {
        }
    }

    public interface CommListener {
        void onStart();

        void onComplete(Response response);
    }
}
