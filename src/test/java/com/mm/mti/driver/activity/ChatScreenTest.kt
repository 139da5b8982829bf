/*
 * Launches CustomChatActivity under Robolectric after turning ChatSDK's local notifications on. It
 * checks that the screen bound its views and that coming to the front turned those notifications
 * off.
 */
package com.mm.mti.driver.activity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sdk.chat.core.session.ChatSDK

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

    @Test
    fun chatScreenShowsItsLayoutAndSilencesChatNotificationsWhileInFront() {
        ChatSDK.config().setShowLocalNotifications(true)
        val screen = Robolectric.buildActivity(CustomChatActivity::class.java).setup().get()

        assertNotNull(screen.doneFab)
        assertNotNull(screen.nameEditView)
        assertFalse(ChatSDK.config().showLocalNotifications)
    }
}
