/*
 * Orders application rows ascending by name, with the same comparison as ByNameComparator.
 */
package pl.solberia.mimetec.app.ui.applications

internal class ByNameOrderComparator : Comparator<ApplicationViewDto> {

    override fun compare(o1: ApplicationViewDto, o2: ApplicationViewDto) =
        compareValues(o1.name, o2.name)
}
