// Stand-in for sdk.chat.core.rigs.MessageSendRig (the chat SDK, not served here): a message on its
// way, with its uploads and the steps that fill it in.
package sdk.chat.core.rigs;

import java.util.ArrayList;
import java.util.List;

import sdk.chat.core.dao.Message;
import sdk.chat.core.types.FileUploadResult;

public class MessageSendRig {
    /** Fills in the message when it is made. */
    public interface MessageDidCreateUpdateAction {
        void update(Message message);
    }

    /** Fills in the message when an upload is done. */
    public interface MessageDidUploadUpdateAction {
        void update(Message message, FileUploadResult result);
    }

    public final Message message;
    public final List<Uploadable> uploadables = new ArrayList<>();

    public MessageSendRig(Message message) {
        this.message = message;
    }
}
