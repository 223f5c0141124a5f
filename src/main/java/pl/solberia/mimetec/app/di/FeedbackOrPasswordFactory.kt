/*
 * Serves two bindings from one class, chosen by factoryId. Id 0 builds SendFeedback from a
 * FeedbackSender and a TaskComponent. Any other id builds a PasswordValidator from a
 * PasswordContext and a PolicyRepository. The two untyped argument providers change meaning with
 * the id, and each get call constructs a new instance.
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent
import app.security.PasswordContext
import app.security.PasswordValidator
import pl.solberia.mimetec.domain.feedback.FeedbackSender
import pl.solberia.mimetec.domain.feedback.SendFeedback
import app.policy5.PolicyRepository

class FeedbackOrPasswordFactory(
    val module: Any,
    val factoryArg1: javax.inject.Provider<*>,
    val factoryArg2: javax.inject.Provider<*>,
    val factoryId: Int
): javax.inject.Provider<Any> {
    override fun get(): Any {
        return when(factoryId) {
            0 -> {
                val moduleInstance0 = module as io.sentry.clientreport.FeedbackModule
                val factoryArg1Instance0 = factoryArg1.get() as FeedbackSender
                val factoryArg2Instance0 = factoryArg2.get() as TaskComponent
                val factory1 = SendFeedback(factoryArg1Instance0, factoryArg2Instance0)
                factory1
            }
            else -> {
                val moduleInstance1 = module as RegTypeModule
                val factoryArg1Instance = factoryArg1.get() as PasswordContext
                val factoryArg2Instance1 = factoryArg2.get() as PolicyRepository
                val factory2 = PasswordValidator(
                    factoryArg1Instance,
                    factoryArg2Instance1
                )
                factory2
            }
        }
    }
}
