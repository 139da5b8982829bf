package bg

/** A chat message came in. */
class NewMessageEvent
