/*
 * Deferred callback. Its e() passes the view model's store the clock's current reading plus
 * delayMillis, together with the captured schedule, and then returns null.
 */
package app.callback2;

import w4.s_2;

public final class DelayedTask implements e5.b_2.a_2 {
    public final BookingViewModel service;
    public final s_2 schedule;
    public final long delayMillis;

    public DelayedTask(BookingViewModel service, s_2 schedule, long delayMillis) {
        this.service = service;
        this.schedule = schedule;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object e() {

        BookingViewModel service = this.service;
        s_2 schedule = this.schedule;
        long delayMillis = this.delayMillis;
        // The target time is relative to the moment e() runs, not to construction. For example, a
        // clock reading of 1000 with delayMillis 500 hands 1500 to c1.
        service.store.c1(
                service.clock.a() + delayMillis,
                schedule
        );
        return null;
    }
}
