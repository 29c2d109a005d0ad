/*
 * Shows one onboarding page with a title and a text. newInstance stores both strings in the
 * fragment's arguments under "title" and "text". onViewCreated reads them back into the two text
 * views through a view binding.
 */
package de.dradatec.arenaapp.android.onboarding

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.databinding.FragmentOnboardingDefaultBinding

class FragmentOnboardingDefault : Fragment(R.layout.fragment_onboarding_default) {

    private val binding by viewBinding(FragmentOnboardingDefaultBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Both casts need the keys to hold strings; arguments built by newInstance meet this,
            // while a missing key would make the cast fail.
            binding.tvTitle.text = it.get("title") as String
            binding.tvText.text = it.get("text") as String
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, text: String): FragmentOnboardingDefault {
            val fragment = FragmentOnboardingDefault()
            val args = Bundle()
            args.putString("title", title)
            args.putString("text", text)
            fragment.arguments = args
            return fragment
        }
    }
}
