// Stand-in for Firebase's user-agent publisher type as the heartbeat component asks for it.
package versions;

public interface UserAgentSource extends com.google.firebase.platforminfo.UserAgentPublisher {
}
