/*
 * Collects the two inputs Hilt hands over when it creates a view model component, then builds a
 * ViewModelCImpl whose 54 provider fields all draw on the stored singleton component. Call
 * savedStateHandle and viewModelLifecycle first, in either order, then build. Each build returns a
 * new component with new providers, and the values passed to the setters stay in place for later
 * builds.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
   /**
    * Null until savedStateHandle is called; build refuses to run while it is still null.
    */
   public SavedStateHandle savedStateHandle;
   /**
    * Follows the same rule as the handle above: it is set through viewModelLifecycle and checked
    * by build.
    */
   public ViewModelLifecycle viewModelLifecycle;
   /**
    * Set in the constructor; it is the component that each SwitchingProvider created by build is
    * given.
    */
   public final ApplicationComponent singletonComponent;

   public ViewModelComponentBuilderImpl(ApplicationComponent singletonComponent, ActivityRetainedComponent2 activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
   }

   /**
    * The checks run before any provider is created, so a missing input fails without allocating a
    * component.
    */
   @Override
   public final ViewModelComponent build() {
      // Both builder inputs must have been supplied before building
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      // Dagger's checkBuilderRequirement throws IllegalStateException naming the missing class
      // when the value is null.
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);

      // The first SwitchingProvider argument picks which view model it creates. The trailing 1 is
      // passed unchanged to every provider. Indexes 0 to 53 must match the 54 keys in
      // getHiltViewModelMap, and a skipped index leaves that field null.
      ViewModelCImpl row = new ViewModelCImpl();
      // Each line passes its own field number as the index; copying a line without updating both
      // numbers would give two keys the same index or leave a field null.
      row.viewModelProvider0 = new SwitchingProvider(this.singletonComponent, 0, 1);
      row.viewModelProvider1 = new SwitchingProvider(this.singletonComponent, 1, 1);
      row.viewModelProvider2 = new SwitchingProvider(this.singletonComponent, 2, 1);
      row.viewModelProvider3 = new SwitchingProvider(this.singletonComponent, 3, 1);
      row.viewModelProvider4 = new SwitchingProvider(this.singletonComponent, 4, 1);
      row.viewModelProvider5 = new SwitchingProvider(this.singletonComponent, 5, 1);
      row.viewModelProvider6 = new SwitchingProvider(this.singletonComponent, 6, 1);
      row.viewModelProvider7 = new SwitchingProvider(this.singletonComponent, 7, 1);
      // Index 8 here becomes the value for app.challenges.ChallengesViewModel, the ninth key put
      // in getHiltViewModelMap.
      row.viewModelProvider8 = new SwitchingProvider(this.singletonComponent, 8, 1);
      row.viewModelProvider9 = new SwitchingProvider(this.singletonComponent, 9, 1);
      row.viewModelProvider10 = new SwitchingProvider(this.singletonComponent, 10, 1);
      row.viewModelProvider11 = new SwitchingProvider(this.singletonComponent, 11, 1);
      row.viewModelProvider12 = new SwitchingProvider(this.singletonComponent, 12, 1);
      row.viewModelProvider13 = new SwitchingProvider(this.singletonComponent, 13, 1);
      row.viewModelProvider14 = new SwitchingProvider(this.singletonComponent, 14, 1);
      row.viewModelProvider15 = new SwitchingProvider(this.singletonComponent, 15, 1);
      row.viewModelProvider16 = new SwitchingProvider(this.singletonComponent, 16, 1);
      row.viewModelProvider17 = new SwitchingProvider(this.singletonComponent, 17, 1);
      row.viewModelProvider18 = new SwitchingProvider(this.singletonComponent, 18, 1);
      row.viewModelProvider19 = new SwitchingProvider(this.singletonComponent, 19, 1);
      row.viewModelProvider20 = new SwitchingProvider(this.singletonComponent, 20, 1);
      row.viewModelProvider21 = new SwitchingProvider(this.singletonComponent, 21, 1);
      row.viewModelProvider22 = new SwitchingProvider(this.singletonComponent, 22, 1);
      row.viewModelProvider23 = new SwitchingProvider(this.singletonComponent, 23, 1);
      row.viewModelProvider24 = new SwitchingProvider(this.singletonComponent, 24, 1);
      row.viewModelProvider25 = new SwitchingProvider(this.singletonComponent, 25, 1);
      row.viewModelProvider26 = new SwitchingProvider(this.singletonComponent, 26, 1);
      row.viewModelProvider27 = new SwitchingProvider(this.singletonComponent, 27, 1);
      row.viewModelProvider28 = new SwitchingProvider(this.singletonComponent, 28, 1);
      row.viewModelProvider29 = new SwitchingProvider(this.singletonComponent, 29, 1);
      row.viewModelProvider30 = new SwitchingProvider(this.singletonComponent, 30, 1);
      row.viewModelProvider31 = new SwitchingProvider(this.singletonComponent, 31, 1);
      row.viewModelProvider32 = new SwitchingProvider(this.singletonComponent, 32, 1);
      row.viewModelProvider33 = new SwitchingProvider(this.singletonComponent, 33, 1);
      row.viewModelProvider34 = new SwitchingProvider(this.singletonComponent, 34, 1);
      row.viewModelProvider35 = new SwitchingProvider(this.singletonComponent, 35, 1);
      row.viewModelProvider36 = new SwitchingProvider(this.singletonComponent, 36, 1);
      row.viewModelProvider37 = new SwitchingProvider(this.singletonComponent, 37, 1);
      row.viewModelProvider38 = new SwitchingProvider(this.singletonComponent, 38, 1);
      row.viewModelProvider39 = new SwitchingProvider(this.singletonComponent, 39, 1);
      row.viewModelProvider40 = new SwitchingProvider(this.singletonComponent, 40, 1);
      row.viewModelProvider41 = new SwitchingProvider(this.singletonComponent, 41, 1);
      row.viewModelProvider42 = new SwitchingProvider(this.singletonComponent, 42, 1);
      row.viewModelProvider43 = new SwitchingProvider(this.singletonComponent, 43, 1);
      row.viewModelProvider44 = new SwitchingProvider(this.singletonComponent, 44, 1);
      row.viewModelProvider45 = new SwitchingProvider(this.singletonComponent, 45, 1);
      row.viewModelProvider46 = new SwitchingProvider(this.singletonComponent, 46, 1);
      row.viewModelProvider47 = new SwitchingProvider(this.singletonComponent, 47, 1);
      row.viewModelProvider48 = new SwitchingProvider(this.singletonComponent, 48, 1);
      row.viewModelProvider49 = new SwitchingProvider(this.singletonComponent, 49, 1);
      row.viewModelProvider50 = new SwitchingProvider(this.singletonComponent, 50, 1);
      row.viewModelProvider51 = new SwitchingProvider(this.singletonComponent, 51, 1);
      // Indexes 52 and 53 back the last two keys, app.offers.OffersViewModel and
      // app.nearby.BestCardNearbyViewModel; a new view model would take index 54 and need a field,
      // a key and a larger map size.
      row.viewModelProvider52 = new SwitchingProvider(this.singletonComponent, 52, 1);
      row.viewModelProvider53 = new SwitchingProvider(this.singletonComponent, 53, 1);
      // Returned as ViewModelComponent; Hilt reaches the maps through the
      // ViewModelFactoriesEntryPoint that ViewModelCImpl inherits.
      return row;
   }

   @Override
   public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // getClass() on a null argument throws NullPointerException, so a null handle is rejected at
      // this call rather than later in build.
      savedStateHandle.getClass();
      // A second call replaces the earlier handle; only the last value is checked by build.
      this.savedStateHandle = savedStateHandle;
      // Returning this lets callers chain the setters before build.
      return this;
   }

   @Override
   public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects a null lifecycle the same way savedStateHandle rejects a null handle.
      viewModelLifecycle.getClass();
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
   }
}
