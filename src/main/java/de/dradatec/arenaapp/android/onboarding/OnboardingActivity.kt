/*
 * Runs a four-page onboarding pager whose Lottie animation plays a frame range each time the page
 * changes. Swiping stays locked until the forward button on page 0 opens UsercentricsActivity and
 * that activity returns RESULT_OK, which moves the pager to page 1 and unlocks it. Once the
 * animation composition loads, a page-change callback is registered; its captured state (previous
 * page, reversed speed) picks each frame range. The skip text and the forward button on the last
 * page both end in finishToMain.
 */
package de.dradatec.arenaapp.android.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.BaseActivity
import de.dradatec.arenaapp.android.custom.hideSystemUI
import de.dradatec.arenaapp.android.custom.isDarkModeActive
import de.dradatec.arenaapp.android.custom.setOnboardingShown
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.databinding.ActivityOnboardingBinding
import de.dradatec.arenaapp.android.uc.UsercentricsActivity

class OnboardingActivity : BaseActivity() {
    //region // VARIABLES

    enum class ONBOARDINGTEXT(val sId: Int, val title: String, val text: String) {
        INFO(
            sId = 0,
            title = ARENAAPP.localization!!.getValue(R.string.key_onboarding_title1),
            text = ARENAAPP.localization!!.getValue(R.string.key_onboarding_text1)
        ),
        PARKING(
            sId = 1,
            title = ARENAAPP.localization!!.getValue(R.string.key_onboarding_title2),
            text = ARENAAPP.localization!!.getValue(R.string.key_onboarding_text2)
        ),
        UMSCHALTER(
            sId = 2,
            title = ARENAAPP.localization!!.getValue(R.string.key_onboarding_title3),
            text = ARENAAPP.localization!!.getValue(R.string.key_onboarding_text3)
        ),
        WAYFINDING(
            sId = 3,
            title = ARENAAPP.localization!!.getValue(R.string.key_onboarding_title4),
            text = ARENAAPP.localization!!.getValue(R.string.key_onboarding_text4)
        ),
    }

    /**
     * The unsynchronized lazy inflates on its first use in onCreate, before setContentView
     * attaches its root.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }

    //endregion

    //region // LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hideSystemUI(this)

        // Starts in the page-0 state: the forward button is shown and the skip text hidden.
        skipNextTransformation(true)

        // Swiping is unlocked only in onActivityResult, after the consent screen returns
        // RESULT_OK.
        binding.pager.isUserInputEnabled = false

        // The button is hidden at once. On page 0 it launches the consent activity with request
        // code 666, which onActivityResult matches. On any other page where it is visible (page 3)
        // it finishes onboarding.
        binding.buttonForward.setOnClickListener {
            runOnUiThread {
                binding.buttonForward.visibility = View.GONE
            }

            if (binding.pager.currentItem == 0) {
                val intent = Intent(this, UsercentricsActivity::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    startActivityForResult(intent, 666, null)
                } else {
                    startActivityForResult(intent, 666)
                }
            } else {
                finishToMain()
            }
        }

        binding.tvSkip.setOnClickListener {
            finishToMain()
        }

        if (isDarkModeActive()) {
            binding.vLottie.setAnimation("onboarding_animation.json")
        } else {
            binding.vLottie.setAnimation("onboarding_animation_dark.json")
        }

        // Forward moves play ranges that end on frame1, frame2 or frame3. The "back" values end
        // the ranges used while the speed is reversed.
        binding.vLottie.addLottieOnCompositionLoadedListener {
            val frame0 = 0
            val frame1back = 60
            val frame1 = 65
            val frame2back = 115
            val frame2 = 125
            val frame3back = 174
            val frame3 = 199

            // These locals are captured by the callback, so they persist across page changes.
            var speedIsReversed = false
            var previousPage = 0
            var movementBackward: Boolean

            binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // For example, previousPage 2 and position 1 give -1, which counts as
                    // backward.
                    movementBackward = (position - previousPage) < 0
                    // The flag flips only when the direction changes, so reverseAnimationSpeed() runs once per change,
                    // not once per page.
                    if (movementBackward && !speedIsReversed) {
                        binding.vLottie.reverseAnimationSpeed()
                        speedIsReversed = true
                    }

                    if (!movementBackward && speedIsReversed) {
                        binding.vLottie.reverseAnimationSpeed()
                        speedIsReversed = false
                    }

                    // The forward button shows only on the first and last pages. The middle pages
                    // show the skip text instead.
                    skipNextTransformation(position == 0 || position == 3)

                    when (position) {
                        0 -> {
                            // Reaching page 0 backward plays frames 0–60. The first, forward
                            // selection only jumps to frame 0.
                            if (speedIsReversed) {
                                binding.vLottie.setMinAndMaxFrame(frame0, frame1back)
                                binding.vLottie.playAnimation()
                            } else {
                                binding.vLottie.setFrame(frame0)
                            }
                        }
                        1 -> {
                            if (speedIsReversed) {
                                binding.vLottie.setMinAndMaxFrame(frame1, frame2back)
                            } else {
                                // Moving forward into page 1 plays frames 10–65.
                                binding.vLottie.setMinAndMaxFrame(frame0 + 10, frame1)
                            }
                            binding.vLottie.playAnimation()
                        }
                        2 -> {
                            if (speedIsReversed) {
                                binding.vLottie.setMinAndMaxFrame(frame2, frame3back)
                            } else {
                                binding.vLottie.setMinAndMaxFrame(frame1, frame2)
                            }
                            binding.vLottie.playAnimation()
                        }
                        3 -> {
                            // Page 3 is the last index, so it is only reached moving forward, with
                            // normal speed.
                            binding.vLottie.setMinAndMaxFrame(frame2, frame3)
                            binding.vLottie.playAnimation()
                        }
                    }
                    // Stored after handling, so the next selection compares against this page.
                    previousPage = position
                }
            })
        }

        binding.pager.setAdapter(ScreenSlidePagerAdapter())

        binding.indicator.setViewPager(binding.pager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK moves to page 1, which fires onPageSelected and unlocks swiping. Any other
        // result leaves the pager on page 0.
        if (requestCode == 666) {
            if (resultCode == Activity.RESULT_OK) {
                binding.pager.setCurrentItem(1)
                binding.pager.setUserInputEnabled(true)
            }
        }
    }

    //endregion

    //region // UI

    internal fun skipNextTransformation(toNext: Boolean) {
        binding.buttonForward.visibleOrGone(toNext, true)
        binding.tvSkip.visibleOrGone(!toNext, true)
    }

    /**
     * Both exits share this path. Tracking is skipped when ARENAAPP.tracking is null.
     */
    private fun finishToMain() {
        setOnboardingShown()
        ARENAAPP.tracking?.trackOnboarding()
        finishAfterTransition()
    }

    //endregion

    //region // UI: ADAPTER

    private inner class ScreenSlidePagerAdapter : FragmentStateAdapter(this@OnboardingActivity) {
        /**
         * Four entries give four pages, matching positions 0–3 handled by the page callback.
         */
        override fun getItemCount(): Int = ONBOARDINGTEXT.values().size

        /**
         * The position indexes values() by ordinal, so entry order, not sId, decides which text
         * each page shows.
         */
        override fun createFragment(position: Int): Fragment =
            FragmentOnboardingDefault.newInstance(
                ONBOARDINGTEXT.values()[position].title,
                ONBOARDINGTEXT.values()[position].text
            )
    }

    //endregion
}
