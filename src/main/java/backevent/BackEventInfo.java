/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent into plain final
 * fields. This keeps a fixed snapshot that other code can read without touching the event again.
 */
package backevent;

import android.window.BackEvent;

public final class BackEventInfo {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * Each value is read through the shared BackEventReader before any field is set.
     */
    public BackEventInfo(BackEvent backEvent) {
        BackEventReader backEventReader = BackEventReader.INSTANCE;
        float touchX2 = backEventReader.touchX(backEvent);
        float touchY2 = backEventReader.touchY(backEvent);
        float progress2 = backEventReader.progress(backEvent);
        int swipeEdge2 = backEventReader.swipeEdge(backEvent);
        this.touchX = touchX2;
        this.touchY = touchY2;
        this.progress = progress2;
        this.swipeEdge = swipeEdge2;
    }

    @Override
    public final String toString() {
        // The text label is BackEventCompat, not the class name.
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return androidx.fragment.app.a_2.i(sb, this.swipeEdge, '}');
    }
}
