// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), written from its callers:
// asks the platform for permissions through a support Fragment and emits whether they are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On subscribe: emits true when every permission is granted; otherwise asks the platform for
     * them and emits whether they are all granted when checked again.
     */
    public Observable<Boolean> d(String... permissions) {
        return Observable.fromCallable(() -> {
            if (!allGranted(permissions)) {
                fragment.requestPermissions(permissions, REQUEST_CODE);
            }
            return allGranted(permissions);
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
