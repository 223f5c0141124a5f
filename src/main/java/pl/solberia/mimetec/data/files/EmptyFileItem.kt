/*
 * A single shared BaseItem created by calling BaseItem with no arguments.
 */
package pl.solberia.mimetec.data.files

object EmptyFileItem : BaseItem()
