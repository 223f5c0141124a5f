/*
 * On a click, builds a Single from SenderCountCallable over the presenter's store and passes its
 * List result to resolvePermissions. The work starts on an IO thread, and the result is delivered
 * on the main thread to PermissionRequestConsumer. Errors go to PrintErrorConsumer.
 */
package pl.solberia.mimetec.mvp.permission;

import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;

import java.util.List;

import pl.solberia.mimetec.data.mtp.SenderCountCallable;

public final class PermissionButtonClickListener implements View.OnClickListener {
    public final PermissionsActivity activity;

    public PermissionButtonClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PermissionPresenter2 presenter = this.activity.presenter;

        final PermissionStore container = presenter.container;
        // Fails at once with a NullPointerException when the presenter has no store, before any
        // work is scheduled.
        container.getClass();

        SenderCountCallable callable = new SenderCountCallable(1, container);

        io.reactivex.rxjava3.internal.operators.single.SingleFromCallable hSingle =
                new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(callable);

        // The flat map switches from the list to the Single that resolvePermissions returns, so
        // the consumer gets that Single's result rather than the raw list.
        final SingleFlatMap single = new SingleFlatMap<>(hSingle, new Function() {
            @Override
            public final Object apply(Object t) {
                List perms = (List) t;
                return presenter.resolvePermissions(perms);
            }
        });

        Scheduler subscribeScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        // subscribeOn runs the callable and the start of resolvePermissions on an IO thread;
        // observeOn moves only the delivery to the consumers onto the main thread.
        Single singleFinal = single.subscribeOn(subscribeScheduler)
                .observeOn(AndroidSchedulers.mainThread());

        Consumer onSuccess = new PermissionRequestConsumer(presenter);
        Consumer onError = new androidx.compose.material.PrintErrorConsumer();

        // Routes a success to onSuccess and a failure to onError; at most one of them is called.
        ConsumerSingleObserver singleObserver = new ConsumerSingleObserver(onSuccess, onError);

        singleFinal.subscribe(singleObserver);
    }
}
