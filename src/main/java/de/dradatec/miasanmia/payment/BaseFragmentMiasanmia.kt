package de.dradatec.miasanmia.payment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.tools.connectivity.DependencyInjectionHelper
import de.dradatec.miasanmia.tools.connectivity.data.NetworkStatusRepository
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import de.dradatec.miasanmia.tools.connectivity.viewmodel.NetworkStatusViewModel
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * BaseFragmentMiasanmia used to manage common actions between fragments
 */
abstract class BaseFragmentMiasanmia: Fragment {


    /**
     * Lazy, because requireActivity() only works once the fragment is attached; the first access
     * must come after that.
     */
    internal val repo : NetworkStatusRepository by lazy { DependencyInjectionHelper.injectRepo(requireActivity()) }
    val networkStatusViewModel: NetworkStatusViewModel by viewModels {
        DependencyInjectionHelper.injectViewModelFactory(repo)
    }


    constructor() : super()

    constructor(@LayoutRes res: Int) : super(res)
    /**
     * onCreate used to set onBackPressedDispatcher
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // presses while the fragment is started and is removed when it is destroyed. Enabled from
        // the start, it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Without a token the flow cannot continue, so back leaves at once with BACK
                    // and no confirmation.
                    if (MiasanmiaPaymentSingleton.mAccessToken.isNullOrEmpty()) {
                        requireActivity().finish()
                        // The listener is read from the singleton before clear() runs, so the
                        // result is reported before the shared state is reset.
                        MiasanmiaPaymentSingleton.iMiasanmiaPaymentInterface?.onPaymentExecutionResult(MiasanmiaPaymentSingleton.ACTIONRESULT.BACK, "Unable to connect due to missing token")
                        MiasanmiaPaymentSingleton.clear()
                    } else if (MiasanmiaPaymentSingleton.mRetrieveMthToggleActive == "NoHistoryPayment") {
                        findNavController().navigate(R.id.action_global_navigation_start)
                    } else {
                        // Only the positive button closes the flow; the negative action is empty,
                        // so the user stays on the current screen.
                        CustomUtil.showPopUp(
                            context,
                            requireContext().getString(R.string.miasanmia_warning_confirmation),
                            requireContext().getString(R.string.miasanmia_close_confirmation),
                            requireContext().getString(R.string.miasanmia_ok),
                            requireContext().getString(R.string.miasanmia_No),
                            {
                                requireActivity().finish()
                                MiasanmiaPaymentSingleton.iMiasanmiaPaymentInterface?.onPaymentExecutionResult(MiasanmiaPaymentSingleton.ACTIONRESULT.BACK, MiasanmiaPaymentSingleton.MIASANMIA_SUCCESS_MSG)
                                MiasanmiaPaymentSingleton.clear()
                            },
                            { _, _ -> }
                        )
                    }
                }
            }
        )
    }


    /**
    Handles a change of the network connectivity

    @param networkStatus
     */
    private fun renderNetworkState(networkStatus: NetworkStatusState) {
        when (networkStatus) {
            is NetworkStatusState.NetworkStatusConnected -> {
                // Implement your action when network status is available
            }
            is NetworkStatusState.NetworkStatusDisconnected -> {
                // Implement your action when network status is not available
            }
        }
    }


    /**
     * Plays or stops the given progress animation on the UI thread and shows or hides it.
     */
    fun enableModuleProgressbar(visible: Boolean, lottieAnimationView: LottieAnimationView) {
        // Posting to the UI thread lets callers use this from background threads.
        requireActivity().runOnUiThread {
            if (visible) {
                lottieAnimationView.playAnimation()
            } else {
                lottieAnimationView.cancelAnimation()
            }
            lottieAnimationView.visibleOrGone(visible, animate = false)
        }
        // This always hides the host app's own loading indicator, whichever way the animation is
        // switched.
        startLoadingAnimation(enable = false)

    }


    /**
     * shorthand for displaying an error msg in a TextView by either show or hide
     * it. It calls the [setupMarkdownTextView] method if it needs to show the view
     * otherwise it uses [visibleOrGone] to hide it
     */
    fun showErrorMsg(msg: String?, errorTextView: TextView) {
        // A null message hides the view. An empty one also hides it but still passes through the
        // markdown setup.
        msg?.let { setMsg ->
            errorTextView.visibleOrGone(setMsg.isNotEmpty(), animate = true)
            setupMarkdownTextView(setMsg, errorTextView)
        } ?: run {
            errorTextView.visibleOrGone(false, animate = true)
        }
    }

    fun startLoadingAnimation(enable: Boolean) {
        requireActivity().runOnUiThread {
            when(MiasanmiaPaymentSingleton.parentApp){
                // The safe cast makes this a no-op when the host activity is not
                // PaymentMainActivity.
                MiasanmiaPaymentSingleton.APPTYPE.FANAPP -> (requireActivity() as? PaymentMainActivity)?.enableProgressbar(enable)
                // Nothing happens if no generic app interface is set.
                MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP -> MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.showprogress(enable)
                else -> {}
            }
        }
    }

    /**
     * Sets the data to the given markdown-field. This is necessary to support
     * links in our UI
     */
    private fun setupMarkdownTextView(text: String, textView: TextView) {

        // convert String into markdown
        val markwon = Markwon.builder(requireActivity())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    builder
                        .linkColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.miasanmia_colorFont1
                            )
                        )
                        .codeBackgroundColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.miasanmia_colorArticleBackground
                            )
                        )
                }
            })
            .usePlugin(HtmlPlugin.create()) // use this to recognize html
            .usePlugin(        // use this to recognize links
                MovementMethodPlugin.create(
                    BetterLinkMovementMethod.newInstance()
                        .setOnLinkClickListener { _, _ -> true }
                        .setOnLinkLongClickListener { _, _ -> true }
                )
            )
            .build()

        // set the markdown text to the textview
        markwon.setMarkdown(textView, text)

        // this line enables links to work
        textView.movementMethod = LinkMovementMethod.getInstance()

    }

}
