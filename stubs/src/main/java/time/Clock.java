// Stand-in for DataTransport's Clock (not served here).
package time;

public interface Clock {
    long getTime();
}
