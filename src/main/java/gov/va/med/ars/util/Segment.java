/*
 * Represents one EDI segment as its raw text plus a mutable list of element strings, with a
 * Context supplying the element separator. addElements(String) splits raw text into trimmed
 * elements, and the other mutators edit the list by index. Iteration walks the same live list.
 */
package gov.va.med.ars.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Segment implements Iterable<String> {

	private Context context;
	/**
	 * Starts empty under every constructor, so a segment can also be filled one element at a time.
	 */
	private List<String> elements = new ArrayList<String>();
	private String segment;

	/**
	 * This constructor and the String-only one leave context null, so setContext must be called
	 * before addElements(String).
	 */
	public Segment() {
		super();
	}

	public Segment(Context c) {
		context = c;
	}

	public Segment(String segment) {
		this.segment = segment;
	}

	public Segment(Context context, String segment) {
		super();
		this.context = context;
		this.segment = segment;
	}

	public String getSegment() {
		return segment;
	}

	public void setSegment(String segment) {
		this.segment = segment;
	}

	public boolean addElement(String e) {
		return elements.add(e);
	}

	/**
	 * Stores trimmed elements but returns the untrimmed split pieces; with '*' as the separator,
	 * "NM1 * 41" stores "NM1" and "41" but returns "NM1 " and " 41". Trailing empty elements are
	 * dropped by split.
	 */
	public String[] addElements(String s) {
		String[] elements = s.split("\\" + context.getElementSeparator());
		for (String stringelement : elements) {
			this.elements.add(stringelement.trim());
		}

		return elements;
	}

	/**
	 * Stops at the first element the list refuses to add; with an ArrayList every add succeeds, so
	 * the result is true.
	 */
	public boolean addElements(String... es) {
		for (String s : es) {
			if (!elements.add(s))
				return false;
		}
		return true;
	}

	public boolean addElement(int index, String e) {
		elements.add(index, e);
		return true;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Trims on read, so elements added untrimmed through addElement come back trimmed.
	 */
	public String getElement(int index) {
		return elements.get(index).trim();
	}

	public List<String> getElements() {
		return elements;
	}

	@Override
	public Iterator<String> iterator() {
		return elements.iterator();
	}

	public String removeElement(int index) {
		return elements.remove(index);
	}

	/**
	 * Keeps the caller's list itself, so later changes made through either reference are shared.
	 */
	public void setElements(List<String> elements) {
		this.elements = elements;
	}
	
	public void setElement(int index, String s) {
		elements.set(index, s);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public int size() {
		return elements.size();
	}

	@Override
	public String toString() {
		// Prints only the raw segment text, not the parsed elements.
		return "Segment [segments=" + segment + "]";
	}

}
