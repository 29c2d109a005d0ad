/*
 * Shows the onboarding flow as a full-screen horizontal pager of image pages over a gradient, with
 * a page indicator, one action control and an optional loading overlay on top. The page list comes
 * from pagerItems(), which builds localized pages on every call and appends a login page only
 * while onboarding has not been shown before. The UsercentricsActivity is started either by
 * swiping forward onto page index 1 or by tapping the next button. The shared ucShown flag stops
 * the swipe path from starting it again and swaps the button for the skip/complete text, whose
 * click is the only place endOnboarding is called.
 */
package de.dradatec.arenaapp.android.onboarding

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.compose.AAButtons
import de.dradatec.arenaapp.android.compose.AAElements
import de.dradatec.arenaapp.android.compose.AATheme
import de.dradatec.arenaapp.android.custom.hasOnboardingBeenShown
import de.dradatec.arenaapp.android.custom.isDarkModeActive
import de.dradatec.arenaapp.android.uc.UsercentricsActivity
import kotlinx.coroutines.launch

/**
 * Holds the onboarding composable together with the page model types and the page list builders in
 * its companion.
 */
class OnboardingComposer {

    /**
     * Pager position, the consent flag and the loading flag are all remembered here, so they
     * survive recomposition but reset when this composable leaves the composition.
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun BuildOnboarding(
        endOnboarding: () -> Unit,
    ) {

        // useDarkIcons is true in light theme and drives the icon colour of the system and
        // navigation bars below.
        val systemUiController = rememberSystemUiController()
        val useDarkIcons = !isSystemInDarkTheme()

        // pagerItems() is rebuilt on each call, and the pager's count lambda calls it again, so
        // pageCount and the pager agree only while hasOnboardingBeenShown() returns the same
        // value; it is 6 with the login page and 5 without.
        val pageCount = pagerItems().size
        val pagerState = rememberPagerState {
            pagerItems().size
        }

        // remember returns a plain Int, so a recomposition starts a fresh local at 0, but the
        // running collector below keeps writing and reading the variable it captured, which is
        // what makes the back-swipe check work.
        var prevPos = remember {
            0
        }

        // Once true it stays true for this composition: the swipe launch is skipped and the next
        // button is replaced by the skip/complete text.
        val ucShown = remember {
            mutableStateOf(false)
        }

        val coroutineScope = rememberCoroutineScope()
        val snackbarHostState = remember {
            SnackbarHostState()
        }

        val ucResult = remember {
            mutableStateOf<ActivityResult?>(null)
        }

        // The launcher's callback only stores the ActivityResult returned by UsercentricsActivity
        // in ucResult.
        val usercentricsResultLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            ucResult.value = result
        }

        // The cast needs this composable to be hosted in an Activity; any other context type makes
        // it throw a ClassCastException.
        val currentContext = LocalContext.current as Activity
        val usercentricsIntent = Intent(currentContext, UsercentricsActivity::class.java)

        // While true, the overlay drawn last in the root Box covers the whole screen with a dimmed
        // layer and an animation.
        val showUcLoadingState = remember {
            mutableStateOf(false)
        }

        // Only the last page shows the complete label, for example currentPage 5 of 6 pages; every
        // other page shows the skip label, and a missing localization yields an empty string.
        val skipText = if(pagerState.currentPage == pageCount - 1){
            ARENAAPP.localization?.getValue(R.string.key_onboarding_complete) ?: ""
        }else{
            ARENAAPP.localization?.getValue(R.string.key_onboarding_skip) ?: ""
        }
        val nextText = ARENAAPP.localization?.getValue(R.string.key_onboarding_next) ?: ""

        // Keyed on useDarkIcons, so a theme switch reapplies the bar colours; the status bar call
        // comes after setSystemBarsColor so it overrides that bar's icons to light.
        DisposableEffect(systemUiController, useDarkIcons) {
            // Make the system bars transparent; dark icons in light theme,
            // except on the status bar
            systemUiController.setSystemBarsColor(
                color = Color.Transparent,
                darkIcons = useDarkIcons,
            )
            systemUiController.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = false,
            )
            systemUiController.setNavigationBarColor(
                color = Color.Transparent,
                darkIcons = useDarkIcons,
            )

            // Nothing is restored on dispose, so the transparent bars remain after onboarding
            // ends.
            onDispose {}
        }

        // Keyed on pagerState, so a single collector lives as long as the pager state and is not
        // restarted by recomposition.
        LaunchedEffect(pagerState) {
            // Moving from page 0 to 1 gives 0 - 1 = -1, not moved back, so the activity launches;
            // moving from 2 back to 1 gives 2 - 1 = 1, so it does not.
            snapshotFlow { pagerState.currentPage }.collect { curPos ->
                val movedBack = prevPos - curPos > 0

                //Once the user swipes to UC-Page, we immediately show UC
                if(!movedBack && curPos == 1 && !ucShown.value){
                    // The flag is set right after the launch so that later arrivals on page 1 skip
                    // this branch.
                    usercentricsResultLauncher.launch(usercentricsIntent)
                    ucShown.value = true
                    showUcLoadingState.value = false
                }

                // prevPos is updated only after the check, so the next emission compares against
                // the page the user came from.
                prevPos = curPos
            }
        }

        // The gradient lists the end colour before the start colour in both themes, and
        // isDarkModeActive() picks the dark pair.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = if(isDarkModeActive()) {
                            listOf(
                                AATheme.AAGradientEndDark,
                                AATheme.AAGradientStartDark
                            )
                        } else {
                            listOf(
                                AATheme.AAGradientEnd,
                                AATheme.AAGradientStart
                            )
                        }
                    )
                )
        ) {
            // Each page is drawn by MultiLayerImage from a freshly built pagerItems() list indexed
            // by the page number.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize(),
            ) { page ->

                MultiLayerImage(
                    onboardingContent = pagerItems()[page],
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
            ) {
                Box(
                    modifier = Modifier
                ) {
                }
                // weight with fill = false lets this column take at most the space left over
                // without being stretched to fill it.
                Column(
                    modifier = Modifier
                        .weight(1f, false)
                        .fillMaxWidth()
                        .padding(AATheme.largePadding()),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {

                    // A translucent white pill sits behind the indicator dots so they stay visible
                    // on any page image.
                    Box(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .background(
                                color = with(AATheme) { Color.parse("#44FFFFFF") },
                                shape = RoundedCornerShape(30)
                            )
                    ) {
                        // pageIndexMapping ignores its argument and always returns currentPage, so
                        // the highlighted dot follows the settled page.
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            pageCount = pageCount,
                            modifier = Modifier
                                .padding(AATheme.smallPadding()),
                            pageIndexMapping = { pagerState.currentPage },
                            activeColor = AATheme.AATextLight,
                            inactiveColor = Color.LightGray,
                            indicatorWidth = 6.dp,
                            indicatorHeight = 6.dp,
                            spacing = 16.dp,
                            indicatorShape = RoundedCornerShape(50),
                        )
                    }

                    Spacer(
                        modifier = Modifier
                            .height(AATheme.defaultPadding())
                    )

                    // The next button appears only until the consent activity has been started;
                    // after that the skip/complete text takes its place.
                    if(!ucShown.value){
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                        ) {
                            // The click launches the activity and sets the flag before scrolling,
                            // so when the scroll from page 0 reaches page 1 the collector finds
                            // ucShown true and does not launch a second time.
                            AAButtons.AAButton(
                                text = nextText,
                                onClick = {
                                    usercentricsResultLauncher.launch(usercentricsIntent)
                                    ucShown.value = true

                                    coroutineScope.launch {
                                        // animateScrollToPage suspends, so it runs in the
                                        // remembered coroutine scope rather than in the click
                                        // handler itself.
                                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                    }

                                }
                            )
                        }
                    }else{
                        // Clicking this text ends onboarding from whatever page is current, so
                        // users can skip the remaining pages.
                        Text(
                            text = skipText,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .clickable { endOnboarding() },
                            color = AATheme.AATextLight,
                        )
                    }
                }
            }

            // The host is anchored at the bottom centre above the default padding, and its
            // Snackbar has an empty body.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = AATheme.defaultPadding()),
                snackbar = {
                    Snackbar {
                    }
                })

            // Placed last in the Box, the overlay is drawn above the pager, the controls and the
            // snackbar host.
            if(showUcLoadingState.value){
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.Black.copy(alpha = .5f)),
                    contentAlignment = Alignment.Center,
                ){

                    AAElements.AALottie()

                }
            }
        }
    }

    companion object {
        /**
         * Builds five fixed pages in order (welcome, ticket, parking, switch, map); titles and
         * texts fall back to an empty string when localization is null, while content descriptions
         * come straight from Android resources.
         */
        fun pagerItems(): List<OnboardingContent> {
            val onboardingContent = arrayListOf(
                OnboardingContent(
                    foregroundImage = R.drawable.img_logo,
                    foregroundImageContentDescription = ARENAAPP.INSTANCE.resources.getString(R.string.content_description_logo),
                    backgroundImage = R.drawable.ob_welcome_back,
                    title = ARENAAPP.localization?.getValue(R.string.key_onboarding_start_title) ?: "",
                    description = ARENAAPP.localization?.getValue(R.string.key_onboarding_start_text) ?: ""
                ),
                OnboardingContent(
                    foregroundImage = R.drawable.ob_ticket_hand,
                    foregroundImageContentDescription = ARENAAPP.INSTANCE.resources.getString(R.string.content_description_onboarding_hand),
                    foregroundImageFillBounds = true,
                    backgroundImage = R.drawable.ob_ticket_back,
                    title = ARENAAPP.localization?.getValue(R.string.key_onboarding_mobile_ticket_title) ?: "",
                    description = ARENAAPP.localization?.getValue(R.string.key_onboarding_mobile_ticket_text) ?: ""
                ),
                OnboardingContent(
                    foregroundImage = R.drawable.ob_parking_hand,
                    foregroundImageContentDescription = ARENAAPP.INSTANCE.resources.getString(R.string.content_description_onboarding_hand),
                    foregroundImageFillBounds = true,
                    backgroundImage = R.drawable.ob_parking_back,
                    title = ARENAAPP.localization?.getValue(R.string.key_onboarding_parken_title) ?: "",
                    description = ARENAAPP.localization?.getValue(R.string.key_onboarding_parken_text) ?: ""
                ),
                OnboardingContent(
                    foregroundImage = R.drawable.ob_switch_hand,
                    foregroundImageContentDescription = ARENAAPP.INSTANCE.resources.getString(R.string.content_description_onboarding_hand),
                    foregroundImageFillBounds = true,
                    backgroundImage = R.drawable.ob_switch_back,
                    title = ARENAAPP.localization?.getValue(R.string.key_onboarding_switch_title) ?: "",
                    description = ARENAAPP.localization?.getValue(R.string.key_onboarding_switch_text) ?: ""
                ),
                OnboardingContent(
                    foregroundImage = R.drawable.ob_map_hand,
                    foregroundImageContentDescription = ARENAAPP.INSTANCE.resources.getString(R.string.content_description_onboarding_hand),
                    foregroundImageFillBounds = true,
                    backgroundImage = R.drawable.ob_map_back,
                    title = ARENAAPP.localization?.getValue(R.string.key_onboarding_map_title) ?: "",
                    description = ARENAAPP.localization?.getValue(R.string.key_onboarding_map_text) ?: ""
                )
            )
            // The login page is added only for a first run, which makes the list six pages long
            // instead of five.
            val hasOnboardingBeenShown = hasOnboardingBeenShown()
            if(!hasOnboardingBeenShown) {
                // The login page is the only one with type LOGIN, and it carries empty title and
                // description strings.
                onboardingContent.add(
                    OnboardingContent(
                        type = OBType.LOGIN,
                        foregroundImage = R.drawable.ob_login_hand,
                        foregroundImageContentDescription = ARENAAPP.INSTANCE.resources.getString(R.string.content_description_logo),
                        foregroundImageFillBounds = true,
                        backgroundImage = R.drawable.ob_login_back,
                        title = "",
                        description = "",
                    )
                )
            }
            return onboardingContent
        }

