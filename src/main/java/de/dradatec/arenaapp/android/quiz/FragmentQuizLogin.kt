/*
 * Shows the quiz login layout only; its goBack override has an empty body.
 */
package de.dradatec.arenaapp.android.quiz

import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.BaseFragmentBackStack

class FragmentQuizLogin : BaseFragmentBackStack(R.layout.fragment_quiz_login){
    override fun goBack() {

    }
}
