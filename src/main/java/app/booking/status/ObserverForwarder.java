package app.booking.status;

/**
 * An observer that passes each value it receives to target unchanged, without filtering nulls or
 * repeated values.
 */
public final class ObserverForwarder implements androidx.lifecycle.t_2 {
	// variable
	public final int kind;
	public final ti.l_2 target;

	@Override
	public final void h(Object obj) {
		// forward the observed value to the target function
		this.target.b(obj);
	}

	public ObserverForwarder(ti.l_2 target, int kind) {
		// The parameter of the class is assigned to the class property.
		this.kind = kind;
		this.target = target;
	}
}
