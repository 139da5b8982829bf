/*
 * Adapts a Kotlin Function1 to both a LiveData Observer and an RxJava Consumer: onChanged and
 * accept each hand the received value to target.invoke and drop what it returns.
 */
package app.booking.status;

public final class ConsumerObserverForwarder implements androidx.lifecycle.Observer, io.reactivex.functions.Consumer {

	// variable
	public final int kind;
	public final kotlin.jvm.functions.Function1 target;

	@Override
	public void accept(Object obj) {

		switch (this.kind) {
			case 0: {
				this.target.invoke(obj);
				break;
			}
			default: {
				// The accepted value goes to the target function.
				this.target.invoke(obj);
				break;
			}
		}
	}

	@Override
	public void onChanged(Object obj) {

		// Cases 0 to 5 and the default all make the same call, so kind 1 from the go-offline click
		// and kind 2 from the token listener reach the target alike.
		switch (this.kind) {
			case 0: {
				this.target.invoke(obj);
				break;
			}
			case 1: {
				this.target.invoke(obj);
				break;
			}
			case 2: {
				this.target.invoke(obj);
				break;
			}
			case 3: {
				this.target.invoke(obj);
				break;
			}
			case 4: {
				this.target.invoke(obj);
				break;
			}
			case 5: {
				this.target.invoke(obj);
				break;
			}
			default: {
				this.target.invoke(obj);
				break;
			}
		}
	}

	public ConsumerObserverForwarder(kotlin.jvm.functions.Function1 target, int kind) {

		// The parameter of the class is assigned to the class property.
		this.kind = kind;
		this.target = target;
	}
}
