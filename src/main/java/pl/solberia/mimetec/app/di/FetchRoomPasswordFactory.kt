package pl.solberia.mimetec.app.di

import app.task.component.TaskDependencies
import pl.solberia.mimetec.core.database.room.domain.FetchRoomPassword

@Suppress("UNCHECKED_CAST")
class FetchRoomPasswordFactory(
    val module: DeviceComponent,
    inputPortProvider: TaskDependenciesFactory,
    aliasProvider: RoomEncryptionAliasFactory
) : rb.a_2<Any> {

    val inputPortProvider: rb.a_2<TaskDependencies> = inputPortProvider as rb.a_2<TaskDependencies>
    /**
     * The unchecked cast always succeeds; a provider of a non-String fails only when get() reads
     * its value.
     */
    val aliasProvider: rb.a_2<String> = aliasProvider as rb.a_2<String>

    /**
     * Builds a new FetchRoomPassword on each call, resolving the input port before the alias.
     */
    override fun get(): Any {
        val inputPort = inputPortProvider.get()
        val roomEncryptionAlias = aliasProvider.get()
        return FetchRoomPassword(inputPort, roomEncryptionAlias)
    }
}
