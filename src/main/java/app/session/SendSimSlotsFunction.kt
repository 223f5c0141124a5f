package app.session

import app.lorberen.SimSlotsData
import io.reactivex.rxjava3.functions.Function as Function5
import pl.solberia.mimetec.data.http.api.TasksApi

class SendSimSlotsFunction(
    val owner: SimSlotsSender,
    val simSlotsData: SimSlotsData,
) : Function5<Any, Any> {

    /**
     * The slots are mapped only once the api arrives; the cast expects a TasksApi upstream.
     */
    override fun apply(api: Any?): Any? {
        val tasksApi = api as TasksApi
        return tasksApi.sendSimSlotsInfo(owner.mapper.toSimSlots(simSlotsData))
    }
}
