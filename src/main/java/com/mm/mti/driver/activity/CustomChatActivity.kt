/*
 * Opens the chat SDK's post-registration screen with the app's own layout and turns off the SDK's
 * local notifications on each resume.
 */
package com.mm.mti.driver.activity

import com.mm.mti.driver.R
import sdk.chat.core.session.ChatSDK
import sdk.chat.ui.activities.PostRegistrationActivity

class CustomChatActivity : PostRegistrationActivity(){

    override fun getLayout(): Int {
        return R.layout.driver_activity_custom_chat
    }

    override fun onResume() {
        super.onResume()
        ChatSDK.config().setShowLocalNotifications(false)
    }
}
