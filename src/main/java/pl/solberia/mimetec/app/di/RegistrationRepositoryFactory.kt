package pl.solberia.mimetec.app.di

import app.repository.KeyValueStore
import app.task.component.TaskComponent
import pl.solberia.mimetec.data.registration.SolberiaRegistrationInfoRepository
import pl.solberia.mimetec.domain.sync.SyncEventBus
import javax.inject.Provider

class RegistrationRepositoryFactory(private val module: KnoxSupportModule, private val prefsLocalDao: Provider<KeyValueStore>, private val outputPort: Provider<TaskComponent>, private val syncEventBus: Provider<SyncEventBus>) : Provider<Any> {

    /**
     * Builds a fresh SolberiaRegistrationInfoRepository each call, reading the prefs store, task
     * component and sync bus in constructor order.
     */
    override fun get(): Any = SolberiaRegistrationInfoRepository(
        prefsLocalDao.get(),
        outputPort.get(),
        syncEventBus.get()
    )

}
