/*
 * Fills an EnrollActivity with its view-model factory and an EnrollLogger configured from the
 * logger module and logger config.
 */
package app.wiring

import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.di.EnrollLoggerConfigFactory
import pl.solberia.mimetec.app.module_logger.EnrollLogger
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity

class EnrollActivityInjector(
    val component: AppComponent
) : AndroidInjector<EnrollActivity> {

    override fun inject(instance: EnrollActivity) {
        instance.apply {
            viewModelFactory = component.viewModelFactoryProvider.get()
            // A new EnrollLogger is created on every inject call.
            enrollLogger = EnrollLogger(EnrollLoggerConfigFactory.create(component.loggerModule, component.loggerConfig()))
        }
    }
}
