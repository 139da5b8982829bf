// Stand-in for the chat SDK's image and video message handlers (ChatSDK.imageMessage() and
// videoMessage(), not served here): a message carrying the file is added to the thread.
package sdk.chat.core.handlers;

import java.io.File;

import io.reactivex.Completable;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;

public final class MessageHandlers {
    private MessageHandlers() {
    }

    static Completable sendFile(File file, Thread thread, String key) {
        return Completable.fromAction(() -> {
            Message message = new Message(ChatSDK.currentUser(), "");
            message.setValueForKey(file.getPath(), key);
            message.setThread(thread);
            thread.getMessages().add(message);
        });
    }

    /** Sends an image file as a message. */
    public static class ImageMessageHandler {
        public Completable sendMessageWithImage(File file, Thread thread) {
            return sendFile(file, thread, "image-url");
        }
    }

    /** Sends a video file as a message. */
    public static class VideoMessageHandler {
        public Completable sendMessageWithVideo(File file, Thread thread) {
            return sendFile(file, thread, "video-url");
        }
    }
}
