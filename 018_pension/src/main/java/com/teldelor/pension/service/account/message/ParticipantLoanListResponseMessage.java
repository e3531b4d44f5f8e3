package com.teldelor.pension.service.account.message;

import com.teldelor.pension.service.account.entity.Loan;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.InvalidMessageException;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.util.Calendar;

/**
 * Class to parse data in Response Message of request Participant Loan
 * list of specified contract number, social security number,
 * inquiry period and table limit.
 * <p>
 * <b><i>Constructing ParticipantLoanListResponseMessage</i></b>
 * <pre>
 * ParticipantLoanListRequestMessage requestMessage;
 * ParticipantLoanListResponseMessage responseMessage;
 * 
 * // contract number is 6 digit long, and round padded with zeros.
 * // SSN is 9 digit.
 * String contractNumber = "001234";
 * String socialSecurityNumber = "123456789";
 * String inquirPeriod = "12";
 * requestMessage = new ParticipantLoanListRequestMessage(contractNumber, socialSecurityNumber, inquirPeriod);
 * String requestMessageString = requestMessage.getMessageDataString();
 * 
 * // send requestMessageString to EZK mainframe
 * // and get responseMessageString
 * String responseMessageString = null;
 * responseMessageString = mq.sendEZKMessage(requestMessageString);
 * responseMessage = new ParticipantLoanListResponseMessage(responseMessageString);
 * 
 * // get Participant loan trasaction list
 * Loan[] loanListRecords = responseMessage.getLoanListRecords();
 * 
 * // extra message header information
 * Calendar inquiryDate = responseMessage.getInquiryDate();
 * long inquiryPeriod = responseMessage.getInquiryPeriod();
 * long tableLimit = responseMessage.getTableLimit();
 * </pre>
 */
public class ParticipantLoanListResponseMessage extends AbstractEZkMessage {
	/**
	 * 	0001=S TERM	EK IBS213 P1 SERVICE REQUEST FOR EK IBS213 P1
	 */
	public static final String TYPE_ID_MAJOR = "0510";
	public static final String TYPE_ID_MINOR = "0001";
	public static final String SEGMENT_ID_RESPONSE = "2061";
	
	public final static int RETURN_CODE_NO_LOAN_EXISTS = 8703;
	private String contractNumber;

	private String participantSSN;

	private Calendar inquiryDate;

	/**
	 * 	001 – 099	 - 	inquiry period in months
			Number of inquiry months; months are counted backwards from the
			current month; the current month is not counted	
	 */
	private long inquiryPeriod;
	
	/**
	 * Matches the request's fixed TABLE_LIMIT of "0099". Parsing overwrites it with the value
	 * received.
	 */
	private long tableLimit = 99;

	private Loan[] loanListRecords;
	
	
	
	
	/**
	 * @param messageDataString The message string to be parsed
	 * @throws InvalidMessageException
	 */
	public ParticipantLoanListResponseMessage(String messageDataString) throws InvalidMessageException {
		super(messageDataString, SEGMENT_ID_RESPONSE);
	}
	

	/**
	 * Builds an empty response whose fields are filled through setters and then formatted.
	 */
	public ParticipantLoanListResponseMessage() throws MQException {
		super(TYPE_ID_MAJOR, TYPE_ID_MINOR, SEGMENT_ID_RESPONSE);
	}

	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * @return Returns the InquiryDate.
	 */
	public Calendar getInquiryDate() {
		return inquiryDate;
	}

	/**
	 * @return Returns the InquiryPeriod.
	 */
	public long getInquiryPeriod() {
		return inquiryPeriod;
	}

	/**
	 * @return Returns the loan status records.
	 */
	public Loan[] getLoanListRecords() {
		return loanListRecords;
	}
	
	/**
	 * @return Returns the number of loan status records
	 */
	public int getNumberOfLoans() {
		// Returns 0 before parsing, while the array is still null.
		return (this.loanListRecords==null) ? 0 : this.loanListRecords.length;
	}	

