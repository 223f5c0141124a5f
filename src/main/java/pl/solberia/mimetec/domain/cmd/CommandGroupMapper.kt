package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CmdExecutor.CmdHolder

// Picks the execution strategy of a command group; a missing group runs its commands one after another
class CommandGroupMapper(val owner: CmdExecutor) : Function<GroupedObservable<Group, CmdHolder>, ObservableSource<*>> {
    override fun apply(events: GroupedObservable<Group, CmdHolder>): ObservableSource<*> {
        // NONE uses flatMapSingle, so commands may overlap; APPLICATIONS splits by package name
        // first; anything else, including a null key, uses concatMapSingle, one at a time.
        return when(events.key) {
            Group.NONE -> events.flatMapSingle(SingleCmdExecuteFunction(owner))
            Group.APPLICATIONS -> events.groupBy(PackageNameFunction)
                .flatMap(ConcatMapCmdFunction(owner))
            else -> events.concatMapSingle(CmdExecuteMapper(owner))
        }
    }
}
