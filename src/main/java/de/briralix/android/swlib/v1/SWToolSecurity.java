/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package de.briralix.android.swlib.v1;

public class SWToolSecurity {
}
