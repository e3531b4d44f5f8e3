package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;
import com.teldelor.pension.exception.LocationInfo;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Event filled from a message of at least five comma-separated tokens. Index 1 is the submission
 * id, 3 and 4 are the transaction types. Index 0, index 2 and any extra tokens are ignored.
 */
public abstract class BaseSTPMissingPaymentSILEvent extends BaseApolloContractNotificationEvent {

	private static final long serialVersionUID = -34909249027811209L;

	private static final String[] DATE_FORMATS = { "yyyy-MM-dd" };
	
	/**
	 * An empty fifth token is dropped by split, so the message fails this count check rather than
	 * the Type2 check.
	 */
	private static final int TOKENS_IN_MESSAGE_TEXT = 5;
	
	private long submissionId = 0;
	
	/**
	 * Never set by message parsing. It stays zero unless setPayrollEndDate is called.
	 */
	private long payrollEndDate = 0;
	
	private String tranType1 = "";
	
	private String tranType2 = "";
	
	/**
	 * Creates an event associated with the exception.  The exception will be associated with
	 * the event so that it may alter the event prior to it being written to the event data store.
	 * @param tr - Throwable
	 * @param clazz - Class
	 */
	public BaseSTPMissingPaymentSILEvent(Throwable tr, Class<?> clazz) {
		super("", ""); //TODO: review what is needed here?

		this.setCreatedTimeInMills(new Date().getTime());

		LocationInfo location = new LocationInfo(tr, clazz.getName());
		this.setOriginatorClass(location.getClassName());
		this.setOriginatorMethod(location.getMethodName());
	}

	/**
	 * Constructor for the object.
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public BaseSTPMissingPaymentSILEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Constructor for the object.
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public BaseSTPMissingPaymentSILEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}
	
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#subValidation()
	 */
	public boolean subValidation() {
		boolean isValid = true;
		// Only the contract id and effective date are checked. The submission id and transaction
		// types are not validated here.
		if ( !EventValidationHelper.validateContractId(this.getContractId())
				|| this.getEffectiveDate() == 0  
				) {
			isValid = false;//TODO:Add further more validations for remaining attributes once vetted.
		}
		return isValid;
	}
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#getVersion()
	 */
	public String getVersion() {
		return "1.0"; //TODO: this should be an int so we can understand which version we're talking about!
	}
	
	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#retrieveContext()
	 */
	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		// The context carries the contract id only.
		if ( EventValidationHelper.validateContractId(this.getContractId()) ) {
			tempContext.put(Context.CONTRACT_ID, this.getContractId());
		}
		return tempContext;
	}
	
	@Override
	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {

		this.setContractId(contractId);
		this.setEffectiveDate(effectiveDate.getTime());
		
		populateMessageTextParameters(messageText);

	}


	private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
		 String[] splittedMessageText = messageText.split(",");
		
		 if (splittedMessageText.length < TOKENS_IN_MESSAGE_TEXT) {
			throw new UnrecoverableEventException("The messageText for the STPMissingPaymentSILEvent does not have total parameters.");
		}
		
		String submissionId = splittedMessageText[1];
		// Trimmed before the digit check, so " 123 " is accepted here, unlike the ids in the other
		// events.
		submissionId = StringUtils.trimToEmpty(submissionId);
		if ( !StringUtils.isNotEmpty(submissionId) || !StringUtils.isNumeric(submissionId) ) {
			throw new UnrecoverableEventException("The messageText for the STPMissingPaymentSILEvent does not have submission Id."+submissionId);
		}
		this.setSubmissionId(Long.parseLong(submissionId.trim()));
		
		
		
		String tranType1 = splittedMessageText[3];
		if ( !StringUtils.isNotEmpty(tranType1)) {
			throw new UnrecoverableEventException("The messageText for the STPMissingPaymentSILEvent does not have Transaction Type1.");
		}
		// Stored untrimmed, and a whitespace-only value passes the isNotEmpty check.
		this.setTranType1(tranType1);
		
		String tranType2 = splittedMessageText[4];
		if ( !StringUtils.isNotEmpty(tranType2)) {
			throw new UnrecoverableEventException("The messageText for the STPMissingPaymentSILEvent does not have Transaction Type2.");
		}
		this.setTranType2(tranType2);

		

	}


	public long getPayrollEndDate() {
		return payrollEndDate;
	}


	public void setPayrollEndDate(long payrollEndDate) {
		this.payrollEndDate = payrollEndDate;
	}


	public void setSubmissionId(long submissionId) {
		this.submissionId = submissionId;
	}


	public long getSubmissionId() {
		return submissionId;
	}


	public void setTranType1(String tranType1) {
		this.tranType1 = tranType1;
	}


	public String getTranType1() {
		return tranType1;
	}


	public void setTranType2(String tranType2) {
		this.tranType2 = tranType2;
	}


	public String getTranType2() {
		return tranType2;
	}
	

}
