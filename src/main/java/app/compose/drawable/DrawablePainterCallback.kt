/*
 * Relays a Drawable's callbacks: each invalidation increments painter.r and replaces painter.s,
 * while scheduled runnables are posted at their uptime to, or removed from, the Handler held in
 * b_2.a.
 */
package app.compose.drawable

import E0.e_2
import X3.b_2
import android.graphics.drawable.Drawable
import android.os.Handler
import com.google.accompanist.drawablepainter.DrawablePainter

class DrawablePainterCallback(val painter: DrawablePainter) : Drawable.Callback {
  override fun invalidateDrawable(who: Drawable) {
    painter.r.value = (painter.r.value as Number).toInt() + 1
    painter.s.value = e_2(b_2.a(painter.f))
  }

  override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
    ((b_2.a as Lazy<*>).value as Handler).postAtTime(what, `when`)
  }

  override fun unscheduleDrawable(who: Drawable, what: Runnable) {
    ((b_2.a as Lazy<*>).value as Handler).removeCallbacks(what)
  }
}
