package com.teldelor.util.mqseries.parser;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A message exchanged with a host over MQ: a fixed-width header followed by a body of segments
 * (see MessageSegment). toString gives the text to send; the String constructor parses received
 * text.
 * 
 * The header holds, in this order and width (text left-justified and blank padded):
 * message type qualifier (2), major type id (4), minor type id (4), access channel (4), reply
 * language (5, as "en_CA"), header version (5, as "02.00"), message type version (5), entry user
 * id (12), entry user role (8), security level (2), error system code (4), error code (4),
 * original received date (26, as "yyyy-MM-dd-HH.mm.ss.SSS000"), original reply-to queue (48) and
 * its queue manager (48).
 */
public class Message implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final Float VERSION_1 = Float.valueOf(1.0f);

	public static final Float VERSION_2 = Float.valueOf(2.0f);

	static final int VERSION_LENGTH = 5;

	private static final int QUALIFIER_LENGTH = 2;

	private static final int TYPE_ID_LENGTH = 4;

	private static final int ACCESS_CHANNEL_LENGTH = 4;

	private static final int LANGUAGE_LENGTH = 5;

	private static final int ENTRY_USER_ID_LENGTH = 12;

	private static final int ENTRY_USER_ROLE_LENGTH = 8;

	private static final int SECURITY_LEVEL_LENGTH = 2;

	private static final int ERROR_SYSTEM_CODE_LENGTH = 4;

	private static final int ERROR_CODE_LENGTH = 4;

	private static final int DATE_LENGTH = 26;

	private static final int QUEUE_LENGTH = 48;

	private static final String DATE_PATTERN = "yyyy-MM-dd-HH.mm.ss.SSS";

	/**
	 * Width of the whole header.
	 */
	static final int HEADER_LENGTH = QUALIFIER_LENGTH + 2 * TYPE_ID_LENGTH + ACCESS_CHANNEL_LENGTH
			+ LANGUAGE_LENGTH + 2 * VERSION_LENGTH + ENTRY_USER_ID_LENGTH + ENTRY_USER_ROLE_LENGTH
			+ SECURITY_LEVEL_LENGTH + ERROR_SYSTEM_CODE_LENGTH + ERROR_CODE_LENGTH + DATE_LENGTH + 2 * QUEUE_LENGTH;

	private String messageTypeQualifier;

	private String messageTypeIdMajor;

	private String messageTypeIdMinor;

	private String accessChannel;

	private Locale replyLanguage;

	private Float headerVersionNumber;

	private Float messageVersionNumber;

	private String entryUserId;

	private String entryUserRole;

	private String securityLevel;

	private String errorSystemCode;

	private String errorCode;

	private GregorianCalendar originalReceivedDate;

	private String originalReplyToQueue;

	private String originalReplyToQueueManager;

	private final MessageBody messageBody = new MessageBody();

	/**
	 * Parses received message text.
	 * 
	 * @throws InvalidMessageException if the text is shorter than the header or its header or
	 *             segments do not follow the layout
	 */
	public Message(String message) throws InvalidMessageException
	{
		if (message == null || message.length() < HEADER_LENGTH)
		{
			throw new InvalidMessageException("Message is shorter than its header of " + HEADER_LENGTH
					+ " characters: " + (message == null ? "null" : String.valueOf(message.length())));
		}
		int position = 0;
		messageTypeQualifier = field(message, position, QUALIFIER_LENGTH);
		position += QUALIFIER_LENGTH;
		messageTypeIdMajor = field(message, position, TYPE_ID_LENGTH);
		position += TYPE_ID_LENGTH;
		messageTypeIdMinor = field(message, position, TYPE_ID_LENGTH);
		position += TYPE_ID_LENGTH;
		accessChannel = field(message, position, ACCESS_CHANNEL_LENGTH);
		position += ACCESS_CHANNEL_LENGTH;
		replyLanguage = parseLocale(field(message, position, LANGUAGE_LENGTH));
		position += LANGUAGE_LENGTH;
		headerVersionNumber = parseVersion(message, position);
		position += VERSION_LENGTH;
		messageVersionNumber = parseVersion(message, position);
		position += VERSION_LENGTH;
		entryUserId = field(message, position, ENTRY_USER_ID_LENGTH);
		position += ENTRY_USER_ID_LENGTH;
		entryUserRole = field(message, position, ENTRY_USER_ROLE_LENGTH);
		position += ENTRY_USER_ROLE_LENGTH;
		securityLevel = field(message, position, SECURITY_LEVEL_LENGTH);
		position += SECURITY_LEVEL_LENGTH;
		errorSystemCode = field(message, position, ERROR_SYSTEM_CODE_LENGTH);
		position += ERROR_SYSTEM_CODE_LENGTH;
		// The error code is kept exactly as received, blanks included ("    " means no error).
		errorCode = message.substring(position, position + ERROR_CODE_LENGTH);
		position += ERROR_CODE_LENGTH;
		originalReceivedDate = parseDate(field(message, position, DATE_LENGTH));
		position += DATE_LENGTH;
		originalReplyToQueue = field(message, position, QUEUE_LENGTH);
		position += QUEUE_LENGTH;
		originalReplyToQueueManager = field(message, position, QUEUE_LENGTH);
		position += QUEUE_LENGTH;

		messageBody.read(message, position);
	}

	/**
	 * Creates a message to send, with an empty body. The other header fields are left blank.
	 * 
	 * @throws IllegalArgumentException if a value is wider than its header field
	 */
	public Message(String messageTypeQualifier, String messageTypeIdMajor, String messageTypeIdMinor,
			String accessChannel, Locale replyLanguage, Float headerVersionNumber, Float messageVersionNumber)
	{
		this(messageTypeQualifier, messageTypeIdMajor, messageTypeIdMinor, accessChannel, replyLanguage,
				headerVersionNumber, messageVersionNumber, null, null, null, null, null, null, null, null);
	}

	/**
	 * Creates a message to send with every header field, and an empty body.
	 * 
	 * @throws IllegalArgumentException if a value is wider than its header field
	 */
	public Message(String messageTypeQualifier, String messageTypeIdMajor, String messageTypeIdMinor,
			String accessChannel, Locale replyLanguage, Float headerVersionNumber, Float messageVersionNumber,
			String entryUserId, String entryUserRole, String securityLevel, String errorSystemCode,
			String errorCode, GregorianCalendar originalReceivedDate, String originalReplyToQueue,
			String originalReplyToQueueManager)
	{
		this.messageTypeQualifier = checkWidth(messageTypeQualifier, QUALIFIER_LENGTH, "message type qualifier");
		this.messageTypeIdMajor = checkWidth(messageTypeIdMajor, TYPE_ID_LENGTH, "major type id");
		this.messageTypeIdMinor = checkWidth(messageTypeIdMinor, TYPE_ID_LENGTH, "minor type id");
		this.accessChannel = checkWidth(accessChannel, ACCESS_CHANNEL_LENGTH, "access channel");
		this.replyLanguage = replyLanguage;
		checkWidth(formatLocale(replyLanguage), LANGUAGE_LENGTH, "reply language");
		this.headerVersionNumber = headerVersionNumber;
		checkWidth(formatVersion(headerVersionNumber), VERSION_LENGTH, "header version");
		this.messageVersionNumber = messageVersionNumber;
		checkWidth(formatVersion(messageVersionNumber), VERSION_LENGTH, "message version");
		setEntryUserId(entryUserId);
		this.entryUserRole = checkWidth(entryUserRole, ENTRY_USER_ROLE_LENGTH, "entry user role");
		this.securityLevel = checkWidth(securityLevel, SECURITY_LEVEL_LENGTH, "security level");
		this.errorSystemCode = checkWidth(errorSystemCode, ERROR_SYSTEM_CODE_LENGTH, "error system code");
		this.errorCode = checkWidth(errorCode, ERROR_CODE_LENGTH, "error code");
		this.originalReceivedDate = originalReceivedDate;
		this.originalReplyToQueue = checkWidth(originalReplyToQueue, QUEUE_LENGTH, "reply-to queue");
		this.originalReplyToQueueManager = checkWidth(originalReplyToQueueManager, QUEUE_LENGTH,
				"reply-to queue manager");
	}

	/**
	 * The error code the host put in the header: "0000" or blanks when there was no error, and
	 * null for a message built here without one.
	 */
	public String getErrorCode()
	{
		return errorCode;
	}

	/**
	 * @throws IllegalArgumentException if the id is longer than 12 characters
	 */
	public void setEntryUserId(String entryUserId)
	{
		this.entryUserId = checkWidth(entryUserId, ENTRY_USER_ID_LENGTH, "entry user id");
	}

	public MessageBody getMessageBody()
	{
		return messageBody;
	}

	/**
	 * The message text to send: header, then each segment of the body.
	 */
	public String toString()
	{
		StringBuffer out = new StringBuffer(HEADER_LENGTH + 256);
		appendLeft(out, messageTypeQualifier, QUALIFIER_LENGTH);
		appendLeft(out, messageTypeIdMajor, TYPE_ID_LENGTH);
		appendLeft(out, messageTypeIdMinor, TYPE_ID_LENGTH);
		appendLeft(out, accessChannel, ACCESS_CHANNEL_LENGTH);
		appendLeft(out, formatLocale(replyLanguage), LANGUAGE_LENGTH);
		appendVersion(out, headerVersionNumber);
		appendVersion(out, messageVersionNumber);
		appendLeft(out, entryUserId, ENTRY_USER_ID_LENGTH);
		appendLeft(out, entryUserRole, ENTRY_USER_ROLE_LENGTH);
		appendLeft(out, securityLevel, SECURITY_LEVEL_LENGTH);
		appendLeft(out, errorSystemCode, ERROR_SYSTEM_CODE_LENGTH);
		appendLeft(out, errorCode, ERROR_CODE_LENGTH);
		appendLeft(out, formatDate(originalReceivedDate), DATE_LENGTH);
		appendLeft(out, originalReplyToQueue, QUEUE_LENGTH);
		appendLeft(out, originalReplyToQueueManager, QUEUE_LENGTH);
		messageBody.write(out);
		return out.toString();
	}

	private static String checkWidth(String value, int width, String fieldName)
	{
		if (value != null && value.length() > width)
		{
			throw new IllegalArgumentException("The " + fieldName + " \"" + value + "\" is longer than "
					+ width + " characters");
		}
		return value;
	}

	/**
	 * Appends the value left-justified and blank padded to the width; null gives blanks.
	 */
	static void appendLeft(StringBuffer out, String value, int width)
	{
		int length = 0;
		if (value != null)
		{
			out.append(value);
			length = value.length();
		}
		for (; length < width; length++)
		{
			out.append(' ');
		}
	}

	/**
	 * Appends the number right-justified and zero padded to the width.
	 */
	static void appendNumber(StringBuffer out, int value, int width)
	{
		String text = String.valueOf(value);
		if (value < 0 || text.length() > width)
		{
			throw new IllegalArgumentException(value + " does not fit in " + width + " digits");
		}
		for (int length = text.length(); length < width; length++)
		{
			out.append('0');
		}
		out.append(text);
	}

	static void appendVersion(StringBuffer out, Float version)
	{
		String text = formatVersion(version);
		if (text != null && text.length() > VERSION_LENGTH)
		{
			throw new IllegalArgumentException("Version " + version + " does not fit in " + VERSION_LENGTH
					+ " characters");
		}
		appendLeft(out, text, VERSION_LENGTH);
	}

	private static String formatVersion(Float version)
	{
		return (version == null) ? null : String.format(Locale.US, "%05.2f", version);
	}

	static Float parseVersion(String text, int position) throws InvalidMessageException
	{
		String value = text.substring(position, position + VERSION_LENGTH).trim();
		if (value.length() == 0)
		{
			return null;
		}
		try
		{
			return Float.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			throw new InvalidMessageException("Invalid version \"" + value + "\" at position " + position);
		}
	}

	static int parseNumber(String text, int position, int width, String fieldName) throws InvalidMessageException
	{
		String value = text.substring(position, position + width);
		for (int i = 0; i < value.length(); i++)
		{
			if (!Character.isDigit(value.charAt(i)))
			{
				throw new InvalidMessageException("Invalid " + fieldName + " \"" + value + "\" at position "
						+ position);
			}
		}
		return Integer.parseInt(value);
	}

	/**
	 * The field with trailing blanks removed.
	 */
	private static String field(String text, int position, int width)
	{
		String value = text.substring(position, position + width);
		int end = value.length();
		while (end > 0 && value.charAt(end - 1) == ' ')
		{
			end--;
		}
		return value.substring(0, end);
	}

	private static String formatLocale(Locale locale)
	{
		return (locale == null) ? null : locale.toString();
	}

	private static Locale parseLocale(String value)
	{
		if (value.length() == 0)
		{
			return null;
		}
		int separator = value.indexOf('_');
		return (separator < 0) ? new Locale(value) : new Locale(value.substring(0, separator), value
				.substring(separator + 1));
	}

	private static String formatDate(GregorianCalendar date)
	{
		if (date == null)
		{
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
		format.setTimeZone(date.getTimeZone());
		// Milliseconds are widened to the six fraction digits of the layout.
		return format.format(date.getTime()) + "000";
	}

	private static GregorianCalendar parseDate(String value) throws InvalidMessageException
	{
		if (value.length() == 0)
		{
			return null;
		}
		try
		{
			SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
			format.setLenient(false);
			GregorianCalendar date = new GregorianCalendar();
			date.setTime(format.parse(value.substring(0, Math.min(value.length(), DATE_PATTERN.length()))));
			return date;
		}
		catch (ParseException e)
		{
			throw new InvalidMessageException("Invalid original received date \"" + value + "\"");
		}
	}
}
