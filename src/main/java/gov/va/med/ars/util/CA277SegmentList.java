/*
 * Holds an ordered list of Segment objects that share one Context, and splits raw text into
 * segments using that Context's segment separator. Indexed access, getSegments and iteration all
 * read the same live list that the add methods fill.
 */
package gov.va.med.ars.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CA277SegmentList implements Iterable<Segment> {

	private List<Segment> segmentList;
	private Context context;

	public CA277SegmentList(Context context) {
		segmentList = new ArrayList<>();
		this.context = context;
	}

	public Segment addSegment() {
		Segment s = new Segment(context);
		segmentList.add(s);

		return s;
	}

	public List<Segment> addSegment(String segment) {

		Segment newSegment = null;
		// The leading backslash makes split treat the separator literally; for example '~' or '*'
		// would otherwise be read as regex syntax.
		String[] segments = segment.split("\\" + context.getSegmentSeparator());
		for (String s : segments) {
			newSegment = new Segment(context, s);
			newSegment.addElements(s);
			segmentList.add(newSegment);
		}

		// Returns the whole accumulated list, not only the segments parsed by this call.
		return segmentList;
	}

	public Segment addSegment(Segment segment) {
		segmentList.add(segment);

		return segment;
	}

	public Segment getSegment(int index) {
		return segmentList.get(index);
	}

	public List<Segment> getSegments() {
		return segmentList;
	}

	@Override
	public String toString() {
		return "CA277File [segments=" + segmentList + "]";
	}

	@Override
	public Iterator<Segment> iterator() {
		return segmentList.iterator();
	}

}
