package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group

// Picks the execution strategy of a command group; a missing group runs its commands one after another
class CommandGroupMapper(val owner: CmdExecutor) : Function<GroupedObservable<Group, CmdHolder>, ObservableSource<*>> {
    override fun apply(events: GroupedObservable<Group, CmdHolder>): ObservableSource<*> {
        // Mapping 1 uses flatMapSingle, so commands may overlap; 2 splits by package name first;
        // anything else, including a null key, uses concatMapSingle, one at a time.
        return when(events.key?.ordinal?.let { CmdExecutor.groupMapping[it] }) {
            1 -> events.flatMapSingle(SingleCmdExecuteFunction(owner))
            2 -> events.groupBy(PackageNameFunction)
                .flatMap(ConcatMapCmdFunction(owner))
            else -> events.concatMapSingle(CmdExecuteMapper(owner))
        }
    }
}
