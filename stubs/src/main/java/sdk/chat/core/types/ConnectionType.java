// Stand-in for sdk.chat.core.types.ConnectionType (the chat SDK, not served here): how a contact
// is linked to the user; stored by its ordinal.
package sdk.chat.core.types;

public enum ConnectionType {
    Follows,
    FollowedBy,
    Contact,
    Blocked
}
