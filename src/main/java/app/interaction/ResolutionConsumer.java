/*
 * Starts the system resolution flow for a location status that needs the user to act. It takes the
 * PendingIntent from the status's ApiException and sends it from the host activity for a result.
 */
package app.interaction;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity;

import com.google.android.gms.common.api.ApiException;

import pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import enrollment.EnrollmentActivity;

public final class ResolutionConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final DeactivateSenderProvider action;
    public final EnrollmentActivity activity;

    public ResolutionConsumer(DeactivateSenderProvider action, EnrollmentActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void accept(Object locationStatus) throws IntentSender.SendIntentException {
        // The cast assumes the input was already filtered to ResolutionRequired, as LocationFilter
        // does; any other type throws ClassCastException.
        ApiException apiException = ((GetLocationHighAccuracyStatus.LocationStatus.Failure.ResolutionRequired) locationStatus).getResolvableException();
        // If there is no exception, or no resolution PendingIntent, nothing happens.
        if (apiException != null) {
            ComponentActivity activity = (InteractionRequiredActivity) this.activity;
            PendingIntent resolution = apiException.getStatus().getResolution();
            if (resolution != null) {
                // Uses request code 1 with no fill-in Intent and zero flags; a SendIntentException
                // propagates out of accept.
                activity.startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
            }
        }
    }
}
