/*
 * Asks the user to confirm their device credential. It marks the confirmation as started on the
 * presenter, then launches the system confirm-credential screen for a result.
 */
package app.interaction;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import pl.solberia.mimetec.R;
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;

public final class CredentialConfirmAction extends RequiredInteraction {
    @Override
    public void perform(EnrollmentActivity host) {
        // The host must be an InteractionRequiredActivity, or this cast throws ClassCastException.
        InteractionRequiredActivity activity = (InteractionRequiredActivity) host;
        // Marked before launching, so the started state is already set by the time the screen's
        // result comes back.
        activity.presenter3.credentials.confirmation().markStarted();
        KeyguardManager km = (KeyguardManager) activity
                .getSystemService(Context.KEYGUARD_SERVICE);

        Intent intent = km
                .createConfirmDeviceCredentialIntent(
                        activity.getString(R.string.confirm_user_credentials),
                        activity.getString(R.string.confirm_user_credentials_desc));
        // Request code 2 sets this result apart from request code 1, which ResolutionConsumer
        // uses.
        activity.startActivityForResult(intent, 2);
    }

    public CredentialConfirmAction(int titleRes, int descriptionRes, Context context) {
        super(titleRes, descriptionRes, context);
    }

    @Override
    public int getType() {
        return 18;
    }
}
