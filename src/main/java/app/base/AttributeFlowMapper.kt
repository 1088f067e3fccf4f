package app.base

import app.base.AttributionStore.Attributes as AttributeValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AttributeFlowMapper(private val upstream: Flow<AttributeValue>) : Flow<AttributeValue> {

    // Passes only non-null attribute values on to the downstream collector.
    private class AttributeFilterCollector(private val downstream: FlowCollector<AttributeValue>) :
        FlowCollector<AttributeValue?> {

        override suspend fun emit(value: AttributeValue?) {
            // Null values are dropped, so collectors only ever see real attribute values.
            if (value != null) downstream.emit(value)
        }
    }

    /**
     * The upstream passed to the constructor is never read; values come from
     * AttributionStore.store instead.
     */
    override suspend fun collect(collector: FlowCollector<AttributeValue>) {
        AttributionStore.store.collect(AttributeFilterCollector(collector))
    }
}
