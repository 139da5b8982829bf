// Stand-in for Play services' PendingResultUtil listener (not served here): the call's status sets
// the task's result or error.
package gmscommon;

import credentialsimpl.DisableAutoSignInCall;
import resultconv.ResultConverter;
import tasks.TaskSource;

public class ResultCallback implements DisableAutoSignInCall.StatusListener {
    public final DisableAutoSignInCall call;
    public final TaskSource<Object> source;
    public final ResultConverter converter;

    public ResultCallback(DisableAutoSignInCall call, TaskSource<Object> source, ResultConverter converter) {
        this.call = call;
        this.source = source;
        this.converter = converter;
    }

    @Override
    public void onStatus(int statusCode) {
        Exception error = converter.toException(statusCode);
        if (error == null) {
            source.setResult(null);
        } else {
            source.setException(error);
        }
    }
}
