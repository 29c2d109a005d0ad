/*
 * Keeps named lists of Action callbacks and runs them on demand. register appends an action under
 * a name and creates the list on first use. dispatch runs every action stored under that name in
 * registration order, passing each the same state, and does nothing for an unknown name.
 */
package com.evsatec.collect.consent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConsentHooks {
    public HashMap listeners;

    public ConsentHooks() {
        this.listeners = new HashMap();
    }

    public final void dispatch(String name, ConsentManager.ConsentState consentState) {
        if (this.listeners.get(name) == null) {
            return;
        }
        Iterator it = ((ArrayList) this.listeners.get(name)).iterator();
        while (it.hasNext()) {
            ((Action) it.next()).execute(consentState);
        }
    }

    public final void register(String name, Action action) {
        if (this.listeners.get(name) != null) {
            ((ArrayList) this.listeners.get(name)).add(action);
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(action);
        this.listeners.put(name, arrayList);
    }
}
