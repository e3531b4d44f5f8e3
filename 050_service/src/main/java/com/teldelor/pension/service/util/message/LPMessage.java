package com.teldelor.pension.service.util.message;

import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.Message;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Locale;

import org.apache.log4j.Category;

public abstract class LPMessage extends Message {

	// Contants for Message header
	public static final String PROJECT_QUALIFIER = "LP";
	public static final String WEB_ACCESS_CHANNEL = "WEB";

	// MQ connector error code
	public static final String NO_MQ_ERROR = "0000";
	public static final String EMPTY_MQ_ERROR = "    ";

	private MessageSegment segment;

	private int returnCode = 0;

	/**
	 * Creates a new LPMessage object from the given String in PRODUCT format.
	 * 
	 * @param request
	 *            the String to create the new LPMessage from
	 * @param segmentIdOfMainData
	 *            the segment id of the main data
	 * 
	 * @throws InvalidMessageException
	 */
	public LPMessage(String request, String segmentIdOfMainData)
			throws InvalidMessageException {
        super(request);

		// Only "0000" or four blanks count as success; any other header code stops construction
		// before the body is parsed.
		String errorCode = this.getErrorCode();

		if (errorCode != null && !errorCode.equals(NO_MQ_ERROR)
				&& !errorCode.equals(EMPTY_MQ_ERROR)) {
			// The code becomes the exception's int code, so a non-numeric header code makes
			// parseInt throw NumberFormatException instead.
			throw new MQInvalidMessageException(
					"Bad error code returned from APOLLO: " + errorCode
							+ ". No reply to parse.", Integer
							.parseInt(errorCode));
		}

		this.segment = this.getMessageBody().getSegment(segmentIdOfMainData);

		try {
			// Parse failures are logged, then rethrown as InvalidMessageException so this
			// constructor keeps a single checked exception type.
			parseSegmentData(this.segment);
		} catch (MQException e) {
			Category.getInstance(this.getClass()).error(e);
			throw new InvalidMessageException(e.toString());
		}
	}

	/**
	 * Creates a new LPMessage object with the given message type and message
	 * ending segment sub-type.
	 * 
	 * This creates a message main data segment with default segment version
	 * number (1)
	 * 
	 * @param majorTypeId
	 *            the major type of this message
	 * @param minorTypeId
	 *            the minor type of this message
	 * @param segmentIdOfMainData
	 *            the segment id of the main data
	 */
	public LPMessage(String majorTypeId, String minorTypeId,
			String segmentIdOfMainData) throws MQException {
		
		// Default message type version is 1
		this(majorTypeId, minorTypeId, segmentIdOfMainData, LPMessage.VERSION_1, LPMessage.WEB_ACCESS_CHANNEL);
	}
	
	/**
	 * Creates a new LPMessage object with the given message type and message
	 * ending segment sub-type.
	 * 
	 * This creates a message main data segment with default segment version
	 * number (1)
	 * 
	 * @param majorTypeId
	 *            the major type of this message
	 * @param minorTypeId
	 *            the minor type of this message
	 * @param segmentIdOfMainData
	 *            the segment id of the main data
	 * @param messageTypeVersionNumber
	 *            the version of the message type
	 * @param accessChannel
	 *            the access channel of this message
	 */
	public LPMessage(String majorTypeId, String minorTypeId,
			String segmentIdOfMainData, Float messageTypeVersionNumber, String accessChannel) throws MQException {
		// Outgoing messages are always built with Locale.CANADA and message format VERSION_2; only
		// the type version and channel vary.
		super(LPMessage.PROJECT_QUALIFIER, majorTypeId, minorTypeId, accessChannel,
				Locale.CANADA, Message.VERSION_2, messageTypeVersionNumber);

		// Default version number is 1
		try {
			this.segment = new MessageSegment(segmentIdOfMainData, 21);
			this.segment
					.setVersion(com.teldelor.util.mqseries.parser.Message.VERSION_1);
			// The main data segment is added empty here; its data is filled in only when toString
			// calls formatSegmentData.
			this.getMessageBody().addItem(this.segment);
		} catch (InvalidMessageException e) {
			Category.getInstance(this.getClass()).error(e);
			// The parser error is logged only; the thrown exception carries code 0 and no cause.
			throw new GeneralMQException();
		}
	}

	/**
	 * Parses the main data segment of a received message.
	 * 
	 * @param aSegment
	 * @throws MQException
	 */
	protected abstract void parseSegmentData(MessageSegment aSegment)
			throws MQException;

	/**
	 * Formats the main data segment into a String to be used by the APOLLO
	 * Host.
	 * 
	 * @return the formatted String
	 */
	protected abstract String formatSegmentData();

	/**
	 * @return String that can be sent to the APOLLO Host for processing
	 */
	public String toString() {
		// need to add segment data before parent implementation
		// called out validation of product-specific segments
		String segmentData = this.formatSegmentData();

		// A null result leaves the segment's data unchanged. Each call to toString formats the
		// data again and resets it on the segment.
		if (segmentData != null) {
			this.addSegmentData(segmentData);
		}

		return super.toString();
	}

	/**
	 * Append the segment data to the main segment of message
	 * 
	 * @param aSegmentData
	 */
	private void addSegmentData(String aSegmentData) {
		this.segment.setData(aSegmentData);
	}

	/**
	 * @return Returns the returnCode.
	 */
	public int getReturnCode() {
		// Stays 0 unless setReturnCode is called; neither constructor sets it.
		return returnCode;
	}

	/**
	 * @param returnCode
	 *            The returnCode to set.
	 */
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}
}
