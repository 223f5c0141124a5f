/*
 * Holds the dependencies used during enrollment, including the info sources, signature generator,
 * registration-type validator, credentials repository and schedulers. Helper classes such as
 * AcknowledgeValidationMapper reach them through this object.
 */
package pl.solberia.mimetec.domain.enroll

import credentials.CredentialsRepository2
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi
import rx.scheduler.SchedulerProvider
import signature.SignatureGenerator
import app.enroll.events.EnrollState

class EnrollService(
    val sender: EnrollResultMapper2,
    val hardwareApi: DeviceInfoSource,
    val softwareApi: SoftwareInfoApi,
    val signatureCalculator: SignatureGenerator,
    val enrollRegTypeValidator: RegTypeValidator,
    val credentialsRepo: CredentialsRepository2,
    val scheduler: SchedulerProvider,
) {

  /**
   * Nothing runs until subscription, because SingleDefer calls HostNameFlatMapCallable again for
   * each subscriber. The emitter may be null and is passed on unchanged.
   */
  fun enrollDeferred(emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>?, hostName: String): SingleDefer<*> {
    val source = HostNameFlatMapCallable(emitter, hostName, this)
    return SingleDefer(source)
  }
}
