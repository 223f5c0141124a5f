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
        bb.a_2<LicenseActivation> licenseActivation = activity.presenter.licenseActivation;
        // Wraps the license activation in a callable, turns it into a single, and flat-maps that
        // to a completable.
        ZoneChangeCallable callable = new ZoneChangeCallable(1, licenseActivation);
        io.reactivex.rxjava3.internal.operators.single.h_2 single = new io.reactivex.rxjava3.internal.operators.single.h_2<>(callable);
        androidx.compose.foundation.text.g_2 mapper = new androidx.compose.foundation.text.g_2();
        eb.a_2 completable = new SingleFlatMapCompletable<>(single, mapper).t(io.reactivex.rxjava3.schedulers.a_2.c);
        // The outcome goes only to shared default callbacks from Functions, and this method does
        // not react to it.
        Functions.n_2 onComplete = Functions.c;
        Functions.o_2 onError = Functions.d;
        completable.a(new CallbackCompletableObserver(onError, onComplete));
    }

    public RegistrationCheckAction(int titleRes, int descriptionRes, Context context) {
        super(titleRes, descriptionRes, context);
    }
}
