/*
 * Carries one user record between the security service and its callers as a serializable bean that
 * does little beyond storing values. Contract permissions, TPA firms and user level permissions
 * sit in lists that start empty. The add methods append without checks, the lookups scan in
 * insertion order and return the first match, the array getters return fresh copies, and the
 * AsCollection getters hand out the live lists themselves. Two Yes/No getters derive display text
 * from boolean flags, and the other accessors store and return values unchanged.
 */
package com.teldelor.pension.service.security.valueobject;

import com.teldelor.pension.common.FaxNumber;
import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.security.passcode.PasscodeDeliveryPreference;
import com.teldelor.pension.service.security.role.BDInternalUser;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.role.type.RoleType;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A user of the sites as the security service sees it: the profile (names,
 * ids, contact data, passwords and status), the role, the contracts the user
 * holds permissions on (plan sponsor users) and the TPA firms the user belongs
 * to (TPA users), with the contact details of the user on a contract.
 */
public class UserInfo implements Serializable {

	/**
	 * Fixed id for Java serialization; while it stays 1, default serialization reads older streams
	 * by leaving fields they lack at their defaults and skipping fields the class no longer has.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so an instance that was never given an id reports 0, not null.
	 */
	private long profileId;
	private String userName;
	private String firstName;
	private String lastName;
	private String email;
	private String secondaryEmail;
	/**
	 * Which of ssn and employeeNumber matters is chosen by personalIdTypeCode; nothing here keeps
	 * the other one empty.
	 */
	private String ssn;
	private String employeeNumber;
	private String personalIdTypeCode;
	/**
	 * role, roleType, bdUserRole and pswRole are independent references; setting one never updates
	 * the others, so a caller changing a user's role has to keep them consistent itself.
	 */
	private UserRole role;
	private RoleType roleType;
	private BDInternalUser bdUserRole;
	private RelationshipManagerVO pswRole;
	private String participantRole;
	/**
	 * password holds the current value as given and newPassword the requested one; neither is
	 * checked or transformed here, and both are non-transient, so both are written when the object
	 * is serialized.
	 */
	private String password;
	private String newPassword;
	/**
	 * passwordState and its last-updated-by text and timestamp are separate fields; changing the
	 * state does not stamp the time or the updater, so callers set all three together.
	 */
	private String passwordState;
	private String passwordStateLastUpdatedBy;
	/**
	 * Date is mutable and the getter returns the stored reference, so a caller calling setTime on
	 * it changes this user's timestamp.
	 */
	private Date passwordStateLastUpdatedTS;
	private String passwordLastUnlockedBy;
	private boolean passwordLastUnlockedByInternal;
	private Date passwordLastUnlockedTS;
	private boolean passwordLastUpdatedByInternal;
	/**
	 * Both counters start at 0; the class neither increments nor caps them, so any limit has to be
	 * applied by whoever sets them.
	 */
	private int passwordFailedAttemptCount;
	private int challengeQuestionFailedAttemptCount;
	private String challengeQuestion;
	private String challengeAnswer;
	/**
	 * Free text; nothing here limits it to the values listed on its getter.
	 */
	private String profileStatus;
	private String profileLastUpdatedBy;
	private boolean profileLastUpdatedByInternal;
	private Date profileLastUpdatedTS;
	/**
	 * Source of getWebAccess; false by default, so a fresh instance shows "No".
	 */
	private boolean webAccessInd;
	private boolean tpaUserManagerInd;
	/**
	 * Source of getExternalUserManager, which renders it as Yes or No.
	 */
	private boolean externalUserManagerInd;
	private boolean hiddenFirmExist;
	private boolean customizedPermissions;
	private boolean directDebit;
	private boolean riaDesignation338Ind;
	private boolean defaultUserNameChanged;
	/**
	 * The phone, fax and mobile holders start as empty objects, so getPhoneNumber, getFax and
	 * getMobileNumber return non-null values unless a setter was given null.
	 */
	private PhoneNumber phoneNumber = new PhoneNumber();
	private String phoneExtension;
	private FaxNumber fax = new FaxNumber();
	private MobileNumber mobileNumber = new MobileNumber();
	private PasscodeDeliveryPreference passcodeDeliveryPreference;
	/**
	 * Kept apart from contractPermissions: this is the one contract in context, while the list may
	 * hold many; getContractPermission(getContractNumber()) returns null when the list has no
	 * entry for it.
	 */
	private int contractNumber;
	private int tpaFirmId;
	private String contactId;
	/**
	 * contactComment and contactCommentText are stored independently; setting the text does not
	 * update the ContactCommentVO, nor the other way round.
	 */
	private ContactCommentVO contactComment;
	private String contactCommentText;
	/**
	 * These eight contact flags use Boolean, so a setter can store null; only sendServiceDesignate
	 * has a getter that turns null into false, while the other getters return null as stored.
	 */
	private Boolean primaryContact = Boolean.FALSE;
	private Boolean clientMailRecipient = Boolean.FALSE;
	private Boolean trusteeMailRecipient = Boolean.FALSE;
	private Boolean statementRecipient = Boolean.FALSE;
	private Boolean signReceivedTrustee = Boolean.FALSE;
	private Boolean signReceivedAuthSigner = Boolean.FALSE;
	private Boolean iccDesignate = Boolean.FALSE;
	private Boolean sendServiceDesignate = Boolean.FALSE;
	/**
	 * No default, unlike the contact flags above: it reads null until set, so callers must handle
	 * null, true and false.
	 */
	private Boolean bdLicenseVerified;
	private String emailNewsletter;
	private String bundledIndicator;
	private String securityConversionCode;
	private String mailingAddrLine1;
	private String mailingAddrLine2;
	private String mailingAddrLine3;
	private String mailingCityName;
	private String mailingStateCode;
	private String mailingZipCode;
	private String mailingPhoneNumber;
	private String mailingFaxNumber;
	private String ipAddress;
	private String updatedInformation;
	/**
	 * Null until set; no empty preferences object is created.
	 */
	private UserPreferences userPreferences;

