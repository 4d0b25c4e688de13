/*
 * Immutable value for one logged event: two long timestamps, an optional event code, compliance
 * and network details, a binary and a JSON form of a source extension, and a timezone offset.
 * equals, hashCode and toString cover all eight fields and treat the byte array by its contents
 * rather than its identity.
 */
package logging;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
  public final long eventTimeMs;
  public final Integer eventCode;
  public final ComplianceData complianceData;
  public final long eventUptimeMs;
  public final byte[] sourceExtension;
  public final String sourceExtensionJsonProto3;
  public final long timezoneOffsetSeconds;
  public final NetworkConnectionInfo networkConnectionInfo;

  public LogEvent(
      long eventTimeMs,
      Integer eventCode,
      ComplianceData complianceData,
      long eventUptimeMs,
      byte[] sourceExtension,
      String sourceExtensionJsonProto3,
      long timezoneOffsetSeconds,
      NetworkConnectionInfo networkConnectionInfo) {
    this.eventTimeMs = eventTimeMs;
    this.eventCode = eventCode;
    this.complianceData = complianceData;
    this.eventUptimeMs = eventUptimeMs;
    // The array is kept by reference, so changing it after construction alters this event's
    // equals, hashCode and toString.
    this.sourceExtension = sourceExtension;
    this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
    this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    this.networkConnectionInfo = networkConnectionInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Nullable fields match when both sides are null or equals holds. The long fields use == and
    // the byte array uses Arrays.equals.
    if (o instanceof LogEventBase) {
      LogEvent that = (LogEvent) o;
      return (this.eventTimeMs == that.eventTimeMs)
          && (this.eventCode == null ? that.eventCode == null : this.eventCode.equals(that.eventCode))
          && (this.complianceData == null ? that.complianceData == null : this.complianceData.equals(that.complianceData))
          && (this.eventUptimeMs == that.eventUptimeMs)
          && (Arrays.equals(this.sourceExtension, (o instanceof LogEvent)
              ? ((LogEvent) o).sourceExtension : that.sourceExtension))
          && ((this.sourceExtensionJsonProto3 == null) ? (that.sourceExtensionJsonProto3 == null)
              : this.sourceExtensionJsonProto3.equals(that.sourceExtensionJsonProto3))
          && (this.timezoneOffsetSeconds == that.timezoneOffsetSeconds)
          && (this.networkConnectionInfo == null ? that.networkConnectionInfo == null : this.networkConnectionInfo.equals(that.networkConnectionInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field as h = (h * 1000003) ^ fieldHash, in field order. Null fields contribute 0,
    // and the byte array uses Arrays.hashCode.
    int h = 1;
    h *= 1000003;
    // Reduces a long to an int by XOR-ing its high and low 32 bits, the same as Long.hashCode. For
    // 0x1_00000002 this gives 1 ^ 2 = 3.
    h ^= (int) ((eventTimeMs >>> 32) ^ eventTimeMs);
    h *= 1000003;
    h ^= (eventCode == null) ? 0 : eventCode.hashCode();
    h *= 1000003;
    h ^= (complianceData == null) ? 0 : complianceData.hashCode();
    h *= 1000003;
    h ^= (int) ((eventUptimeMs >>> 32) ^ eventUptimeMs);
    h *= 1000003;
    h ^= Arrays.hashCode(sourceExtension);
    h *= 1000003;
    h ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
    h *= 1000003;
    h ^= (int) ((timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds);
    h *= 1000003;
    h ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Prints sourceExtension with Arrays.toString, so its bytes are shown rather than the array's
    // identity.
    return "LogEvent{"
        + "eventTimeMs=" + eventTimeMs
        + ", eventCode=" + eventCode
        + ", complianceData=" + complianceData
        + ", eventUptimeMs=" + eventUptimeMs
        + ", sourceExtension=" + Arrays.toString(sourceExtension)
        + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3
        + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds
        + ", networkConnectionInfo=" + networkConnectionInfo
        + "}";
  }
}
