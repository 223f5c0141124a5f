/*
 * Builds a ShowMessageCommand from the message event bus, task component, password notifier and
 * dialog-handling mapper.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.messages.MessageEventBus
import pl.solberia.mimetec.domain.cmd.messages.ShowMessageCommand
import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier
import locktask.CompletableMapper
import javax.inject.Provider

class MessageCommandFactory(private val module: MessageComponent, private val messageEventBus: Provider<MessageEventBus>, private val databasePort: Provider<TaskComponent>, private val notificationApi: Provider<PasswordNotifier>, private val handleShowMessageDialog: Provider<CompletableMapper>) : Provider<Any> {

    /**
     * The four providers are resolved in constructor order each time get is called, so every
     * command gets whatever instances those bindings supply.
     */
    override fun get(): Any = ShowMessageCommand(
        messageEventBus.get(),
        databasePort.get(),
        notificationApi.get(),
        handleShowMessageDialog.get()
    )

}
