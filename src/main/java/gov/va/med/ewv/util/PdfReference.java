/*
 * Holds a guid and alt text pair; both setters, which the constructors also use, turn null into an
 * empty string and trim other input, so the getters never return null.
 */
package gov.va.med.ewv.util;

public class PdfReference {
  private String guid;
  private String alt;

  public PdfReference() {
    setGuid(null);
    setAlt(null);
  }

  public PdfReference(String guid, String alt) {
    setGuid(guid);
    setAlt(alt);
  }

  public String getAlt() {
    return alt;
  }
  public String getGuid() {
    return guid;
  }
  public void setAlt(String alt) {
    if (alt == null) {
      this.alt = "";
    }
    else {
      this.alt = alt.trim();
    }
 }
  public void setGuid(String guid) {
    if (guid == null) {
      this.guid = "";
    }
    else {
      this.guid = guid.trim();
    }
  }
}
