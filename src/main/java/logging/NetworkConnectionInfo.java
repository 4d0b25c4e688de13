/*
 * Immutable pair of a network type and a mobile subtype, both nullable, compared and hashed by
 * value.
 */
package logging;

public final class NetworkConnectionInfo extends NetworkInfoBase {
  public final NetworkType networkType;
  public final MobileSubtype mobileSubtype;

  public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
    this.networkType = networkType;
    this.mobileSubtype = mobileSubtype;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Each field matches when both sides are null or its equals holds, and both fields must match.
    if (o instanceof NetworkInfoBase) {
      NetworkInfoBase that = (NetworkInfoBase) o;
      return (this.networkType == null
              ? ((NetworkConnectionInfo) that).networkType == null
              : this.networkType.equals(((NetworkConnectionInfo) that).networkType))
          && (this.mobileSubtype == null
              ? ((NetworkConnectionInfo) that).mobileSubtype == null
              : this.mobileSubtype.equals(((NetworkConnectionInfo) that).mobileSubtype));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds as h = (h * 1000003) ^ fieldHash, with null fields adding 0. With both fields null,
    // the result is 1000003 * 1000003 wrapped to an int, the same for every such pair.
    int h = 1;
    h *= 1000003;
    h ^= (networkType == null) ? 0 : this.networkType.hashCode();
    h *= 1000003;
    h ^= (mobileSubtype == null) ? 0 : this.mobileSubtype.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "NetworkConnectionInfo{"
        + "networkType=" + networkType
        + ", mobileSubtype=" + mobileSubtype
        + "}";
  }
}
