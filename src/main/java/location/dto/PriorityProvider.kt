/*
 * Supplies the integer priority that LocationRequestDto carries.
 */
package location.dto

interface PriorityProvider {

    val priority: Int
}
