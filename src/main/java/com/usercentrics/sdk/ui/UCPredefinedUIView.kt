/*
 * Shows one layer view at a time and keeps earlier ones for back navigation. Each bind builds a
 * fresh layer from the model, pushes the current one onto backLayerStack and swaps them through
 * showLayer. navigateBack pops the newest saved layer and swaps back with the back animation. An
 * animated exit keeps the old layer attached until its animation ends, then removes it unless it
 * has become current again.
 */
package com.usercentrics.sdk.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.RequiresApi
import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.extensions.popOrNull
import java.util.LinkedList

class UCPredefinedUIView: UCPredefinedUI {
    /**
     * Replaced on every bind; until the first bind, back presses do nothing.
     */
    private var onBackButton: () -> Boolean = { false }
    /**
     * Layer shown last; null only before the first bind.
     */
    private var currentLayer: UCLayer? = null
    private val backLayerStack = LinkedList<UCLayer>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private fun initLayout(context: Context) {
        setBackgroundColor(context.getColorCompat(R.color.ucBackground))
    }

    fun bind(model: UCPredefinedUIPM, animate: Boolean = false) {
        onBackButton = model.onBackButton
        val animation = when {
            animate -> LayerAnimation.ENTER
            else -> LayerAnimation.NONE
        }

        val toLayer = UCLayer(context).apply { bind(model.layer) }
        // Save the outgoing layer before the swap so navigateBack can restore it; on the first
        // bind nothing is pushed.
        this.currentLayer?.apply { backLayerStack.push(this) }

        showLayer(currentLayer, toLayer, animation)
    }

    fun navigateBack(): Boolean {
        // The current layer is not pushed anywhere, so going back drops it for good.
        val layer = backLayerStack.popOrNull()

        // With nothing to pop, the view stays as is and false is returned.
        return if (layer != null) {
            showLayer(currentLayer, layer, LayerAnimation.BACK)
            true
        } else false
    }

    override fun onBackButtonPress() {
        onBackButton()
    }

    private fun showLayer(
        layerToExit: UCLayer?,
        layerToEnter: UCLayer,
        animation: LayerAnimation
    ) {
        // Exit starts before currentLayer changes, but its end callback runs later and reads the
        // updated value.
        layerToExit?.apply { this@UCPredefinedUIView.exitLayer(this, animation) }
        enterLayer(layerToEnter, animation)
        currentLayer = layerToEnter
    }

    private fun enterLayer(layer: UCLayer, animation: LayerAnimation) {
        // Going back before an exit animation ends finds the layer still attached; it is detached
        // first because addView rejects a child that already has a parent.
        if (layer.parent === this) {
            layer.clearAnimation()
            removeView(layer)
        }
        // Added last, the entering layer draws above one still animating out.
        addView(layer)

        when (animation) {
            LayerAnimation.ENTER -> {
                layer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.uc_layer_enter_in))
            }
            LayerAnimation.BACK -> {
                layer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.uc_layer_exit_in))
            }
            LayerAnimation.NONE -> { /* no-op */ }
        }
    }

    /**
     * Animated exits defer removal to AnimationEndCallback; NONE removes the layer at once.
     */
    private fun exitLayer(layer: UCLayer, animation: LayerAnimation) {
        when (animation) {
            LayerAnimation.ENTER -> {
                val animation = AnimationUtils.loadAnimation(context, R.anim.uc_layer_enter_out)
                animation.setAnimationListener(AnimationEndCallback(layer) { removeView(it) })
                layer.startAnimation(animation)
            }
            LayerAnimation.BACK -> {
                val animation = AnimationUtils.loadAnimation(context, R.anim.uc_layer_exit_out)
                animation.setAnimationListener(AnimationEndCallback(layer) { removeView(it) })
                layer.startAnimation(animation)
            }
            LayerAnimation.NONE -> removeView(layer)
        }
    }

    inner class AnimationEndCallback(
        val layer: UCLayer,
        val afterExitLayer: (UCLayer) -> Unit
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            /* no-op */
        }

        override fun onAnimationEnd(animation: Animation?) {
            // post runs the removal on a later message-queue pass; the identity check keeps a
            // layer that navigateBack made current again from being removed.
            post { if (layer !== currentLayer) afterExitLayer(layer) }
        }

        override fun onAnimationRepeat(animation: Animation?) {
            /* no-op */
        }
    }

}