	/**
	 * Permissions of the user on each contract, in the order they were added.
	 */
	private List<ContractPermission> contractPermissions = new ArrayList<ContractPermission>();

	/**
	 * TPA firms of the user, in the order they were added; each firm holds the
	 * user's permission on it.
	 */
	private List<TPAFirmInfo> tpaFirms = new ArrayList<TPAFirmInfo>();

	/**
	 * User level permissions (not tied to a contract).
	 */
	private List<PermissionType> userPermissions = new ArrayList<PermissionType>();

	/**
	 * Changed fields of an update, by field name (e.g. "planSponsorSiteRole"),
	 * with their new values.
	 */
	private Map<String, Object> modifications = new HashMap<String, Object>();

	/**
	 * Appends without checking for null or for an entry on the same contract; a duplicate stays in
	 * the list, shows up twice in getContractPermissions and getAllContractNumbers, and
	 * getContractPermission finds only the earlier one.
	 */
	public void addContractPermission(ContractPermission contractPermission) {
		contractPermissions.add(contractPermission);
	}

	/**
	 * @return the permission on the contract, or null when the user has none.
	 */
	public ContractPermission getContractPermission(int contractNumber) {
		// Linear scan in insertion order that returns the first entry whose contract number
		// matches: for entries on 100, 200 and 100 again, a lookup of 100 returns the first, and a
		// lookup of 300 falls through to null. A null entry throws here when reached.
		for (ContractPermission permission : contractPermissions) {
			if (permission.getContractNumber() == contractNumber) {
				return permission;
			}
		}
		return null;
	}

	public ContractPermission[] getContractPermissions() {
		// Copies into a new array sized to the list on each call; reordering or replacing array
		// slots leaves the list untouched, but the ContractPermission objects are shared, so
		// changing one changes the user's permission too.
		return contractPermissions.toArray(new ContractPermission[contractPermissions.size()]);
	}

	/**
	 * @return the live list of contract permissions.
	 */
	public Collection<ContractPermission> getContractPermissionsAsCollection() {
		// Adding or removing through the returned collection changes what getContractPermission,
		// getContractPermissions and getAllContractNumbers see.
		return contractPermissions;
	}

	/**
	 * @return the numbers of the contracts the user holds a permission on, in
	 *         the order the permissions were added.
	 */
	public int[] getAllContractNumbers() {
		// With no permissions the result is a zero-length array, not null.
		int[] numbers = new int[contractPermissions.size()];
		for (int i = 0; i < numbers.length; i++) {
			// Reading by index keeps the order of addition: permissions added for 70001 then 70002
			// give {70001, 70002}.
			numbers[i] = contractPermissions.get(i).getContractNumber();
		}
		return numbers;
	}

