/*
 * Creates either a new VoidMapper or a new ForceLocationSpecification, selected by kind.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.VoidMapper;
import app.install.helpers.AppInstallHelpers;
import app.location.spec.ForceLocationSpecification;
import javax.inject.Provider;

public final class ForceLocationSpecificationFactory implements Provider {
    public final int kind;
    /**
     * SafetyStatusMappers for kind 0 and AppInstallHelpers for any other kind; the helpers object
     * is checked only for null and otherwise unused.
     */
    public final Object source;

    public ForceLocationSpecificationFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                SafetyStatusMappers s = (SafetyStatusMappers) source;
                s.getClass();
                return new VoidMapper();
            // Covers all kinds other than 0.
            default:
                AppInstallHelpers helpers = (AppInstallHelpers) source;
                helpers.getClass();
                return new ForceLocationSpecification();
        }
    }
}
