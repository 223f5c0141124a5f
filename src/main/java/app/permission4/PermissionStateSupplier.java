/*
 * Each get returns a new AtomicReference starting at GRANTED, so separate callers never share a
 * holder or see each other's updates.
 */
package app.permission4;

import java.util.concurrent.atomic.AtomicReference;

import pl.solberia.mimetec.domain.permission.PermissionState;

public final class PermissionStateSupplier implements io.reactivex.rxjava3.functions.Supplier<AtomicReference<PermissionState>> {
    @Override
    public final AtomicReference<PermissionState> get() {
        return new AtomicReference<>(PermissionState.GRANTED);
    }
}
