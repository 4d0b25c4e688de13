/*
 * A mutable text node holding a string, a ChartPoint style, a line limit and a modifier. Its copy
 * duplicates those four fields, and its toString prints them.
 */
package app.ui.model;

import widget.EmptyModifier;
import widget.Emittable;
import widget.Modifier;

public final class EmittableText implements Emittable {
   public String text = "";
   public ChartPoint style;
   /**
    * Starts at Integer.MAX_VALUE until a caller sets a lower limit.
    */
   public int maxLines = Integer.MAX_VALUE;
   public Modifier modifier = EmptyModifier.INSTANCE;

   @Override
   public Emittable copy() {
      // The copy is shallow: the new node shares the same modifier and style objects, and only
      // reassigning a field on one node leaves the other untouched.
      EmittableText text = new EmittableText();
      text.modifier = this.modifier;
      text.text = this.text;
      text.style = this.style;
      text.maxLines = this.maxLines;
      return text;
   }

   @Override
   public Modifier getModifier() {
      return this.modifier;
   }

   @Override
   public void setModifier(Modifier value) {
      this.modifier = value;
   }

   @Override
   public String toString() {
      // The text is printed without a label. For example, text Hi with no style and maxLines 2
      // gives EmittableText(Hi, style=null, modifier=, then the modifier's toString, then
      // maxLines=2).
      StringBuilder builder = new StringBuilder("EmittableText(");
      builder.append(this.text);
      builder.append(", style=");
      builder.append(this.style);
      builder.append(", modifier=");
      builder.append(this.modifier);
      builder.append(", maxLines=");
      builder.append(this.maxLines);
      builder.append(')');
      return builder.toString();
   }
}
