/*
 * Parses and formats the ad hoc rate-of-return response segment "2097", which shares type ids
 * 0513/0001 with the request but has its own segment id. parseSegmentData reads, through the
 * setters, a 62-character filler, a 4-character message number, a 1-character message type, a
 * 77-character message text and an 8-character rate of return. formatSegmentData writes the same
 * fields through the getters in the same order and widths.
 */
package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.math.BigDecimal;

public class AdhocRORResponseMessage extends AbstractEZkMessage {

	/**
	 * Message Type Ids for Response
	 *
	 */
	private static final String TYPE_ID_MAJOR = "0513";

	private static final String TYPE_ID_MINOR = "0001";


	/**
	 * Segment Id
	 */
	private static final String SEGMENT_ID_RESPONSE = "2097";

	private BigDecimal rateOfReturn;
	private String messageNumber;
	private String messageType;
	private String messageText;
	private String messageFiller;

	/**
	 * Parses a received response string, taking the main data from segment 2097.
	 */
	public AdhocRORResponseMessage(String message)throws InvalidMessageException{
		super(message, SEGMENT_ID_RESPONSE);
	}

	/**
	 * Builds an empty response for formatting; its fields stay null until the setters are called.
	 */
	public AdhocRORResponseMessage() throws MQException
	{
	        super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}

	protected void parseSegmentData(MessageSegment segment) throws MQException
	{
	       MQReader reader = new MQReader(segment.getData());
	      // The 62-character filler width is a literal repeated in formatSegmentData, so both
	      // places must change together.
	      setMessageFiller(reader.readString(62));
	      setMessageNumber(reader.readString(MESSAGE_NBR_FIELD_LENGTH));
	      setMessageType(reader.readString(MESSAGE_TYPE_FIELD_LENGTH));
	      setMessageText(reader.readString(MESSAGE_TEXT_LENGTH));
	      // The rate of return is the last field, read as a decimal from 8 characters; the field
	      // widths add up to 62 + 4 + 1 + 77 + 8 = 152 characters.
	      setRateOfReturn(reader.readBigDecimal(RATE_OF_RETURN_FIELD_LENGTH));

	}

	protected String formatSegmentData(){

		MQWriter writer=new MQWriter();
		writer.write(getMessageFiller(),62);
		writer.write(getMessageNumber(), MESSAGE_NBR_FIELD_LENGTH);
		writer.write(getMessageType(), MESSAGE_TYPE_FIELD_LENGTH);
		writer.write(getMessageText(), MESSAGE_TEXT_LENGTH);
		writer.write(getRateOfReturn(), RATE_OF_RETURN_FIELD_LENGTH);

		return writer.toString();
	}
	/**
	 * The length of the Message Number field
	 */
	private static final int MESSAGE_NBR_FIELD_LENGTH = 4;

	/**
	 * The length of the Message Type field
	 */
	private static final int MESSAGE_TYPE_FIELD_LENGTH = 1;

	/**
	 * The length of the Message Text field
	 */
	private static final int MESSAGE_TEXT_LENGTH = 77;

	/**
	 * The length of the Rate of Return field
	 */
	private static final int RATE_OF_RETURN_FIELD_LENGTH = 8;

	/**
	 * @return Returns the messageFiller.
	 */
	public String getMessageFiller() {
		return messageFiller;
	}
	/**
	 * @param messageFiller The messageFiller to set.
	 */
	public void setMessageFiller(String messageFiller) {
		this.messageFiller = messageFiller;
	}
	public BigDecimal getRateOfReturn() {
		return rateOfReturn;
	}

	public void setRateOfReturn(BigDecimal rateOfReturn) {
		this.rateOfReturn = rateOfReturn;
	}

	public String getMessageNumber() {
		return messageNumber;
	}

	public void setMessageNumber(String messageNumber) {
		this.messageNumber = messageNumber;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getMessageText() {
		return messageText;
	}

	public void setMessageText(String messageText) {
		this.messageText = messageText;
	}

}
