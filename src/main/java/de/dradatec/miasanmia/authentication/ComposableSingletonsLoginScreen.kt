/*
 * Keeps the composable lambdas for the login screen as properties of a singleton object, so each
 * lambda instance is created once when the object is initialized and then reused. Two preview
 * chains are built the same way. An outer lambda wraps a LoginScreen call in an AppSurface on the
 * authentication background, and that call gets a top-spacer lambda as navHost and an empty lambda
 * as form. The two chains differ only in whether anonymous login is shown. The later lambdas
 * supply the fingerprint icon, the localized info-box texts, the uppercased button labels and the
 * content of the error snackbar.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Fingerprint
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * A holder object for the lambda instances of the login screen, so they
 * don't need to be recreated on every execution.
 */
object ComposableSingletonsLoginScreen {

  // LoginScreen with the second visibility state hidden

  internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    AuthenticationTopSpacer()
  }
  
  /**
   * This is the form slot for lambda_3, and its empty body puts no content into that slot.
   */
  internal val lambda_2: @Composable ColumnScope.() -> Unit = {
  }
  
  /**
   * Calls LoginScreen with the initial state, no-op callbacks, a required password, a shown
   * loading state and hidden anonymous login.
   */
  internal val lambda_3: @Composable () -> Unit = {
    LoginScreen(
      state = LoginScreenState.initial,
      onAction = LoginScreenActions.empty,
      onForgotClick = {  },
      onRegisterClick = {  },
      passwordRequired = true,
      loadingState = VisibilityState.Shown,
      anonymousLoginState = VisibilityState.Hidden,
      navHost = lambda_1,
      form = lambda_2
    )
  }
  
  /**
   * This is the entry point of the first chain, and it runs lambda_3 as the children of an
   * AppSurface.
   */
  internal val lambda_4: @Composable () -> Unit = {
    AppSurface(
      background = AppColor.authenticationBackground,
      children = lambda_3
    )
  }
  
  // LoginScreen with all visibility states shown

  internal val lambda_5: @Composable ColumnScope.() -> Unit = {
    AuthenticationTopSpacer()
  }
  
  /**
   * This is the form slot for lambda_7, and like lambda_2 it adds no content.
   */
  internal val lambda_6: @Composable ColumnScope.() -> Unit = {
  }
  
  /**
   * Takes the same arguments as lambda_3 except that anonymousLoginState is Shown, so the two
   * variants differ only in that visibility.
   */
  internal val lambda_7: @Composable () -> Unit = {
    LoginScreen(
      state = LoginScreenState.initial,
      onAction = LoginScreenActions.empty,
      onForgotClick = {  },
      onRegisterClick = {  },
      passwordRequired = true,
      loadingState = VisibilityState.Shown,
      anonymousLoginState = VisibilityState.Shown,
      navHost = lambda_5,
      form = lambda_6
    )
  }
  
  /**
   * This is the entry point of the second chain, and it wraps lambda_7 in the same AppSurface
   * setup as lambda_4.
   */
  internal val lambda_8: @Composable () -> Unit = {
    AppSurface(
      background = AppColor.authenticationBackground,
      children = lambda_7
    )
  }
  
  /**
   * This column-scoped lambda has an empty body, so running it emits nothing.
   */
  internal val lambda_9: @Composable ColumnScope.() -> Unit = {
    
  }
  
  internal val lambda_10: @Composable ColumnScope.() -> Unit = {
    
  }
  
  // biometric authentication icon
  
  internal val lambda_11: @Composable () -> Unit = {
    Image(
      imageVector = Icons.Rounded.Fingerprint,
      contentDescription = "Open Biometric Authentication",
      colorFilter = ColorFilter.tint(colorResource(id = R.color.login_ui))
    )
  }
  
  // info box
  
  internal val lambda_12: @Composable () -> Unit = {
    Text(
      text = localize(key = "login_remainloggedin_infobox_title", default = "Remain Logged In")
    )
  }
  
  /**
   * LoremIpsum(15).values holds the generated 15-word text, and joinToString turns it into one
   * String to serve as the default argument for localize.
   */
  internal val lambda_13: @Composable () -> Unit = {
    Text(
      text = localize(key = "login_remainloggedin_infobox", default = LoremIpsum(15).values.joinToString())
    )
  }
  
  // signup button
  
  internal val lambda_14: @Composable RowScope.() -> Unit = {
    Text(
      text = localize(key = "login_register", default = "Sign Up").uppercase(),
      fontSize = authenticationButtonFontSize
    )
  }
  
  // pick-up-anonymous button
  
  internal val lambda_15: @Composable RowScope.() -> Unit = {
    Text(
      text = localize(key = "pick_up_button_anonym", default = "Weiter ohne Login").uppercase(),
      fontSize = authenticationButtonFontSize
    )
  }
  
  // error snackbar
  
  internal val lambda_16: @Composable (data: SnackbarData) -> Unit = { data ->
    ErrorSnackbar(message = data.visuals.message)
  }
  
}
