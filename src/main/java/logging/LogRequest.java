/*
 * Immutable value for one logging request: two long timestamps, client details, an optional
 * numeric log source and source name, and the list of events. The tier is not stored but is
 * written into hashCode and toString as a constant.
 */
package logging;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
  public final long requestTimeMs;
  public final long requestUptimeMs;
  public final ClientInfo clientInfo;
  public final Integer logSource;
  public final String logSourceName;
  public final ArrayList logEvents;

  public LogRequest(
      long requestTimeMs,
      long requestUptimeMs,
      ClientInfo clientInfo,
      Integer logSource,
      String logSourceName,
      ArrayList logEvents) {
    this.requestTimeMs = requestTimeMs;
    this.requestUptimeMs = requestUptimeMs;
    this.clientInfo = clientInfo;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    // The events list is held by reference, and its current contents drive equals and hashCode.
    this.logEvents = logEvents;
  }

  // The QoS tier is always QosTier.DEFAULT.
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogRequestBase) {
      LogRequest that = (LogRequest) o;
      // clientInfo and logEvents are dereferenced without null checks, so both must be non-null.
      // logSource and logSourceName may be null, and a null matches only another null.
      return (this.requestTimeMs == that.requestTimeMs)
          && (this.requestUptimeMs == that.requestUptimeMs)
          && (this.clientInfo.equals(that.clientInfo))
          && (this.logSource == null ? that.logSource == null : this.logSource.equals(that.logSource))
          && (this.logSourceName == null ? that.logSourceName == null : this.logSourceName.equals(that.logSourceName))
          && (this.logEvents.equals(that.logEvents))
          && (QosTier.DEFAULT.equals(QosTier.DEFAULT));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the h = (h * 1000003) ^ fieldHash fold in field order. Null optional fields add 0, and
    // the constant tier adds the same final term to every request.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
    h *= 1000003;
    h ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
    h *= 1000003;
    h ^= clientInfo.hashCode();
    h *= 1000003;
    h ^= (logSource == null) ? 0 : logSource.hashCode();
    h *= 1000003;
    h ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
    h *= 1000003;
    h ^= logEvents.hashCode();
    h *= 1000003;
    h ^= QosTier.DEFAULT.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LogRequest{"
        + "requestTimeMs=" + requestTimeMs
        + ", requestUptimeMs=" + requestUptimeMs
        + ", clientInfo=" + clientInfo
        + ", logSource=" + logSource
        + ", logSourceName=" + logSourceName
        + ", logEvents=" + logEvents
        + ", qosTier=" + QosTier.DEFAULT
        + "}";
  }
}
