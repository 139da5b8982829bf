// Stand-in for Firebase's HeartBeatConsumer (not served here).
package heartbeat;

public interface HeartbeatConsumer {
}
