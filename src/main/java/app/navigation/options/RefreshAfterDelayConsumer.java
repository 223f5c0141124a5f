/*
 * RxJava consumer used by MainPresenter's two-second startup timer; it ignores the item and calls
 * reset on the lazily created ResetScheduler.
 */
package app.navigation.options;

import app.wifi3.ResetScheduler;
import io.reactivex.rxjava3.functions.Consumer;
import dagger.Lazy;

public final class RefreshAfterDelayConsumer implements Consumer {
    /**
     * Raw Lazy whose get must yield a ResetScheduler, or accept throws ClassCastException.
     */
    public final Lazy userInfoProvider;

    public RefreshAfterDelayConsumer(Lazy lazyProvider) {
        this.userInfoProvider = lazyProvider;
    }

    @Override
    public final void accept(Object obj) {
        ((ResetScheduler) this.userInfoProvider.get()).reset();
    }
}
