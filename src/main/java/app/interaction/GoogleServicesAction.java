/*
 * Runs the stored AfwChecker through the host's runAction and subscribes to the Completable it
 * returns, ignoring completion.
 */
package app.interaction;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import app.afw.AfwChecker;
import enrollment.EnrollmentActivity;
import pl.solberia.mimetec.R;
import pl.solberia.mimetec.mvp.notification.NotificationService;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;

public final class GoogleServicesAction extends RequiredInteraction {

    public final AfwChecker target;

    public GoogleServicesAction(AfwChecker target, NotificationService service) {
        // The title and description resources are fixed here, and the NotificationService is
        // passed as the third superclass argument.
        super(R.string.google_services, R.string.empty_string, service);
        this.target = target;
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public void perform(EnrollmentActivity host) {
        EnrollmentActivity activity = host;
        // No cast is needed, since runAction is called on EnrollmentActivity itself.
        io.reactivex.rxjava3.core.Completable completable = activity.runAction(target);
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        // The subscription is not stored, so it cannot be disposed from here; errors go to
        // Functions.ON_ERROR_MISSING.
        completable.subscribe(new CallbackCompletableObserver(onError, onComplete));
    }
}
