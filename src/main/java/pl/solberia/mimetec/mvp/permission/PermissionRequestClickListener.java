/*
 * Starts a request chain on each click on the permission screen. A SenderCountCallable over the
 * presenter's PermissionStore feeds SwitchFunction, which supplies the next Single. That work runs
 * on the io scheduler. The result goes to SwitchConsumer on the main thread, and errors go to
 * PrintErrorConsumer.
 */
package pl.solberia.mimetec.mvp.permission;

import android.view.View;

import dispatch.SwitchConsumer;
import dispatch.SwitchFunction;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import pl.solberia.mimetec.data.mtp.SenderCountCallable;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final PermissionRegistrationInfoActivity activity;

    public PermissionRequestClickListener(PermissionRegistrationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PermissionPresenterBase presenter = this.activity.presenter;
        PermissionStore container = presenter.container;
        SenderCountCallable callable = new SenderCountCallable(1, container);
        io.reactivex.rxjava3.internal.operators.single.SingleFromCallable single =
            new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(callable);
        SwitchFunction function = new SwitchFunction(1, presenter);
        // subscribeOn puts the callable and the flat-mapped Single on io; observeOn then moves
        // delivery to the main thread for the consumers.
        io.reactivex.rxjava3.core.Single disposable2 = new SingleFlatMap<>(single, function)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        SwitchConsumer startFilter = new SwitchConsumer(1, presenter);
        androidx.compose.material.PrintErrorConsumer error = new androidx.compose.material.PrintErrorConsumer();
        // Each click subscribes anew, so two quick clicks run the chain twice.
        disposable2.subscribe(new ConsumerSingleObserver<>(startFilter, error));
    }
}
