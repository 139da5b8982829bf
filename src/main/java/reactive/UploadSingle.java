/*
 * Presents an upload's source as an Observable of FileUploadResult; each subscriber subscribes to
 * the source directly, so a cold source starts again for each subscriber.
 */
package reactive;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import sdk.chat.core.types.FileUploadResult;

/** An upload's progress and result, as RxJava's Observable. */
public class UploadSingle extends Stream<FileUploadResult> {
    public final ObservableSource<FileUploadResult> source;

    public UploadSingle(ObservableSource<FileUploadResult> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super FileUploadResult> observer) {
        source.subscribe(observer);
    }
}
