/*
 * Injects a GetProvisioningModeFragment with a view model factory taken from the component and a
 * new EnrollLogger built from the component's clock and MDM settings. A target of any other type
 * throws ClassCastException at the cast.
 */
package app.wiring

import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.di.MiscServiceProvider
import pl.solberia.mimetec.app.module_logger.EnrollLogger
import pl.solberia.mimetec.app.ui.afw.GetProvisioningModeFragment

class GetProvisioningModeFragmentInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    override fun inject(target: Any) {
        val (injectedInstance, componentInstance) = (target as GetProvisioningModeFragment) to component
        injectedInstance.viewModelFactory = componentInstance.viewModelFactoryProvider.get()
        injectedInstance.enrollLogger = EnrollLogger(MiscServiceProvider.provideLoggerConfig(componentInstance.clock, componentInstance.buildMdmSettings()))
    }
}
