// Stand-in for the Chat SDK's thread handler (sdk.chat.core.handlers.ThreadHandler, not served
// here): threads are created in and removed from the in-memory store.
package sdk.chat.core.handlers;

import java.util.ArrayList;
import java.util.List;
import sdk.chat.core.dao.Message;
import java.util.Arrays;

import io.reactivex.Completable;
import io.reactivex.Single;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;
import sdk.chat.core.session.ChatSDK;

public class ThreadHandler {

    public Single<Thread> createThread(String name, User... users) {
        return Single.fromCallable(() -> {
            Thread thread = new Thread(name, Arrays.asList(users));
            ChatSDK.db().add(thread);
            return thread;
        });
    }

    public Completable deleteThread(Thread thread) {
        return Completable.fromAction(() -> ChatSDK.db().remove(thread));
    }

    /** Sends the thread's name and image to the backend; here the store already holds them. */
    public Completable pushThreadMeta(Thread thread) {
        return Completable.fromAction(() -> ChatSDK.db().add(thread));
    }

    public Completable unmute(Thread thread) {
        return Completable.fromAction(() -> thread.setMuted(false));
    }

    /** The stored threads of this type. */
    public List<Thread> getThreads(int type) {
        List<Thread> threads = new ArrayList<>();
        for (Thread thread : ChatSDK.db().allThreads()) {
            if (thread.typeIs(type)) {
                threads.add(thread);
            }
        }
        return threads;
    }

    /** Adds a message from nobody with this text to the thread, shown on this device only. */
    public void sendLocalSystemMessage(String text, Thread thread) {
        Message message = new Message(null, text);
        message.setThread(thread);
        thread.getMessages().add(message);
    }
}
