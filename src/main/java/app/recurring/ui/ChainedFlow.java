/*
 * Flow whose collect behaviour is chosen by kind. Kind 0 collects a single upstream Flow through
 * an AnalyticsFlowMapper that forwards to the given collector. Any other kind treats source as a
 * Flow array and combines it through combineInternal, using a LazyInit array factory and a
 * CombineTransform.
 */
package app.recurring.ui;

import app.flow.CombineTransform;
import app.networth.AnalyticsFlowMapper;
import app.ui.LazyInit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class ChainedFlow implements Flow {
    public final int kind;
    public final Object source;

    public ChainedFlow(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                final Object collect = ((Flow)this.source).collect(new AnalyticsFlowMapper(collector, 1), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends and resumes
                // later; any other result means collection ended and is reported as Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            default: {
                // Here source must be a Flow[]; the same array is passed both as the inputs and to
                // LazyInit.
                final Object result = CombineKt.combineInternal(collector, (Flow[])this.source, (kotlin.jvm.functions.Function0) new LazyInit((Flow[])this.source, 29), new CombineTransform(3, null), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
