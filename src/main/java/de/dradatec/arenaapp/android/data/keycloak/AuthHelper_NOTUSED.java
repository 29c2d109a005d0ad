/*
 * Public class with no fields, methods or constructors beyond the implicit default one.
 */
package de.dradatec.arenaapp.android.data.keycloak;

public class AuthHelper_NOTUSED {}