        /**
         * Returns two pages with fixed mock strings, both using the welcome background, and does
         * not depend on localization or onboarding state.
         */
        fun pagerItemsMock(): List<OnboardingContent> {
            return listOf(
                OnboardingContent(
                    foregroundImage = R.drawable.img_logo,
                    foregroundImageContentDescription = ARENAAPP.INSTANCE.resources.getString(R.string.content_description_logo),
                    backgroundImage = R.drawable.ob_welcome_back,
                    title = "MockTitle",
                    description = "Mockdescription"
                ),
                OnboardingContent(
                    foregroundImage = R.drawable.ob_ticket_hand,
                    foregroundImageContentDescription = ARENAAPP.INSTANCE.resources.getString(R.string.content_description_onboarding_hand),
                    foregroundImageFillBounds = true,
                    backgroundImage = R.drawable.ob_welcome_back,
                    title = "MockTitle",
                    description = "Mockdescription"
                )
            )
        }
    }

    /**
     * DEFAULT is used by every ordinary page, and LOGIN marks the extra page appended for a first
     * run.
     */
    enum class OBType {
        DEFAULT, LOGIN
    }

    /**
     * Images are drawable resource ids; backgroundImage may be null, and foregroundImageFillBounds
     * defaults to false, which the welcome pages rely on.
     */
    data class OnboardingContent(
        val type: OBType = OBType.DEFAULT,
        val foregroundImage: Int,
        val foregroundImageContentDescription: String,
        val foregroundImageFillBounds: Boolean = false,
        val backgroundImage: Int? = null,
        val title: String,
        val description: String
    )

    /**
     * The preview renders the full flow, so it needs an Activity context and the ARENAAPP
     * singletons that BuildOnboarding and pagerItems() read.
     */
    @ExperimentalFoundationApi
    @ExperimentalMaterial3Api
    @Preview
    @Composable
    fun preview(){
        BuildOnboarding(endOnboarding = {})
    }
}
