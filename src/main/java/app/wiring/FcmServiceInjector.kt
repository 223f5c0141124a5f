/*
 * Builds the CloudMessagingHandler an FcmService uses and sets its service logger. The handler
 * gets an FCM logger configured from the component clock and MDM settings, the task queue, the
 * cloud messaging client, a RegistrationContext and a sync task service.
 */
package app.wiring

import app.wiring.GsonProvider as GsonFactory
import dagger.android.AndroidInjector
import fcm.TokenSerializer
import app.fcm.CloudMessagingHandler
import app.registration.RegistrationContext
import pl.solberia.mimetec.app.di.KioskAddCommandFactory
import pl.solberia.mimetec.app.module_logger.FcmLogger as StrictFcmLogger
import pl.solberia.mimetec.app.service.fcm.FcmService
import pl.solberia.mimetec.domain.cmd.TaskQueue
import fcm.FcmTokenUploader

class FcmServiceInjector(val component: AppComponent) : AndroidInjector<Any> {

    override fun inject(o: Any) {
        with(o as FcmService) {
            val fcmLogger = StrictFcmLogger(
                KioskAddCommandFactory.provideFcmConfig(
                    component.clock,
                    component.buildMdmSettings()
                )
            )
            // Arguments are evaluated in order, so the task queue cast runs before the
            // registration context is built; a non-TaskQueue value throws ClassCastException.
            controller = CloudMessagingHandler(
                fcmLogger,
                component.taskQueueProvider.let { it.get() as TaskQueue },
                component.cloudMessagingProvider.get(),
                with(component.domainServiceHolder.get()) {
                    val api = component.adminApiProvider.get()
                    // Inside with, this is the domain service holder value; the uploader
                    // serializes tokens with a Gson built from adminReceiverComponent.
                    RegistrationContext(this, api, FcmTokenUploader(
                        TokenSerializer(GsonFactory.createGson(component.adminReceiverComponent)),
                        component.eventHolder.get(),
                        component.calendarApiProvider.get()
                    ))
                },
                component.createSyncTaskService()
            )
            // Set only after controller is assigned.
            serviceLogger = AppComponent.createServiceLogger(component)
        }
    }
}
