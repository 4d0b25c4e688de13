/*
 * Static pass-throughs to DisplayCutout.getCutoutPath and Location.isMock, both platform methods
 * added in Android API level 31.
 */
package app.device.compat;

import android.graphics.Path;
import android.location.Location;
import android.view.DisplayCutout;

public abstract class DeviceCompatUtils {
   public static Path cutoutPath(DisplayCutout cutout) {
      return cutout.getCutoutPath();
   }

   public static boolean isMockLocation(Location location) {
      return location.isMock();
   }
}
