/*
 * Stateless singleton s_2 whose own behaviour is only h() returning 0.0. The fold, get, minusKey
 * and plus overrides each delegate to CoroutineContext.Element.DefaultImpls, so the class keeps no
 * state of its own.
 */
package app.layout3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import y0.s_2;

/**
 * A coroutine context element whose {@code h()} value is zero.
 */
public final class ZeroWeightElement implements s_2 {
    /**
     * Created once in the static block; with no instance fields, this one object serves every
     * caller and can be compared by identity.
     */
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static final ZeroWeightElement INSTANCE;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.b(this, key);
    }

    @Override
    public final float h() {
        return 0.0F;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.c(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.d(this, context);
    }

    static {
        INSTANCE = new ZeroWeightElement();
    }
}
