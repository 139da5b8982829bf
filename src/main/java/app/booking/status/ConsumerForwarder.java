/*
 * Passes every value it receives to target.b, whether it arrives through accept or through h; each
 * switch case, for any kind, makes that same call with the value unchanged.
 */
package app.booking.status;

public final class ConsumerForwarder implements androidx.lifecycle.t_2, mh.d_2 {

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
				this.target.b(obj);
			}
		}
	}

	@Override
	public void h(Object obj) {

		switch (this.kind) {
			case 0: {
				// observer forward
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
			default: {
				this.target.b(obj);
			}
		}
	}

	public ConsumerForwarder(ti.l_2 target, int kind) {

		// The parameter of the class is assigned to the class property.
		this.kind = kind;
		this.target = target;
	}
}
