/*
 * Runs the login-choice screen. It offers three ways to get a phone number: a number picked from
 * the platform phone-number hint picker, the Truecaller SDK, or typing it in. A picked number goes
 * into the AgentLoginViewModel shared through the grandparent fragment. A Truecaller profile goes
 * to LoginSelectionViewModel.login. The fragment turns that view model's event streams into
 * navigation and UI reactions through handler objects registered in onActivityCreated. It also
 * opens the terms and privacy links in an in-app browser and frees the Truecaller SDK state in
 * onDestroy.
 */
package com.alveza.mhcpanel.ui.loginregistration.loginselection

import app.login.agent.AgentLoginViewModel
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.config2.ColorUtils
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.R as CommonR
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.navigation.R as NavR
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import app.binding.LoginSelectionBindingBase
import app.navigation.NavGraphDirections
import app.events.ValueHolder
import javax.inject.Inject
import legal.LegalLinkListener
import legal.LegalUrls
import legal.PrivacySpan
import legal.TermsSpan
import logging.CrashLogger
import app.login.selection.CaptchaVerifiedHandler
import app.login.selection.LoginResultHandler
import app.login.selection.LoginSelectionViewModel
import app.login.selection.LoginSuccessHandler
import app.login.selection.ProfileUpdateAction
import app.login.selection.SkipFlowHandler
import com.alveza.image_marker.ActionClickListener
import com.alveza.image_marker.ClickDispatcher3
import welvivik.ClickDispatcher
import androidx.navigation.ActionOnlyNavDirections
import app.auth.model.NavigationHelper as NavHostUtils
import app.navigation.navigateSafe
import app.injection5.LiveEventObserver
import app.bodytag.util.BodyTagUtils.sanitizePhoneNumber
import app.settings.SettingsStore
import app.snackbar.observeSnackbarMessages
import truecaller.TrueCallerInitializer
import truecaller.TrueCallerListener
import app.ui3.UiHelpers
import app.ui3.getGrandparentFragment
import app.ui3.hideKeyboard
import viewmodel.ViewModelFactory

/**
 * As LegalLinkListener it receives taps on the terms and privacy spans, and as TrueCallerListener
 * it receives Truecaller profile and error callbacks.
 */
