/*
 * Lets an implementer handle content committed from the keyboard through commitContent alone. The
 * default onCommitContent wraps AndroidX's info in an InputContent and returns commitContent's
 * answer, which is true when the content was taken.
 */
package app.taskdispatch;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/** AndroidX's OnCommitContentListener under the compiled names: the content comes as InputContent. */
public interface CommitContentListener extends InputConnectionCompat.OnCommitContentListener {
    boolean commitContent(InputContent content, int flags, Bundle opts);

    @Override
    default boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        return commitContent(new InputContent(info), flags, opts);
    }
}
