/*
 * Holds the records of one upload. toString gives only their count, e.g. "3" for three records, so
 * logging it never prints event content.
 */
package com.evsatec.collect.models;

import java.util.List;

import event.EventRecord;

/**
 * The body of an events upload: {"events": [...]}.
 */
public final class EventsWrapper {
    public final List<EventRecord> events;

    public EventsWrapper(List<EventRecord> events) {
        this.events = events;
    }

    @Override
    public String toString() {
        return String.valueOf(events.size());
    }
}
