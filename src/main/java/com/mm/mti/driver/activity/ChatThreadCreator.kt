/*
 * Handles a chosen chat user: it records that user in a shared reference and asks the chat SDK to
 * create a thread named after the user, with the user and the held user as the two members. The
 * result is observed on the Android main thread and forwarded to open and error callbacks.
 */
package com.mm.mti.driver.activity

import app.booking.status.CallbackForwarder
import app.booking.status.ConsumerObserverForwarder
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import sdk.chat.core.dao.User
import sdk.chat.core.session.ChatSDK

class ChatThreadCreator(private val userRef: Ref.ObjectRef<User>, private val activity: MapActivity, private val user: User) : Function1<User, Unit> {

    override fun invoke(chatUser: User) {

        // The shared reference is written first so that the thread call below, and any other
        // holder of the same ObjectRef, reads the newly chosen user.
        userRef.element = chatUser
        // Create a chat thread with the selected user and open it on the main thread
        activity.disposables.add(
                ChatSDK.thread().createThread(userRef.element.name, userRef.element, this.user)
                    .observeOn(AndroidSchedulers.mainThread()).doFinally { }
                .subscribe(
                    ConsumerObserverForwarder(ChatOpenCallback(activity), 1), CallbackForwarder(
                        ChatErrorCallback(activity), 4
                    )
                )
        )
    }
}
