/*
 * Two drug category codes, each holding a label that toString returns and a value from getValueOf;
 * typeOf maps an exact code string back to its constant.
 */
package gov.va.med.ewv.util;

public enum DrugCategory_5010 {

  VY("VY", "VY"),
  XZ("XZ", "XZ");

  private String selected = null;
  private String valueOf = null;

  DrugCategory_5010(final String label, final String dbType) {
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

  public static DrugCategory_5010 typeOf(final String value) {
    DrugCategory_5010 returnVal = null;
    if (value != null) {
      if (value.equals("VY")) {
        returnVal = VY;
      }
      else if (value.equals("XZ")) {
        returnVal = XZ;
      }
    }
    // Null or unmatched input, such as lowercase "vy", returns null.
    return returnVal;
  }

}
