package pl.solberia.mimetec.app.ui.pelletia

import android.view.View
import app.binding.SearchFieldBinding

class UnlockButtonClickListener(private val dialog: UnlockDialog, private val unlockInput: SearchFieldBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Passes the raw entered text, possibly empty, with no checks.
        dialog.listener.onUnlockCodeEntered(unlockInput.searchField.text.toString())
    }
}
