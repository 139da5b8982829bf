// Stand-in for sdk.chat.core.types.MessageSendStatus (the chat SDK, not served here).
package sdk.chat.core.types;

public enum MessageSendStatus {
    None,
    Initial,
    Created,
    WillUpload,
    Uploading,
    DidUpload,
    WillSend,
    Sending,
    Sent,
    Failed
}
