/*
 * Keeps the composable lambdas for the logout screen as properties of a singleton object, so each
 * instance is created once and reused. There are two chains. In each, an AppSurface lambda on the
 * authentication background wraps a LogoutScreen call that gets an empty form slot. The two chains
 * share the sample identifier, the no-op callbacks and the shown visibility states, and they
 * differ only in the account's ActivationState.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

/**
 * A holder object for the lambda instances of the logout screen, so they
 * don't need to be recreated on every execution.
 */
object ComposableSingletonsLogoutScreen {
  
  // LogoutScreen with an activated account
  
  internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    
  }
  
  /**
   * The LogoutScreenState is built inside the lambda, so a new state object is made each time the
   * lambda runs. Its ActivationState is Activated.
   */
  internal val lambda_2: @Composable () -> Unit = {
    val dataState = LogoutScreenState(
      userIdentifier = "user@sample.example",
      activationState = ActivationState.Activated
    )
    LogoutScreen(dataState = dataState,
      onAction = LogoutScreenActions.empty,
      onMeetPlayersClick = {  },
      forgotPasswordState = VisibilityState.Shown,
      loadingState = VisibilityState.Shown,
      activationButtonState = VisibilityState.Shown,
      form = lambda_1
    )
  }
  
  /**
   * This is the entry point of the activated-account chain, and it runs lambda_2 inside an
   * AppSurface.
   */
  internal val lambda_3: @Composable () -> Unit = {
    AppSurface(
      background = AppColor.authenticationBackground,
      children = lambda_2
    )
  }
  
  // LogoutScreen with a deactivated account
  
  internal val lambda_4: @Composable ColumnScope.() -> Unit = {
    
  }
  
  /**
   * Matches lambda_2 except that activationState is Deactivated.
   */
  internal val lambda_5: @Composable () -> Unit = {
    val dataState = LogoutScreenState(
      userIdentifier = "user@sample.example",
      activationState = ActivationState.Deactivated
    )
    LogoutScreen(dataState = dataState,
      onAction = LogoutScreenActions.empty,
      onMeetPlayersClick = {  },
      forgotPasswordState = VisibilityState.Shown,
      loadingState = VisibilityState.Shown,
      activationButtonState = VisibilityState.Shown,
      form = lambda_4
    )
  }
  
  /**
   * This is the entry point of the deactivated-account chain, and it runs lambda_5 inside an
   * AppSurface.
   */
  internal val lambda_6: @Composable () -> Unit = {
    AppSurface(
      background = AppColor.authenticationBackground,
      children = lambda_5
    )
  }
  
  /**
   * This column-scoped lambda has an empty body, so it emits nothing when invoked.
   */
  internal val lambda_7: @Composable ColumnScope.() -> Unit = {
    
  }
}
