/*
 * Callback type a consent hook invokes with the current consent state.
 */
package com.evsatec.collect.consent;

/**
 * Runs when a consent hook fires; the state is null for "ask_consent".
 */
public interface Action {
    void execute(ConsentManager.ConsentState consentState);
}
