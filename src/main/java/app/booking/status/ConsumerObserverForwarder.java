package app.booking.status;

/**
 * Serves as both a lifecycle observer and a consumer. Both entry points pass the value to target
 * unchanged, whatever kind holds.
 */
public final class ConsumerObserverForwarder implements androidx.lifecycle.t_2, mh.d_2 {

	// variable
	public final int kind;
	public final ti.l_2 target;

	@Override
	public void accept(Object obj) {

		switch (this.kind) {
			case 0: {
				this.target.b(obj);
				break;
			}
			default: {
				// The accepted value goes to the target function.
				this.target.b(obj);
				break;
			}
		}
	}

	@Override
	public void h(Object obj) {

		switch (this.kind) {
			case 0: {
				this.target.b(obj);
				break;
			}
			case 1: {
				this.target.b(obj);
				break;
			}
			case 2: {
				this.target.b(obj);
				break;
			}
			case 3: {
				this.target.b(obj);
				break;
			}
			case 4: {
				this.target.b(obj);
				break;
			}
			case 5: {
				this.target.b(obj);
				break;
			}
			default: {
				this.target.b(obj);
				break;
			}
		}
	}

	public ConsumerObserverForwarder(ti.l_2 target, int kind) {

		// The parameter of the class is assigned to the class property.
		this.kind = kind;
		this.target = target;
	}
}
