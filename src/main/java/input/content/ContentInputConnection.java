/*
 * Wraps an InputConnection so that rich content committed by an input method is first offered to a
 * callback as a clip payload. commitContent wraps the InputContentInfo, requests read permission
 * when asked and stores the info in a copy of the extras, then builds a ClipData from the info's
 * description and content URI. The resulting payload goes through W_2.h, and the wrapped
 * connection handles the commit only if permission fails or the callback hands back a non-null
 * result.
 */
package input.content;

import P1.W_2;
import P1.c_2;
import P1.d_2;
import P1.f_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import l.u_2;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final E6.a_2 contentCallback;

    public ContentInputConnection(InputConnection target, E6.a_2 contentCallback) {
        super(target, false);
        this.contentCallback = contentCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        A.a_2 contentInfo;
        if (inputContentInfo == null) {
            contentInfo = null;
        } else {
            A.a_2 contentInfo2 = new A.a_2(inputContentInfo, 24);
            contentInfo = new A.a_2(contentInfo2, 25);
        }
        E6.a_2 callback = this.contentCallback;
        Bundle extras;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; when it is set,
        // permission is requested before the content is read, and if that throws, the commit falls
        // back to the wrapped connection unchanged.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((A.a_2) contentInfo.b).b).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo info = (InputContentInfo) ((A.a_2) contentInfo.b).b;
            // The extras are copied into a new Bundle, so the caller's opts never gain the
            // content-info entry.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        } else {
            extras = opts;
        }
        A.a_2 wrapped = (A.a_2) contentInfo.b;
        ClipData clipData = new ClipData(((InputContentInfo) wrapped.b).getDescription(), new ClipData.Item(((InputContentInfo) wrapped.b).getContentUri()));
        c_2 request;
        // On API 31 and above an A.a_2 builder is used; older versions fill a d_2 directly. Both
        // receive the same clip and the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            request = new A.a_2(clipData, 2);
        } else {
            d_2 builder = new d_2(0);
            request = builder;
            builder.b = clipData;
            builder.c = 2;
        }
        // The link URI and extras are set the same way on either builder, so the payload carries
        // them at every API level.
        request.j(((InputContentInfo) wrapped.b).getLinkUri());
        request.setExtras(extras);
        f_2 payload = request.build();
        Object obj = W_2.h((u_2) callback.b, payload);
        // A null result from the callback means the content was consumed, so true is returned. Any
        // other result passes the original arguments, not the augmented extras, on to the wrapped
        // connection.
        if (obj == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
