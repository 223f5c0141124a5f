/*
 * Starts a license activation check in the background. A ZoneChangeCallable built from the
 * presenter's lazy LicenseActivation is wrapped in a Single, and LicenseActivationFunction maps
 * its result to a Completable. The chain is subscribed on an io scheduler, and its completion is
 * ignored.
 */
package app.interaction;

import android.content.Context;

import app.geofence.ZoneChangeCallable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import pl.solberia.mimetec.domain.registration.LicenseActivation;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;

public final class RegistrationCheckAction extends RequiredInteraction {
    @Override
    public int getType() {
        return 15;
    }

    @Override
    public void perform(EnrollmentActivity host) {
        InteractionRequiredActivity activity = (InteractionRequiredActivity) host;
        // The dagger.Lazy itself is passed on, so the LicenseActivation is not created until
        // something calls get on it.
        dagger.Lazy<LicenseActivation> licenseActivation = activity.presenter3.licenseActivation;
        ZoneChangeCallable callable = new ZoneChangeCallable(1, licenseActivation);
        // SingleFromCallable calls the callable when it is subscribed, not when it is built here.
        io.reactivex.rxjava3.internal.operators.single.SingleFromCallable single = new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(callable);
        LicenseActivationFunction mapper = new LicenseActivationFunction();
        // subscribeOn moves that subscription, and with it the callable call, onto a Schedulers.io
        // thread rather than the thread running perform.
        io.reactivex.rxjava3.core.Completable completable = new SingleFlatMapCompletable<>(single, mapper).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.functions.Action onComplete = Functions.EMPTY_ACTION;
        io.reactivex.rxjava3.functions.Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        // Errors go to Functions.ON_ERROR_MISSING, and the subscription is not stored.
        completable.subscribe(new CallbackCompletableObserver(onError, onComplete));
    }

    public RegistrationCheckAction(int titleRes, int descriptionRes, Context context) {
        super(titleRes, descriptionRes, context);
    }
}
