/*
 * Reads policyRepo.provideData() when called and returns it typed only as Any.
 */
package pl.solberia.mimetec.domain.enroll

import java.util.concurrent.Callable

class ProvideDataCallable(
    val owner: EnrollFlow
) : Callable<Any> {

    override fun call(): Any = owner.policyRepo.provideData()

}
