/*
 * Hilt entry point for MainActivity: @InstallIn adds it to the activity component's interfaces,
 * and @OriginatingElement records MainActivity as the class it is derived from.
 */
package com.pritalia.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injects MainActivity's fields; the activity component implements it.
 */
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
