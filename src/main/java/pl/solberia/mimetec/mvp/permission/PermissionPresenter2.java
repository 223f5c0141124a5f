/*
 * Drives permission completion on top of PermissionPresenterBase. completePermissions maps each
 * PermissionData through DispatchFunction, collects the results, moves to the main thread and
 * hands the list to the dialog view. onPermissionsGranted runs a PolicyAction and then a
 * TaskRunnable.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;

import java.util.List;

import app.startup.DispatchFunction;
import pl.solberia.mimetec.data.cloudmessaging.TaskRunnable;
import pl.solberia.mimetec.domain.cmd.policy.PolicyAction;
import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionPresenter2 extends PermissionPresenterBase {

    public final PermissionInteractor view;
    public final PermissionEventBus eventBus;

    /**
     * The constructor does not set this field. PermissionListMapper2 reads it later, so it must be
     * assigned before the list is emitted.
     */
    public PermissionDialogView interactor;

    public PermissionPresenter2(PermissionStore store, PermissionEventBus eventBus, PermissionInteractor view) {
        super(store);
        this.eventBus = eventBus;
        this.view = view;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable onPermissionsGranted() {
        // TaskRunnable runs only after PolicyAction finishes without an error.
        return new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new PolicyAction(1, this))
            .doOnComplete(new TaskRunnable(4, this));
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable completePermissions(final List<PermissionData> permissions) {
        // toList emits once with every mapped item, so an empty input still yields one empty list.
        io.reactivex.rxjava3.core.Single observeOn = io.reactivex.rxjava3.core.Observable.fromIterable(permissions)
            .map(new DispatchFunction(2, this))
            .toList()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        PermissionListMapper2 filter = new PermissionListMapper2(this);
        return new SingleFlatMapCompletable<>(observeOn, filter);
    }
}
