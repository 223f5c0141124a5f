/*
 * Opens the system application details settings screen for this app's own package. It returns Unit
 * so it can be passed wherever a no-argument Kotlin function is expected.
 */
package pl.solberia.mimetec.mvp.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenAppSettingsAction implements Function0 {
    public final PermissionsActivity activity;

    public OpenAppSettingsAction(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;

        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");

        String name = "package";
        String packageName = context.getPackageName();
        // A package: URI holding the app's own package name tells the settings screen which app to
        // show; the fragment is null.
        Uri data = Uri.fromParts(name, packageName, null);

        intent.setData(data);
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
