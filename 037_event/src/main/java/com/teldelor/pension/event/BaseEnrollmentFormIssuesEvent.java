/*
 * Holds an enrollment form issues notification built from a comma-separated message.
 * populateParameters stores the contract id and effective date, then parses the message into a
 * participant id, an enrollment type, a Y flag and one or more issue texts. The issues are kept as
 * one string joined with "::" by addIssue and are split back into a trimmed list by
 * retrieveIssueList. subValidation and retrieveContext both read the contract and profile ids. The
 * parser does not fill the profile id, which stays 0 until setProfileId is called.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;
import com.teldelor.pension.event.vo.EnrollmentType;
import com.teldelor.pension.exception.LocationInfo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class BaseEnrollmentFormIssuesEvent extends BaseApolloContractNotificationEvent {

	/**
	 * The message needs the participant id, enrollment type and flag at indexes 0 to 2, plus at
	 * least one issue token, hence four.
	 */
	private static final int MIN_TOKENS_IN_MESSAGE_TEXT = 4;

	/**
	 * Joins issues inside issueList, and retrieveIssueList splits on it, so an issue text that
	 * itself contains "::" comes back as two entries.
	 */
	private static final String ISSUE_LIST_SEPERATOR = "::";
	
	private static final String YES = "Y";
	
	private long profileId = 0;
	
	private long participantId = 0;
	
	private String issueList = "";
	
	private boolean isGIFLSelected = false;
	
	private String enrollmentType = EnrollmentType.NO_SELECTION.getCode();
	

	/**
	 * Creates an event associated with the exception.  The exception will be associated with
	 * the event so that it may alter the event prior to it being written to the event data store.
	 * @param tr - Throwable
	 * @param clazz - Class
	 */
	public BaseEnrollmentFormIssuesEvent(Throwable tr, Class<?> clazz) {
		// Originator class and method are passed empty here and replaced below with the values
		// LocationInfo derives from the throwable and class name.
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
	public BaseEnrollmentFormIssuesEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Constructor for the object.
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public BaseEnrollmentFormIssuesEvent(String originatorClass, String originatorMethod,
			String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}

	/* (non-Javadoc)
	 * @see com.teldelor.pension.event.Event#subValidation()
	 */
	public boolean subValidation() {
		boolean isValid = true;
		// The event is valid only when the contract id and profile id pass the helper checks, the
		// effective date is nonzero and at least one issue was recorded.
		if (!EventValidationHelper.validateContractId(this.getContractId())
				|| this.getEffectiveDate() == 0
				|| !EventValidationHelper.validateProfileId(this.getProfileId())
				|| StringUtils.isEmpty(this.getIssueList())
				) {
			isValid = false;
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
		// Each id is added only if it passes the same check subValidation uses, so the map can be
		// empty.
		if (EventValidationHelper.validateContractId(this.getContractId())) {
			tempContext.put(Context.CONTRACT_ID, this.getContractId());
		}
		if (EventValidationHelper.validateProfileId(this.getProfileId())) {
			tempContext.put(Context.PROFILE_ID, this.getProfileId());
		}
		
		return tempContext;
	}

	@Override
	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {
		this.setContractId(contractId);
		// A null effectiveDate fails here with a NullPointerException before the message text is
		// read.
		this.setEffectiveDate(effectiveDate.getTime());

		populateMessageTextParameters(messageText);
		
	}


	private void populateMessageTextParameters(String messageText) throws UnrecoverableEventException {
		// String.split drops trailing empty tokens, so "1001,X,Y,," yields three tokens and fails
		// the count check below.
		String[] splittedMessageText = messageText.split(",");
		
		if ( splittedMessageText.length < MIN_TOKENS_IN_MESSAGE_TEXT ) {
			throw new UnrecoverableEventException("The messageText for enrollment form issues event does not appropriate number of parameters. It should have at least " 
					+ MIN_TOKENS_IN_MESSAGE_TEXT + " but it has " + splittedMessageText.length
					+ " (" +  messageText +  ")");
		} 
		
		String participantId = splittedMessageText[0];
		// isNumeric accepts only digits, so a token with a sign or surrounding spaces is rejected.
		// A digit run too long for a long makes parseLong throw NumberFormatException instead.
		if ( !StringUtils.isNotEmpty(participantId)  || !StringUtils.isNumeric(participantId) ){
			throw new UnrecoverableEventException("The messageText for the enrollment form issues event does not have participant Id.");
		}
		this.setParticipantId(Long.parseLong(participantId.trim()));
		
		String enrollmentType = splittedMessageText[1];
		// Only an exactly empty token is rejected; a token of spaces is stored as the type.
		if ( enrollmentType.equals("")){
			throw new UnrecoverableEventException("The messageText for the enrollment form issues event does not have enrollment type attribute.");
		}
		this.setEnrollmentType(enrollmentType);
		
		String giflSelected = splittedMessageText[2];
		if ( giflSelected.equals("")){
			throw new UnrecoverableEventException("The messageText for the enrollment form issues event does not have isGIFLSelected attribute.");
		}
		// Case-insensitive match against "Y": "y" gives true, while "N", " Y" or any other text
		// gives false.
		this.setGIFLSelected(StringUtils.equalsIgnoreCase(YES, giflSelected));
		
		// Every token from index 3 on becomes an issue, in order; for "1001,X,Y,a,b" issueList
		// ends as "a::b".
		for ( int i = 3; i < splittedMessageText.length; i++){ 
			this.addIssue(splittedMessageText[i]);
		}
		
	}

	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	public long getParticipantId() {
		return participantId;
	}

	public void setParticipantId(long participantId) {
		this.participantId = participantId;
	}

	
	public String getIssueList() {
		return issueList;
	}

	public void setIssueList(String issueList) {
		this.issueList = issueList;
	}


	public void addIssue(String issue) {
		// The separator goes in only after existing text, so the first issue has no leading "::".
		// An empty issue added to an empty list leaves it empty.
		if (!StringUtils.isEmpty(this.issueList)) {
			this.issueList += ISSUE_LIST_SEPERATOR;
		} 
		
		this.issueList += issue;
	}
	
	public boolean isGIFLSelected() {
		return isGIFLSelected;
	}

	public void setGIFLSelected(boolean isGIFLSelected) {
		this.isGIFLSelected = isGIFLSelected;
	}
	
	public List<String> retrieveIssueList() {
		List<String> issues = new ArrayList<String>();
		// A null or empty issueList yields an empty list. Entries are stored untrimmed but trimmed
		// here, so "a:: b" returns [a, b].
		if ( StringUtils.isNotEmpty(this.issueList) ){
			String[] splittedIssues = this.issueList.split(ISSUE_LIST_SEPERATOR);
			for ( String issue : splittedIssues ) {
				issues.add(issue.trim());
			}
		}
		return issues;
	}

	public String getEnrollmentType() {
		return enrollmentType;
	}

	public void setEnrollmentType(String enrollmentType) {
		this.enrollmentType = enrollmentType;
	}
	
	/**
	 * The field holds the raw code from the message, and this converts it on each call.
	 */
	public EnrollmentType retrieveEnrollementType() {
		return EnrollmentType.get(this.enrollmentType);
	}

}