	/**
	 * Same rules as addContractPermission: no null or duplicate check, and in getTpaFirm a second
	 * firm with the same id is hidden by the first.
	 */
	public void addTpaFirm(TPAFirmInfo tpaFirm) {
		tpaFirms.add(tpaFirm);
	}

	/**
	 * @return the firm with the id, or null when the user does not belong to
	 *         it.
	 */
	public TPAFirmInfo getTpaFirm(int tpaFirmId) {
		// The first firm whose getId() equals the argument wins; with no firms, or none matching,
		// the loop ends and null is returned.
		for (TPAFirmInfo firm : tpaFirms) {
			if (firm.getId() == tpaFirmId) {
				return firm;
			}
		}
		return null;
	}

	public TPAFirmInfo[] getTpaFirms() {
		// Fresh array on each call, holding the same TPAFirmInfo objects as the list.
		return tpaFirms.toArray(new TPAFirmInfo[tpaFirms.size()]);
	}

	/**
	 * @return the live list of TPA firms.
	 */
	public Collection<TPAFirmInfo> getTpaFirmsAsCollection() {
		// Firms added through this collection are seen by getTpaFirm and getTpaFirms.
		return tpaFirms;
	}

	/**
	 * No duplicate check: adding the same PermissionType twice leaves two entries.
	 */
	public void addUserPermission(PermissionType permission) {
		userPermissions.add(permission);
	}

	/**
	 * @return the live list of user level permissions.
	 */
	public Collection<PermissionType> getUserPermissionsAsCollection() {
		// This live list is the only accessor for user level permissions; anything a caller adds
		// or removes through it changes the user.
		return userPermissions;
	}

	/**
	 * @return the live map of the changes of an update, by field name.
	 */
	public Map<String, Object> getModifications() {
		// A HashMap, so keys come back in no defined order and each key holds one value: putting a
		// field name twice keeps only the later value. The map starts empty and nothing here
		// clears it.
		return modifications;
	}

	/**
	 * @return "Yes" when the user has web access, else "No".
	 */
	public String getWebAccess() {
		// Derived on each call from webAccessInd rather than stored: true gives "Yes" and false
		// gives "No", so setWebAccessInd(true) changes this text at once.
		return webAccessInd ? "Yes" : "No";
	}

	/**
	 * @return "Yes" when the user is an external user manager, else "No".
	 */
	public String getExternalUserManager() {
		// Same mapping for externalUserManagerInd; the text form has no setter.
		return externalUserManagerInd ? "Yes" : "No";
	}

	/**
	 * The user profile id.
	 */
	public long getProfileId() {
		return profileId;
	}

	/**
	 * Any long is accepted, including 0 and negative values.
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSecondaryEmail() {
		return secondaryEmail;
	}

	public void setSecondaryEmail(String secondaryEmail) {
		this.secondaryEmail = secondaryEmail;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getEmployeeNumber() {
		return employeeNumber;
	}

	public void setEmployeeNumber(String employeeNumber) {
		this.employeeNumber = employeeNumber;
	}

	/**
	 * Kind of personal id: "SSN" (ssn) or "EMPLOYEE" (employeeNumber).
	 */
	public String getPersonalIdTypeCode() {
		return personalIdTypeCode;
	}

	public void setPersonalIdTypeCode(String personalIdTypeCode) {
		this.personalIdTypeCode = personalIdTypeCode;
	}

	public UserRole getRole() {
		return role;
	}

	public void setRole(UserRole role) {
		this.role = role;
	}

	public RoleType getRoleType() {
		return roleType;
	}

	public void setRoleType(RoleType roleType) {
		this.roleType = roleType;
	}

	/**
	 * Broker dealer role of an internal user; null when the user has none.
	 */
	public BDInternalUser getBdUserRole() {
		return bdUserRole;
	}

	public void setBdUserRole(BDInternalUser bdUserRole) {
		this.bdUserRole = bdUserRole;
	}

	/**
	 * Relationship manager party of a PRM user; null for other users.
	 */
	public RelationshipManagerVO getPswRole() {
		return pswRole;
	}

	public void setPswRole(RelationshipManagerVO pswRole) {
		this.pswRole = pswRole;
	}

