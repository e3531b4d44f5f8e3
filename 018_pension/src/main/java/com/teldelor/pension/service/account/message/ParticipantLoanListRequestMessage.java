package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

/**
 * Class to generate Request Message to get Participant Loan
 * list of specified contract number, social security number,
 * inquiry period and table limit.
 * <p>
 * <b><i>Constructing ParticipantLoanListRequestMessage</i></b>
 * <pre>
 * ParticipantLoanListResponseMessage respMsg;
 * 
 * // contract number is 6 digit long, and round padded with zeros.
 * String contractNumber = "002403";
 * String socialSecurityNumber = "123456789";
 * String inquirPeriod = "12";
 * ParticipantLoanListRequestMessage msg = new ParticipantLoanListRequestMessage(contractNumber, socialSecurityNumber, inquirPeriod);
 * String requestMessageString = msg.getMessageDataString();
 * 
 * // Send requestMessageString to EZK mainframe and get responseMessageString
 * String responseMessageString = "...";
 * 
 * // construct response message
 * respMsg = new ParticipantLoanListResponseMessage(responseMessageString);
 * Loan[] loanListRecords = respMsg.getLoanListRecords();
 * </pre>
 */
public class ParticipantLoanListRequestMessage extends AbstractEZkMessage{

	
	/**
	 * 	0001=S TERM	EK IBS213 P1 SERVICE REQUEST FOR EK IBS213 P1
	 */
	public static final String TYPE_ID_MAJOR = "0510";
	public static final String TYPE_ID_MINOR = "0001";
	public static final String SEGMENT_ID_REQUEST = "2060";
	/**
	 * Sent as-is as the last request field; the response defaults its table limit to the same 99.
	 */
	public static final String TABLE_LIMIT = "0099";
	
	public static final Float MESSAGE_TYPE_VERSION_NUMBER = new Float(2.0);
	
	private String contractNumber;
	
	private String socialSecurityNumber;
	
	/**
	 * 	001 – 099	 - 	inquiry period in months
			Number of inquiry months; months are counted backwards from the
			current month; the current month is not counted	
	 */
	private String inquiryPeriod;
	

	/**
	 * @param messageDataString The message string to be parsed
	 * @throws InvalidMessageException
	 */
	public ParticipantLoanListRequestMessage(String messageDataString) throws InvalidMessageException {
		// Rebuilds a request from received text; the segment must carry the SEGMENT_ID_REQUEST id.
		super(messageDataString, SEGMENT_ID_REQUEST);
	}
	
	/**
	 * Default constructor that creates a message ready to be sent out.
	 * @param contractNumber
	 * @param socialSecurityNumber
	 * @param inquiryPeriod
	 * @throws MQException
	 */
	public ParticipantLoanListRequestMessage(String contractNumber, 
										       String socialSecurityNumber, 
											   String inquiryPeriod) throws MQException {
		// Fields are only stored here; the segment body is built later by formatSegmentData, so
		// setters called before formatting change what is sent.
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_REQUEST, 
				MESSAGE_TYPE_VERSION_NUMBER, "WEB");
		this.contractNumber = contractNumber;
		this.socialSecurityNumber = socialSecurityNumber;
		this.inquiryPeriod = inquiryPeriod;
	}
    
	/**
	 * Field order is the request layout: contract number, SSN, inquiry period, table limit.
	 * Parsing depends on this order.
	 */
	protected String formatSegmentData() {
		MQWriter writer = new MQWriter();
		
		writer.write(this.contractNumber, 7, true);
		// SSN and inquiry period are passed without a width, unlike the contract number, so their
		// width comes from the caller's strings: 9 digits for the SSN.
		writer.write(this.socialSecurityNumber);
		writer.write(this.inquiryPeriod);
		writer.write(TABLE_LIMIT);
		return writer.toString();
	}

	/**
	 * Reads back the 7-character contract number, then the 9-character SSN, in the order
	 * formatSegmentData writes them. The inquiry period is not read here.
	 */
	protected void parseSegmentData(MessageSegment segment) throws MQException {
		MQReader rd = new MQReader(segment.getData());
		
		this.contractNumber = rd.readString(7);
		this.socialSecurityNumber = rd.readString(9);
	}
	
	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber The contractNumber to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * 	
	 * @return Returns the socialSecurityNumber. the internal 
	 * 			field stores only 9 digits.
	 */
	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	/**
	 *  
	 *  @param socialSecurityNumber The socialSecurityNumber to set.
	 */
	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}
	
	
	/**
	 * 	001 – 099	 - 	inquiry period in months
			Number of inquiry months; months are counted backwards from the
			current month; the current month is not counted	
	 *  @return Returns the inquiryPeriod.
	 */
	public String getInquiryPeriod() {
		return inquiryPeriod;
	}

	/**
	 * 	001 – 099	 - 	inquiry period in months
			Number of inquiry months; months are counted backwards from the
			current month; the current month is not counted	
	 * @param inquiryPeriod The inquiryPeriod to set.
	 */
	public void setInquiryPeriod(String inquiryPeriod) {
		this.inquiryPeriod = inquiryPeriod;
	}
	

}
