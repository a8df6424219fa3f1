/*
 * Pairs each claim format with the display label that toString returns and with its one-letter
 * database code. typeOf is the reverse lookup, from a code back to the constant.
 */
package gov.va.med.ewv.util;

/**
 * The form that an electronic claim of a claim type is shown on.
 */
public enum ClaimFormat {
  CMS_1500("CMS-1500", "P"),
  UB_04("UB-04", "I"),
  ADA("ADA", "D");

  private String selected = null;
  private String valueOf = null;

  ClaimFormat(final String label, final String dbType) {
    this.selected = label;
    this.valueOf = dbType;
  }

  @Override
  public String toString() {
    return selected;
  }

  public String getValueOf() {
    return valueOf;
  }

  /**
   * Returns null for null or any unrecognised value.
   */
  public static ClaimFormat typeOf(final String value) {
    for (ClaimFormat type : values()) {
      // The comparison is called on the constant's own code, so a null argument gives false
      // instead of throwing. For example, typeOf("I") returns UB_04.
      if (type.valueOf.equals(value)) {
        return type;
      }
    }
    return null;
  }
}
