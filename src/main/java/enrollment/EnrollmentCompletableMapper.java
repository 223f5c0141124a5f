/*
 * Maps the first load result to a Completable: Loaded gives one that completes at once, and any
 * other result, including the LoadFailed default, gives one that finishes the activity when
 * subscribed.
 */
package enrollment;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import app.load.Loaded;

public final class EnrollmentCompletableMapper implements Function {
    public final EnrollmentActivity activity;

    public EnrollmentCompletableMapper(final EnrollmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(final Object loadResponse) {
        final EnrollmentActivity act = this.activity;
        return loadResponse instanceof Loaded
                ? io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
                : new CompletableFromAction(act::finish);
    }
}
