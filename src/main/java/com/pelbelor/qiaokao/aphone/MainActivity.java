/*
 * Launcher screen that places the me fragment in the window's content view.
 */
package com.pelbelor.qiaokao.aphone;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelbelor.qiaokao.aphone.me.fragment.MeFragment;

/**
 * The launcher: shows the me tab.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, MeFragment.newInstance()).commit();
        }
    }
}
