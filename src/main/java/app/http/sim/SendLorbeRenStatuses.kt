/*
 * Maps SIM slot status objects one by one into wire records and sends them all in one call. Each
 * SimSlotDto subtype picks its LorbeRenStatus name and fills only the fields it has: the new pin
 * on apply or change success, the old pin on change success, and error text on every failure. As
 * an RxJava Function, it runs once a TasksApi is supplied.
 */
package app.http.sim

import app.sim.ApplyFailedDto
import app.sim.ApplySuccessDto
import app.sim.ChangeFailedDto
import app.sim.ChangeSuccessDto
import app.sim.NoSimCardDto
import app.sim.RemoveFailedDto
import app.sim.RemoveSuccessDto
import app.sim.SimSlotDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenStatus.APPLY_FAILED
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenStatus.APPLY_SUCCESS
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenStatus.CHANGE_FAILED
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenStatus.CHANGE_SUCCESS
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenStatus.NO_SIM_CARD
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenStatus.REMOVE_FAILED
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenStatus.REMOVE_SUCCESS
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.http.sim.GsonLorbeRenStatusData
import pl.solberia.mimetec.data.http.sim.GsonLorbeRenStatuses

class SendLorbeRenStatuses(private val statuses: List<SimSlotDto>) :
    Function<TasksApi, Completable> {

    override fun apply(tasksApi: TasksApi): Completable {

        // Sized up front to the input count, since each status yields exactly one record, kept in
        // input order.
        val arrayList =
            ArrayList<GsonLorbeRenStatusData>(statuses.size)

        statuses.forEach {
            // The when has no else branch, so the compiler requires it to cover every SimSlotDto
            // subtype; a new subtype will not compile until it gets a branch here.
            val status = when (it) {
                is NoSimCardDto -> {
                    GsonLorbeRenStatusData(
                        simSlot = it.simSlot,
                        status = NO_SIM_CARD.rawName,
                        date = it.time,
                    )
                }

                is ApplySuccessDto -> {
                    // The new pin travels as pin, while oldPin stays unset.
                    GsonLorbeRenStatusData(
                        simSlot = it.simSlot,
                        status = APPLY_SUCCESS.rawName,
                        date = it.time,
                        pin = it.newPin,
                    )
                }

                is ApplyFailedDto -> {
                    // Failure records carry the error message but no pin.
                    GsonLorbeRenStatusData(
                        simSlot = it.simSlot,
                        status = APPLY_FAILED.rawName,
                        date = it.time,
                        errorMessage = it.errorMessage,
                    )

                }

                is RemoveSuccessDto -> {
                    GsonLorbeRenStatusData(
                        simSlot = it.simSlot,
                        status = REMOVE_SUCCESS.rawName,
                        date = it.time,
                    )
                }

                is RemoveFailedDto -> {
                    GsonLorbeRenStatusData(
                        simSlot = it.simSlot,
                        status = REMOVE_FAILED.rawName,
                        date = it.time,
                        errorMessage = it.errorMessage,
                    )
                }

                is ChangeSuccessDto -> {
                    // Only change success sends both pins: the previous one as oldPin and the new
                    // one as pin.
                    GsonLorbeRenStatusData(
                        simSlot = it.simSlot,
                        status = CHANGE_SUCCESS.rawName,
                        date = it.time,
                        oldPin = it.oldPin,
                        pin = it.newPin,
                    )
                }

                is ChangeFailedDto -> {
                    GsonLorbeRenStatusData(
                        simSlot = it.simSlot,
                        status = CHANGE_FAILED.rawName,
                        date = it.time,
                        errorMessage = it.errorMessage,
                    )
                }
            }
            arrayList.add(status)
        }

        // All records go in a single request, and an empty statuses list still sends an empty
        // list.
        return tasksApi.sendLorbeRenStatuses(GsonLorbeRenStatuses(arrayList))
    }
}
