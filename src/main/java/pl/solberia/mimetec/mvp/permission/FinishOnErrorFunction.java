/*
 * Maps any error to a Completable that finishes the permission registration activity when
 * subscribed, for use as an error fallback.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class FinishOnErrorFunction implements Function {
    public final PermissionRegistrationInfoActivity activity;

    public FinishOnErrorFunction(PermissionRegistrationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object err) {
        int requestCode = PermissionRegistrationInfoActivity.REQUEST_CODE;
        Action finishAction = activity::finish;
        // The error itself is ignored. finish runs at subscription time, on the subscribing
        // thread.
        return new CompletableFromAction(finishAction);
    }
}
