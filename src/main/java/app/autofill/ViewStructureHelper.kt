/*
 * Static wrappers around ViewStructure calls for filling an autofill structure: reserve children,
 * create each child, then give it an id and bounds.
 */
package app.autofill

import android.view.ViewStructure

/**
 * Forwards calls to a [ViewStructure].
 */
object ViewStructureHelper {

    /**
     * Returns the index of the first added child, which newChild then takes to create the children
     * in order.
     */
    fun addChildCount(viewStructure: ViewStructure, num: Int): Int =
        viewStructure.addChildCount(num)

    fun newChild(viewStructure: ViewStructure, index: Int): ViewStructure =
        viewStructure.newChild(index)

    fun setDimens(
        viewStructure: ViewStructure,
        left: Int,
        top: Int,
        scrollX: Int,
        scrollY: Int,
        width: Int,
        height: Int,
    ) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    fun setId(
        viewStructure: ViewStructure,
        id: Int,
        packageName: String?,
        typeName: String?,
        entryName: String?,
    ) {
        viewStructure.setId(id, packageName, typeName, entryName)
    }
}
