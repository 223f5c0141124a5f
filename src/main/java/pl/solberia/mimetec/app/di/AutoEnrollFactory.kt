/*
 * Assembles an AutoEnrollFlow from four dependencies, fetching each one from its provider on every
 * get() call. Three of these providers arrive as concrete provider classes and are stored as
 * Provider fields. The credentials repository is narrowed to the data-layer type before
 * construction.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.enroll.AutoEnrollFlow
import pl.solberia.mimetec.domain.enroll.EnrollResultMapper2
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import credentials.CredentialsRepository2
import javax.inject.Provider

class AutoEnrollFactory(
    val `module`: EnrollModule,
    val provider8: Provider<EnrollResultMapper2>,
    provider9: DeviceInfoSourceProvider,
    provider10: SoftwareInfoApiProvider,
    provider11: CredentialsRepositoryProvider,
) : Provider<Any> {
    /**
     * Storing the concrete provider in a Provider-typed field compiles only because
     * DeviceInfoSourceProvider is assignable to Provider<DeviceInfoSource>. The same holds for the
     * two fields below.
     */
    val provider9: Provider<DeviceInfoSource> = provider9

    val provider10: Provider<SoftwareInfoApi> = provider10

    val provider11: Provider<CredentialsRepository2> = provider11

    public override fun `get`(): Any {
        val
      `f`: EnrollResultMapper2 = provider8.get()

        val
      `g`: DeviceInfoSource = provider9.get()

        val
      `h`: SoftwareInfoApi = provider10.get()

        val
      `i`: CredentialsRepository2 = provider11.get()

        // The cast throws ClassCastException if provider11 yields a CredentialsRepository2 that is
        // not the data-layer CredentialsRepository.
        return AutoEnrollFlow(f, g, h, i as pl.solberia.mimetec.data.credentials.CredentialsRepository)
    }
}
