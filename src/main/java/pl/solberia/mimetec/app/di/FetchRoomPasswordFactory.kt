/*
 * Creates a FetchRoomPassword from the task dependencies and an encryption alias string, fetching
 * both again from their providers on every get().
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskDependencies
import pl.solberia.mimetec.core.database.room.domain.FetchRoomPassword

@Suppress("UNCHECKED_CAST")
class FetchRoomPasswordFactory(
    val module: DeviceComponent,
    inputPortProvider: TaskDependenciesFactory,
    aliasProvider: RoomEncryptionAliasFactory
) : javax.inject.Provider<Any> {

    /**
     * The concrete factories are widened to typed providers by unchecked casts, so a wrong element
     * type surfaces only when get() reads the value.
     */
    val inputPortProvider: javax.inject.Provider<TaskDependencies> = inputPortProvider as javax.inject.Provider<TaskDependencies>
    val aliasProvider: javax.inject.Provider<String> = aliasProvider as javax.inject.Provider<String>

    override fun get(): Any {
        val inputPort = inputPortProvider.get()
        val roomEncryptionAlias = aliasProvider.get()
        return FetchRoomPassword(inputPort, roomEncryptionAlias)
    }
}
