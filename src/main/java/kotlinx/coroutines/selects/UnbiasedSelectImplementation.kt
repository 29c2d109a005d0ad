package kotlinx.coroutines.selects

import kotlin.PublishedApi

/**
 * The unbiased select is [SelectImplementation] that shuffles
 * clauses not taking into account the priorities of the clauses.
 * The workflow is also simple: set up clauses eagerly, shuffle
 * and register them in the shuffled order.
 */
@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(context = null) {
    // Clauses stored until the selection starts.
    private val g: MutableList<ClauseData> = mutableListOf()

    // Registers the stored clauses in random order and empties the list.
    private fun D() {
        try {
            // Shuffling before registration gives every clause the same chance to come first, so
            // declaration order carries no priority.
            g.shuffle()
            for (clauseData in g) {
                clauseData.x()
            }
        } finally {
            // Emptied even when a registration throws, so no stale clause stays in the list.
            g.clear()
        }
    }

    // Immediately stores the clause data in the list.
    override fun SelectClause0.b(block: suspend () -> R) {
        g += ClauseData(clauseObject, regFunc, processResFunc, i(), block, onCancellationConstructor)
    }

    // Immediately stores the clause data in the list.
    override fun SelectClause1<*>.g(block: suspend (Any?) -> R) {
        g += ClauseData(clauseObject, regFunc, processResFunc, null, block, onCancellationConstructor)
    }

    // Registers the shuffled clauses, then delegates to the default selection.
    override suspend fun p(): R {
        // Clauses must be registered before the base selection starts.
        D()
        return super.p()
    }
}
