// Stand-in for a chat SDK value listener (not served here): the value read, or none, goes to the
// emitter.
package chathandlers;

import reactive.create.CreateSingle;
import sdk.guru.common.Optional;
import sdk.guru.realtime.RealtimeEventListener;

public final class EmitterValueHandler implements RealtimeEventListener.Value {
    public final CreateSingle.Emitter emitter;
    public final int kind;

    public EmitterValueHandler(CreateSingle.Emitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void trigger(cb.b_2 data, boolean hasValue) {
        emitter.onSuccess(new Optional<>(hasValue ? data.value : null));
    }
}
