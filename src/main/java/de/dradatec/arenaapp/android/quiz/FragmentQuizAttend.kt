/*
 * Shows the quiz entry screen, where the next button is enabled only when both consent switches
 * are on and the answer field is non-empty. Each of the three listeners works out that same rule
 * again from the widgets' current state, so whichever input changes last decides. Next opens the
 * summary destination, and goBack returns to home.
 */
package de.dradatec.arenaapp.android.quiz

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.navigation.fragment.findNavController

import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack
import de.dradatec.arenaapp.android.databinding.FragmentQuizAttendBinding

class FragmentQuizAttend : BaseFragmentBackStack(R.layout.fragment_quiz_attend) {

    private val binding: FragmentQuizAttendBinding by viewBinding(FragmentQuizAttendBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnQuizNext.setOnClickListener {
            findNavController().navigate(R.id.fragmentQuizSummary)
        }

        // Both switch listeners and the text watcher read the other inputs live instead of caching
        // them, so all three conditions must stay identical. For example, with answer "a" and
        // privacy on, turning AGB on enables the button, and turning either switch off disables it
        // again.
        binding.switchConsentPrivacy.setOnCheckedChangeListener { _, isChecked ->
            binding.btnQuizNext.isEnabled = isChecked && binding.switchConsentAGB.isChecked && binding.tiQuizAnswer.text?.isNotEmpty() == true
        }

        binding.switchConsentAGB.setOnCheckedChangeListener { _, isChecked ->
            binding.btnQuizNext.isEnabled = isChecked && binding.switchConsentPrivacy.isChecked && binding.tiQuizAnswer.text?.isNotEmpty() == true
        }

        binding.tiQuizAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Checks the text passed to the callback, so clearing the field to "" disables the
                // button even when both switches are on.
                binding.btnQuizNext.isEnabled = binding.switchConsentAGB.isChecked &&  binding.switchConsentPrivacy.isChecked && text?.isNotEmpty() == true
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        with (binding) {
            btnQuizNext.text = "Jetzt teilnehmen"
            tvAnswer.text = "Deine Antwort:"
            tvConsentPrivacy.text = "Hiermit stimme ich den Datenschutzbestimmungen zu."
            tvConsentAGB.text = "Hiermit stimme ich den den AGBs sowie allem anderen was so es so gibt zu."
        }
    }

    /**
     * With inclusive set to false, home stays as the visible destination.
     */
    override fun goBack() {
        findNavController().popBackStack(R.id.homeFragment, false)
    }
}
