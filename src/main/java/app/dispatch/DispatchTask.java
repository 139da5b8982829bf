/*
 * Runs one of sixteen deferred actions, chosen by an integer kind, against a target object with a
 * payload. The constructor only stores the three values, and run casts them to the types the
 * selected case expects. The actions include delivering a media message, forwarding audio, video
 * and session callbacks, counting down codec flushes, applying a seek map, completing a one-shot
 * provider, filling a task result from a blocking call, sampling CPU or memory, loading a profile
 * header image, updating a chat list, and firing a realtime event.
 */
package app.dispatch;

import auth.operation.Format;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import sdk.chat.ui.chat.model.MessageHolder;
import sdk.chat.ui.fragments.ProfileFragment;
import sdk.chat.ui.module.UIModule;
import sdk.chat.ui.views.ChatView;
import sdk.guru.realtime.RealtimeEventListener;

public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 14 select a case; any other value, negative ones included, runs the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;


    /**
     * Nothing is checked here, so a kind paired with the wrong target or payload type only fails
     * in run, as a ClassCastException.
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;

    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Delivery p = (Delivery) payload;
                try {
                    synchronized (p) {}
                    // The finally block marks the delivery processed even when handleMessage
                    // throws. A PlaybackError is logged and then rethrown wrapped in a
                    // RuntimeException on whatever thread runs this task.
                    try {
                        p.target.handleMessage(p.type, p.payload);
                    } finally {
                        p.markAsProcessed(true);
                    }
                } catch (PlaybackError e) {
                    w6.Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            break;
            case 1: {
                // Cases 1, 2 and 6 pass the payload unchanged to the listener held by the
                // dispatcher target.
                j5.AudioListener.Dispatcher t = (j5.AudioListener.Dispatcher) target;
                String p = (String) payload;
                j5.AudioListener outerR = t.listener;
                outerR.onDecoderReleased(p);
            }
            break;
            case 2: {
                j5.AudioListener.Dispatcher t = (j5.AudioListener.Dispatcher) target;
                Format p = (Format) payload;
                j5.AudioListener outerR = t.listener;
                outerR.onInputFormatChanged(p);
            }
            break;
            case 3: {
                // Here the payload is the listener, and the target supplies the window index and
                // period id.
                m5.SessionListener.Dispatcher t = (m5.SessionListener.Dispatcher) target;
                ((m5.SessionListener) payload).onSessionEvent(t.windowIndex, t.periodId);
            }
            break;
            case 4: {
                y5.CodecCallback t = (y5.CodecCallback) target;
                Runnable p = (Runnable) payload;
                // Each queued flush decrements pendingFlushCount, and only the run that brings it
                // to exactly 0 flushes. With two flushes queued, the count goes from 2 to 1 and
                // returns, then from 1 to 0 and flushes. A count below zero records an
                // IllegalStateException, and after shutdown nothing changes.
                synchronized (t.lock) {
                    if (t.shutDown) {
                        break;
                    }
                    t.pendingFlushCount -= 1;
                    long count = t.pendingFlushCount;
                    if (count > 0) {
                        break;
                    }
                    if (count < 0) {
                        synchronized (t.lock) {
                            t.internalException = new IllegalStateException();
                        }
                        break;
                    }
                    t.flushInternal();
                    try {
                        // Exceptions from the callback are stored rather than thrown. An
                        // IllegalStateException is kept as is; any other exception is wrapped in
                        // one.
                        p.run();
                    } catch (IllegalStateException ex) {
                        synchronized (t.lock) {
                            t.internalException = ex;
                        }
                        break;
                    } catch (Exception ex) {
                        synchronized (t.lock) {
                            t.internalException = new IllegalStateException(ex);
                        }
                        break;
                    }
                }
            }
            break;
            case 5: {
                h6.MediaPeriod t = (h6.MediaPeriod) target;
                n5.SeekMap p = (n5.SeekMap) payload;
                // A live source needs both an unknown length (-1) and a duration equal to that
                // same constant. Such a source gets dataType 7; any other gets 1.
                t.seekMap = t.headers == null ? p : new n5.SeekMap.Unseekable(-9223372036854775807L);
                t.durationUs = p.getDurationUs();
                boolean z = true;
                t.isLive = t.length == -1 && p.getDurationUs() == -9223372036854775807L;
                if (!t.isLive) {
                    z = false;
                }
                t.dataType = z ? 7 : 1;
                ((h6.MediaSource) t.listener).onSourceInfoRefreshed(t.durationUs, p.isSeekable(), t.isLive);
                if (t.prepared) {
                    break;
                }
                t.maybeFinishPrepare();
            }
            break;
            case 6: {
                x6.VideoListener.Dispatcher t = (x6.VideoListener.Dispatcher) target;
                x6.VideoSize p = (x6.VideoSize) payload;
                x6.VideoListener outerR = t.listener;
                outerR.onVideoSizeChanged(p);
            }
            break;
            case 7: {
                oa.LazyProvider t = (oa.LazyProvider) target;
                dc.TaskResult p = (dc.TaskResult) payload;
                // A second call fails here because result is no longer NOT_SET. The listener is
                // taken and cleared under the lock, so it is read once, and onResult is called
                // outside the lock.
                if (t.result != oa.LazyProvider.NOT_SET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                dc.TaskHolder.TaskListener listenerToNotify;
                synchronized (t) {
                    listenerToNotify = t.listener;
                    t.listener = null;
                    t.result = p;
                }
                listenerToNotify.onResult(p);
            }
            break;
            case 8: {
                FirebaseMessaging t = (FirebaseMessaging) target;
                v8.TaskSource p = (v8.TaskSource) payload;
                try {
                    // Tasks.await blocks until the token task finishes and throws on the Android
                    // main thread, so this case must run on a background thread. Any failure goes
                    // to setException.
                    p.setResult(com.google.android.gms.tasks.Tasks.await(t.getToken()));
                } catch (Exception ex) {
                    p.setException(ex);
                }
            }
            break;
            case 9: {
                kc.BlockingTask t = (kc.BlockingTask) target;
                v8.TaskSource p = (v8.TaskSource) payload;
                try {
                    // execute runs on the calling thread, and its result or exception completes
                    // the task source.
                    p.setResult(t.execute());
                } catch (Exception ex) {
                    p.setException(ex);
                }
            }
            break;
            case 10: {
                vc.CpuCollector t = (vc.CpuCollector) target;
                xc.Timer p = (xc.Timer) payload;
                // A null sample is dropped, so readings holds only successful reads.
                yc.CpuReading e = t.readSample(p);
                if (e != null) {
                    t.readings.add(e);
                }
            }
            break;
            case 11: {
                vc.MemoryCollector t = (vc.MemoryCollector) target;
                xc.Timer p = (xc.Timer) payload;
                yc.MemoryReading b = t.readSample(p);
                if (b != null) {
                    t.readings.add(b);
                }
            }
            break;
            case 12: {
                sdk.chat.ui.fragments.ProfileFragment t = (sdk.chat.ui.fragments.ProfileFragment) target;
                String url = (String) payload;
                // A null url shows the configured placeholder directly. Otherwise the request is
                // sized from the appbar's width and height at the moment of run, and these are
                // zero if layout has not happened yet.
                int placeholder = UIModule.config().profileHeaderImage;
                if (url != null) {
                    com.bumptech.glide.b_2.c(t.getContext())
                    .g(t)
                    .m(url)
                    .h()
                    .m(t.appbar.getWidth(), t.appbar.getHeight())
                    .b()
                    .n(placeholder)
                    .i(placeholder)
                    .E(t.headerImageView);
                } else {
                    t.headerImageView.setImageResource(placeholder);
                }
            }
            break;
            case 13: {
                sdk.chat.ui.views.ChatView t = (sdk.chat.ui.views.ChatView) target;
                List p = (List) payload;
                // The same list is appended to both messageHolders and the adapter, which keeps
                // the two in the same order.
                t.messageHolders.addAll(p);
                t.messagesListAdapter.addToEnd(p, false);
            }
            break;
            case 14: {
                sdk.chat.ui.views.ChatView t = (sdk.chat.ui.views.ChatView) target;
                MessageHolder p = (MessageHolder) payload;
                t.messagesListAdapter.h(p);
            }
            break;
            default: {
                // Every unmatched kind lands here, so the target must be a RealtimeEventListener
                // and the payload an event.
                sdk.guru.realtime.RealtimeEventListener t = (sdk.guru.realtime.RealtimeEventListener) target;
                cb.Event p = (cb.Event) payload;
                t.events.trigger(p);
            }
            break;
        }
    }
}
