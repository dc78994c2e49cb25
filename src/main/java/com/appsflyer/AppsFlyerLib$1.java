/*
 * Handles the result of an attribution lookup by storing the attribution map as JSON under
 * "deeplinkAttribution" while the context is still reachable. On success, the returned entries are
 * merged into the stored map before it is saved and passed to access$4000. On error, saving and
 * the failure callback happen only when a conversion listener is set.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$1 implements AttributionResolver.AttributionCallback {
    private AppsFlyerLib appsFlyerLib;
    private Map<String, String> attributionData;
    private WeakReference<Context> contextRef;

    AppsFlyerLib$1(AppsFlyerLib appsFlyerLib, Map<String, String> attributionData, WeakReference<Context> contextRef) {
        this.appsFlyerLib = appsFlyerLib;
        this.attributionData = attributionData;
        this.contextRef = contextRef;
    }

    @Override
    public final void onSuccess(Map<String, String> conversionData) {
        for (String key : conversionData.keySet()) {
            // Returned values overwrite existing keys, and this changes the map given to the
            // constructor in place.
            this.attributionData.put(key, conversionData.get(key));
        }
        saveAttribution(this.attributionData);
        AppsFlyerLib.access$4000(this.attributionData);
    }

    @Override
    public final void onError(String errorMessage) {
        // With no listener set, the failure is dropped and nothing is saved.
        if (AppsFlyerLib.conversionListener != null) {
            saveAttribution(this.attributionData);
            AppsFlyerLib.conversionListener.onAttributionFailure(errorMessage);
        }
    }

    private void saveAttribution(Map<String, String> attributionData) {
        // If the context has been garbage-collected, the save is silently skipped.
        if (this.contextRef.get() != null) {
            String data = new JSONObject(attributionData).toString();
            AppsFlyerLib.access$1900(this.contextRef.get(), "deeplinkAttribution", data);
        }
    }
}
