/*
 * Kiosk launch callback that opens MainActivity from the launching activity, with SINGLE_TOP so an
 * instance already on top receives the intent.
 */
package kiosk;

import android.content.Intent;

import pl.solberia.mimetec.app.KioskLaunchCallback;
import pl.solberia.mimetec.app.ui.kiosk.knox.KioskMultiLaunchActivity;
import pl.solberia.mimetec.mvp.main.MainActivity;

public final class KioskMainLauncher implements KioskLaunchCallback {
    @Override
    public final void onLaunch(final KioskMultiLaunchActivity self) {
        self.startActivity(new Intent(self, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
