/*
 * Turns factory reset protection on in the given builder and returns that same builder so calls
 * can keep chaining.
 */
package pl.solberia.mimetec.device.administrator;

import android.app.admin.FactoryResetProtectionPolicy;

public final class FrpPolicyBuilderFactory {
    public static FactoryResetProtectionPolicy.Builder enableFactoryResetProtection(FactoryResetProtectionPolicy.Builder builder) {
        return builder.setFactoryResetProtectionEnabled(true);
    }
}
