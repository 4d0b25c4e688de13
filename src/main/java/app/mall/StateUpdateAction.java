/*
 * Has two roles, chosen by mode. Mode 1 treats the arguments as a coordinate pair, finds the
 * closest mall in MallDirectory.malls, and updates the view model's nearby mall within 3 km and
 * its nearby city within 25 km. Any other mode treats the first argument as a Composer and renders
 * MallModeScreen for the view model.
 */
package app.mall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateAction implements Function2 {
    public final int mode;
    public final MallViewModel viewModel;

    /**
     * The one-argument form always selects mode 1, the location role.
     */
    public StateUpdateAction(MallViewModel viewModel) {
        this.mode = 1;
        this.viewModel = viewModel;
    }

    /**
     * Here mode is taken as given. Passing 1 also gives the location role; every other value
     * renders the screen.
     */
    public StateUpdateAction(MallViewModel viewModel, int n, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        MallViewModel mallViewModel = this.viewModel;
        switch (this.mode) {
            case 1: {
                // Both arguments are unboxed from Double, so a null or non-Double value throws
                // before any search. They go to distanceKm in the positions of a mall's lat and
                // lng.
                double d2 = (Double)object;
                double d = (Double)object2;
                // Closest mall overall; reported as nearby only within 3 km
                Iterator iterator = MallDirectory.malls.iterator();
                // City stays null unless the closest mall lies within 25 km, which leaves the
                // nearby city unchanged.
                String city = null;
                Object nearest;
                // With an empty directory nearest stays null, and neither the mall nor the city is
                // updated.
                if (!iterator.hasNext()) {
                    nearest = null;
                } else {
                    nearest = iterator.next();
                    // With a single mall it is taken without measuring here; the 3 km check below
                    // still measures it.
                    if (iterator.hasNext()) {
                        Mall mall = (Mall)nearest;
                        double best = MallDirectory.distanceKm(d2, d, mall.lat, mall.lng);
                        do {
                            Object candidate = iterator.next();
                            Mall other = (Mall)candidate;
                            double distance = MallDirectory.distanceKm(d2, d, other.lat, other.lng);
                            // The candidate replaces the best only when strictly closer, so among
                            // equidistant malls the first in directory order wins.
                            if (Double.compare(best, distance) > 0) {
                                nearest = candidate;
                                best = distance;
                            }
                        } while (iterator.hasNext());
                    }
                }
                Mall nearbyMall = (Mall)nearest;
                // The distance is measured again for the winner. At 2.4 km it is kept, at exactly
                // 3.0 it is kept because the test is <=, and at 3.2 it is dropped.
                if (nearbyMall == null || !(MallDirectory.distanceKm(d2, d, nearbyMall.lat, nearbyMall.lng) <= 3.0)) {
                    nearbyMall = null;
                }
                // When no mall qualifies, setValue is not called, so an earlier nearby mall stays
                // published.
                if (nearbyMall != null) {
                    mallViewModel.getNearbyMall().setValue(nearbyMall);
                }
                // Same search again; its city is reported within 25 km
                Iterator iterator1 = MallDirectory.malls.iterator();
                Object closest;
                if (!iterator1.hasNext()) {
                    closest = null;
                } else {
                    closest = iterator1.next();
                    if (iterator1.hasNext()) {
                        Mall mall = (Mall)closest;
                        double best = MallDirectory.distanceKm(d2, d, mall.lat, mall.lng);
                        do {
                            Object candidate = iterator1.next();
                            Mall other = (Mall)candidate;
                            double distance = MallDirectory.distanceKm(d2, d, other.lat, other.lng);
                            if (Double.compare(best, distance) > 0) {
                                best = distance;
                                closest = candidate;
                            }
                        } while (iterator1.hasNext());
                    }
                }
                Mall cityMall = (Mall)closest;
                if (cityMall != null) {
                    // A closest mall at 12 km is too far to be nearby but still gives its city. At
                    // 30 km neither is set.
                    if (!(MallDirectory.distanceKm(d2, d, cityMall.lat, cityMall.lng) <= 25.0)) {
                        cityMall = null;
                    }
                    if (cityMall != null) {
                        city = cityMall.city;
                    }
                }
                // As with the mall, a null city leaves the previously published city in place.
                if (city != null) {
                    mallViewModel.getNearbyCity().setValue(city);
                }
                return Unit.INSTANCE;
            }
            default: break;
        }
        // For every mode except 1 the first argument must be a Composer; the second is ignored.
        Composer composer = (Composer)object;
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        MallModeUi.MallModeScreen((MallViewModel)mallViewModel, (Composer)composer, (int)n);
        return Unit.INSTANCE;
    }
}