	/**
	 * @return Returns the participantSSN.
	 */
	public String getParticipantSSN() {
		return participantSSN;
	}

	
	/**
	 * @return Returns the TableLimit.
	 */
	public long getTableLimit() {
		return tableLimit;
	}

	
	/**
	 * Layout: contract 7, SSN 9, inquiry period 8, table limit 4, inquiry date, return code 4,
	 * loan count 3, then one fixed-width record per loan. The order must mirror formatSegmentData.
	 */
	protected void parseSegmentData(MessageSegment segment) throws MQException {
		MQReader rd = new MQReader(segment.getData());

		setContractNumber(rd.readString(7));
		setParticipantSSN(rd.readString(9));
		setInquiryPeriod(rd.readLong(8));  
		setTableLimit(rd.readLong(4)); 
		setInquiryDate(rd.readCalendar());
		setReturnCode(rd.readInt(4));
		
		// number of loan entries
		int numLoans = rd.readInt(3);

		// A count of 0 yields an empty array, not null, so callers can iterate without a check. A
		// negative count throws NegativeArraySizeException.
		Loan[] loanList = new Loan[numLoans];
		if (numLoans > 0 ) {
			// read the parts of each loan record
			for (int i = 0; i < numLoans; i++) {
				// number of loan
				Loan record = new Loan();
				// Each record is 3+2+1+11+9+11+11+11 = 59 characters plus three dates. A wrong
				// width on one field shifts every later record.
				record.setNumber(rd.readInt(3));
				// loan status
				record.setStatus(rd.readString(2).trim());
				// Status and origin indicator are trimmed, so stored values can be shorter than
				// their fields; formatSegmentData writes them back at widths 2 and 1.
				record.setLoanOriginIndicator(rd.readString(1).trim());
				record.setTransferDate(rd.readDate());
				record.setTransferAmount(rd.readBigDecimal(11));
				record.setTransferRate(rd.readBigDecimal(9));
				record.setMaturityDate(rd.readDate());
				// last repayment amount
				record.setLastRepaymentAmount(rd.readBigDecimal(11));
				// repayment date
				record.setLastRepaymentDate(rd.readDate());
				// remaining principal amount
				record.setRemainingPrincipal(rd.readBigDecimal(11));

				// outstanding balance amount
				record.setOutstandingBalanceAmount(rd.readBigDecimal(11));
				loanList[i] = record;
			}
		}
		setLoanListRecords(loanList);
	}
	

	
	protected String formatSegmentData() {
		MQWriter writer = new MQWriter();
		writer.write(this.getContractNumber(), 7, true);
		writer.write(this.getParticipantSSN(), 9);
		writer.write(this.getInquiryPeriod(), 8, false);
		writer.write(this.getTableLimit(), 4, false);
		// A missing inquiry date is written as an empty 10-wide field, so the return code and loan
		// fields keep their offsets.
		if (this.inquiryDate == null) {
			writer.write("", 10);
		} else {
			writer.write(this.inquiryDate.getTime());
		}
		writer.write(this.getReturnCode(), 4);
		writer.write(this.getNumberOfLoans(), 3);
		// Computed the same way as getNumberOfLoans, so the count written above matches the
		// records that follow.
		int length = (this.loanListRecords==null) ? 0 : this.loanListRecords.length;
		for (int i = 0; i < length; i++) {
			writer.write(this.loanListRecords[i].getNumber(),3);
			writer.write(this.loanListRecords[i].getStatus(),2);
			writer.write(this.loanListRecords[i].getLoanOriginIndicator(),1);
			writer.write(this.loanListRecords[i].getTransferDate());
			// Amounts and the rate are written through toString, so a record with any null amount
			// throws NullPointerException. Every record must have all five values set.
			writer.write(this.loanListRecords[i].getTransferAmount().toString(),11,true);
			writer.write(this.loanListRecords[i].getTransferRate().toString(),9,true);
			writer.write(this.loanListRecords[i].getMaturityDate());
			writer.write(this.loanListRecords[i].getLastRepaymentAmount().toString(),11,true);
			writer.write(this.loanListRecords[i].getLastRepaymentDate());
			writer.write(this.loanListRecords[i].getRemainingPrincipal().toString(),11,true);
			writer.write(this.loanListRecords[i].getOutstandingBalanceAmount().toString(),11,true);
		}
		return writer.toString();		
	}
	

	/**
	 * @param contractNumber
	 *            The contractNumber to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @param inquiryDate - the Inquiry Date to set.
	 */
	private void setInquiryDate(Calendar inquiryDate) {
		this.inquiryDate = inquiryDate;
	}
	
	/**
	 * @param inquiryPeriod - the Inquiry Period to set.
	 */
	private void setInquiryPeriod(long inquiryPeriod) {
		this.inquiryPeriod = inquiryPeriod;
	}
	
	/**
	 * @param loanListRecords - the loan transaction status list to set.
	 */
	private void setLoanListRecords(Loan[] loanListRecords) {
		this.loanListRecords = loanListRecords;
	}

	
	/**
	 * @param participantSSN - the participantSSN to set.
	 */
	public void setParticipantSSN(String participantSSN) {
		this.participantSSN = participantSSN;
	}
	

	/**
	 * @param tableLimit - the TableLimit to set.
	 */
	public void setTableLimit(long tableLimit) {
		this.tableLimit = tableLimit;
	}

}
