/*
 * Hosts the language picker as Compose content inside a fragment. The composable reports a chosen
 * APPLANG through changeLangTo, which sets that language's code as the application locale list
 * through AppCompatDelegate. It asks to close through finishView, which pops this fragment off the
 * navigation back stack. APPLANG.safeValueOf maps stored codes back to a language.
 */
package de.dradatec.arenaapp.android.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Lets the user pick the App language (see [LanguageComposer.LangSwitcher]); the pick is applied as
 * the application locale.
 */
class FragmentLanguageSwitcher : Fragment() {

    /**
     * Languages the App offers; code is the ISO 639-1 language code.
     */
    enum class APPLANG(val code: String, val description: String) {
        DE("de", "Deutsch"),
        EN("en", "English");

        /**
         * safeValueOf compares codes case-insensitively, so "DE" gives DE, while an unknown code
         * such as "fr" falls back to EN.
         */
        companion object {
            /**
             * Any language code the App does not offer gives EN.
             */
            fun safeValueOf(code: String): APPLANG =
                values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: EN
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the ComposeView detaches, so it survives detaching during fragment
            // transitions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LanguageComposer().LangSwitcher(
                    changeLangTo = { lang ->
                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(lang.code))
                    },
                    finishView = { findNavController().popBackStack() }
                )
            }
        }
    }
}
