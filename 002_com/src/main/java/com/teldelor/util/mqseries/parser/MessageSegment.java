package com.teldelor.util.mqseries.parser;

import java.io.Serializable;

/**
 * One segment of a message body: a segment header followed by the segment's fixed-width data.
 * 
 * The header is, in this order: the segment id (4 characters), the header length (3 digits), the
 * segment version (5 characters, for example "01.00") and the data length (9 digits). Those take
 * 21 characters; a longer header length pads the header with blanks up to that length.
 */
public class MessageSegment implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final Float VERSION_1 = Message.VERSION_1;

	static final int SEGMENT_ID_LENGTH = 4;

	static final int HEADER_LENGTH_LENGTH = 3;

	static final int DATA_LENGTH_LENGTH = 9;

	/**
	 * The shortest header that holds all header fields.
	 */
	static final int MINIMUM_HEADER_LENGTH = SEGMENT_ID_LENGTH + HEADER_LENGTH_LENGTH
			+ Message.VERSION_LENGTH + DATA_LENGTH_LENGTH;

	private final String segmentId;

	private final int headerLength;

	private Float version = VERSION_1;

	private String data = "";

	/**
	 * Creates an empty segment of version 1.
	 * 
	 * @param segmentId the segment id, 1 to 4 characters
	 * @param headerLength the length of the segment header, at least 21 and at most 999
	 * @throws InvalidMessageException if the id or the header length does not fit the layout
	 */
	public MessageSegment(String segmentId, int headerLength) throws InvalidMessageException
	{
		validate(segmentId, headerLength);
		this.segmentId = segmentId;
		this.headerLength = headerLength;
	}

	/**
	 * Creates a segment with its version and data. Here an id or header length that does not fit
	 * the layout is taken as a programming error and gives IllegalArgumentException.
	 */
	public MessageSegment(String segmentId, int headerLength, Float version, String data)
	{
		try
		{
			validate(segmentId, headerLength);
		}
		catch (InvalidMessageException e)
		{
			throw new IllegalArgumentException(e.getMessage());
		}
		this.segmentId = segmentId;
		this.headerLength = headerLength;
		setVersion(version);
		setData(data);
	}

	private static void validate(String segmentId, int headerLength) throws InvalidMessageException
	{
		if (segmentId == null || segmentId.length() == 0 || segmentId.length() > SEGMENT_ID_LENGTH)
		{
			throw new InvalidMessageException("Segment id must have 1 to " + SEGMENT_ID_LENGTH
					+ " characters: " + segmentId);
		}
		if (headerLength < MINIMUM_HEADER_LENGTH || headerLength > 999)
		{
			throw new InvalidMessageException("Segment header length must be between "
					+ MINIMUM_HEADER_LENGTH + " and 999: " + headerLength);
		}
	}

	String getSegmentId()
	{
		return segmentId;
	}

	public void setVersion(Float version)
	{
		this.version = (version != null) ? version : VERSION_1;
	}

	/**
	 * The segment's data, without the segment header.
	 */
	public String getData()
	{
		return data;
	}

	/**
	 * Sets the segment's data; null is taken as no data.
	 */
	public void setData(String data)
	{
		this.data = (data != null) ? data : "";
	}

	/**
	 * Appends the segment, header and data, to the buffer.
	 */
	void write(StringBuffer out)
	{
		int start = out.length();
		Message.appendLeft(out, segmentId, SEGMENT_ID_LENGTH);
		Message.appendNumber(out, headerLength, HEADER_LENGTH_LENGTH);
		Message.appendVersion(out, version);
		Message.appendNumber(out, data.length(), DATA_LENGTH_LENGTH);
		while (out.length() - start < headerLength)
		{
			out.append(' ');
		}
		out.append(data);
	}

	/**
	 * Reads the segment starting at the position.
	 * 
	 * @return the position just after the segment
	 */
	static int read(String text, int position, MessageBody body) throws InvalidMessageException
	{
		if (text.length() - position < MINIMUM_HEADER_LENGTH)
		{
			throw new InvalidMessageException("Segment header cut short at position " + position);
		}
		int field = position;
		String segmentId = text.substring(field, field + SEGMENT_ID_LENGTH).trim();
		field += SEGMENT_ID_LENGTH;
		int headerLength = Message.parseNumber(text, field, HEADER_LENGTH_LENGTH, "segment header length");
		field += HEADER_LENGTH_LENGTH;
		Float version = Message.parseVersion(text, field);
		field += Message.VERSION_LENGTH;
		int dataLength = Message.parseNumber(text, field, DATA_LENGTH_LENGTH, "segment data length");

		MessageSegment segment = new MessageSegment(segmentId, headerLength);
		int dataStart = position + headerLength;
		if (dataStart + dataLength > text.length())
		{
			throw new InvalidMessageException("Segment " + segmentId + " needs " + dataLength
					+ " characters of data at position " + dataStart + ", message has " + text.length());
		}
		segment.setVersion(version);
		segment.setData(text.substring(dataStart, dataStart + dataLength));
		body.addItem(segment);
		return dataStart + dataLength;
	}
}
