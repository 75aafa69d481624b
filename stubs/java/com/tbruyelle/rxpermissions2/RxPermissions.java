/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves, on RxJava 2.
 * request(...) emits one Boolean: true when every named permission is granted. Permissions that
 * the app already holds (ContextCompat.checkSelfPermission) answer at once; the others are asked
 * for through a headless support Fragment added to the activity, and the answer comes from its
 * onRequestPermissionsResult, so the result is the real Android permission state.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;
    private RxPermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /** Emits true if all the permissions are granted (asking for those not yet granted), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> requestImplementation(permissions))
                .buffer(permissions.length)
                .map(results -> {
                    for (Boolean granted : results) {
                        if (!granted) {
                            return false;
                        }
                    }
                    return true;
                });
    }

    private Observable<Boolean> requestImplementation(String... permissions) {
        List<Observable<Boolean>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                list.add(Observable.just(true));
                continue;
            }
            RxPermissionsFragment fragment = fragment();
            PublishSubject<Boolean> subject = fragment.getSubject(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                fragment.setSubject(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment().requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        if (mFragment == null) {
            FragmentManager fm = mActivity.getSupportFragmentManager();
            RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new RxPermissionsFragment();
                fm.beginTransaction().add(f, TAG).commitNow();
            }
            mFragment = f;
        }
        return mFragment;
    }
}
