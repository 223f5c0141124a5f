/*
 * Runs the kiosk login screen: a username field with autocomplete, a PIN field, a remember-me
 * checkbox, a QR code button and a submit button. Edits to the two text fields set bits in a flag,
 * and the submit button is enabled only while both are non-empty. submitLogin reads the fields and
 * runs the login chain off the main thread. The activity-scoped view model's loginEvent then
 * restyles the submit button for the idle, success and error states. QR data from onQrCodeResult
 * or the external scanner is parsed into a username and PIN and submitted at once. The binding
 * exists only between onCreateView and onDestroyView, and every submitDecorator access needs it.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.auth.CmdExecutorModule
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.KioskLoginBinding
import app.actions.ButtonColorHelper
import app.actions.SignButtonUpdater
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.properties.Delegates
import ui.listeners.setDebouncedClickListener
import ui.listeners.setOnDoneAction
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.kiosk.KioskFragment
import pl.solberia.mimetec.app.ui.qrcode.fragment.QrCodeResultListener
import pl.solberia.mimetec.data.cmd.kiosk.GsonKioskLoginData
import pl.solberia.mimetec.app.ui.kiosk.login.KioskCredentialsCallable as EditKnoxCallable
import pl.solberia.mimetec.domain.kiosk.KioskLoginData
import pl.solberia.mimetec.domain.kiosk.KioskLoginException
import pl.solberia.mimetec.domain.kiosk.KioskRememberMePolicy
import domain.rx.subscribeIgnoring
import scanner.BarcodeScanner
import rx.scheduler.SchedulerProvider
import androidx.viewbinding.ViewBindings

class KioskLoginFragment : KioskFragment(), QrCodeResultListener {

    @Inject
    lateinit var preferences: SchedulerProvider
    /**
     * Starts listening in onViewCreated and is released in onDestroy.
     */
    @Inject
    lateinit var externalScanner: BarcodeScanner

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: KioskLoginBinding? = null
    /**
     * The view model is shared with the host activity, so pendingUserName and the events outlive
     * this fragment's view. The factory is read on first access, so injection must come before
     * that.
     */
    private val viewModel: KioskLoginViewModel by activityViewModels { viewModelFactory }

    /**
     * Each access reads binding!!, so it must happen while the view exists; a new helper is
     * made for the current view every time.
     */
    private val submitDecorator get() = lazy { binding!!.submit.run(::ButtonColorHelper)}

    /**
     * Bit mask of the non-empty fields. The observer runs on every assignment. Example: username
     * typed gives 0b0001, PIN typed gives 0b10001, which equals FIELD_USERNAME or FIELD_PASSWORD,
     * so the button is enabled. Clearing the PIN drops it back to 0b0001 and disables the button.
     */
    private var fieldsFilledFlag by Delegates.observable(0) { _, _, flags ->
        binding?.submit?.isEnabled = flags == (FIELD_USERNAME or FIELD_PASSWORD)
    }

    /**
     * Fills in the login details read from the QR code data and submits them.
     */
    private fun fillFromQrCode(rawData: String?) {
        // A null input gives null. Any exception while deserializing also gives null, so
        // unreadable QR content leads to no fill and no submit.
        val data: KioskLoginData? = rawData?.let { try {
            viewModel.mapper.gson.deserialize(GsonKioskLoginData::class.java, it).run {
                KioskLoginData(username, pin)
            }
        } catch (e: Exception) { null } }

        // setText fires the text watchers from onViewCreated, so the flags and pendingUserName are
        // updated before submitLogin runs.
        data?.let {
            // set input values
            binding?.login?.setText(it.username)
            binding?.pin?.setText(it.pin)

            // press the submit button!
            submitLogin()
        }
    }

    /**
     * Shows the signing-in state on the button at once, then reads the username, PIN and
     * remember-me state. It builds a callable from the current settings and chains the validation
     * and result mappers. The work runs on a new thread. It reads binding!!, so it must only be
     * called while the view exists.
     */
    fun submitLogin() {
        val decorator = submitDecorator.value
        decorator.button.run {
            text = context.getString(R.string.signing_in)
            isEnabled = false
            backgroundTintList = ColorStateList.valueOf(decorator.color(R.color.lite_gray))
        }

        with(viewModel) {
            val username = binding!!.login.text.toString()
            val password = binding!!.pin.text.toString()
            val checked = binding!!.rememberMe.isChecked

            // postValue reaches observers later on the main thread, while the lines above restyle
            // the button immediately.
            loginEventSource.postValue(LoginIdle)
            // settings.value is passed as-is and may still be null if no settings have been
            // delivered yet.
            Single.fromCallable(EditKnoxCallable(settings.value, username, password))
                .flatMap(LoginValidationMapper(this, username, password))
                .flatMapCompletable(LoginResultMapper(username, this, checked))
                .subscribeOn(scheduler.newThreadScheduler())
                .subscribeIgnoring()
        }
    }

    // qr code scanner callback (listens for result)
    override fun onQrCodeResult(data: String) {
        fillFromQrCode(data)
    }

    /**
     * Looks up each required view in order, so that missingId always names the view being checked.
     * The first failed lookup leaves the labeled block early and reaches the throw below. Only
     * login, pin, qrCode, rememberMe and submit are kept in the binding; the others are only
     * checked for presence.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_kiosk_login, container, false)
        // id of the first required view that is missing from the layout
        var missingId = R.id.description
        run lookup@{
            ViewBindings.findChildViewById<TextView>(view, R.id.description) ?: return@lookup
            missingId = R.id.end_guideline
            ViewBindings.findChildViewById<Guideline>(view, R.id.end_guideline) ?: return@lookup
            missingId = R.id.image
            ViewBindings.findChildViewById<ImageView>(view, R.id.image) ?: return@lookup
            // optional view
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_login)
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_login)
            missingId = R.id.layout_password
            ViewBindings.findChildViewById<TextInputLayout>(view, R.id.layout_password) ?: return@lookup
            missingId = R.id.login
            val login = ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.login) ?: return@lookup
            missingId = R.id.pin
            val pin = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.pin) ?: return@lookup
            missingId = R.id.qr_code
            val qrCode = ViewBindings.findChildViewById<Button>(view, R.id.qr_code) ?: return@lookup
            missingId = R.id.remember_me
            val rememberMe = ViewBindings.findChildViewById<CheckBox>(view, R.id.remember_me) ?: return@lookup
            missingId = R.id.start_guideline
            ViewBindings.findChildViewById<Guideline>(view, R.id.start_guideline) ?: return@lookup
            missingId = R.id.submit
            val submit = ViewBindings.findChildViewById<Button>(view, R.id.submit) ?: return@lookup
            missingId = R.id.title
            ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: return@lookup
            // optional view
            ViewBindings.findChildViewById<Guideline>(view, R.id.top_guideline)

            // The layout's root must be a ScrollView, or this cast throws.
            val root = view as ScrollView
            binding = KioskLoginBinding(root, login, pin, qrCode, rememberMe, submit)
            return root
        }
        // Reached only when a required lookup returned null. Example: no remember_me view gives an
        // exception naming R.id.remember_me.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Any exception from release is swallowed, so a scanner failure cannot break fragment
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            externalScanner.release()
        } catch (e: Exception) {
        }
    }

    /**
     * After this, the binding?. calls do nothing and the binding!! reads throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injects before anything touches viewModel, so viewModelFactory is set when
        // activityViewModels first resolves.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        // allow or forbid showing/having 'remember me' checkbox depending on settings/setting change
        viewModel.settings.observe(viewLifecycleOwner, { kioskSettings ->

            binding?.rememberMe?.let {
                // The checkbox is shown only for the ALLOW policy.
                it.isVisible = kioskSettings?.rememberMePolicy == KioskRememberMePolicy.ALLOW
                // Elvis binds tighter than &&, so this is (stored choice, or storage default) &&
                // visible. A hidden checkbox is therefore never checked, even under FORCE.
                it.isChecked = viewModel.getRememberLogin() ?: viewModel.kioskModel.storage.rememberMe() && it.isVisible
            }
        })

        // know usernames list
        viewModel.knownUsernames.observe(viewLifecycleOwner) { usernames ->
            binding?.login?.let {
                // Builds a new adapter each time the list changes.
                ArrayAdapter(
                    requireContext(),
                    R.layout.dropdown_item_one_line,
                    usernames
                ).also { adapter ->
                    it.setAdapter(adapter)
                }

                // A non-blank pending username always wins. Otherwise, a null result means no
                // prefill, unless login is remembered or the policy is FORCE. The first known
                // username is taken from knownUsernames.value, not the lambda argument. An empty
                // list also yields null, which becomes the empty string.
                val usernameToSet = with(viewModel) {
                    when {
                        // we have pending username -> retrieve it
                        pendingUserName.isNotBlank() -> pendingUserName

                        // don't prefill a username unless login is remembered or
                        // remembering is forced by settings - leave it blank
                        !(getRememberLogin() ?: kioskModel.storage.rememberMe()) &&
                                settings.value?.rememberMePolicy != KioskRememberMePolicy.FORCE -> null

                        else -> knownUsernames.value?.firstOrNull()
                    }

                } ?: ""
                // Passing false as the second argument sets the text without filtering the
                // dropdown. The username watcher still fires and stores this value as
                // pendingUserName.
                it.setText(usernameToSet, false)
            }
        }


        binding?.submit?.setOnClickListener(KioskLoginClickListener(this))
        binding?.pin?.setOnDoneAction { submitLogin() }
        // Opens the scanner dialog through its navigation action.
        binding?.qrCode?.setDebouncedClickListener {
            findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_kioskLoginFragment_to_qrCodeScannerDialogFragment)
            )
        }
        binding?.login?.let { textView ->
            textView.setOnTouchListener(DropDownTouchListener(textView))
            textView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including programmatic ones, is stored, so a reload of known
                    // usernames keeps what is in the field.
                    viewModel.pendingUserName = s.toString()
                    fieldsFilledFlag = when {
                        // Clears only the username bit and keeps the PIN bit.
                        s.isNullOrEmpty() -> fieldsFilledFlag and FIELD_USERNAME.inv()
                        else -> fieldsFilledFlag or FIELD_USERNAME
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }
            })
        }

        binding?.pin?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                fieldsFilledFlag = when {
                    // Same rule as the username watcher, but for the PIN bit. The PIN is not
                    // stored in the view model.
                    s.isNullOrEmpty() -> fieldsFilledFlag and FIELD_PASSWORD.inv()
                    else -> fieldsFilledFlag or FIELD_PASSWORD
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {}
        })

        // if scanner is available
        binding?.qrCode?.visibility = when {
            // show the button...
            viewModel.hardwareApi.isQrScannerAvailable() ->  View.VISIBLE

            // or hide it
            else -> View.GONE
        }

        // Registered on every view creation. Results that arrive while there is no view are
        // dropped.
        externalScanner.listen { if (binding != null) fillFromQrCode(it) }


        viewModel.loginEvent.observe(viewLifecycleOwner) { loginEvent ->
            when (loginEvent) {
                is LoginSuccess -> {
                    CmdExecutorModule.a(requireActivity(), binding!!.root)
                    // On success the button stays disabled, with the signed text in green.
                    val decorator = submitDecorator.value
                    decorator.button.run {
                        text = context.getString(R.string.signed)
                        isEnabled = false
                        setTextColor(decorator.color(R.color.dark_green))
                        backgroundTintMode = PorterDuff.Mode.SRC_OVER
                        backgroundTintList = ColorStateList.valueOf(decorator.color(R.color.solberia_green))
                    }
                }
                is LoginIdle -> {
                    // Same look that submitLogin applies directly.
                    val decorator = submitDecorator.value
                    decorator.button.run {
                        text = context.getString(R.string.signing_in)
                        isEnabled = false
                        backgroundTintList = ColorStateList.valueOf(decorator.color(R.color.lite_gray))
                    }
                }
                is LoginError -> {
                    // schedule the button update one second later
                    val decorator = submitDecorator.value
                    // The error styling below shows at once, and SignButtonUpdater runs on the
                    // button's queue 1000 ms later.
                    decorator.button.postDelayed(SignButtonUpdater(decorator), 1000L)

                    // A second helper for the same button, because each submitDecorator access
                    // builds a new one.
                    val errorDecorator = submitDecorator.value
                    // The when has no else, so every new kind of KioskLoginException needs a
                    // branch here for this to compile.
                    val message = when (loginEvent.exception) {
                        KioskLoginException.FeatureNotSupported -> R.string.feature_not_supported
                        KioskLoginException.InternalServerError -> R.string.internal_server_error
                        KioskLoginException.Network -> R.string.network_error
                        is KioskLoginException.Unknown -> R.string.unknown_error
                        KioskLoginException.WrongCredentials -> R.string.wrong_credentials
                    }
                    errorDecorator.button.run {
                        setText(message)
                        isEnabled = false
                        backgroundTintMode = PorterDuff.Mode.SRC_OVER
                        setTextColor(errorDecorator.color(R.color.white))
                        backgroundTintList = ColorStateList.valueOf(errorDecorator.color(R.color.solberia_red))
                    }
                }
            }

        }
    }

    companion object {
        /**
         * The two flags use separate bits (1 and 16), so both together give 17, the value that
         * enables submit.
         */
        private const val FIELD_USERNAME = 0b0001
        private const val FIELD_PASSWORD = 0b10000

    }
}
