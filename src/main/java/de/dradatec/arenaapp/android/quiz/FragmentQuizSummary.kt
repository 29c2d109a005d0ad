/*
 * Shows a fixed result message and sends both the finish button and goBack to the home
 * destination. Because popBackStack targets the existing home entry with inclusive set to false,
 * home is reused rather than pushed again.
 */
package de.dradatec.arenaapp.android.quiz

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack
import de.dradatec.arenaapp.android.databinding.FragmentQuizSummaryBinding

class FragmentQuizSummary : BaseFragmentBackStack(R.layout.fragment_quiz_summary) {

    private val binding : FragmentQuizSummaryBinding by viewBinding(FragmentQuizSummaryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvResult.text = "Mache mit bei den heutigen Gewinnspiel in der Allianz Arena. Gewinne mit Allianz eine Gutschein in H\u00f6he von 100 Euro f\u00fcr deinen n\u00e4chsten Einkauf im FC Bayern Store."
        binding.btnQuizFinish.setOnClickListener {
            // Returns to the existing home entry, removing the quiz screens above it.
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    /**
     * Does the same as the finish button, so leaving with back or with finish ends on the same
     * home entry.
     */
    override fun goBack() {
        findNavController().popBackStack(R.id.homeFragment, false)
    }
}
