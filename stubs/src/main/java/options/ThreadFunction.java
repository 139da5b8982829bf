// Stand-in for the chat SDK's chat-option step (a compiled lambda class of the chat UI, not served
// here): kind 3 sends the chosen location to the thread as a message.
package options;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import sdk.chat.core.dao.Message;
import sdk.chat.core.dao.Thread;
import sdk.chat.core.session.ChatSDK;
import sdk.chat.message.location.LocationSelector;

public class ThreadFunction implements Function<Object, CompletableSource> {
    public final int kind;
    public final Thread thread;

    public ThreadFunction(int kind, Thread thread) {
        this.kind = kind;
        this.thread = thread;
    }

    @Override
    public CompletableSource apply(Object value) {
        LocationSelector.Result result = (LocationSelector.Result) value;
        return Completable.fromAction(() -> {
            Message message = new Message(ChatSDK.currentUser(), result.latLng.latitude + "," + result.latLng.longitude);
            message.setValueForKey(result.latLng.latitude, "latitude");
            message.setValueForKey(result.latLng.longitude, "longitude");
            message.setThread(thread);
            thread.getMessages().add(message);
        });
    }
}
