/*
 * Single-method callback with an untyped result; ConsentStorage passes it a map of consent values.
 */
package com.evsatec.collect.models;

/**
 * Receives the outcome of an SDK call, usually a ResultFactory.Result.
 */
public interface SDKCallback {
    void run(Object result);
}
