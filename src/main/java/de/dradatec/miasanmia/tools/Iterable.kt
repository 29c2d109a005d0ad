/*
 * Merges a collection of flows into one flow of lists by folding combine over them in input order;
 * traverse maps each item to a flow first.
 */
package de.dradatec.miasanmia.tools

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

fun <A> Iterable<Flow<A>>.sequence(): Flow<List<A>> {
    // Starts from a single empty list, so no flows yields one empty list, and combine emits only
    // after every flow has emitted at least once.
    var list = flowOf(emptyList<A>())
    forEach { flow ->
        list = list.combine(flow) { accumulator, a ->
            accumulator + a
        }
    }
    return list
}

fun <A, B> Sequence<A>.traverse(transform: (A) -> Flow<B>): Flow<List<B>> {
    return map(transform).sequence()
}

fun <A, B> Iterable<A>.traverse(transform: (A) -> Flow<B>): Flow<List<B>> {
    return map(transform).sequence()
}

fun <A> Sequence<Flow<A>>.sequence(): Flow<List<A>> {
    var list = flowOf(emptyList<A>())
    forEach { flow ->
        list = list.combine(flow) { accumulator, a ->
            accumulator + a
        }
    }
    return list
}
