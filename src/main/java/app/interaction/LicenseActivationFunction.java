package app.interaction;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.mimetec.domain.registration.LicenseActivation;

/**
 * Runs the license activation that the callable resolved.
 */
public final class LicenseActivationFunction implements Function {
    @Override
    public final Object apply(Object activation) {
        return ((LicenseActivation) activation).invoke();
    }
}
