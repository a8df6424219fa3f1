/*
 * Pairs each kind of health care information with its display label and its two-letter qualifier
 * code. toString gives the label, and typeOf finds the constant for a qualifier.
 */
package gov.va.med.ewv.util;

/**
 * The kinds of health care information (HI) of a claim, by their qualifier.
 */
public enum HealthInfoType {
  VALUE("Value", "BE"),
  CONDITION("Condition", "BG"),
  OCCURRENCE("Occurrence", "BH"),
  OCCURRENCE_SPAN("Occurrence Span", "BI"),
  DRG("DRG", "DR");

  private String selected = null;
  private String valueOf = null;

  HealthInfoType(final String label, final String dbType) {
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
  public static HealthInfoType typeOf(final String value) {
    for (HealthInfoType type : values()) {
      // equals is case sensitive and is called on the constant's code, so a null code or a
      // lower-case 'be' matches nothing and returns null.
      if (type.valueOf.equals(value)) {
        return type;
      }
    }
    return null;
  }
}
