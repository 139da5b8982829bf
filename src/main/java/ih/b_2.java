package ih;

import io.reactivex.CompletableEmitter;

/** RxJava's CompletableEmitter under its compiled name. */
public interface b_2 extends CompletableEmitter {
}
