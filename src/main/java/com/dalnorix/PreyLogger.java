/*
 * Writes info-level messages to the Android log under the fixed tag PREY.
 */
package com.dalnorix;

import android.util.Log;

public class PreyLogger {

    public static final String TAG = "PREY";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
