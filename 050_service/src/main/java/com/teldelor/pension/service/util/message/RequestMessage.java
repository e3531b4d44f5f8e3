/*
 * Base for request messages, built either by parsing received text or as a new, empty message.
 */
package com.teldelor.pension.service.util.message;

import com.teldelor.util.mqseries.parser.InvalidMessageException;

public abstract class RequestMessage extends LPMessage {

    /**
	 * @param request
	 * @param segmentIdOfMainData
	 * @throws InvalidMessageException
	 */
	public RequestMessage(String request, String segmentIdOfMainData) throws InvalidMessageException {
		// LPMessage rejects any header error code other than 0000 or four blanks, then passes the
		// main segment to the subclass's parseSegmentData.
		super(request, segmentIdOfMainData);
		
	}

	/**
	 * @param majorTypeId
	 * @param minorTypeId
	 * @param segmentIdOfMainData
	 */
	public RequestMessage(String majorTypeId, String minorTypeId,
			String segmentIdOfMainData) throws MQException{
		// Always uses message type version 1 on the web channel.
		super(majorTypeId, minorTypeId, segmentIdOfMainData, LPMessage.VERSION_1, LPMessage.WEB_ACCESS_CHANNEL);
		
	}

}
