/*
 * Combines, in one abstract type with no members, Hilt's ActivityComponent, the MainActivity
 * injector, MainActivityEntryPoint, FeatureEntryPoint and Hilt's entry points for default view
 * model factories, the view model factory's activity creator and building fragment and view
 * components.
 */
package app.di;

import app.feature.FeatureEntryPoint;

import com.pritalia.app.MainActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Every inherited method has to come from a concrete subclass, since this class adds none of its
 * own.
 */
public abstract class ActivityComponentBase implements MainActivity_GeneratedInjector, MainActivityEntryPoint, FeatureEntryPoint, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
