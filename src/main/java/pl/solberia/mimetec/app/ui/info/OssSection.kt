/*
 * Info section titled from oss_info, typed DEFAULT_EXTENDABLE.
 */
package pl.solberia.mimetec.app.ui.info

data class OssSection(override val text: InfoText) : InfoSection(text, Type.DEFAULT_EXTENDABLE) {
    override fun toString(): String = "InfoSectionOssDto(text=$text)"
}
