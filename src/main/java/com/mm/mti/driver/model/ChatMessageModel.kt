/*
 * Carries one chat push message: body, title, thread id and user id, all required and read-only.
 */
package com.mm.mti.driver.model

import id.b_2

class ChatMessageModel(@b_2("chat_sdk_push_body") val chatMessage: String,
                       @b_2("chat_sdk_thread_entity_id") val threadEntityId: String,
                       @b_2("chat_sdk_user_entity_id") val userEntityId: String,
                       @b_2("chat_sdk_push_title") val chatTitle: String
)
