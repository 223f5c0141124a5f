package app.di.providers

import app.kiosk.data.GsonProvider
import pl.solberia.mimetec.app.di.DeviceInfoSourceProvider
import pl.solberia.mimetec.app.ui.kiosk.KioskViewModel
import pl.solberia.mimetec.app.ui.kiosk.login.KioskLoginViewModel
import pl.solberia.mimetec.domain.kiosk.KioskLoginContext
import pl.solberia.mimetec.domain.kiosk.KioskSenderWrapper
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

class KioskLoginFactory(
    @JvmField val module: KioskModule2,
    @JvmField val model: Provider<KioskViewModel>,
    @JvmField val loginPasswordValidator: Provider<KioskSenderWrapper>,
    @JvmField val scheduler: Provider<SchedulerProvider>,
    @JvmField val sendKioskLocalLoginSuccess: Provider<KioskLoginContext>,
    hardwareApi: DeviceInfoSourceProvider,
    @JvmField val mapper: Provider<GsonProvider>
) : Provider<KioskLoginViewModel> {
    /**
     * Widened to Provider<DeviceInfoSource>, the type the view model receives.
     */
    @JvmField val hardwareApi: Provider<DeviceInfoSource> = hardwareApi

    /**
     * Arguments are positional, so this order must follow the KioskLoginViewModel constructor.
     * Every parameter has a distinct type, so a swap fails to compile.
     */
    override fun get() = KioskLoginViewModel(
        model.get(),
        loginPasswordValidator.get(),
        scheduler.get(),
        sendKioskLocalLoginSuccess.get(),
        hardwareApi.get(),
        mapper.get()
    )
}
