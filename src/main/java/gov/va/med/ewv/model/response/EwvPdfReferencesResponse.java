package gov.va.med.ewv.model.response;

import gov.va.med.ewv.util.PdfReference;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Desc: Aggregation of model data elements that collectively comprise the
 *        response object to the client.
 */
public class EwvPdfReferencesResponse {

	private List<PdfReference> pdfReferencesList;

	public EwvPdfReferencesResponse() {

		// Goes through the setter so the list starts empty rather than null.
		setPdfReferencesList(null);

	}

	public List<PdfReference> getPdfReferencesList() {
		return pdfReferencesList;
	}

	/**
	 * Null is replaced with a new empty list, so getPdfReferencesList never returns null. A
	 * non-null list is kept by reference.
	 */
	public void setPdfReferencesList(List<PdfReference> pdfReferencesList) {
		if (pdfReferencesList == null) {
			this.pdfReferencesList = new ArrayList<PdfReference>();
		} else {
			this.pdfReferencesList = pdfReferencesList;
		}

	}

}
