package app.di;

import P1.B_2;

import app.background.ComponentHolder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Map;

/**
 * Activity-level component; every child builder it creates receives the singleton and retained
 * components.
 */
public final class ViewModelComponent2 extends ActivityComponentBase {
    public final AppSingletonComponent component;
    public final ActivityRetainedComponent2 activityRetainedComponent;
    /**
     * A reference to this, passed to child builders so they can return to this scope.
     */
    public final ViewModelComponent2 selfComponent = this;

    public ViewModelComponent2(AppSingletonComponent provider, ActivityRetainedComponent2 building) {
        this.component = provider;
        this.activityRetainedComponent = building;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        AppSingletonComponent component = this.component;
        ActivityRetainedComponent2 activityRetainedComponent = this.activityRetainedComponent;
        ViewModelComponent2 selfComponent = this.selfComponent;
        // The fragment builder gets all three components so that it can reach every parent scope.
        ComponentHolder injectionHint = new ComponentHolder(0);
        injectionHint.first = component;
        injectionHint.second = activityRetainedComponent;
        injectionHint.third = selfComponent;
        return injectionHint;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Map getViewModelKeys = getViewModelKeys();
        // A new view model builder is made on every call, so no factory shares one with another.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys, new ViewModelComponentBuilderImpl(this.component, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.component, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // Initial capacity 52 equals the number of keys put below.
        N3.t_2 builder = new N3.t_2(52);
        Boolean value = Boolean.TRUE;
        Map keys = builder.a;
        // Every key maps to the same TRUE value; adding or removing a view model means adding or
        // removing one entry here.
        keys.put("R5.k", value);
        keys.put("e5.d", value);
        keys.put("f5.g", value);
        keys.put("h5.f", value);
        keys.put("i5.i", value);
        keys.put("j5.l", value);
        keys.put("j5.q", value);
        keys.put("k5.m", value);
        keys.put("l5.h", value);
        keys.put("m5.j", value);
        keys.put("o5.j", value);
        keys.put("p5.c0", value);
        keys.put("q5.o", value);
        keys.put("r5.A", value);
        keys.put("s5.k", value);
        keys.put("N5.C", value);
        keys.put("t5.p", value);
        keys.put("v5.k", value);
        keys.put("w5.o", value);
        keys.put("x5.v", value);
        keys.put("T5.h", value);
        keys.put("z5.U", value);
        keys.put("A5.k", value);
        keys.put("d5.y", value);
        keys.put("B5.V", value);
        keys.put("y5.m", value);
        keys.put("C5.e", value);
        keys.put("D5.f", value);
        keys.put("E5.T", value);
        keys.put("F5.h", value);
        keys.put("G5.k", value);
        keys.put("H5.o", value);
        keys.put("g5.k", value);
        keys.put("I5.s", value);
        keys.put("J5.k", value);
        keys.put("K5.x", value);
        keys.put("L5.h", value);
        keys.put("M5.S", value);
        keys.put("n5.q0", value);
        keys.put("O5.s", value);
        keys.put("P5.l", value);
        keys.put("Q5.u", value);
        keys.put("S5.t", value);
        keys.put("r5.S", value);
        keys.put("u5.k", value);
        keys.put("U5.d", value);
        keys.put("V5.c", value);
        keys.put("W5.n", value);
        keys.put("Y5.w", value);
        keys.put("Z5.C", value);
        keys.put("b6.j", value);
        keys.put("d6.u", value);
        // The map is never empty here, so the unmodifiable branch always runs and callers cannot
        // change the result through it.
        Map map = keys.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(keys);
        return new f6.b_2(map);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Returns a new builder on every call.
        return new B_2();
    }
}
