/*
 * Declares an enum of four constants, ordinals zero to three, with no members.
 */
package de.briralix.android.swlib.v1;

public enum SWToolTypeDate {
  TWITTER,
  FACEBOOK,
  CMS,
  CMS2
}
