/*
 * Adds one button per testUserAccounts entry to a flexbox, so a single tap fills in that account
 * and starts a login.
 */
package de.dradatec.miasanmia.authentication

import android.view.View
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.aghajari.compose.flexbox.FlexboxScope
import de.dradatec.miasanmia.tools.testUserAccounts

/**
 * Shows a row of predefined test accounts to login
 */
@Composable
private fun FlexboxScope.LoginAccounts(
    actions: LoginScreenActions,
    view: View
) {
    items(testUserAccounts) {
        // Each entry is a triple: the second value goes to onEmailChange and the third to
        // onPasswordChange, before onLogInClick gets the view; the first is the label.
        Button(onClick = {
            actions.onEmailChange(it.second)
            actions.onPasswordChange(it.third)
            actions.onLogInClick(view)
        }) {
            Text(
                text = it.first,
                fontSize = 12.sp
            )
        }
    }
}
