package injection

import android.content.Context
import dagger.android.HasAndroidInjector

/**
 * Injects a WorkManager worker through the application's Android injector, as
 * dagger.android.AndroidInjection does for activities, services and receivers.
 */
object ServiceAction {

    /**
     * The worker's class must be a key of the application's injector map; otherwise the
     * dispatching injector throws IllegalArgumentException.
     */
    @JvmStatic
    fun injectWithDagger(target: Any, context: Context) {
        val application = context.applicationContext
        if (application !is HasAndroidInjector) {
            throw RuntimeException(
                "${application.javaClass.canonicalName} does not implement ${HasAndroidInjector::class.java.canonicalName}"
            )
        }
        val injector = checkNotNull(application.androidInjector()) {
            "${application.javaClass}.androidInjector() returned null"
        }
        injector.inject(target)
    }
}
