/*
 * Declares an empty class SnackBar with no members.
 */
package de.dradatec.arenaapp.android.custom.snackbar

class SnackBar
