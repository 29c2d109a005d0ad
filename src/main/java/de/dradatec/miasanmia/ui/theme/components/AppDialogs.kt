/*
 * Builds two Compose confirmation dialogs that differ in how cancelling is reported.
 * ArenaAppDialogWithResult draws its own rounded card inside a bare Dialog, with a title, a
 * message and a cancel/ok button row. In that dialog, back presses and outside taps go to
 * onDismiss, separate from the cancel button's onNegativeClick. ArenaDialogDefault wraps Material
 * 3 AlertDialog, where cancel and dismissal share one callback and the cancel button can be
 * hidden. Neither dialog closes itself, so callers must stop composing it from inside their
 * callbacks.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

/**
 * The default button labels are the platform's ok and cancel strings, resolved during composition
 * so they follow the device language.
 */
@Composable
fun ArenaAppDialogWithResult(
    title: String,
    text: String,
    okText: String = stringResource(id = android.R.string.ok),
    cancelText: String = stringResource(id = android.R.string.cancel),
    onDismiss: () -> Unit,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit,
) {
    // Only back presses and taps outside the card reach onDismiss; the cancel button calls
    // onNegativeClick instead, so a caller can treat the two differently.
    Dialog(
        onDismissRequest = onDismiss,
    ) {
        Card(
            shape = RoundedCornerShape(12.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 8.dp,
            ),
        ) {
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(8.dp),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.size(8.dp))
                // The message uses the same bold weight as the title and is only smaller, 16sp
                // against 20sp.
                Text(
                    text = text,
                    modifier = Modifier.padding(8.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Arrangement.End pushes both buttons to the right edge, cancel first and ok last,
                // 4dp apart.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextButton(
                        onClick = onNegativeClick,
                    ) {
                        Text(text = cancelText)
                    }
                    Spacer(Modifier.width(4.dp))
                    TextButton(
                        onClick = { onPositiveClick() },
                    ) {
                        Text(text = okText)
                    }
                }
            }
        }
    }
}

@Composable
fun ArenaDialogDefault(
    modifier: Modifier = Modifier,
    dialogTitle: String,
    dialogText: String,
    icon: ImageVector? = null,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    confirmText: String = stringResource(id = android.R.string.ok),
    onlyConfirm: Boolean = false,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = onConfirmation
            ) {
                // Color.Unspecified leaves the label colour to the TextButton's own content
                // colour.
                Text(
                    text = confirmText,
                    color = Color.Unspecified,
                )
            }
        },
        modifier = modifier,
        dismissButton = if (!onlyConfirm) {
            {
                // The cancel button reuses onDismissRequest, so callers cannot tell it apart from
                // a back press or an outside tap.
                TextButton(onClick = onDismissRequest) {
                    Text(
                        text = stringResource(id = android.R.string.cancel),
                    )
                }
            }
        } else null,
        icon = {
        },
        title = {
            Text(text = dialogTitle)
        },
        text = {
            Text(text = dialogText)
        },
        containerColor = AppColor.arenaBackground,
        titleContentColor = Color.Unspecified,
        textContentColor = Color.Unspecified,
    )
}
