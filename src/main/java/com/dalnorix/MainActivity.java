/*
 * Runs AwareLocation's run method on a new background thread each time the activity is created, so
 * onCreate does not wait for it.
 */
package com.dalnorix;

import android.app.Activity;
import android.os.Bundle;

import com.dalnorix.actions.aware.AwareLocation;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(() -> AwareLocation.getInstance().run()).start();
    }
}
