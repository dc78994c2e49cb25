/*
 * Keeps one lazily created shared instance whose run method waits five seconds, then logs the
 * current time.
 */
package com.dalnorix.actions.aware;

import com.dalnorix.PreyLogger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AwareLocation {

    /**
     * Volatile lets threads that skip the lock see a fully built instance.
     */
    private static volatile AwareLocation instance = null;
    private static final Object lock=new Object();
    SimpleDateFormat sdf= new SimpleDateFormat("yyyyMMddHHmmss");

    public static AwareLocation getInstance() {
        AwareLocation result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null)
                    instance = result = new AwareLocation();
            }
        }
        return result;
    }

    /**
     * Synchronized serializes use of the shared SimpleDateFormat, which is not thread-safe.
     */
    public synchronized void run() {
        try {
            Thread.sleep(5000);
        } catch (Exception e) {
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
            return;
        }
        PreyLogger.i("sdf:"+sdf.format(new Date()));

    }





}
