// Stand-in for Remote Config's ConfigFetchHandler (Remote Config is not served here): the fetch
// status it records.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.frcMetadata = metadata;
    }
}
