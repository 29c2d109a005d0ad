package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

/**
 * Base class for channel flow operators that collect an upstream flow.
 */
@Suppress("SuspendFunctionOnCoroutineScope", "IMPLICIT_CAST_TO_ANY")
internal abstract class ChannelFlowOperator<S, T>(
    // The upstream flow this operator collects from.
    @JvmField protected val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when only collecting is fused
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            // Both shortcuts compare against the collector's own context, read before any switch.
            val collectContext = currentCoroutineContext()
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context, not using "plus" (!)
            // Note: if the resulting context equals "collectContext",
            //       then there is no need to switch the context and we can fast-path delegating to upstream collect
            if (newContext == collectContext) {
                return p(collector)
            }
            // And if both this.context and collectContext have the same dispatcher -- then we can context-shift
            // upstream to the desired newCtxDispatcher without the need to do two dispatches
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor])
                return collectWithContextUndispatched(collector, newContext)
        }
        // slow-path -- delegate to ChannelFlow implementation
        super.collect(collector)
    }

    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) = withContextUndispatched(newContext, collector.withUndispatchedContextCollector(currentCoroutineContext())) {
        p(it)
    }

    /**
     * Collects the flow directly into the given [collector].
     */
    protected abstract suspend fun p(collector: FlowCollector<T>)

    /**
     * p gets a SendingCollector, so its emissions go into the producer scope's channel.
     */
    override suspend fun g(scope: ProducerScope<T>) = p(SendingCollector(scope))

    override fun toString(): String = "$d -> ${super.toString()}"
}
