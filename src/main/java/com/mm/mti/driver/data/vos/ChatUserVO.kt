/*
 * Pairs a chat user's profile metadata with a last-online value.
 */
package com.mm.mti.driver.data.vos

import json.JsonKey

class ChatUserVO {

    @JsonKey("meta")
    var meta: MetaVO? = null
        private set

    @JsonKey("last-online")
    val lastonline: Long = -1
}
