/*
 * Groups the permission store, a key-value store, the event bus, the request factory and the model
 * that the permission steps need. Other mappers in this package read container and requestFactory
 * directly from it. execute only wraps AdminStatusFlowTask in CompletableDefer. No work starts
 * until something subscribes, and the task is asked for its Completable once for each subscriber.
 */
package pl.solberia.mimetec.mvp.permission;

import app.repository.KeyValueStore;

import app.permission4.CompletableExecutor;

import pl.solberia.mimetec.domain.administrator.AdminStatusFlowTask;

public final class PermissionInteractor implements CompletableExecutor {
    public final PermissionStore container;
    public final KeyValueStore kiosk;
    public final PermissionEventBus eventBus;
    public final PermissionRequestFactory requestFactory;
    public final PermissionModel model;

    public PermissionInteractor(PermissionStore permissionContainer,
                                KeyValueStore kioskState,
                                PermissionEventBus eventBus,
                                PermissionRequestFactory requestFactory,
                                PermissionModel permissionModel
    ) {
        this.container = permissionContainer;
        this.kiosk = kioskState;
        this.eventBus = eventBus;
        this.requestFactory = requestFactory;
        this.model = permissionModel;
    }

    @Override
    public final io.reactivex.rxjava3.internal.operators.completable.CompletableDefer execute() {
        AdminStatusFlowTask flowTask = new AdminStatusFlowTask(1, this);
        io.reactivex.rxjava3.internal.operators.completable.CompletableDefer completable =
                new io.reactivex.rxjava3.internal.operators.completable.CompletableDefer(flowTask);

        return completable;
    }
}
