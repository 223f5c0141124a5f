/*
 * Compares an incoming GsonPermissionStatus with the last one saved as JSON in preferences and
 * returns a Single of the incoming status either way. When the two are equal, it returns at once.
 * Otherwise it calls clearByType on the gateway and dispatches the status through StatusDispatch.
 * It then saves the status with SavePermissionStatusAction and turns any error along the way into
 * completion, so the status is still emitted.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import tasks.StatusDispatch;

import pl.solberia.mimetec.data.http.api.TasksApi;
import pl.solberia.mimetec.data.http.permission.GsonPermissionStatus;

public final class PermissionStatusSyncMapper implements Function {
    public final PermissionInteractor presenter;

    public PermissionStatusSyncMapper(PermissionInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        GsonPermissionStatus status = (GsonPermissionStatus) t;

        Single hSingle;
        PermissionInteractor presenter = this.presenter;
        PermissionPrefs prefs = presenter.container.prefs;

        String key = "last_permission_status";
        // With no saved value the string is null, and Gson's fromJson returns null for it, so the
        // incoming status is compared against null.
        String statusString = prefs.preferences.getString(key, null);
        GsonPermissionStatus lastStatus = (GsonPermissionStatus) prefs.gson.fromJson(statusString, GsonPermissionStatus.class);

        if (status.equals(lastStatus)) {
            hSingle = Single.just(status);
        } else {
            PermissionRequestFactory factory = presenter.requestFactory;

            io.reactivex.rxjava3.core.Single statesSingle = factory.api.clearByType(TasksApi.class);

            StatusDispatch dispatch = new StatusDispatch(1, status);

            SingleFlatMapCompletable completable = new SingleFlatMapCompletable<>(statesSingle, dispatch);

            Completable completableWrapper = new io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(completable, io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue());

            SavePermissionStatusAction action = new SavePermissionStatusAction(factory, status);

            CompletableFromAction completableAction = new CompletableFromAction(action);

            // The save runs only after the dispatch completes. An error from either step becomes
            // completion through alwaysTrue, so a failed dispatch skips the save but the status is
            // still emitted.
            Completable completable3 = new io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete(completable.andThen(completableAction), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue());

            // The status is emitted only after the sync attempt ends, so when the save succeeds it
            // is already stored by the time subscribers see the status.
            hSingle = completable3.andThen(Single.just(status));
        }

        return hSingle;
    }
}
