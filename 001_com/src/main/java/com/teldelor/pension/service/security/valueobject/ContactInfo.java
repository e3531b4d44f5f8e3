package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.service.security.role.UserRole;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class represents contact information.<br>
 */
public class ContactInfo implements Serializable {

	/**
	 * Changing this value stops instances serialized under the current value from deserializing.
	 */
	private static final long serialVersionUID = 6694560593187770364L;
	private int contactId;
	private int contractId;
	private String firstName;
	/**
	 * The field name starts with a capital letter, and toString prints it under that same label.
	 */
	private String LastName;
	private UserRole userRole;
	private String comment;
	
	private BigDecimal tpaFirmId;
	private String contactLevelTypeCode;
	private BigDecimal producerCode;
	/**
	 * @return the tpaFirmId
	 */
	public BigDecimal getTpaFirmId() {
		return tpaFirmId;
	}

	/**
	 * @param tpaFirmId the tpaFirmId to set
	 */
	public void setTpaFirmId(BigDecimal tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}

	/**
	 * @return the producerCode
	 */
	public BigDecimal getProducerCode() {
		return producerCode;
	}

	/**
	 * @param producerCode the producerCode to set
	 */
	public void setProducerCode(BigDecimal producerCode) {
		this.producerCode = producerCode;
	}

	/**
	 * @return the contactLevelTypeCode
	 */
	public String getContactLevelTypeCode() {
		return contactLevelTypeCode;
	}

	/**
	 * @param contactLevelTypeCode the contactLevelTypeCode to set
	 */
	public void setContactLevelTypeCode(String contactLevelTypeCode) {
		this.contactLevelTypeCode = contactLevelTypeCode;
	}

	private String securityRoleCode;	
	
	private FaxNumber fax;
	private PhoneNumber phone;
	private MobileNumber mobile;
	private String extension;
	private String typeCode;

	private String clientMailRecipientInd;
	private String trusteeMailRecipientInd;

	private String contactStatus;
	
	private long createdUserProfileId;
	private Timestamp createdTS;
	private long updatedUserProfileId;
	private Timestamp updatedTS;
	private String title;
	private String statusCode;

	/**
	 * Starts as an empty list, so getSpecialAttributes returns a non-null list unless
	 * setSpecialAttributes is passed null.
	 */
	private ArrayList<String> specialAttributes = new ArrayList<String>();
	/**
	 * Unlike the created and updated profile ids, which are primitive longs defaulting to 0, this
	 * id is a BigDecimal and stays null until set.
	 */
	private BigDecimal userProfileId;
	private String directoryRoleCode;
	private String statementIndicator;
	private boolean stagingEntry;
	
	/**
	 * Flag to set if the user's profile to be created or not.
	 */
	private boolean addProfile;

	/**
	 * Flag to update the user's profile.
	 */
	private boolean updateProfile;

	/**
	 * Has no default and stays null until set.
	 */
	private Map<String, List<Integer>> extractRecordNumberList;

	/**
	 * Flag to handle contact comments
	 */
	private boolean commentsUpdate;

	/**
	 * Get the clientMailRecipientInd.
	 */
	public String getClientMailRecipientInd() {
		return clientMailRecipientInd;
	}

	/**
	 * @param clientMailRecipientInd The clientMailRecipientInd to set.
	 */
	public void setClientMailRecipientInd(String clientMailRecipientInd) {
		this.clientMailRecipientInd = clientMailRecipientInd;
	}

	/**
	 * @return Returns the contactId.
	 */
	public int getContactId() {
		// Returns 0 when never set, since the field is a primitive int. The same holds for
		// contractId.
		return contactId;
	}

	/**
	 * @param contactId The contactId to set.
	 */
	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	/**
	 * Returns the contactStatus.
	 */
	public String getContactStatus() {
		return contactStatus;
	}

	/**
	 * @param contactStatus The contactStatus to set.
	 */
	public void setContactStatus(String contactStatus) {
		this.contactStatus = contactStatus;
	}

	/**
	 * @return Returns the contractId.
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * @param contractId The contractId to set.
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * @return Returns the extension.
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * @param extension The extension to set.
	 */
	public void setExtension(String extension) {
		this.extension = extension;
	}

	/**
	 * @return Returns the fax.
	 */
	public FaxNumber getFax() {
		return fax;
	}

	/**
	 * @param fax The fax to set.
	 */
	public void setFax(FaxNumber fax) {
		this.fax = fax;
	}

	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName The firstName to set.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return Returns the LastName.
	 */
	public String getLastName() {
		return LastName;
	}

