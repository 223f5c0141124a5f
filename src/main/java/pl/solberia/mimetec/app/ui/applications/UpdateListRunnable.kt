package pl.solberia.mimetec.app.ui.applications

import io.reactivex.rxjava3.functions.Action

/**
 * Stores the new application list and publishes its sorted parts, split by [ApplicationViewDto.fromFile].
 */
class UpdateListRunnable(
    val vm: ApplicationsViewModel,
    val newList: List<ApplicationViewDto>
) : Action {
    override fun run() {
        vm.currentApps = newList.toMutableList()
        // Both sorts are stable, so items with equal status stay in name order.
        vm.installedState.value = newList.filter { !it.fromFile }.sortedWith(ByNameComparator())
            .sortedWith(ByStatusComparator(vm))
        // vm.currentApps is newList at this point.
        vm.pendingState.value = vm.currentApps.filter {
            it.fromFile }.sortedWith(ByNameOrderComparator()).sortedWith(ByStatusOrderComparator(vm)) }
}
