package pl.solberia.mimetec.app.ui.message.compose

import messages.model.MessageDto
import pl.solberia.mimetec.app.ui.message.MessageItem

// The message screens read an item under these names: the header's end-aligned title is the
// received time, as the list row's date is, and the body is the message text.

internal val MessageItem.title: String? get() = formattedDate

internal val MessageDto.message: String get() = msg
