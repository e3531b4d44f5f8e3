/*
 * Adapts the parser's Message for these services. The constructors pass every argument unchanged
 * to the parent, and the two segment helpers act on the message body.
 */
package com.teldelor.pension.service.security.messages;

import com.teldelor.pension.service.util.message.GeneralMQException;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.Message;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * This class represents the general message that comes and goes (request/response) to MQ Series.
 */
public class LPMessage extends Message {
	/**
	 * The parent parses the raw text and may throw InvalidMessageException.
	 */
	public LPMessage(String message) throws InvalidMessageException {
		super(message);
	}

	public LPMessage(
		String messageTypeQualifier,
		String messageTypeIdMajor,
		String messageTypeIdMinor,
		String accessChannel,
		Locale replyLanguage,
		Float headerVersionNumber,
		Float messageVersionNumber) {
		super(
			messageTypeQualifier,
			messageTypeIdMajor,
			messageTypeIdMinor,
			accessChannel,
			replyLanguage,
			headerVersionNumber,
			messageVersionNumber);
	}

	/**
	 * This full-header form also carries entry user, role, security level, error codes and the
	 * original reply routing, all forwarded as given.
	 */
	public LPMessage(
		String messageTypeQualifier,
		String messageTypeIdMajor,
		String messageTypeIdMinor,
		String accessChannel,
		Locale replyLanguage,
		Float headerVersionNumber,
		Float messageVersionNumber,
		String entryUserId,
		String entryUserRole,
		String securityLevel,
		String errorSystemCode,
		String errorCode,
		GregorianCalendar originalReceivedDate,
		String originalReplyToQueue,
		String originalReplyToQueueManager) {
		super(
			messageTypeQualifier,
			messageTypeIdMajor,
			messageTypeIdMinor,
			accessChannel,
			replyLanguage,
			headerVersionNumber,
			messageVersionNumber,
			entryUserId,
			entryUserRole,
			securityLevel,
			errorSystemCode,
			errorCode,
			originalReceivedDate,
			originalReplyToQueue,
			originalReplyToQueueManager);
	}

	/**
	 * An InvalidMessageException from the body is replaced by a GeneralMQException, so callers
	 * catch only the service exception type, and the original cause is not kept.
	 */
	public void addSegment(MessageSegment aSegment) throws GeneralMQException {
		try {
			getMessageBody().addItem(aSegment);
		}
		catch (InvalidMessageException e) {
			throw new GeneralMQException();
		}
	}
	
	/**
	 * Delegates the lookup by segment ID to the message body.
	 */
	public MessageSegment getSegment(String segmentId) {
		return getMessageBody().getSegment(segmentId);
	}
}
