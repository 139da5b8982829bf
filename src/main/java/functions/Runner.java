package functions;

/** A Runnable under the name the trip screen's chat bodies use. */
public interface Runner extends Runnable {
}
