/*
 * Two static helpers that each make one Android call: one builds a ScrollCaptureTarget for a
 * Compose view from its visible rect, window offset and callback, and the other marks a job
 * builder expedited.
 */
package app.layout3;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Thin wrappers around platform API calls.
 */
public abstract class ScrollCaptureUtils {
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static ScrollCaptureTarget createScrollCaptureTarget(@org.jetbrains.annotations.NotNull @jakarta.annotation.Nonnull AndroidComposeView view, @org.jetbrains.annotations.NotNull @jakarta.annotation.Nonnull Rect localVisibleRect, @org.jetbrains.annotations.NotNull @jakarta.annotation.Nonnull Point offsetInWindow, @org.jetbrains.annotations.NotNull @jakarta.annotation.Nonnull ScrollCaptureCallback callback) {

        // ScrollCaptureTarget and JobInfo.Builder.setExpedited were added in Android API 31, so
        // callers should reach these helpers only on such devices.
        return new ScrollCaptureTarget(view, localVisibleRect, offsetInWindow, callback);

    }

    public static void requestExpedited(@org.jetbrains.annotations.NotNull @jakarta.annotation.Nonnull JobInfo.Builder builder) {

        // Changes the builder passed in and returns nothing; the caller keeps using that same
        // builder.
        builder.setExpedited(true);

    }
}
