package app.navigation.options;

import app.wifi3.ResetScheduler;
import io.reactivex.rxjava3.functions.Consumer;
import lazy.LazyProvider;

/**
 * Ignores the emitted value; each emission resets the scheduler taken from the lazy provider.
 */
public final class RefreshAfterDelayConsumer implements Consumer {
    public final LazyProvider userInfoProvider;

    public RefreshAfterDelayConsumer(LazyProvider lazyProvider) {
        this.userInfoProvider = lazyProvider;
    }

    @Override
    public final void accept(Object obj) {
        ((ResetScheduler) this.userInfoProvider.get()).reset();
    }
}