	/**
	 * @param lastName The LastName to set.
	 */
	public void setLastName(String lastName) {
		// The parameter is lastName while the field is LastName. The names differ only in case, so
		// no "this." is needed.
		LastName = lastName;
	}

	/**
	 * @return the Phone
	 */
	public PhoneNumber getPhone() {
		return phone;
	}

	/**
	 * @param phone The Phone to set.
	 */
	public void setPhone(PhoneNumber phone) {
		this.phone = phone;
	}

	/**
	 * Get the mobile phone number.
	 */
	public MobileNumber getMobile() {
		return mobile;
	}

	/**
	 * Set the mobile phone number.
	 */
	public void setMobile(MobileNumber mobile) {
		this.mobile = mobile;
	}

	/**
	 * @return Returns the trusteeMailRecipientInd.
	 */
	public String getTrusteeMailRecipientInd() {
		return trusteeMailRecipientInd;
	}

	/**
	 * @param trusteeMailRecipientInd The trusteeMailRecipientInd to set.
	 */
	public void setTrusteeMailRecipientInd(String trusteeMailRecipientInd) {
		this.trusteeMailRecipientInd = trusteeMailRecipientInd;
	}

	/**
	 * @return Returns the typeCode.
	 */
	public String getTypeCode() {
		return typeCode;
	}

	/**
	 * @param typeCode The typeCode to set.
	 */
	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * @return Returns the userRole.
	 */
	public UserRole getUserRole() {
		return userRole;
	}

	/**
	 * @param userRole The userRole to set.
	 */
	public void setUserRole(UserRole userRole) {
		this.userRole = userRole;
	}

	/**
	 * @return Returns the createdTS.
	 */
	public Timestamp getCreatedTS() {
		return createdTS;
	}

