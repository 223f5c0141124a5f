/*
 * Supplies a new LauncherPolicyContext on each get() call, pairing a TokenCallback and a
 * PolicyRepository fetched from two injected providers at that moment. The constructor stores the
 * first provider as given and casts the ServiceProviderFactory to a Provider.
 */
package app.applications.events;

import authdata.TokenCallback;
import app.policy5.PolicyRepository;
import javax.inject.Provider;
import pl.solberia.mimetec.app.di.ServiceProviderFactory;

public final class PairProvider implements Provider {

    public final Provider<TokenCallback> configProvider;
    public final Provider<PolicyRepository> storageProvider;

    public PairProvider(Provider configProvider,
                        ServiceProviderFactory storageProvider) {

        this.configProvider = configProvider;
        this.storageProvider = (Provider) storageProvider;
    }

    @Override
    public final Object get() {

        TokenCallback config = configProvider.get();
        PolicyRepository storage = storageProvider.get();

        return new LauncherPolicyContext(config, storage);
    }
}
