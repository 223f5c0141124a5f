/*
 * Orders application rows ascending by the code ApplicationsViewModel.toStatusCode maps each
 * status to, so the view model defines the order.
 */
package pl.solberia.mimetec.app.ui.applications

internal class ByStatusComparator(
    private val viewModel: ApplicationsViewModel
) : Comparator<ApplicationViewDto> {

    override fun compare(o1: ApplicationViewDto, o2: ApplicationViewDto) = compareValues(
        viewModel.toStatusCode(o1.status),
        viewModel.toStatusCode(o2.status)
    )
}
