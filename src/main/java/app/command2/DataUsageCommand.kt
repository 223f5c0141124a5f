package app.command2

import app.sync.CompletableProvider
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import storage.DataUsageRequestDto

/**
 * The data-usage command: builds the data-usage report the request asks for and sends it; the task succeeds once the
 * report is sent, and fails with the sending's error.
 */
class DataUsageCommand(
    private val sendDataUsageReport: CompletableProvider,
) : CommandHandler<DataUsageRequestDto> {

    override val group: Group
        get() = Group.DATA_USAGE

    override fun invoke(arg: DataUsageRequestDto): Single<TaskOptions> =
        sendDataUsageReport.toCompletable(arg)
            .andThen(Single.just(TaskOptions(true, true, null)))
}
