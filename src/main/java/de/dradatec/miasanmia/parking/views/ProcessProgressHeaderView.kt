/*
 * Builds a step indicator for a multi-step process. setData sets a spoken "step n of m"
 * description for the whole header, then fills the binding's layoutKnubbelFlex with one
 * ProgressReady per finished step, one ProgressCurrent showing the current number and one
 * ProgressFuture per remaining step, in the order they are added. Each child takes its look from
 * MiasanmiaPaymentSingleton.parentApp, and in the FANAPP host the header also recolours its line.
 */
package de.dradatec.miasanmia.parking.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.LayoutViewProcessprogressBinding
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton.APPTYPE
import de.dradatec.miasanmia.tools.LanguageHelper

class ProcessProgressHeaderView @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: LayoutViewProcessprogressBinding =
        LayoutViewProcessprogressBinding.inflate(LayoutInflater.from(context), this, true)
    var context = context

    /**
     * Counts progress from 1, and a progress of 0 adds no step views. For progress 3 of 5, the
     * else branch adds two ready views, one current view labelled 3 and two future views.
     */
    fun setData(progress: Int, totalSteps: Int) {

        // Only the first two letters of the lowercased locale are compared, so any German variant
        // gets the German text and every other language gets English.
        setContentDescription(
            if (LanguageHelper.getValidLocaleForArenaApp().lowercase().take(2) == "de") {
                "Schritt ${progress} von ${totalSteps}"
            } else {
                "Step $progress of $totalSteps"
            }
        )

        if (MiasanmiaPaymentSingleton.parentApp == APPTYPE.FANAPP) {
            binding.line.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.miasanmia_fcb
                )
            )
        }

        // Branches are tested in order. With totalSteps 1 and progress 1, the first branch wins
        // and adds only the current step, because the range 2..1 is empty.
        when (progress) {
            1 -> {
                //if process is at beginning
                //add current step
                val currentStep = ProgressCurrent(context)
                currentStep.setData(progress)
                binding.layoutKnubbelFlex.addView(currentStep)

                //color all remaining steps as future
                for (i in 2..totalSteps) {
                    val item = ProgressFuture(context)
                    binding.layoutKnubbelFlex.addView(item)
                }
            }
            // This branch matches when progress equals totalSteps. For 4 of 4 it adds three ready
            // views, then the current view labelled 4.
            totalSteps -> {
                //if process is at end
                //color all steps before as ready
                for (i in 1..<totalSteps) {
                    val item = ProgressReady(context)
                    binding.layoutKnubbelFlex.addView(item)
                }

                //add current step
                val currentStep = ProgressCurrent(context)
                currentStep.setData(progress)
                binding.layoutKnubbelFlex.addView(currentStep)
            }
            0 -> {
            }
            else -> {
                //color all steps before as ready
                for (i in 1..<progress) {
                    val item = ProgressReady(context)
                    binding.layoutKnubbelFlex.addView(item)
                }

                //add current step
                val currentStep = ProgressCurrent(context)
                currentStep.setData(progress)
                binding.layoutKnubbelFlex.addView(currentStep)

                //color all remaining steps as future
                for (i in progress + 1..totalSteps) {
                    val item = ProgressFuture(context)
                    binding.layoutKnubbelFlex.addView(item)
                }
            }
        }
    }
}
