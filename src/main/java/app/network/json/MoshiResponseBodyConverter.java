/*
 * Turns a ResponseBody into an object with the stored Moshi adapter: it drops a leading byte order
 * mark, parses one JSON value, requires the document to end there and always closes the body.
 */
package app.network.json;

import app.coroutine.bridge.ActionCallback;
import app.ui.CacheKey;

import io.buffer.BufferedSource;
import io.buffer.ByteString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import okhttp3.ResponseBody;

public final class MoshiResponseBodyConverter implements ActionCallback {
   // UTF-8 byte order mark, skipped before parsing
   public static final ByteString UTF8_BOM = CacheKey.decodeHex("EFBBBF");
   public final JsonAdapter adapter;

   public MoshiResponseBodyConverter(JsonAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final Object convert(Object value) {
      try {
         ResponseBody body = (ResponseBody) value;
         BufferedSource source = body.Q();

         Object result;
         try {
            // rangeEquals tests without consuming bytes, so a body without the marker is read from
            // its start.
            if (source.rangeEquals(0L, UTF8_BOM)) {
               source.skip(UTF8_BOM.data.length);
            }

            JsonReader reader = JsonReader.of(source);
            result = this.adapter.fromJson(reader);
            // Extra content after the value, such as a second object, fails here even though the
            // first value parsed.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
               throw new JsonDataException("JSON document was not fully consumed.");
            }
         } finally {
            // Runs on both success and failure, so the body is released before any exception
            // leaves the method.
            body.close();
         }

         return result;
      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates as the original exception object, unwrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets the compiler accept throwing any Throwable, and the
      // RuntimeException return type lets callers write throw before the call.
      throw (T) thrown;
   }
}
