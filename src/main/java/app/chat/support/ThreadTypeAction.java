/*
 * Carries one int used as a DRM session-acquired argument, as a thread type to match network
 * events, and as a database version to set.
 */
package app.chat.support;

import events.EventAction;
import functions.Condition;
import mapping.Mapper;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sdk.chat.core.events.NetworkEvent;

public final class ThreadTypeAction implements Mapper, EventAction, Condition {
    public final int threadType;

    @Override
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmSessionAcquired(this.threadType);
    }

    /**
     * Unlike the kind-based thread-type test in ComponentDispatcher, an event with no thread fails
     * here.
     */
    @Override
    public final boolean test(Object obj) {
        int type = this.threadType;
        NetworkEvent networkEvent = (NetworkEvent) obj;
        return networkEvent.getThread() != null ? networkEvent.getThread().typeIs(type) : false;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setVersion(this.threadType);
        return null;
    }

    public ThreadTypeAction(int threadType) {
        this.threadType = threadType;
    }
}
