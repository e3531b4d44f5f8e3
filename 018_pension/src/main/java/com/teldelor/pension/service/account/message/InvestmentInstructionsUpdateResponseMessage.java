package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Date;

/**
 * Represents a ezK segment 2021 (Update Account Investment Instructions)
 * response message.
 */
public class InvestmentInstructionsUpdateResponseMessage extends
		AbstractEZkMessage {

	private String contractNumber;

	private String participantId;

	private Date startDate;

	private String lastChangeDate;

	private static final String TYPE_ID_MAJOR = "0505";

	private static final String TYPE_ID_MINOR = "0002";

	private static final String SEGMENT_ID_RESPONSE = "2021";

	public static final int RETURN_CODE_PARTICIPANT_HAS_NO_INVESTMENT_INSTRCUTIONS_ON_FILE = 1060;

	public static final int RETURN_CODE_DATABASE_UPDATED_BY_ANOTHER_USER = 1273;

	public static final int RETURN_CODE_UPDATE_SUCCESSFUL = 3520;

	/**
	 * Standard constructor taking the message to convert.
	 * 
	 * @param messageText
	 *            The message text to convert
	 * 
	 * @throws InvalidMessageException
	 *             if the message cannot be converted.
	 */
	public InvestmentInstructionsUpdateResponseMessage(String messageText)
			throws InvalidMessageException {
		super(messageText, SEGMENT_ID_RESPONSE);
	}

	/**
	 * Default constructor.
	 * 
	 * @throws MQException
	 */

	public InvestmentInstructionsUpdateResponseMessage()
			throws MQException {
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}

	/**
	 * Gets the contractNumber
	 * 
	 * @return returns the contractNumber
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * Gets the participantId
	 * 
	 * @return returns the participantId
	 */
	public String getParticipantId() {
		return participantId;
	}

	/**
	 * Gets the startDate
	 * 
	 * @return returns the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * Gets the lastChangeDate
	 *  
	 * @return Returns the lastChangeDate.
	 */
	public String getLastChangeDate() {
		return lastChangeDate;
	}

	/**
	 * This method reads through the parameters passed and assigns the required
	 * data
	 * 
	 */
	protected void parseSegmentData(MessageSegment segment)
			throws MQException {

		MQReader reader = new MQReader(segment.getData());

		setContractNumber(reader.readString(7));
		setParticipantId(reader.readString(9));
		setReturnCode(reader.readInt(4));
		setStartDate(reader.readDate());
		setLastChangeDate(reader.readString(26));
	}

	/**
	 * This method provides the formatted version of the Message
	 * 
	 * @return generates the formatted version of the Message
	 */
	protected String formatSegmentData() {

		MQWriter writer = new MQWriter();

		writer.write(getContractNumber(), 7, true);
		writer.write(getParticipantId(), 9);
		writer.write(getReturnCode(), 4);
		writer.write(getStartDate());
		writer.write(getLastChangeDate(), 26);

		return writer.toString();
	}

	/**
	 * Set the participants contract number.
	 * 
	 * @param contractNumber
	 *            the contract number to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * Set the participant id.
	 * 
	 * @param participantId
	 *            the participant id to set.
	 */
	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	/**
	 * Set the start date.
	 * 
	 * @param startDate
	 *            the start date to set.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * Set the last change date.
	 * 
	 * @param lastChangeDate
	 *            the last change date to set
	 */
	public void setLastChangeDate(String lastChangeDate) {
		this.lastChangeDate = lastChangeDate;
	}
}
