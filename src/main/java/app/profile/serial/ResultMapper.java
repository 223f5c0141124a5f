/*
 * Maps a load outcome to a completable: a success completes at once, and any other outcome is cast
 * to LoadFailure and errors with that failure's error.
 */
package app.profile.serial;

import app.load.LoadFailure;
import app.load.LoadOutcome;
import app.load.LoadSuccess;

public final class ResultMapper implements io.reactivex.rxjava3.functions.Function {
    @Override
    public final Object apply(Object obj) {
        LoadOutcome result = (LoadOutcome) obj;
        return result instanceof LoadSuccess
                ? io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
                : io.reactivex.rxjava3.core.Completable.error(((LoadFailure) result).getError());
    }
}
