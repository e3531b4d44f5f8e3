package com.teldelor.util.mqseries.parser;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The body of a message: its segments, in the order they were added, each under its own id.
 */
public class MessageBody implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final Map<String, MessageSegment> segments = new LinkedHashMap<String, MessageSegment>();

	/**
	 * Adds the segment at the end of the body.
	 * 
	 * @throws InvalidMessageException if the segment is null or the body already holds a segment
	 *             with the same id
	 */
	public void addItem(MessageSegment segment) throws InvalidMessageException
	{
		if (segment == null)
		{
			throw new InvalidMessageException("A message body cannot hold a null segment");
		}
		if (segments.containsKey(segment.getSegmentId()))
		{
			throw new InvalidMessageException("The message body already holds a segment " + segment.getSegmentId());
		}
		segments.put(segment.getSegmentId(), segment);
	}

	/**
	 * @return the segment with the id, or null when the body has none
	 */
	public MessageSegment getSegment(String segmentId)
	{
		return segments.get(segmentId);
	}

	void write(StringBuffer out)
	{
		for (Iterator<MessageSegment> iter = segments.values().iterator(); iter.hasNext();)
		{
			iter.next().write(out);
		}
	}

	/**
	 * Reads segments from the position to the end of the text.
	 */
	void read(String text, int position) throws InvalidMessageException
	{
		while (position < text.length())
		{
			position = MessageSegment.read(text, position, this);
		}
	}
}
