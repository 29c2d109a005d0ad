/*
 * Wraps a raw HashMap and reports an empty map as null.
 */
package com.evsatec.collect;

import java.util.HashMap;
import java.util.Map;

public final class MapHolder {
    public final HashMap entries = new HashMap<>();

    public final Map getEntries() {
        return this.entries.isEmpty() ? null : this.entries;
    }

}
