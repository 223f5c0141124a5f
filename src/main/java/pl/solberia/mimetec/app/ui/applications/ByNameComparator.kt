/*
 * Orders application rows ascending by name, using compareValues on the name values.
 */
package pl.solberia.mimetec.app.ui.applications

internal class ByNameComparator : Comparator<ApplicationViewDto> {

    override fun compare(o1: ApplicationViewDto, o2: ApplicationViewDto) =
        compareValues(o1.name, o2.name)
}
