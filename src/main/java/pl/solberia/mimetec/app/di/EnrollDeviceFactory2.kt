package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.enroll.AutoEnrollFlow
import pl.solberia.mimetec.domain.enroll.EnrollContext2
import pl.solberia.mimetec.domain.enroll.EnrollService

class EnrollDeviceFactory2(val module: EnrollModule, val discoverProvider: rb.a_2<AutoEnrollFlow>, val acknowledgeProvider: rb.a_2<EnrollService>) : rb.a_2<EnrollContext2> {
    /**
     * Builds a new EnrollContext2 on every call, resolving both providers in constructor order.
     */
    override fun get(): EnrollContext2 = EnrollContext2(discoverProvider.get(), acknowledgeProvider.get())
}
