// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2), written from its callers:
// asks the platform for permissions through a support Fragment and emits whether they are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Emits true at once when every permission is granted; otherwise asks the platform for them and
     * emits, once the user has answered, whether all were granted.
     */
    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                FragmentManager manager = fragment.getChildFragmentManager();
                ResultFragment asker = (ResultFragment) manager.findFragmentByTag(TAG);
                if (asker == null) {
                    asker = new ResultFragment();
                    manager.beginTransaction().add(asker, TAG).commitNow();
                }
                asker.requestPermissions(permissions, 42);
                return asker.results.take(1);
            }
        }
        return Observable.just(true);
    }

    /**
     * A view-less fragment that receives the platform's answer.
     */
    public static class ResultFragment extends Fragment {
        final PublishSubject<Boolean> results = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            results.onNext(granted);
        }
    }
}
