/*
 * Shows the enrollment steps in a RecyclerView, with each step type drawn by its own view holder.
 * Assigning a new list to steps diffs it against the old one, so only changed rows are updated.
 * getItemViewType maps each EnrollState subtype to an integer code, onCreateViewHolder turns that
 * code back into a holder over an inflated row, and onBindViewHolder passes the step to it. Both
 * when blocks must agree: a code present in one but not the other throws at runtime.
 */
package pl.solberia.mimetec.app.ui.enroll

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CredentialsFormBinding as RowEnrollCredentialsBinding
import app.binding.RowPermissionsBinding
import app.binding.PhonePermissionBinding as RowPhonePermissionBinding
import app.binding.ProgressBinding as RowPolicyProgressBinding
import app.binding.RowSetPasswordBinding
import app.binding.InfoBinding as RowSyncProgressBinding
import app.binding.RowWithInfoAcceptableBinding
import app.enroll.events.Acknowledge
import app.enroll.events.Activate
import app.enroll.events.ActivateAdmin
import app.enroll.events.ActivateDeviceOwner
import app.enroll.events.ActivateKnoxLicense
import app.enroll.events.ActivateProfileOwner
import app.enroll.events.CustomEula
import app.enroll.events.DataUsagePermission
import app.enroll.events.DeviceStatus
import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState
import app.enroll.events.ErasingDataState
import app.enroll.events.InfoDataState
import app.enroll.events.OptionalPermissionsState
import app.enroll.events.PhonePermission
import app.enroll.events.Policy
import app.enroll.events.RequiredPermissions
import app.enroll.events.SetContainerPassword
import app.enroll.events.SetDevicePassword
import app.enroll.events.UserCredentials
import app.enroll.events.WorkAccount
import kotlin.properties.Delegates
import pl.solberia.mimetec.app.ui.enroll.holder.AcknowledgeViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.ActivationProgressViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.AdminInfoViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.AfwContainerViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.SetContainerPasswordViewHolder as ContainerPasswordViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.CustomEulaViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.DataUsageViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.DeviceOwnerViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.SetDevicePasswordViewHolder as DevicePasswordViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.DiscoverViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.ErasingDataViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.GatheringStatusViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.InfoViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.LicenseViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.PermissionsViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.PermissionsViewHolder2
import pl.solberia.mimetec.app.ui.enroll.holder.PhonePermissionViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.PolicyStepViewHolder as ProgressViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.StepViewHolder2 as StepViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.UserCredentialsViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.WorkAccountViewHolder

/**
 * creator supplies the context and the listener handed to the holders built here.
 */
class StepsAdapter(private val creator: IndeterminateProgressRow) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The diff is computed synchronously inside the setter and dispatched at once, so every
     * assignment compares both full lists; assign from the thread that owns the RecyclerView.
     */
    var steps by Delegates.observable(emptyList<EnrollState>()) { _, oldData, newData ->
        DiffUtil.calculateDiff(StepsDiffCallback(oldData, newData)).dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return steps.size
    }

    /**
     * Codes are not in declaration order: a DiscoverState row returns 1 and an Acknowledge row
     * returns 2. Branches are tested top to bottom, so a step matching several types gets the
     * first code listed. An unlisted EnrollState subtype throws IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (steps[position]) {
            is PhonePermission -> 0
            is Acknowledge -> 2
            is Activate -> 6
            is CustomEula -> 7
            is DiscoverState -> 1
            is InfoDataState -> 9
            is Policy -> 8
            is ActivateAdmin -> 5
            is ActivateDeviceOwner -> 3
            is ActivateProfileOwner -> 4
            is DeviceStatus -> 10
            is WorkAccount -> 11
            is ActivateKnoxLicense -> 12
            is SetDevicePassword -> 13
            is SetContainerPassword -> 14
            is UserCredentials -> 15
            is RequiredPermissions -> 16
            is OptionalPermissionsState -> 17
            is ErasingDataState -> 18
            is DataUsagePermission -> 19
            else -> throw IllegalStateException()
        }
    }

    /**
     * Every holder is cast to StepViewHolder2 and given this position's step. This runs on first
     * display, on reuse and whenever the diff flags a content change.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StepViewHolder<EnrollState>).bind(steps[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows are inflated with creator's context rather than the parent's.
        val inflater = LayoutInflater.from(creator.context)
        val listener = creator.listener
        val context = creator.context
        // Any code outside 0 to 19 throws RuntimeException.
        return when (viewType) {
            0 -> PhonePermissionViewHolder(RowPhonePermissionBinding.inflate(inflater, parent, false), listener, context)
            // Several step types share the progress row from IndeterminateProgressRow.inflate and
            // differ only in the holder that fills it.
            1 -> DiscoverViewHolder(IndeterminateProgressRow.inflate(inflater, parent), context)
            2 -> AcknowledgeViewHolder(IndeterminateProgressRow.inflate(inflater, parent), context)
            // Constructor argument order varies: context comes first here, while the admin and
            // data-usage holders take the listener first. Check each signature when adding a type.
            3 -> DeviceOwnerViewHolder(context, IndeterminateProgressRow.inflate(inflater, parent), listener)
            4 -> AfwContainerViewHolder(context, IndeterminateProgressRow.inflate(inflater, parent), listener)
            // Admin and data-usage steps share one layout. Password codes 13 and 14, and
            // permission codes 16 and 17, also share a layout in pairs.
            5 -> AdminInfoViewHolder(listener, RowWithInfoAcceptableBinding.inflate(inflater, parent), context)
            6 -> ActivationProgressViewHolder(IndeterminateProgressRow.inflate(inflater, parent), context)
            7 -> CustomEulaViewHolder(context, IndeterminateProgressRow.inflate(inflater, parent), listener)
            8 -> ProgressViewHolder(RowPolicyProgressBinding.inflate(inflater, parent, false), context)
            9 -> InfoViewHolder(RowSyncProgressBinding.inflate(inflater, parent, false), context)
            10 -> GatheringStatusViewHolder(IndeterminateProgressRow.inflate(inflater, parent), context)
            11 -> WorkAccountViewHolder(IndeterminateProgressRow.inflate(inflater, parent), context)
            12 -> LicenseViewHolder(IndeterminateProgressRow.inflate(inflater, parent), context)
            13 -> DevicePasswordViewHolder(RowSetPasswordBinding.inflate(inflater, parent), listener, context)
            14 -> ContainerPasswordViewHolder(RowSetPasswordBinding.inflate(inflater, parent), listener, context)
            15 -> UserCredentialsViewHolder(RowEnrollCredentialsBinding.inflate(inflater, parent, false), listener, context)
            16 -> PermissionsViewHolder(RowPermissionsBinding.inflate(inflater, parent), listener, context)
            17 -> PermissionsViewHolder2(RowPermissionsBinding.inflate(inflater, parent), listener, context)
            18 -> ErasingDataViewHolder(IndeterminateProgressRow.inflate(inflater, parent), context)
            19 -> DataUsageViewHolder(listener, RowWithInfoAcceptableBinding.inflate(inflater, parent), context)
            else -> throw RuntimeException("Unsupported view type")
        }
    }
}
