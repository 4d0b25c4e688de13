/*
 * Placeholder CartesianRanges whose accessors all throw IllegalStateException, so any read made
 * before real ranges exist fails at once instead of returning a misleading zero.
 */
package app.chart.ranges;

public final class EmptyCartesianRanges implements CartesianRanges {
   /**
    * Shared singleton, since the class holds no state.
    */
   public static final EmptyCartesianRanges INSTANCE = new EmptyCartesianRanges();

   @Override
  public final double getMinX() {
      throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
   }

   @Override
  public final double getMaxX() {
      throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
   }

   @Override
  public final double getWidth() {
      // Throws as well, because getMinX throws before any subtraction happens.
      return this.getMinX() - this.getMaxX();
   }

   @Override
  public final ValueRange getRange() {
      throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
   }

   @Override
  public final double getPadding() {
      throw new IllegalStateException("`CartesianRanges.Empty` shouldn\u2019t be used.");
   }
}
