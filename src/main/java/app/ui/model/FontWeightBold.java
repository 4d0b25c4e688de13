/*
 * A stateless value for weight 700: every instance equals every other, hashes to 700 and prints
 * FontWeight(value=700).
 */
package app.ui.model;

public final class FontWeightBold {
   @Override
   public boolean equals(Object other) {
      if (!(other instanceof FontWeightBold)) {
         return false;
      } else {
         ((FontWeightBold)other).getClass();
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(700);
   }

   @Override
   public String toString() {
      return "FontWeight(value=700)";
   }
}
