/*
 * Pairs each claim type with the display label that toString returns and with its one-letter
 * database code. typeOf turns a stored code back into the constant.
 */
package gov.va.med.ewv.util;

/**
 * The kind of an electronic claim, as its claim type column holds it.
 */
public enum ClaimType {
  PROFESSIONAL("Professional", "P"),
  INSTITUTIONAL("Institutional", "I"),
  DENTAL("Dental", "D");

  private String selected = null;
  private String valueOf = null;

  ClaimType(final String label, final String dbType) {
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
  public static ClaimType typeOf(final String value) {
    for (ClaimType type : values()) {
      // These codes are the same letters ClaimFormat uses, so one code, such as 'P', picks
      // PROFESSIONAL here and CMS_1500 there.
      if (type.valueOf.equals(value)) {
        return type;
      }
    }
    return null;
  }
}
