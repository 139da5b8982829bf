// Stand-in for the Chat SDK's local store (sdk.chat.core.session.StorageManager, not served
// here): the users and threads of this process, held in memory by entity id.
package sdk.chat.core.session;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sdk.chat.core.dao.Thread;
import sdk.chat.core.dao.User;

public class StorageManager {
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Thread> threads = new LinkedHashMap<>();

    public synchronized User fetchUserWithEntityID(String entityID) {
        return users.get(entityID);
    }

    public synchronized User fetchOrCreateUser(String entityID) {
        User user = users.get(entityID);
        if (user == null) {
            user = new User(entityID);
            users.put(entityID, user);
        }
        return user;
    }

    public synchronized Thread fetchThreadWithEntityID(String entityID) {
        return threads.get(entityID);
    }

    public synchronized List<Thread> allThreads() {
        return new ArrayList<>(threads.values());
    }

    public synchronized void add(Thread thread) {
        threads.put(thread.getEntityID(), thread);
    }

    public synchronized void remove(Thread thread) {
        threads.remove(thread.getEntityID());
    }
}
