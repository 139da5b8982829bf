// Stand-in for sdk.chat.core.push.AbstractPushHandler (the chat SDK, not served here): push
// channel subscriptions through the channel manager.
package sdk.chat.core.push;

public abstract class AbstractPushHandler {
    public final ChannelManager channelManager = new ChannelManager();

    public void subscribeToPushChannel(String channel) {
        channelManager.addChannel(channel);
    }

    public void unsubscribeToPushChannel(String channel) {
        channelManager.removeChannel(channel);
    }
}
