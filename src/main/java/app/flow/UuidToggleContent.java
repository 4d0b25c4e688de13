/*
 * Replays a CacheKeys.uuidToggle call with a stored UUID, the enabled and selected states and a
 * click callback, for use as a Function2 that takes a composer.
 */
package app.flow;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UuidToggleContent implements Function2 {
   public final UUID uuid;
   public final boolean enabled;
   public final boolean selected;
   public final Function0 onClick;
   public final int changed;

   public UuidToggleContent(UUID uuid, boolean enabled, boolean selected, Function0 onClick, int changed) {
      this.uuid = uuid;
      this.enabled = enabled;
      this.selected = selected;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The stored changed value gets bit 1 set before encoding, so 4 goes in as 5 and 5 stays 5.
      CacheKeys.uuidToggle(this.uuid, this.enabled, this.selected, this.onClick, composer, ComposerUtils.encodeChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
