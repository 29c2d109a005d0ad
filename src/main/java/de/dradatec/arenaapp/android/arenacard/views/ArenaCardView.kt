/*
 * A ConstraintLayout that inflates the card layout into itself and shows one card's number and
 * balance. setData fills the views and routes the charge and delete buttons to the given
 * CardActions callback. Nothing is shown or clickable with data until setData runs.
 */
package de.dradatec.arenaapp.android.arenacard.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import de.dradatec.arenaapp.android.arenacard.helper.ArenaCardHelper
import de.dradatec.arenaapp.android.data.modelarenacard.ArenaCard
import de.dradatec.arenaapp.android.databinding.LayoutViewArenacardBinding

class ArenaCardView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var context: Activity = context

    private lateinit var mCardActions: CardActions

    /**
     * The layout is inflated with attachToParent set to true, so its views become children of this
     * layout.
     */
    private val binding: LayoutViewArenacardBinding = LayoutViewArenacardBinding.inflate(LayoutInflater.from(context), this, true)


    //region - public methods

    fun setData(cardData: ArenaCard, cardActions: CardActions) {
        // The click listeners are registered only below, after this assignment. As a result, the
        // lateinit field is set before any click can reach it.
        mCardActions = cardActions

        // Passing false always shows the single combined total and hides the pending row.
        ArenaCardHelper.refreshBalanceView(binding.layoutBalance, cardData.lastBalance, cardData.openTransactions, cardData.openWebTransactions, false)

        binding.tvCardNumber.text = cardData.cardNumber

        binding.btnCharge.setOnClickListener {
            mCardActions.charge()
        }

        binding.btnDelete.setOnClickListener {
            mCardActions.delete()
        }
    }
    //endregion

    //region - Interfaces

    interface CardActions {
        fun charge()
        fun delete()
    }
    //endregion

}
