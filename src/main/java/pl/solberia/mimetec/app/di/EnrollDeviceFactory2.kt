/*
 * Builds a new EnrollContext2 on each get call from an AutoEnrollFlow and an EnrollService, each
 * read from its provider in that order.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.enroll.AutoEnrollFlow
import pl.solberia.mimetec.domain.enroll.EnrollContext2
import pl.solberia.mimetec.domain.enroll.EnrollService

class EnrollDeviceFactory2(val module: EnrollModule, val discoverProvider: javax.inject.Provider<AutoEnrollFlow>, val acknowledgeProvider: javax.inject.Provider<EnrollService>) : javax.inject.Provider<EnrollContext2> {
    override fun get(): EnrollContext2 = EnrollContext2(discoverProvider.get(), acknowledgeProvider.get())
}
