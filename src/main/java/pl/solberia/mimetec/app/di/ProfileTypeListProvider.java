/*
 * Serves three bindings by kind: 0 returns a new BackwardLicenseHandler, 1 returns a list of
 * profile types, and any other kind returns a new LocationEventBusImpl. Each branch needs its own
 * module type as source.
 */
package pl.solberia.mimetec.app.di;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.cmd.license.BackwardLicenseHandler;
import app.di.location.LocationModule;
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType;
import pl.solberia.mimetec.device.location.LocationEventBusImpl;

public final class ProfileTypeListProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public ProfileTypeListProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new BackwardLicenseHandler();
            case 1:
                ((kiosk.KioskModule) obj).getClass();
                // Builds a new four-element list on each call, in the order APP_RULES, WALLPAPER,
                // KIOSK, LOCATION.
                List list = CollectionsKt.listOf(new ProfileType[]{ProfileType.APP_RULES, ProfileType.WALLPAPER, ProfileType.KIOSK, ProfileType.LOCATION});
                // Dagger's guard for provided values throws NullPointerException on null; its
                // return value is ignored and the local list is returned.
                dagger.internal.Preconditions.checkNotNullFromProvides(list);

                return list;
            default:
                ((LocationModule) obj).getClass();
                return new LocationEventBusImpl();
        }
    }
}
