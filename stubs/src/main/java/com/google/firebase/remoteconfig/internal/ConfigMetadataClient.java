// Stand-in for Remote Config's ConfigMetadataClient (Remote Config is not served here): the fetch
// status kept in preferences under its lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final Object frcInfoLock = new Object();
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences metadata) {
        this.frcMetadata = metadata;
    }
}
