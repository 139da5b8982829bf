// Stand-in for sdk.guru.common.EventType (the chat SDK, not served here).
package sdk.guru.common;

public enum EventType {
    Added,
    Removed,
    Modified,
    Value
}
