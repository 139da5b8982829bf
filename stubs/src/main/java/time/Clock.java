// DataTransport's Clock under the name the scheduler and store factories use.
package time;

public interface Clock extends com.google.android.datatransport.runtime.time.Clock {
    @Override
    long getTime();
}
