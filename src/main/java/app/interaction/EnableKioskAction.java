/*
 * Queues a kiosk task on the executor from the presenter's KioskCommandHolder, subscribes to its
 * completion and closes the host activity right away.
 */
package app.interaction;

import android.content.Context;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import pl.solberia.mimetec.domain.kiosk.KioskCommandHolder;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;
import app.task.Task;

public final class EnableKioskAction extends RequiredInteraction {
    @Override
    public int getType() {
        return 11;
    }

    @Override
    public void perform(EnrollmentActivity host) {
        InteractionRequiredActivity activity = (InteractionRequiredActivity) host;
        KioskCommandHolder kioskCommandHolder = activity.presenter3.kioskCommandHolder.get();
        Task task = new Task(0, "profile.kiosk.enable.manual", null);
        io.reactivex.rxjava3.core.Completable completable = kioskCommandHolder.getExecutor().enqueueCompletable(task);
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        // Completion is ignored, and errors go to Functions.ON_ERROR_MISSING, which in RxJava
        // passes them to RxJavaPlugins.onError rather than back to this action.
        completable.subscribe(new CallbackCompletableObserver(onError, onComplete));
        // finish runs straight after subscribing, without waiting for the queued task.
        activity.finish();
    }

    public EnableKioskAction(int titleRes, int descriptionRes, Context context) {
        super(titleRes, descriptionRes, context);
    }
}