class LoginSelectionFragment : SehatSathiFragment<LoginSelectionBindingBase>(), LegalLinkListener,
    TrueCallerListener {

    /**
     * Both view-model delegates below are lazy and read this factory, so injection must finish
     * before either view model is first touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Outlives this fragment. initViews creates its SDK only when none exists and points its
     * listener here; onDestroy clears both.
     */
    @Inject
    lateinit var trueCallerInitializer: TrueCallerInitializer

    @Inject
    lateinit var helper: SettingsStore

    /**
     * Scoped to this fragment, unlike selectionViewModel, so its events and login state go away
     * with this screen.
     */
    val loginViewModel: LoginSelectionViewModel by viewModels { viewModelFactory }

    // Shared with the host fragment so the entered mobile number survives navigation
    val selectionViewModel: AgentLoginViewModel by viewModels(
        ownerProducer = { getGrandparentFragment() },
        factoryProducer = { viewModelFactory }
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LoginSelectionBindingBase {
        return DataBindingUtil.inflate<LoginSelectionBindingBase>(
            inflater,
            R.layout.fragment_login_selection, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // the fragment's view model: inside apply, loginViewModel names the binding's own field
            setLoginViewModel(this@LoginSelectionFragment.loginViewModel)
            setMobileNumberViewModel(selectionViewModel)
        }
    }

    override fun initViews(binding: LoginSelectionBindingBase, state: Bundle?) {
        binding.apply {
            // Set before anything else in initViews, so the view model treats the screen as active
            // from the moment its views are bound.
            loginViewModel.isScreenActive.value = true
            observeSnackbarMessages(
                this@LoginSelectionFragment,
                loginViewModel.profileEvents,
                snackBar
            )

            // Only a fresh creation has a null state. After recreation the hint picker is not
            // launched again, and an earlier pick is already kept in the shared view model.
            if (state == null) {
                val client = Credentials.getClient(requireContext())
                val hintPickerIntent = client.getHintPickerIntent(HintRequest.Builder().setHintPickerConfig(
                    CredentialPickerConfig.Builder().setShowCancelButton(true).build()).setPhoneNumberIdentifierSupported(true).build())
                try {
                    // The result arrives in onActivityResult under MOBILE_NUMBER_SELECTOR_REQUEST.
                    // A send failure is only logged, and the user can still type the number.
                    startIntentSenderForResult(
                        hintPickerIntent.intentSender,
                        MOBILE_NUMBER_SELECTOR_REQUEST,
                        null,
                        ZERO,
                        ZERO,
                        ZERO,
                        null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    CrashLogger.logError(e)
                }
            }
            trueCallerInitializer.also {
                val context = requireContext()
                if (it.truecallerSdk == null) {
                    it.init(context)
                }
                it.listener = this@LoginSelectionFragment
            }
            // When no SDK exists, false is passed. Otherwise the SDK's isUsable flag decides.
            setLoading(trueCallerInitializer.truecallerSdk?.isUsable ?: false)
            scrollView.setScrollingEnabled(false)

            linkText.apply {
                val spannable = SpannableStringBuilder(
                    context
                        .getString(CommonR.string.agent_terms_and_conditions)
                )
                val tncString = context
                    .getString(
                        CommonR.string.terms_and_conditions
                    )
                // Requires the terms string to occur inside the agent text. The span covers
                // exactly its characters, from tncIndex to tncIndex plus its length.
                val tncIndex = spannable.indexOf(tncString)
                spannable.setSpan(
                    TermsSpan(
                        this@LoginSelectionFragment
                    ),
                    tncIndex, tncIndex + tncString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val consentString = context
                    .getString(CommonR.string.privacy_policy)
                // Same lookup for the privacy string. The two spans are independent, so their
                // order within the text does not matter.
                val consentIndex = spannable.toString().indexOf(consentString)
                spannable.setSpan(
                    PrivacySpan(this@LoginSelectionFragment),
                    consentIndex, consentIndex + consentString.length, Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text = spannable
                // LinkMovementMethod is what makes the clickable spans respond to taps. Without it
                // the terms and privacy text would only be coloured.
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(
                    ColorUtils.getColor(
                        context,
                        CommonR.color.color_primary
                    )
                )
            }
            nextButton.setOnClickListener(ClickDispatcher3(this@LoginSelectionFragment, 27))
            secondaryButton.setOnClickListener(ActionClickListener(this@LoginSelectionFragment, 20))
            // the overlay over the number field offers Truecaller first, else the typed number
            loadingView.setOnClickListener(ClickDispatcher(this, this@LoginSelectionFragment, 8))
        }
    }


    /**
     * Passes the signed payload and signature together with the phone number and a "first last"
     * name built by joining the two profile fields with one space.
     */
    override fun onTrueProfileReceived(profile: TrueProfile) {
        loginViewModel.login(profile.payload, profile.signature, profile.phoneNumber, "${profile.firstName} ${profile.lastName}")
    }

    /**
     * Example: errorType 4 or 10 both show true_caller_error_code_4_and_10, and errorType 3 or 5
     * share one message. Any unlisted type shows error_something_went_wrong, unless it is 2 or 14.
     */
    override fun onTrueCallerError(trueError: TrueError) {
        val message = when (trueError.errorType) {
            1 -> R.string.true_caller_error_code_1
            3 -> R.string.true_caller_error_code_3_and_5
            4 -> R.string.true_caller_error_code_4_and_10
            10 -> R.string.true_caller_error_code_4_and_10
            13 -> R.string.true_caller_error_code_13
            15 -> R.string.true_caller_error_code_15
            5 -> R.string.true_caller_error_code_3_and_5
            else -> R.string.error_something_went_wrong
        }
        // Types 2 and 14 produce no snackbar. _binding is null-checked because the callback can
        // arrive when no view exists.
        if (trueError.errorType != 2 && trueError.errorType
            != 14
        ) {
            _binding?.snackBar?.show(messageText = getString(message))
        }
        // For type 14 the user is moved straight to typing the number: the input gains focus and
        // the keyboard opens.
        if (trueError.errorType == 14) {
            _binding?.mobileNumberInput?.let { UiHelpers.focusAndShowKeyboard(it) }
        }
    }

    /**
     * Two sources share this callback: the hint picker, recognised by its own request code, and
     * Truecaller, which gets every other request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MOBILE_NUMBER_SELECTOR_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Obtain the phone number from the result
                val credential = data?.getParcelableExtra<Credential?>(
                    "com.google.android.gms.credentials.Credential"
                )
                // A missing credential or id does nothing. If sanitizePhoneNumber returns null,
                // the shared mobileNumber keeps its previous value.
                credential?.id?.also { selection: String ->
                    sanitizePhoneNumber(selection)?.also {
                        selectionViewModel.mobileNumber.value = it
                    }
                }
            }
        } else {
            // Forwarded only when an SDK instance exists, so the SDK can finish its own
            // verification flow and call back onTrueProfileReceived or onTrueCallerError.
            trueCallerInitializer.truecallerSdk?.onActivityResultObtained(
                requireActivity(),
                requestCode,
                resultCode,
                data
            )
        }
    }

    /**
     * Clearing the SDK and the initializer's reference makes the next instance's initViews build a
     * new SDK. Nulling the listener drops this fragment's reference from the longer-lived
     * initializer.
     */
    override fun onDestroy() {
        TruecallerSDK.clear()
        trueCallerInitializer.truecallerSdk = null
        trueCallerInitializer.listener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    /** The keyboard's Go on the typed number goes on as the next button does, to its OTP. */
    fun navigateToOnboarding() = goToOtpVerification()

    /**
     * The navigation event posted here is handled by the ProfileUpdateAction observer registered
     * in onActivityCreated.
     */
    fun goToOtpVerification() {
        loginViewModel.navigationEvents.value = ValueHolder(
            ActionOnlyNavDirections(
                NavR.id.to_lordeNixVerificationFragment
            )
        )
        // Resets the OTP held in the shared view model, so no earlier code is carried into the
        // verification step.
        selectionViewModel.otp.value = ""
        hideKeyboard()
    }

    /**
     * Any locale other than English opens termsHiUrl; English opens termsUrl. The grandparent's
     * nav controller is used, matching the owner of the shared view model.
     */
    override fun onTermsClicked() {
        val url = if (!localeManager.isEnglish()) LegalUrls.termsHiUrl else LegalUrls.termsUrl
        NavHostUtils.findNavController(getGrandparentFragment())
            .navigateSafe(
                NavGraphDirections.ToInAppBrowserFragment(
                    url
                )
            )
    }

    override fun onPrivacyClicked() {
        val url = if (!localeManager.isEnglish()) LegalUrls.privacyHiUrl else LegalUrls.privacyUrl
        NavHostUtils.findNavController(getGrandparentFragment())
            .navigateSafe(
                NavGraphDirections.ToInAppBrowserFragment(
                    url
                )
            )
    }

    /**
     * Each event stream gets its own handler, wrapped in LiveEventObserver. Because
     * viewLifecycleOwner is the owner, the observers are removed with the view and added again
     * when it is rebuilt.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loginViewModel.navigationEvents.observe(
            viewLifecycleOwner,
            LiveEventObserver(
                ProfileUpdateAction(this)
            )

        )
        loginViewModel.profileDataEvents.observe(viewLifecycleOwner, LiveEventObserver(
            LoginResultHandler(this)))
        loginViewModel.unitEvents.observe(viewLifecycleOwner, LiveEventObserver(
            SkipFlowHandler(this)
        ))
        loginViewModel.tokenEvents.observe(viewLifecycleOwner, LiveEventObserver(
            CaptchaVerifiedHandler(this)))
        loginViewModel.booleanEvents.observe(viewLifecycleOwner, LiveEventObserver(
            LoginSuccessHandler(this)
        ))
    }

    companion object {
        /**
         * Passed as the flags mask, the flag values and the extra flags when launching the hint
         * picker, so no intent flags are changed.
         */
        const val ZERO = 0
        /**
         * Keeps hint-picker results apart from the request codes that onActivityResult forwards to
         * Truecaller.
         */
        private const val MOBILE_NUMBER_SELECTOR_REQUEST = 311
    }
}
