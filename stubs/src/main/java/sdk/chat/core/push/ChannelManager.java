// Stand-in for sdk.chat.core.push.ChannelManager (the chat SDK, not served here): the push channels
// the chat user is subscribed to.
package sdk.chat.core.push;

import java.util.LinkedHashSet;
import java.util.Set;

public class ChannelManager {
    /** Runs for each channel. */
    public interface Executor {
        void run(String channel);
    }

    private final Set<String> channels = new LinkedHashSet<>();

    public synchronized void addChannel(String channel) {
        channels.add(channel);
    }

    public synchronized void removeChannel(String channel) {
        channels.remove(channel);
    }

    public synchronized boolean isSubscribed(String channel) {
        return channels.contains(channel);
    }

    public synchronized void forEach(Executor executor) {
        for (String channel : new LinkedHashSet<>(channels)) {
            executor.run(channel);
        }
    }
}
