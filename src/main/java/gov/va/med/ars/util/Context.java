/*
 * Carries the three delimiter characters of an EDI file being parsed. Segment reads the element
 * separator and CA277SegmentList reads the segment separator when they split raw text, so one
 * Context instance is normally shared by a segment list and all its segments.
 */
package gov.va.med.ars.util;

/**
 * This class holds the context of an EDI file being parsed.
 */
public class Context {

	/**
	 * Initialised true with no setter, so the conditional print in the three-argument constructor
	 * always runs.
	 */
	private boolean DEBUG = true;
	private Character segmentSeparator;
	private Character elementSeparator;
	private Character compositeElementSeparator;

	/**
	 * Leaves every separator null, so the setters must be called before any code splits text with
	 * this context.
	 */
	public Context() {
		super();
	}

	/**
	 * Constructor allowing fields to be set.
	 */
	public Context(Character s, Character e, Character c) {
		super();
		this.segmentSeparator = s;
		if (DEBUG)
			System.out.println("Context.constr() - segment sepearator is: " + segmentSeparator);
		System.out.println("Context.constr() - segment sepearator is: " + segmentSeparator);
		this.elementSeparator = e;
		this.compositeElementSeparator = c;
	}

	public Character getSegmentSeparator() {
		return segmentSeparator;
	}

	public void setSegmentSeparator(Character segmentSeparator) {
		this.segmentSeparator = segmentSeparator;
	}

	public Character getElementSeparator() {
		return elementSeparator;
	}

	public void setElementSeparator(Character elementSeparator) {
		this.elementSeparator = elementSeparator;
	}

	public Character getCompositeElementSeparator() {
		return compositeElementSeparator;
	}

	public void setCompositeElementSeparator(Character compositeElementSeparator) {
		this.compositeElementSeparator = compositeElementSeparator;
	}

	@Override
	public String toString() {
		return "Context [segmentSeparator=" + segmentSeparator
				+ ", elementSeparator=" + elementSeparator
				+ ", compositeElementSeparator=" + compositeElementSeparator
				+ "]";
	}


}
