/*
 * Shows one employee card in a wallet detail overlay. It asks the legacy wallet view model for a
 * wallet filtered to employee cards, takes the first assembled ticket, and renders its QR code,
 * name and personal number. Every outcome is posted as an INFOBLOCKSTATE to
 * EmployeeCardViewModel.cardState, whose observer, manageInfoBlock, decides which views are
 * visible. Fetching starts in onResume, and the result comes back through the observer that
 * setupObserver registers in onViewCreated. After a successful load, a timer on refreshHandler
 * refetches once the ticket's expiresIn seconds have passed, and onPause cancels that timer.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.github.sumimakito.awesomeqr.AwesomeQRCode
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.BrightnessHelper
import de.dradatec.miasanmia.databinding.FragmentTicketOverlayEmployeeBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.FragmentUnifiedLogin
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.tools.AccessibilityHelper
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.WalletOfflineActivity
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.getAppWalletTicketTypeListFromAppConfig
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.overlay.viewmodel.EmployeeCardViewModel
import de.dradatec.miasanmia.wallet.viewmodel.WalletViewModelLegacy

import kotlin.math.ceil

import timber.log.Timber

/**
 * Detail page for an employee card. It also implements EmployeeCardListener so that refreshNow can
 * reload the card on request.
 */
@AndroidEntryPoint(LifecycleAwareDetailFragment::class)
@OptionalInject
class FragmentTicketOverlayEmployeeCard :
    Hilt_FragmentTicketOverlayEmployeeCard(R.layout.fragment_ticket_overlay_employee), EmployeeCardListener {

    /**
     * The binding is valid only while the view exists, which is why the delayed and async
     * callbacks below check view == null before they touch it.
     */
    private val binding by viewBinding(FragmentTicketOverlayEmployeeBinding::bind)

    /**
     * Passed as additionalViewFilter so that the wallet request returns employee card tickets.
     */
    private val walletFilterArray = listOf("EMPLOYEE_CARD")

    /**
     * Both view models are lateinit and assigned in onViewCreated, so onResume and refreshNow must
     * not run before it.
     */
    private lateinit var viewModelWalletLegacy: WalletViewModelLegacy
    private lateinit var employeeCardViewModel: EmployeeCardViewModel
    /**
     * Read from the history argument. When true, layoutEmployeeCard skips the QR code and
     * onViewCreated shows the expired-ticket label.
     */
    private var isHistoric: Boolean = false

    /**
     * Set by newInstance, then replaced by the first ticket of each accepted wallet response.
     */
    var ticketItem: WalletCardEmployee? = null

    /**
     * Never reset. The first empty or null wallet response while this is 0 triggers one extra
     * fetch, and every later response is accepted, so the retry happens at most once per fragment
     * instance.
     */
    private var workAroundRetryCount = 0

    /**
     * A single main-thread handler, so removeCallbacksAndMessages(null) cancels the one pending QR
     * refresh.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())

    /**
     * Renders an 800 px QR bitmap asynchronously, and passes blurry on as the transparent flag of
     * load. A null or empty code changes nothing, so any earlier QR image and text stay in place.
     */
    private fun displayCode(code: String?, blurry: Boolean = false) {

        if (!code.isNullOrEmpty()) {
            AwesomeQRCode.Renderer().contents("$code")
                .size(800)
                .margin(16)
                .dotScale(1f)
                .background(null)
                .colorDark(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_dark))
                .colorLight(ContextCompat.getColor(requireContext(), R.color.miasanmia_ticket_qrcode_lite))
                .autoColor(false)
                .renderAsync(object : AwesomeQRCode.Callback {
                    // The rendered bitmap is moved to the UI thread through the activity. If the
                    // fragment is detached, activity is null and the result is dropped.
                    override fun onRendered(renderer: AwesomeQRCode.Renderer, bitmap: Bitmap) {
                        activity?.runOnUiThread {
                            // The view may have been destroyed while rendering ran, and binding
                            // must not be read then.
                            if (view == null) return@runOnUiThread
                            // The bitmap is recycled only in load's completion callback, after the
                            // loader is done with it.
                            binding.ivQRCode.load(bitmap, doNotCache = false, transparent = blurry) {
                                // release the rendered bitmap once loading is done
                                bitmap.recycle()
                            }
                        }
                    }

                    // Render failures are only logged, and the image view keeps whatever it showed
                    // before.
                    override fun onError(renderer: AwesomeQRCode.Renderer, e: Exception) {
                        Timber.e(e)
                    }
                })
            // This is set right away, before the async render finishes.
            binding.tvCode.text = "$code".uppercase()
            binding.ivQRCode.contentDescription = resources.getString(R.string.accessibility_qrcode)
        }
    }

    /**
     * The 300 ms delay lets the layout settle before accessibility focus moves to the title. The
     * context and view checks cover a fragment that was left within that delay.
     */
    private fun focusHeadElement() {
        Handler(Looper.getMainLooper()).postDelayed({
            val ctx = context ?: return@postDelayed
            if (view == null) return@postDelayed
            AccessibilityHelper.setAccessibilityFocus(ctx, (binding.tvTitle))
        }, 300)
    }

    /**
     * Copies the fields into locals before reading them. The QR code is drawn only for
     * non-historic cards.
     */
    private fun layoutEmployeeCard() {
        val ticket = ticketItem
        val historic = isHistoric
        if (!historic) displayCode(ticket?.qrCode, false)

        // Uses the localized string when it is not empty, and otherwise falls back to the app
        // resource. The same pattern is used for the number title and the page title.
        val employeeTitle = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_name)
            .ifEmpty {
                resources.getString(R.string.offline_key_membercard_name)
            }
        // For example, academicTitle "Dr.", firstName "F" and lastName "L" give "Dr. F L", while
        // an empty title gives "F L". With a null ticket the templates produce the text "null
        // null".
        val employeeNameValue = (if ((ticket?.academicTitle?.isNotEmpty() == true)) "${ticket.academicTitle} " else "") + "${ticket?.firstName} ${ticket?.lastName}"
        val personalNumberTitle = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_personal_number)
            .ifEmpty {
                resources.getString(R.string.offline_key_membercard_number)
            }
        // The string template turns a null ticket or id into the text "null".
        val personalNumberValue = "${ticket?.id}"

        binding.tvNameTitle.text = employeeTitle
        binding.tvNameContent.text = employeeNameValue
        binding.tvNumberTitle.text = personalNumberTitle
        binding.tvNumberContent.text = personalNumberValue
        binding.tvLegalContent.text = FcbLocalization.localized("employee_card_legal_text")
    }

    /**
     * With a stored login token, this asks the view model to load the wallet for the current
     * channel, and the answer arrives in setupObserver. Without a token it posts NOTLOGGEDIN and
     * stops the loading animation directly.
     */
    @Deprecated("Legacy")
    private fun legacyFetchWallet() {
        // the wallet can only be loaded with a login token
        val wallet_token: SSOToken? = LoginManager.readToken()
        if (wallet_token != null) {
            // load wallet from API
            viewModelWalletLegacy.loadWallet(
                LanguageHelper.getCurrentChannelID(), getAppWalletTicketTypeListFromAppConfig(
                    additionalViewFilter = walletFilterArray
                )
            )
        } else {
            // postValue delivers on the main thread later, and values posted before delivery are
            // merged, so only the newest one reaches manageInfoBlock.
            employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.NOTLOGGEDIN)
            startLoadingAnimation(false)
        }
    }

    /**
     * Maps each state to view visibility. OK shows the QR, name and number; NOTLOGGEDIN shows the
     * info text and the login button; OTHERUSER shows the info text without the button; OFFLINE
     * shows the offline block; UNKNOWN shows only the progress indicator. Card content is hidden
     * without animation so it disappears at once.
     */
    private fun manageInfoBlock(state: INFOBLOCKSTATE) {
        // Both messages are looked up on every call, whatever the state.
        val errorWrongUser = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_wrong_user)
        val errorNotLoggedIn = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_not_logged_in)
        when (state) {
            INFOBLOCKSTATE.OK -> {
                binding.layoutLoginInfo.visibleOrGone(show = false, animate = true)
                binding.btnEmployeeCardLogin.visibleOrGone(show = false, animate = true)
                binding.layoutOffline.visibleOrGone(show = false, animate = true)
                binding.cardLoadingProgress.visibleOrGone(show = false, animate = true)
                binding.ivQRCode.visibleOrGone(show = true, animate = true)
                binding.tvCode.visibleOrGone(show = false, animate = true)
                binding.layoutName.visibleOrGone(show = true, animate = true)
                binding.layoutNumber.visibleOrGone(show = true, animate = true)
            }
            INFOBLOCKSTATE.NOTLOGGEDIN -> {
                binding.layoutLoginInfo.visibleOrGone(show = true, animate = true)
                binding.tvInfo.text = errorNotLoggedIn
                binding.btnEmployeeCardLogin.visibleOrGone(show = true, animate = true)
                binding.layoutOffline.visibleOrGone(show = false, animate = true)
                binding.cardLoadingProgress.visibleOrGone(show = false, animate = true)
                binding.ivQRCode.visibleOrGone(show = false, animate = false)
                binding.tvCode.visibleOrGone(show = false, animate = false)
                binding.layoutName.visibleOrGone(show = false, animate = false)
                binding.layoutNumber.visibleOrGone(show = false, animate = false)
            }
            INFOBLOCKSTATE.OTHERUSER -> {
                binding.layoutLoginInfo.visibleOrGone(show = true, animate = true)
                binding.tvInfo.text = errorWrongUser
                binding.btnEmployeeCardLogin.visibleOrGone(show = false, animate = true)
                binding.layoutOffline.visibleOrGone(show = false, animate = true)
                binding.cardLoadingProgress.visibleOrGone(show = false, animate = true)
                binding.ivQRCode.visibleOrGone(show = false, animate = false)
                binding.tvCode.visibleOrGone(show = false, animate = false)
                binding.layoutName.visibleOrGone(show = false, animate = false)
                binding.layoutNumber.visibleOrGone(show = false, animate = false)
            }
            INFOBLOCKSTATE.OFFLINE -> {
                binding.layoutLoginInfo.visibleOrGone(show = false, animate = true)
                binding.btnEmployeeCardLogin.visibleOrGone(show = false, animate = true)
                binding.layoutOffline.visibleOrGone(show = true, animate = true)
                binding.cardLoadingProgress.visibleOrGone(show = false, animate = true)
                binding.ivQRCode.visibleOrGone(show = false, animate = false)
                binding.tvCode.visibleOrGone(show = false, animate = false)
                binding.layoutName.visibleOrGone(show = false, animate = false)
                binding.layoutNumber.visibleOrGone(show = false, animate = false)
            }
            INFOBLOCKSTATE.UNKNOWN -> {
                binding.layoutLoginInfo.visibleOrGone(show = false, animate = true)
                binding.tvInfo.text = errorNotLoggedIn
                binding.btnEmployeeCardLogin.visibleOrGone(show = false, animate = true)
                binding.layoutOffline.visibleOrGone(show = false, animate = true)
                binding.cardLoadingProgress.visibleOrGone(show = true, animate = true)
                binding.ivQRCode.visibleOrGone(show = false, animate = false)
                binding.tvCode.visibleOrGone(show = false, animate = false)
                binding.layoutName.visibleOrGone(show = false, animate = false)
                binding.layoutNumber.visibleOrGone(show = false, animate = false)
            }
            else -> {}
        }
    }

    /**
     * Registered once per view. Each response either fills the card and arms the refresh timer,
     * picks an error state, or triggers the single retry.
     */
    private fun setupObserver() {
        viewModelWalletLegacy.getWalletSpecModel23().observe(viewLifecycleOwner) {
            // A non-empty wallet is always accepted. After the one retry, an empty or null wallet
            // is accepted too and handled as the no-ticket case below.
            if (it?.first?.wallet?.isNotEmpty() == true || workAroundRetryCount != 0) {
                // valid wallet response, wallet can still be empty
                val ticketList = TicketManager.assembleTicketList(it?.first)
                if (ticketList.isNotEmpty()) {
                    // Only the first ticket of the filtered list is shown.
                    ticketItem = ticketList.first() as WalletCardEmployee
                    if (ticketItem != null) {
                        layoutEmployeeCard()
                        employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.OK)
                    }

                    // set Timer
                    val expiresIn: Long = ceil(ticketItem?.expiresIn ?: 10.0).toLong() * 1000

                    // Any earlier timer is dropped, so at most one refresh is pending. The delay
                    // is ceil(expiresIn) seconds: 29.2 becomes 30 and then 30000 ms, and a missing
                    // expiresIn gives 10 s.
                    refreshHandler.removeCallbacksAndMessages(null)
                    // When the timer fires, the QR is hidden behind UNKNOWN and the wallet is
                    // fetched again. That response comes back here and arms the next timer, so the
                    // QR keeps renewing while the page stays resumed.
                    refreshHandler.postDelayed({
                        // refresh token qr
                        employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.UNKNOWN)
                        legacyFetchWallet()
                    }, expiresIn)

                } else {
                    // can be not logged in or other wrong user wallet data
                    if (requireActivity() is WalletOfflineActivity) {
                        // The offline activity has no wallet to show, so it gets the offline block
                        // instead of a login prompt.
                        employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.OFFLINE)
                    } else {
                        // A user who is logged in but received no employee card is treated as
                        // another user, not as logged out.
                        if (LoginManager.isAuthenticated()) {
                            employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.OTHERUSER)
                        } else {
                            employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.NOTLOGGEDIN)
                        }
                    }
                }
                // Runs for every accepted response, whether or not a card was found.
                startLoadingAnimation(false)
            } else {
                // request wallet once more
                workAroundRetryCount++
                legacyFetchWallet()
                // hide qr code
                employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.UNKNOWN)
            }
        }
    }

    /**
     * Runs once from onViewCreated, so it uses the ticketItem given to newInstance. Nothing is
     * tracked when that ticket or its id is null.
     */
    private fun trackScreen() {
        val id = ticketItem?.id
        if (id != null) {
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackWallet(
                screenName = id.toString(),
                screenHierarchy = listOf("wallet", "details", "employeecard"),
                screenId = "wallet-details-employeecard"
            )
        }
    }

    /**
     * Stops the QR refresh while the page is not visible. onResume fetches again anyway.
     */
    override fun onPause() {
        refreshHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    /**
     * Each resume hides the card, refetches the wallet and moves focus back to the title.
     */
    override fun onResume() {
        super.onResume()
        // trigger UI and data reload
        employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.UNKNOWN)
        legacyFetchWallet()
        // accessibility focus on top element
        focusHeadElement()
    }

    /**
     * Sets up the view models, the state observer, the arguments-driven layout and the login
     * button, then registers the wallet observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading stays visible until a wallet response or a missing token stops it.
        startLoadingAnimation(true)

        // Both view models are scoped to this fragment.
        viewModelWalletLegacy = ViewModelProvider(this).get(WalletViewModelLegacy::class.java)

        employeeCardViewModel = ViewModelProvider(this).get(EmployeeCardViewModel::class.java)
        employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.UNKNOWN)
        // Only non-null states are posted, so the !! holds.
        employeeCardViewModel.cardState.observe(viewLifecycleOwner) {
            manageInfoBlock(it!!)
        }

        // Closes the detail view at the position from the pos argument.
        binding.tvClose.setOnClickListener {
            var pos: Int? = arguments?.getInt("pos")
            closeDetailView(pos as Int)
        }

        // This posts right after UNKNOWN, and because posted values are merged, the observer
        // usually sees only OFFLINE.
        if (requireActivity() is WalletOfflineActivity) {
            employeeCardViewModel.cardState.postValue(INFOBLOCKSTATE.OFFLINE)
        }

        // The history flag comes from the arguments bundle.
        isHistoric = arguments?.getBoolean("history") as Boolean

        if (isHistoric) {
            binding.tvTicketHistoric.text =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_expired_ticket_ticket_text)
            binding.tvTicketHistoric.visibleOrGone(show = true, animate = true)
        }

        // Embedded pages hide their own navigation bar.
        arguments?.let {
            val embeddedFragment = it.getBoolean("embedded_fragment")

            binding.layoutNavigation.visibleOrGone(show = !embeddedFragment, animate = false)
        }


        binding.tvTitle.apply {
            val title = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_title)
                .ifEmpty {
                    resources.getString(R.string.employeecard)
                }
            text = title
        }

        // Screen brightness is reset before leaving for login. Both branches come back to the
        // wallet detail pager after login.
        binding.btnEmployeeCardLogin.setOnClickListener {
            // reset brightness
            BrightnessHelper.resetBrightness(requireActivity())

            // The ARENAAPP variant also asks for an active back button and a visible toolbar.
            if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "BACKBUTTON_ACTIVE" to true, // activate back button
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId,
                        "SHOW_TOOLBAR" to true, // show toolbar
                        "BACK_TARGET" to R.id.walletDetailPager // back target after login
                    ),
                )
            } else {
                findNavController().navigate(
                    R.id.fragmentUnifiedLogin,
                    bundleOf(
                        "BACK_TARGET" to R.id.walletDetailPager, // back target after login
                        "LOGIN_TYPE" to FragmentUnifiedLogin.LoginType.WALLETDETAIL.typeId
                    ),
                )
            }
        }

        checkButtonColorForFanApp(requireActivity(), listOf(binding.btnEmployeeCardLogin))

        // This must come after the view models are assigned, since the observer posts to
        // employeeCardViewModel.
        setupObserver()

        trackScreen()

        // Posting waits for the first layout pass. onResume also calls focusHeadElement, so on
        // first display it runs twice.
        view.post { focusHeadElement() }

    }

    /**
     * Reruns the resume path: it posts UNKNOWN, refetches the wallet and refocuses the title.
     */
    override fun refreshNow() = onResume()

    companion object {

        // The ticket is kept in a field, while count and the embedded flag go into the arguments
        // bundle.
        @JvmStatic
        fun newInstance(
            ticket: WalletCardEmployee,
            count: Int,
            embedded: Boolean,
        ): FragmentTicketOverlayEmployeeCard {
            val ticketOverlayFragment = FragmentTicketOverlayEmployeeCard()
            ticketOverlayFragment.ticketItem = ticket
            val args = Bundle()
            args.putInt("count", count)
            args.putBoolean("embedded_fragment", embedded)
            ticketOverlayFragment.arguments = args
            return ticketOverlayFragment
        }
    }
}
