package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * One generated email for a profile and contract, carrying its send status, error count and last
 * error.
 */
public class EmployeeEmailMessageValueObject  implements ValueObject {

	static final long serialVersionUID = 3833529447949376060L;

	private BigDecimal profileId;

	private Integer contractNumber;

	private String emailAddress;

	private Timestamp generatedTs;

	private String eventTypeId;

	private String emailSubjectText;

	private String emailReturnAddress;

	private Timestamp emailAddressEffectiveTs;

	private String emailMessageStatusCode;

	private Timestamp emailMessageSentTs;

	/**
	 * Boxed and null until set. No method here increments it, so adding 1 to a fresh object's
	 * count throws NullPointerException on unboxing.
	 */
	private Integer emailMessageErrorCount;

	private Timestamp emailMessageLastErrorTs;

	private String emailMessageLastErrorCode;

	private String emailAddrSourceCode;
	
	/**
	 * Primitive int with a default of 0, so an unset id cannot be told apart from an explicit 0.
	 * The other numeric fields are boxed and start null.
	 */
	private int passwordResetRequestId = 0;
	
	private String useName;

	/**
	 * @return Returns the contractNumber.
	 */
	public Integer getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber
	 *            The contractNumber to set.
	 */
	public void setContractNumber(Integer contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @param contractNumber
	 *            The contractNumber to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = Integer.valueOf(contractNumber);
	}

	/**
	 * @return Returns the emailAddressEffectiveTs.
	 */
	public Timestamp getEmailAddressEffectiveTs() {
		return emailAddressEffectiveTs;
	}

	/**
	 * @param emailAddressEffectiveTs
	 *            The emailAddressEffectiveTs to set.
	 */
	public void setEmailAddressEffectiveTs(Timestamp emailAddressEffectiveTs) {
		this.emailAddressEffectiveTs = emailAddressEffectiveTs;
	}

	/**
	 * @return Returns the emailMessageErrorCount.
	 */
	public Integer getEmailMessageErrorCount() {
		return emailMessageErrorCount;
	}

	/**
	 * @param emailMessageErrorCount
	 *            The emailMessageErrorCount to set.
	 */
	public void setEmailMessageErrorCount(Integer emailMessageErrorCount) {
		this.emailMessageErrorCount = emailMessageErrorCount;
	}

	/**
	 * @return Returns the emailMessageLastErrorCode.
	 */
	public String getEmailMessageLastErrorCode() {
		return emailMessageLastErrorCode;
	}

	/**
	 * @param emailMessageLastErrorCode
	 *            The emailMessageLastErrorCode to set.
	 */
	public void setEmailMessageLastErrorCode(String emailMessageLastErrorCode) {
		this.emailMessageLastErrorCode = emailMessageLastErrorCode;
	}

	/**
	 * @return Returns the emailMessageLastErrorTs.
	 */
	public Timestamp getEmailMessageLastErrorTs() {
		return emailMessageLastErrorTs;
	}

	/**
	 * @param emailMessageLastErrorTs
	 *            The emailMessageLastErrorTs to set.
	 */
	public void setEmailMessageLastErrorTs(Timestamp emailMessageLastErrorTs) {
		this.emailMessageLastErrorTs = emailMessageLastErrorTs;
	}

	/**
	 * @return Returns the emailMessageSentTs.
	 */
	public Timestamp getEmailMessageSentTs() {
		return emailMessageSentTs;
	}

	/**
	 * @param emailMessageSentTs
	 *            The emailMessageSentTs to set.
	 */
	public void setEmailMessageSentTs(Timestamp emailMessageSentTs) {
		this.emailMessageSentTs = emailMessageSentTs;
	}

	/**
	 * @return Returns the emailMessageStatusCode.
	 */
	public String getEmailMessageStatusCode() {
		return emailMessageStatusCode;
	}

	/**
	 * @param emailMessageStatusCode
	 *            The emailMessageStatusCode to set.
	 */
	public void setEmailMessageStatusCode(String emailMessageStatusCode) {
		this.emailMessageStatusCode = emailMessageStatusCode;
	}

	/**
	 * @return Returns the emailReturnAddress.
	 */
	public String getEmailReturnAddress() {
		return emailReturnAddress;
	}

	/**
	 * @param emailReturnAddress
	 *            The emailReturnAddress to set.
	 */
	public void setEmailReturnAddress(String emailReturnAddress) {
		this.emailReturnAddress = emailReturnAddress;
	}

	/**
	 * @return Returns the emailSubjectText.
	 */
	public String getEmailSubjectText() {
		return emailSubjectText;
	}

	/**
	 * @param emailSubjectText
	 *            The emailSubjectText to set.
	 */
	public void setEmailSubjectText(String emailSubjectText) {
		this.emailSubjectText = emailSubjectText;
	}

	/**
	 * @return Returns the eventTypeId.
	 */
	public String getEventTypeId() {
		return eventTypeId;
	}

	/**
	 * @param eventTypeId
	 *            The eventTypeId to set.
	 */
	public void setEventTypeId(String eventTypeId) {
		this.eventTypeId = eventTypeId;
	}

	/**
	 * @return Returns the generatedTs.
	 */
	public Timestamp getGeneratedTs() {
		return generatedTs;
	}

	/**
	 * @param generatedTs
	 *            The generatedTs to set.
	 */
	public void setGeneratedTs(Timestamp generatedTs) {
		this.generatedTs = generatedTs;
	}

	/**
	 * @return Returns the profileId.
	 */
	public BigDecimal getProfileId() {
		return profileId;
	}

	/**
	 * @param profileId
	 *            The profileId to set.
	 */
	public void setProfileId(String profileId) {
		this.profileId = new BigDecimal(profileId);
	}

	/**
	 * @param profileId
	 *            The profileId to set.
	 */
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Stores the recipient in emailAddress even though the parameter is named toEmailAddress. Bean
	 * mapping goes by the method name, not the parameter.
	 */
	public void setEmailAddress(String toEmailAddress) {
		this.emailAddress = toEmailAddress;
	}

	/**
	 * @return the passwordResetRequestId
	 */
	public int getPasswordResetRequestId() {
		return passwordResetRequestId;
	}

	/**
	 * @param passwordResetRequestId
	 *            the passwordResetRequestId to set
	 */
	public void setPasswordResetRequestId(int passwordResetRequestId) {
		this.passwordResetRequestId = passwordResetRequestId;
	}

	/**
	 * @return Returns the emailAddrSourceCode.
	 */
	public String getEmailAddrSourceCode() {
		return emailAddrSourceCode;
	}

	/**
	 * @param emailAddrSourceCode
	 *            The emailAddrSourceCode to set.
	 */
	public void setEmailAddrSourceCode(String emailAddrSourceCode) {
		this.emailAddrSourceCode = emailAddrSourceCode;
	}

	public String getUseName() {
		return useName;
	}

	/**
	 * The bean property is spelled useName, so any mapping by name must use that exact spelling.
	 */
	public void setUseName(String useName) {
		this.useName = useName;
	}

}
