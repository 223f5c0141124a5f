/*
 * Gives a MeltaTraActivity a new MeltaTraPresenter, built from the publish event bus and
 * repository provider values fetched when inject runs.
 */
package app.wiring

import dagger.android.AndroidInjector
import meltatra.MeltaTraPresenter
import pl.solberia.mimetec.app.ui.location.MeltaTraActivity

class MeltaTraActivityInjector(val component: AppComponent) : AndroidInjector<Any> {

    override fun inject(o: Any) {
        with(o as MeltaTraActivity) {
            presenter = MeltaTraPresenter(
                component.publishEventBusProvider.get(),
                component.meltaTraRepoProvider.get(),
            )
        }
    }
}
