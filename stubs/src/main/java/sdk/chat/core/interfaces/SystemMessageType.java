// Stand-in for sdk.chat.core.interfaces.SystemMessageType (the chat SDK, not served here).
package sdk.chat.core.interfaces;

public enum SystemMessageType {
    Standard,
    Info,
    Warning,
    Error
}
