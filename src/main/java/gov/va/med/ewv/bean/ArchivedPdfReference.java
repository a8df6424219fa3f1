package gov.va.med.ewv.bean;

import gov.va.med.ewv.util.PdfReference;

/**
 * A PDF reference to archive: its guid, and the alt text that becomes its name.
 */
public class ArchivedPdfReference extends PdfReference {
}
