package interaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InteractionItemBaseBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity
import requiredinteraction.RequiredInteraction

/**
 * Rows of the interaction screen: each shows an interaction's title and description, and a tap
 * performs it on the screen.
 */
class AccountAdapter(private val activity: InteractionRequiredActivity) : RecyclerView.Adapter<AccountAdapter.Holder>() {
    val items: MutableList<RequiredInteraction?> = ArrayList()

    class Holder(val binding: InteractionItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_interaction_element, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position] ?: return
        holder.binding.title.setText(item.titleRes)
        holder.binding.description.text = item.description
        holder.binding.container.setOnClickListener { item.perform(activity) }
    }
}
