package app.session

import app.lorberen.SimSlotsData
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import io.reactivex.rxjava3.core.Completable

class SendSimSlotsFunction(
    val owner: SimSlotsSender,
    val simSlotsData: SimSlotsData,
) : Function<TasksApi, Completable> {

    /**
     * The slots are mapped only once the api arrives; the value is the TasksApi from upstream.
     */
    override fun apply(api: TasksApi): Completable {
        val tasksApi = api
        return tasksApi.sendSimSlotsInfo(app.http.sim.SimSlotsMapper.toSimSlots(simSlotsData))
    }
}
