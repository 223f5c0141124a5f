/*
 * Shows the policy step of enrollment in a ProgressBinding. The status text is the same every
 * time, and whether the Policy is accepted or has an error decides which indicators show.
 */
package pl.solberia.mimetec.app.ui.enroll.holder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.View
import app.binding.ProgressBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.enroll.EnrollStateObservable
import app.enroll.events.Policy

class PolicyStepViewHolder(private val binding: ProgressBinding, context: Context) : StepViewHolder2<Policy>(context, binding.root) {

    override fun bind(item: Policy) {
        binding.statusText.setText(R.string.apply_policies)
        if (item.accepted) {
            binding.statusIcon.visibility = View.VISIBLE
            binding.statusIcon.setImageResource(R.drawable.animated_check)
            (binding.statusIcon.drawable as Animatable).start()
            binding.progressBar.visibility = View.GONE
            binding.ringProgress.visibility = View.GONE
        } else {
            // With an error, no view is touched here. Otherwise the bar is hidden, and an inner
            // policy that is an EnrollStateObservable becomes the binding's model.
            if (!item.hasError()) {
                binding.progressBar.visibility = View.GONE
                val policy = item.policy
                if (policy is EnrollStateObservable) {
                    binding.setModel(policy)
                }
            }
        }
    }
}
