/*
 * Single-method callback whose start receives an Intent for the implementer to act on.
 */
package de.dradatec.arenaapp.android.data.keycloak;

import android.content.Intent;

public interface DoAuthCallback {

    void start(Intent handoverIntent);

}
