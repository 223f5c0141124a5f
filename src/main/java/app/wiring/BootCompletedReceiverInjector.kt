/*
 * Fills a BootCompletedReceiver's fields from AppComponent providers when inject receives that
 * receiver; any other object throws ClassCastException.
 */
package app.wiring

import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.app.di.BootCompletedReceiverProvider
import pl.solberia.mimetec.app.receiver.bootcompleted.BootCompletedReceiver
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter

class BootCompletedReceiverInjector(val component: AppComponent) : AndroidInjector<Any> {
    /**
     * One factory per injector, built with 1 and the compliance provider, and shared by every
     * receiver this injector fills.
     */
    val receiverFactory: BootCompletedReceiverProvider = BootCompletedReceiverProvider(1, component.complianceProvider)

    override fun inject(o: Any) {
        with(o as BootCompletedReceiver) {
            // Each injection wraps the factory in a new DoubleCheck lazy, so get() runs only on
            // the receiver's first controller.get() and then stays cached for that receiver.
            controller = DoubleCheck.lazy(receiverFactory) as dagger.Lazy<pl.solberia.mimetec.app.receiver.bootcompleted.RebootHandler>
            waitForActivated = BusEventAwaiter(component.domainProvider.get())
            scheduler = component.schedulerProvider.get()
            broadcastLogger = component.createModuleLogger()
        }
    }
}
