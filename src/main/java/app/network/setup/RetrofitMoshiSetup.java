/*
 * Appends a ModifierElement built from config to the given modifier chain through then.
 */
package app.network.setup;

import modifier.Modifier2;

public abstract class RetrofitMoshiSetup {
   public static final Modifier2 withMoshiConverter(Modifier2 modifier, ElementConfig config) {
      return modifier.then(new ModifierElement(config));
   }
}