	public String getParticipantRole() {
		return participantRole;
	}

	public void setParticipantRole(String participantRole) {
		this.participantRole = participantRole;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The password the user asks to change to; null when not changing it.
	 */
	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getPasswordState() {
		return passwordState;
	}

	public void setPasswordState(String passwordState) {
		this.passwordState = passwordState;
	}

	public String getPasswordStateLastUpdatedBy() {
		return passwordStateLastUpdatedBy;
	}

	public void setPasswordStateLastUpdatedBy(String passwordStateLastUpdatedBy) {
		this.passwordStateLastUpdatedBy = passwordStateLastUpdatedBy;
	}

	public Date getPasswordStateLastUpdatedTS() {
		return passwordStateLastUpdatedTS;
	}

	public void setPasswordStateLastUpdatedTS(Date passwordStateLastUpdatedTS) {
		this.passwordStateLastUpdatedTS = passwordStateLastUpdatedTS;
	}

	public String getPasswordLastUnlockedBy() {
		return passwordLastUnlockedBy;
	}

	public void setPasswordLastUnlockedBy(String passwordLastUnlockedBy) {
		this.passwordLastUnlockedBy = passwordLastUnlockedBy;
	}

	public boolean isPasswordLastUnlockedByInternal() {
		return passwordLastUnlockedByInternal;
	}

	public void setPasswordLastUnlockedByInternal(boolean passwordLastUnlockedByInternal) {
		this.passwordLastUnlockedByInternal = passwordLastUnlockedByInternal;
	}

	public Date getPasswordLastUnlockedTS() {
		return passwordLastUnlockedTS;
	}

	public void setPasswordLastUnlockedTS(Date passwordLastUnlockedTS) {
		this.passwordLastUnlockedTS = passwordLastUnlockedTS;
	}

	public boolean isPasswordLastUpdatedByInternal() {
		return passwordLastUpdatedByInternal;
	}

	public void setPasswordLastUpdatedByInternal(boolean passwordLastUpdatedByInternal) {
		this.passwordLastUpdatedByInternal = passwordLastUpdatedByInternal;
	}

	public int getPasswordFailedAttemptCount() {
		return passwordFailedAttemptCount;
	}

	public void setPasswordFailedAttemptCount(int passwordFailedAttemptCount) {
		this.passwordFailedAttemptCount = passwordFailedAttemptCount;
	}

	public int getChallengeQuestionFailedAttemptCount() {
		return challengeQuestionFailedAttemptCount;
	}

	public void setChallengeQuestionFailedAttemptCount(int challengeQuestionFailedAttemptCount) {
		this.challengeQuestionFailedAttemptCount = challengeQuestionFailedAttemptCount;
	}

	public String getChallengeQuestion() {
		return challengeQuestion;
	}

	public void setChallengeQuestion(String challengeQuestion) {
		this.challengeQuestion = challengeQuestion;
	}

	public String getChallengeAnswer() {
		return challengeAnswer;
	}

	public void setChallengeAnswer(String challengeAnswer) {
		this.challengeAnswer = challengeAnswer;
	}

	/**
	 * Profile status, e.g. "Registered", "Suspended", "Deleted".
	 */
	public String getProfileStatus() {
		return profileStatus;
	}

	public void setProfileStatus(String profileStatus) {
		this.profileStatus = profileStatus;
	}

	public String getProfileLastUpdatedBy() {
		return profileLastUpdatedBy;
	}

	public void setProfileLastUpdatedBy(String profileLastUpdatedBy) {
		this.profileLastUpdatedBy = profileLastUpdatedBy;
	}

	public boolean isProfileLastUpdatedByInternal() {
		return profileLastUpdatedByInternal;
	}

	public void setProfileLastUpdatedByInternal(boolean profileLastUpdatedByInternal) {
		this.profileLastUpdatedByInternal = profileLastUpdatedByInternal;
	}

	public Date getProfileLastUpdatedTS() {
		return profileLastUpdatedTS;
	}

	public void setProfileLastUpdatedTS(Date profileLastUpdatedTS) {
		this.profileLastUpdatedTS = profileLastUpdatedTS;
	}

	public boolean isWebAccessInd() {
		return webAccessInd;
	}

	public void setWebAccessInd(boolean webAccessInd) {
		this.webAccessInd = webAccessInd;
	}

	public boolean isTpaUserManagerInd() {
		return tpaUserManagerInd;
	}

	public void setTpaUserManagerInd(boolean tpaUserManagerInd) {
		this.tpaUserManagerInd = tpaUserManagerInd;
	}

	public boolean isExternalUserManagerInd() {
		return externalUserManagerInd;
	}

	public void setExternalUserManagerInd(boolean externalUserManagerInd) {
		this.externalUserManagerInd = externalUserManagerInd;
	}

	public boolean isHiddenFirmExist() {
		return hiddenFirmExist;
	}

	public void setHiddenFirmExist(boolean hiddenFirmExist) {
		this.hiddenFirmExist = hiddenFirmExist;
	}

	public boolean isCustomizedPermissions() {
		return customizedPermissions;
	}

	public void setCustomizedPermissions(boolean customizedPermissions) {
		this.customizedPermissions = customizedPermissions;
	}

	public boolean isDirectDebit() {
		return directDebit;
	}

	public void setDirectDebit(boolean directDebit) {
		this.directDebit = directDebit;
	}

	public boolean isRiaDesignation338Ind() {
		return riaDesignation338Ind;
	}

	public void setRiaDesignation338Ind(boolean riaDesignation338Ind) {
		this.riaDesignation338Ind = riaDesignation338Ind;
	}

	public boolean isDefaultUserNameChanged() {
		return defaultUserNameChanged;
	}

	public void setDefaultUserNameChanged(boolean defaultUserNameChanged) {
		this.defaultUserNameChanged = defaultUserNameChanged;
	}

	public PhoneNumber getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(PhoneNumber phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneExtension() {
		return phoneExtension;
	}

	public void setPhoneExtension(String phoneExtension) {
		this.phoneExtension = phoneExtension;
	}

	public FaxNumber getFax() {
		return fax;
	}

	/**
	 * Passing null here replaces the pre-built FaxNumber, after which getFax returns null.
	 */
	public void setFax(FaxNumber fax) {
		this.fax = fax;
	}

	public MobileNumber getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(MobileNumber mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public PasscodeDeliveryPreference getPasscodeDeliveryPreference() {
		return passcodeDeliveryPreference;
	}

	public void setPasscodeDeliveryPreference(PasscodeDeliveryPreference passcodeDeliveryPreference) {
		this.passcodeDeliveryPreference = passcodeDeliveryPreference;
	}

	/**
	 * Contract the user was looked up for; 0 for a TPA user.
	 */
	public int getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * TPA firm the user was looked up for.
	 */
	public int getTpaFirmId() {
		// Primitive int, so 0 when never set.
		return tpaFirmId;
	}

	public void setTpaFirmId(int tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public ContactCommentVO getContactComment() {
		return contactComment;
	}

	public void setContactComment(ContactCommentVO contactComment) {
		this.contactComment = contactComment;
	}

	public String getContactCommentText() {
		return contactCommentText;
	}

	public void setContactCommentText(String contactCommentText) {
		this.contactCommentText = contactCommentText;
	}

	/**
	 * The contact flags (primary contact, mail and statement recipients, signers, designates) are false unless set.
	 */
	public Boolean getPrimaryContact() {
		return primaryContact;
	}

	public void setPrimaryContact(Boolean primaryContact) {
		this.primaryContact = primaryContact;
	}

	public Boolean getClientMailRecipient() {
		return clientMailRecipient;
	}

	public void setClientMailRecipient(Boolean clientMailRecipient) {
		this.clientMailRecipient = clientMailRecipient;
	}

	public Boolean getTrusteeMailRecipient() {
		return trusteeMailRecipient;
	}

	public void setTrusteeMailRecipient(Boolean trusteeMailRecipient) {
		this.trusteeMailRecipient = trusteeMailRecipient;
	}

	public Boolean getStatementRecipient() {
		return statementRecipient;
	}

	public void setStatementRecipient(Boolean statementRecipient) {
		this.statementRecipient = statementRecipient;
	}

	public Boolean getSignReceivedTrustee() {
		return signReceivedTrustee;
	}

	public void setSignReceivedTrustee(Boolean signReceivedTrustee) {
		this.signReceivedTrustee = signReceivedTrustee;
	}

	public Boolean getSignReceivedAuthSigner() {
		return signReceivedAuthSigner;
	}

	public void setSignReceivedAuthSigner(Boolean signReceivedAuthSigner) {
		this.signReceivedAuthSigner = signReceivedAuthSigner;
	}

	public Boolean getIccDesignate() {
		return iccDesignate;
	}

	public void setIccDesignate(Boolean iccDesignate) {
		this.iccDesignate = iccDesignate;
	}

	public boolean isSendServiceDesignate() {
		// Boolean.TRUE.equals turns both null and FALSE into false, so this getter never fails on
		// a null stored by setSendServiceDesignate; it is also the only contact flag read as a
		// primitive boolean.
		return Boolean.TRUE.equals(sendServiceDesignate);
	}

	/**
	 * Accepts null; isSendServiceDesignate then reports false.
	 */
	public void setSendServiceDesignate(Boolean sendServiceDesignate) {
		this.sendServiceDesignate = sendServiceDesignate;
	}

	public Boolean getBdLicenseVerified() {
		return bdLicenseVerified;
	}

	public void setBdLicenseVerified(Boolean bdLicenseVerified) {
		this.bdLicenseVerified = bdLicenseVerified;
	}

	public String getEmailNewsletter() {
		return emailNewsletter;
	}

	public void setEmailNewsletter(String emailNewsletter) {
		this.emailNewsletter = emailNewsletter;
	}

	/**
	 * "Y" when the user's contract is a bundled GA contract, else "N".
	 */
	public String getBundledIndicator() {
		return bundledIndicator;
	}

	public void setBundledIndicator(String bundledIndicator) {
		this.bundledIndicator = bundledIndicator;
	}

	public String getSecurityConversionCode() {
		return securityConversionCode;
	}

	public void setSecurityConversionCode(String securityConversionCode) {
		this.securityConversionCode = securityConversionCode;
	}

	/**
	 * The mailing lines, city, state, zip, phone and fax are plain strings with no format check,
	 * separate from the PhoneNumber and FaxNumber objects above.
	 */
	public String getMailingAddrLine1() {
		return mailingAddrLine1;
	}

	public void setMailingAddrLine1(String mailingAddrLine1) {
		this.mailingAddrLine1 = mailingAddrLine1;
	}

	public String getMailingAddrLine2() {
		return mailingAddrLine2;
	}

	public void setMailingAddrLine2(String mailingAddrLine2) {
		this.mailingAddrLine2 = mailingAddrLine2;
	}

	public String getMailingAddrLine3() {
		return mailingAddrLine3;
	}

	public void setMailingAddrLine3(String mailingAddrLine3) {
		this.mailingAddrLine3 = mailingAddrLine3;
	}

	public String getMailingCityName() {
		return mailingCityName;
	}

	public void setMailingCityName(String mailingCityName) {
		this.mailingCityName = mailingCityName;
	}

	public String getMailingStateCode() {
		return mailingStateCode;
	}

	public void setMailingStateCode(String mailingStateCode) {
		this.mailingStateCode = mailingStateCode;
	}

	public String getMailingZipCode() {
		return mailingZipCode;
	}

	public void setMailingZipCode(String mailingZipCode) {
		this.mailingZipCode = mailingZipCode;
	}

	public String getMailingPhoneNumber() {
		return mailingPhoneNumber;
	}

	public void setMailingPhoneNumber(String mailingPhoneNumber) {
		this.mailingPhoneNumber = mailingPhoneNumber;
	}

	public String getMailingFaxNumber() {
		return mailingFaxNumber;
	}

	public void setMailingFaxNumber(String mailingFaxNumber) {
		this.mailingFaxNumber = mailingFaxNumber;
	}

	/**
	 * Address the request came from, for logging.
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * Text summary of what an update changed, e.g. "email, Challenge Answer".
	 */
	public String getUpdatedInformation() {
		// Set by whoever performs the update; nothing here builds it from the modifications map,
		// so the two can differ.
		return updatedInformation;
	}

	public void setUpdatedInformation(String updatedInformation) {
		this.updatedInformation = updatedInformation;
	}

	public UserPreferences getUserPreferences() {
		return userPreferences;
	}

	/**
	 * Stores the reference as given; null is accepted, and getUserPreferences then returns null.
	 */
	public void setUserPreferences(UserPreferences userPreferences) {
		this.userPreferences = userPreferences;
	}
}
