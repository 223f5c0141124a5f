/*
 * Builds a Completable on each call to get. With type 0 it delivers a parcelable to the recipient
 * app: it reuses the binder's messenger for the recipient package when one exists, and otherwise
 * binds first and sends once the connection arrives. Any other type runs the password switch
 * callable and maps its result through PasswordTokenMapper, or fails at once on an unsupported API
 * version.
 */
package messenger

import android.os.Messenger
import android.os.Parcelable
import pl.solberia.mimetec.domain.location.profile.SwitchCallable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import app.pritalio.PasswordTokenMapper
import app.pritalio.PritaLioData
import app.pritalio.PritaLioLocalGateway as PasswordForceService
import pl.solberia.messenger.os.BindRecipientOnSubscribe
import pl.solberia.messenger.os.ConnectionMessenger
import pl.solberia.mimetec.domain.exception.PritaLioVersionException
import io.reactivex.rxjava3.core.Completable

class ConnectAction(private val type: Int, private val owner: Any, private val argument: Any): Supplier<Any?> {

    override fun get(): Any? {
        when (type) {
            0 -> {
                val service = owner as ResponseSender
                val parcelable = argument as Parcelable
                val messenger: Messenger?

                val connections = service.binder.connections.toMap()
                val apps = service.apps
                // The lookup is keyed by the recipient package name; both a missing entry and an
                // entry with no messenger lead to the bind path.
                val connection = connections[apps.recipientPackageName] as ConnectionMessenger?
                if(connection != null)
                    messenger = connection.messenger
                else
                    messenger = null

                // The direct path attaches no ErrorLogAction, so a failed send here is not
                // followed by a disconnect, unlike the bind path.
                return if(messenger == null)
                    // The single emits a ConnectionMessenger, and SendMessageAction sends through
                    // it and disconnects that package if the send fails.
                    SingleCreate(BindRecipientOnSubscribe(apps.recipientPackageName, service.binder))
                        .run { SingleFlatMapCompletable(this,
                            SendMessageAction(service, parcelable)
                        )}
                else
                    CompletableFromAction(MessageSender(messenger, service, parcelable))
            }
            else -> {
                val passwordService = owner as PasswordForceService
                val data = argument as PritaLioData
                val completable: Completable
                // Unsupported versions fail at once with PritaLioVersionException and never
                // read the password.
                if (passwordService.versionApi.isSupported()) {
                    val password = data.password
                    // SwitchCallable is created with code 1 and the service, and its Boolean
                    // result is what the mapper below receives.
                    val callable = SwitchCallable(1, passwordService) as java.util.concurrent.Callable<Boolean>
                    val single = SingleFromCallable(callable)
                    val mapper = PasswordTokenMapper(passwordService, password)
                    // The single's result is turned into the returned completable by
                    // PasswordTokenMapper.
                    completable = SingleFlatMapCompletable(single, mapper)
                } else {
                    completable = Completable.error(PritaLioVersionException())
                }
                return completable
            }
        }
    }

}
