/*
 * Opens the system storage encryption screen through DevicePolicyManager.ACTION_START_ENCRYPTION.
 */
package app.interaction;

import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;

import enrollment.EnrollmentActivity;
import requiredinteraction.RequiredInteraction;

public final class EncryptionAction extends RequiredInteraction {
    @Override
    public int getType() {
        return 12;
    }

    @Override
    public void perform(EnrollmentActivity context) {
        // Uses the host directly with no cast, so any EnrollmentActivity host works.
        context.startActivity(new Intent(
                DevicePolicyManager.ACTION_START_ENCRYPTION));
    }

    public EncryptionAction(int titleRes, int descriptionRes, Context context) {
        super(titleRes, descriptionRes, context);
    }
}
