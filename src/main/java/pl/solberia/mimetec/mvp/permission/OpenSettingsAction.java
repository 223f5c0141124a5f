/*
 * Opens the system application details settings screen for the activity's own package and returns
 * Unit, so it fits a Kotlin no-argument callback.
 */
package pl.solberia.mimetec.mvp.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSettingsAction implements Function0<Unit> {
    public final PermissionRegistrationInfoActivity activity;

    public OpenSettingsAction(PermissionRegistrationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Context context = this.activity;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // The intent is started from the activity itself, so no new-task flag is needed.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
