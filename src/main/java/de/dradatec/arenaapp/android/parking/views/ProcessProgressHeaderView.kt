/*
 * Builds a row of step markers for a multi-step process: setData chooses a ready, current or
 * future marker for each step from 1 to steps and adds them in order to the flex container of the
 * inflated layout. Each marker is given the Activity kept here.
 */
package de.dradatec.arenaapp.android.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.arenaapp.android.databinding.LayoutViewProcessprogressBinding

class ProcessProgressHeaderView @JvmOverloads constructor(context: Activity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Kept as an Activity because every marker constructor takes an Activity, not a plain Context.
     */
    var context: Activity
    private val binding = LayoutViewProcessprogressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        this.context = context
    }

    /**
     * Example: currentStep 3 and steps 5 add two ready markers, a current marker labelled 3, then
     * future markers for 4 and 5. currentStep 0 adds nothing.
     */
    fun setData(currentStep: Int, steps: Int) {
        if (currentStep == 1) {
            val ww1 = ProgressCurrent(context)
            ww1.setData(currentStep)
            binding.layoutKnubbelFlex.addView(ww1)
            for (x in 2..steps) {
                val ww2 = ProgressFuture(context)
                binding.layoutKnubbelFlex.addView(ww2)
            }
        } else if (currentStep == steps) {
            for (x in 1 until steps) {
                val ww3 = ProgressReady(context)
                binding.layoutKnubbelFlex.addView(ww3)
            }
            val ww4 = ProgressCurrent(context)
            ww4.setData(currentStep)
            binding.layoutKnubbelFlex.addView(ww4)
        } else if (currentStep != 0) {
            for (x in 1 until currentStep) {
                val ww5 = ProgressReady(context)
                binding.layoutKnubbelFlex.addView(ww5)
            }
            val ww6 = ProgressCurrent(context)
            ww6.setData(currentStep)
            binding.layoutKnubbelFlex.addView(ww6)
            for (x in currentStep+1..steps) {
                val ww7 = ProgressFuture(context)
                binding.layoutKnubbelFlex.addView(ww7)
            }
        }
    }
}