	/**
	 * @param createdTS
	 */
	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}

	/**
	 * @return Returns the createdUserProfileId.
	 */
	public long getCreatedUserProfileId() {
		return createdUserProfileId;
	}

	/**
	 * @param createdUserProfileId
	 */
	public void setCreatedUserProfileId(long createdUserProfileId) {
		this.createdUserProfileId = createdUserProfileId;
	}

	/**
	 * @return Returns the updatedTS.
	 */
	public Timestamp getUpdatedTS() {
		return updatedTS;
	}

	/**
	 * @param updatedTS
	 */
	public void setUpdatedTS(Timestamp updatedTS) {
		this.updatedTS = updatedTS;
	}

	/**
	 * @return Returns the updatedUserProfileId.
	 */
	public long getUpdatedUserProfileId() {
		return updatedUserProfileId;
	}

	/**
	 * @param updatedUserProfileId
	 */
	public void setUpdatedUserProfileId(long updatedUserProfileId) {
		this.updatedUserProfileId = updatedUserProfileId;
	}

	/**
	 * @return Returns the comment.
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * @param comment The comment to set.
	 */
	public void setComment(String comment) {
		this.comment = comment;
		// Any call marks the comment as updated, even when the value is null or unchanged. No
		// method clears the flag, so once set it stays true for the life of this instance.
		this.commentsUpdate = Boolean.TRUE;
	}

	/**
	 * @return Returns the title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return Returns the statusCode.
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * @param statusCode The statusCode to set.
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * @return the specialAttributes
	 */
	public ArrayList<String> getSpecialAttributes() {
		// Returns the instance's own list, so changes the caller makes show up in this object and
		// in toString.
		return specialAttributes;
	}

	/**
	 * Set the specialAttributes
	 */
	public void setSpecialAttributes(ArrayList<String> specialAttributes) {
		// Stores the given list itself, so later changes the caller makes to it show up here.
		// Passing null makes getSpecialAttributes return null.
		this.specialAttributes = specialAttributes;
	}

	/**
	 * @return the userProfileId
	 */
	public BigDecimal getUserProfileId() {
		return userProfileId;
	}

	/**
	 * @param userProfileId
	 *            the userProfileId to set
	 */
	public void setUserProfileId(BigDecimal userProfileId) {
		this.userProfileId = userProfileId;
	}

	/**
	 * @return the directoryRoleCode
	 */
	public String getDirectoryRoleCode() {
		return directoryRoleCode;
	}

	/**
	 * @param directoryRoleCode
	 *            The directoryRoleCode to set
	 */
	public void setDirectoryRoleCode(String directoryRoleCode) {
		this.directoryRoleCode = directoryRoleCode;
	}

	/**
	 * @return the statementIndicator
	 */
	public String getStatementIndicator() {
		return statementIndicator;
	}

	/**
	 * @param statementIndicator The statementIndicator to set
	 */
	public void setStatementIndicator(String statementIndicator) {
		this.statementIndicator = statementIndicator;
	}
	
	/**
	 * @return the securityRoleCode
	 */
	public String getSecurityRoleCode() {
		return securityRoleCode;
	}

	/**
	 * @param securityRoleCode the securityRoleCode to set
	 */
	public void setSecurityRoleCode(String securityRoleCode) {
		this.securityRoleCode = securityRoleCode;
	}
	
	/**
	 * @return the stagingEntry
	 */
	public boolean isStagingEntry() {
		return stagingEntry;
	}

	/**
	 * @param stagingEntry the stagingEntry to set
	 */
	public void setStagingEntry(boolean stagingEntry) {
		this.stagingEntry = stagingEntry;
	}

	/**
	 *  Get the addProfile flag indicating whether a profile needs to be created or not.
	 */
	public boolean isAddProfile() {
		return addProfile;
	}

	/**
	 *  Set the addProfile flag indicating whether a profile needs to be created or not.
	 *
	 * @param addProfile
	 */
	public void setAddProfile(boolean addProfile) {
		// Defaults to false until set. The same holds for updateProfile and stagingEntry.
		this.addProfile = addProfile;
	}

	/**
	 * Get the update profile flag.
	 */
	public boolean isUpdateProfile() {
		return updateProfile;
	}

	/**
	 * Set the update profile flag.
	 * @param updateProfile the updateProfile to set
	 */
	public void setUpdateProfile(boolean updateProfile) {
		this.updateProfile = updateProfile;
	}

	/**
	 * @return the extractRecordNumberList
	 */
	public Map<String, List<Integer>> getExtractRecordNumberList() {
		// Returns the stored map itself, or null if it was never set.
		return extractRecordNumberList;
	}

	/**
	 * @param extractRecordNumberList
	 *            the extractRecordNumberList to set
	 */
	public void setExtractRecordNumberList(
			Map<String, List<Integer>> extractRecordNumberList) {
		this.extractRecordNumberList = extractRecordNumberList;
	}

	/**
	 * @return the commentsUpdate
	 */
	public boolean isCommentsUpdate() {
		// True only after setComment has been called at least once on this instance. There is no
		// setter for this flag.
		return commentsUpdate;
	}

	/**
	 * Lists every field except commentsUpdate, mostly in alphabetical order with LastName first.
	 * Null fields print as "null". Names, phone numbers and comments appear as stored.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ContactInfo [LastName=");
		builder.append(LastName);
		builder.append(", addProfile=");
		builder.append(addProfile);
		builder.append(", clientMailRecipientInd=");
		builder.append(clientMailRecipientInd);
		builder.append(", comment=");
		builder.append(comment);
		builder.append(", contactId=");
		builder.append(contactId);
		builder.append(", contactLevelTypeCode=");
		builder.append(contactLevelTypeCode);
		builder.append(", contactStatus=");
		builder.append(contactStatus);
		builder.append(", contractId=");
		builder.append(contractId);
		builder.append(", createdTS=");
		builder.append(createdTS);
		builder.append(", createdUserProfileId=");
		builder.append(createdUserProfileId);
		builder.append(", directoryRoleCode=");
		builder.append(directoryRoleCode);
		builder.append(", extension=");
		builder.append(extension);
		builder.append(", extractRecordNumberList=");
		builder.append(extractRecordNumberList);
		builder.append(", fax=");
		builder.append(fax);
		builder.append(", firstName=");
		builder.append(firstName);
		builder.append(", phone=");
		builder.append(phone);
		builder.append(", mobile=");
		builder.append(mobile);
		builder.append(", securityRoleCode=");
		builder.append(securityRoleCode);
		builder.append(", specialAttributes=");
		builder.append(specialAttributes);
		builder.append(", stagingEntry=");
		builder.append(stagingEntry);
		builder.append(", statementIndicator=");
		builder.append(statementIndicator);
		builder.append(", statusCode=");
		builder.append(statusCode);
		builder.append(", title=");
		builder.append(title);
		builder.append(", tpaFirmId=");
		builder.append(tpaFirmId);
		builder.append(", trusteeMailRecipientInd=");
		builder.append(trusteeMailRecipientInd);
		builder.append(", typeCode=");
		builder.append(typeCode);
		builder.append(", updateProfile=");
		builder.append(updateProfile);
		builder.append(", updatedTS=");
		builder.append(updatedTS);
		builder.append(", updatedUserProfileId=");
		builder.append(updatedUserProfileId);
		builder.append(", userProfileId=");
		builder.append(userProfileId);
		builder.append(", userRole=");
		builder.append(userRole);
		builder.append("]");
		return builder.toString();
	}

}
