/*
 * Each get() pulls a TaskComponent, an EnrollSender and an ActivatedStatusProvider from its
 * providers, in that order, and passes them to a new EnrollDeps.
 */
package pl.solberia.mimetec.app.di

import app.enroll.EnrollDeps
import app.enroll.EnrollSender
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import app.task.component.TaskComponent

class EnrollUseCaseFactory constructor(
  val moduleHolder: FeatureDiModule,
  val outputPortProvider: DatabaseApiFactory,
  val senderProvider: Provider<EnrollSender>,
  val observeActivatedProvider: Provider<ActivatedStatusProvider>
) : Provider<Any> {
  override fun get(): Any {
    // DatabaseApiFactory's result is cast to TaskComponent, so that factory must yield one or
    // get() throws ClassCastException.
    val outputPort = outputPortProvider.get() as TaskComponent
    val sender = senderProvider.get()
    val observeActivated = observeActivatedProvider.get()
    return EnrollDeps(outputPort, sender, observeActivated)
  }
}
