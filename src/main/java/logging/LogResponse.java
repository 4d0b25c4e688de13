/*
 * Holds a single wait value and decodes it from a JSON object read from a character stream.
 */
package logging;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  /**
   * Scans the top-level object's names, skipping other fields, and returns on the first
   * nextRequestWaitMillis, whether it is a JSON string or a number. Reaching the end without it
   * throws IOException. On every path, finally closes the JsonReader and with it the passed
   * reader.
   */
  public static LogResponse decode(BufferedReader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        if ("nextRequestWaitMillis".equals(name)) {
          if (jsonReader.peek() == JsonToken.STRING) {
            // A quoted value such as "5000" goes through Long.parseLong, and a non-numeric string
            // makes it throw NumberFormatException.
            return new LogResponse(Long.parseLong(jsonReader.nextString()));
          } else {
            return new LogResponse(jsonReader.nextLong());
          }
        }
        jsonReader.skipValue();
      }
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      jsonReader.close();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogResponse) {
      LogResponse that = (LogResponse) o;
      return this.nextRequestWaitMillis == that.nextRequestWaitMillis;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    return h;
  }

  @Override
  public String toString() {
    return "LogResponse{"
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }
}
