/*
 * Orders rows by the status code from ApplicationsViewModel.toStatusCode, with the same comparison
 * as ByStatusComparator, so the view model sets the order.
 */
package pl.solberia.mimetec.app.ui.applications

internal class ByStatusOrderComparator(
    private val viewModel: ApplicationsViewModel
) : Comparator<ApplicationViewDto> {

    override fun compare(o1: ApplicationViewDto, o2: ApplicationViewDto) = compareValues(
        viewModel.toStatusCode(o1.status),
        viewModel.toStatusCode(o2.status)
    )
}
