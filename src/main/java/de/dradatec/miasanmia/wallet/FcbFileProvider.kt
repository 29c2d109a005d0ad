/*
 * Subclasses the AndroidX FileProvider unchanged, inheriting all its content-URI sharing behavior.
 */
package de.dradatec.miasanmia.wallet

import androidx.core.content.FileProvider

class FcbFileProvider : FileProvider()
