// Stand-in for the Chat SDK's local store (sdk.chat.core.session.StorageManager, not served
// here): the users and threads of this process, held in memory by entity id.
package sdk.chat.core.session;

import io.reactivex.Single;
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

    /** The stored entity of this class and id, created when missing (users are the entities kept). */
    public synchronized <T> T fetchOrCreateEntityWithEntityID(Class<T> type, String entityID) {
        if (type == User.class) {
            return type.cast(fetchOrCreateUser(entityID));
        }
        // Only users can be fetched or created here, and any other class throws; the Chat SDK's
        // own store fetches or creates entities of any of its stored classes.
        throw new IllegalArgumentException("no store for " + type.getName());
    }

    public Single<User> fetchUserWithEntityIDAsync(String entityID) {
        return Single.fromCallable(() -> fetchOrCreateUser(entityID));
    }

    public synchronized void delete(Object entity) {
        if (entity instanceof Thread) {
            remove((Thread) entity);
        } else if (entity instanceof User) {
            users.remove(((User) entity).getEntityID());
        } else if (entity instanceof sdk.chat.core.dao.Message) {
            ((sdk.chat.core.dao.Message) entity).cascadeDelete();
        } else if (entity instanceof sdk.chat.core.dao.UserThreadLink) {
            sdk.chat.core.dao.UserThreadLink link = (sdk.chat.core.dao.UserThreadLink) entity;
            link.thread.getUserThreadLinks().remove(link);
        }
    }

    private final DaoCore daoCore = new DaoCore();

    public DaoCore getDaoCore() {
        return daoCore;
    }

    /** The stored entities by class: threads, their messages and member links; the store keeps no others. */
    public class DaoCore {
        public List<Object> fetchEntitiesOfClass(Class<?> type) {
            List<Object> entities = new ArrayList<>();
            for (Thread thread : allThreads()) {
                if (type == Thread.class) {
                    entities.add(thread);
                } else if (type == sdk.chat.core.dao.Message.class) {
                    entities.addAll(thread.getMessages());
                } else if (type == sdk.chat.core.dao.UserThreadLink.class) {
                    entities.addAll(thread.getUserThreadLinks());
                }
            }
            if (type == User.class) {
                synchronized (StorageManager.this) {
                    entities.addAll(users.values());
                }
            }
            return entities;
        }
    }
}
