/*
 * Launches the matchday contest page and decides what happens when it returns. On view creation it
 * reads the matchday widget from the app config and picks the German URL when the device language
 * is "de", otherwise the English one. It then either navigates home or starts WebQuizActivity with
 * that URL. The result callback relaunches the same URL when the returned "refresh" extra is true,
 * and otherwise goes home. contestUrl is set before every launch so that a refresh can reuse it.
 */
package de.dradatec.arenaapp.android.contest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.databinding.FragmentContestLaunchBinding
import de.dradatec.miasanmia.tools.LanguageHelper

class FragmentContestLaunch : Fragment(R.layout.fragment_contest_launch) {
    private val binding by viewBinding(FragmentContestLaunchBinding::bind)
    private var contestUrl = ""
    /**
     * Registered as a field initialiser, so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val getContest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Return to home unless the quiz asked for a refresh
            if (result.resultCode == Activity.RESULT_OK) {
                // WebQuizActivity.finishQuiz sets this extra. A missing extra reads as false. Any
                // result other than RESULT_OK skips this block, so the fragment stays where it is.
                val refresh = result.data?.getBooleanExtra("refresh", false) as Boolean
                if (!refresh) {
                    goBack()
                } else {
                    launchContest(contestUrl)
                }
            }
        }

    private fun goBack() {
        findNavController().navigate(R.id.homeFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val widget = ARENAAPP.appConfig?.widget?.matchday
        // A null anywhere along the config chain falls through to "" via the elvis below.
        val url = if (LanguageHelper.getDeviceLanguage() == "de") {
            widget?.url?.de
        } else {
            widget?.url?.en
        } ?: ""

        // An empty URL, a missing widget and an inactive widget all lead home instead of starting
        // the quiz.
        if (url.isEmpty() || widget == null || !widget.active) {
            goBack()
        } else {
            launchContest(url)
        }
    }

    private fun launchContest(widgetUrl: String) {
        contestUrl = widgetUrl
        getContest.launch(Intent(requireActivity(), WebQuizActivity::class.java).putExtra("url", widgetUrl))
    }
}
