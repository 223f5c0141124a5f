package app.wiring

import dagger.android.AndroidInjector
import pellevik.PelleTiaScreenUnlockHandler
import pl.solberia.mimetec.app.service.PelleTiaService
import pl.solberia.mimetec.domain.pelletia.PelleTiaScreenDeps

class PelleTiaServiceInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    override fun inject(target: Any) {
        // Throws ClassCastException if the target is not a PelleTiaService.
        val (injectedInstance, componentInstance) = (target as PelleTiaService) to component
        // All dependencies are resolved once, when the service is injected. PelleTiaScreenDeps
        // bundles the ones the unlock handler passes on.
        injectedInstance.controller = PelleTiaScreenUnlockHandler(componentInstance.publishEventBusProvider.get(), PelleTiaScreenDeps(componentInstance.sessionTokenProvider.get(), componentInstance.createPelleTia(), componentInstance.createPelleTiaUseCase(), componentInstance.domainServiceHolder.get(), componentInstance.createDeviceStateModule()), componentInstance.schedulerProvider.get())
        injectedInstance.serviceLogger = AppComponent.createModuleLogger(componentInstance)
    }
}
