package com.teldelor.pension.service.security.bd.valueobject;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.bd.BDUserPasswordStatus;
import com.teldelor.pension.service.security.bd.BDUserProfileStatus;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * User profile information for BD extranet users. BD Extranet users can be brokers, broker assistants, 
 * firm representatives and RIAs. 
 * 
 */
public abstract class ExtendedBDExtUserProfile implements Serializable {
	/**
	 * Base for every BD extranet profile type. Subclasses decide where broker dealer and RIA firms
	 * come from.
	 */
	private static final long serialVersionUID = 1L;
	private long profileId;
	private String firstName;
	private String lastName;
	private String emailAddress;
	private BDUserRoleType roleType;
	private BDUserProfileStatus profileStatus;
	private Timestamp registeredTs;
	private Timestamp profileLastUpdatedTs;
	private BDUserAddressValueObject address;
	private String phoneNum;
	/**
	 * A Boolean rather than a boolean, so null (not recorded) stays distinct from false.
	 */
	private Boolean producerLicense;
	private String userName;
	private BDUserPasswordStatus passwordStatus;
	/**
	 * The same array reference is stored and returned, so changes to its elements are seen by
	 * every holder.
	 */
	private String[] challengeQuestions;
	private String accessStatus;
	/**
	 * Package-private, unlike the other fields, so classes in this package can read it directly.
	 */
	UserSiteInfoValueObject.SiteLocation fundDefaultSite;
	
	
	public long getProfileId() {
		return profileId;
	}
	public void setProfileId(long profileId) {
		this.profileId = profileId;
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
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public BDUserRoleType getRoleType() {
		return roleType;
	}
	public void setRoleType(BDUserRoleType roleType) {
		this.roleType = roleType;
	}
	public BDUserProfileStatus getProfileStatus() {
		return profileStatus;
	}
	public void setProfileStatus(BDUserProfileStatus profileStatus) {
		this.profileStatus = profileStatus;
	}
	public Timestamp getRegisteredTs() {
		return registeredTs;
	}
	public void setRegisteredTs(Timestamp registeredTs) {
		this.registeredTs = registeredTs;
	}
	public Timestamp getProfileLastUpdatedTs() {
		return profileLastUpdatedTs;
	}
	public void setProfileLastUpdatedTs(Timestamp profileLastUpdatedTs) {
		this.profileLastUpdatedTs = profileLastUpdatedTs;
	}
	public BDUserAddressValueObject getAddress() {
		return address;
	}
	public void setAddress(BDUserAddressValueObject address) {
		this.address = address;
	}
	public String getPhoneNum() {
		return phoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public BDUserPasswordStatus getPasswordStatus() {
		return passwordStatus;
	}
	public void setPasswordStatus(BDUserPasswordStatus passwordStatus) {
		this.passwordStatus = passwordStatus;
	}
	public String[] getChallengeQuestions() {
		return challengeQuestions;
	}
	public void setChallengeQuestions(String[] challengeQuestions) {
		this.challengeQuestions = challengeQuestions;
	}
	public String getAccessStatus() {
		return accessStatus;
	}
	public void setAccessStatus(String accessStatus) {
		this.accessStatus = accessStatus;
	}
	public Boolean getProducerLicense() {
		return producerLicense;
	}
	public void setProducerLicense(Boolean producerLicense) {
		this.producerLicense = producerLicense;
	}
	
	/**
	 * Get the email address to be used for all communication to the user. 
	 * 
	 * The email address to be used for communication differs for different type of users. 
	 * By default it is the user's own email address; subclasses may override this.
	 * 		 
	 * @return the email address to be used for all communications to the user.
	 */
	public String getCommunicationEmailAddress() {
		// Goes through the getter, so an overriding getEmailAddress is honoured too. Broker
		// profiles replace this method entirely.
		return getEmailAddress();
	}
	/**
	 * Get or set the default fund site location (US or NY) of the user.
	 * @return the default fund site location
	 */
	public UserSiteInfoValueObject.SiteLocation getFundDefaultSite() {
		return fundDefaultSite;
	}
	public void setFundDefaultSite(UserSiteInfoValueObject.SiteLocation s) {
		this.fundDefaultSite = s;
	}
	
	/** Get the list of broker firms that is associated with this extended BD Extranet user.
	 * 
	 * @return the list of broker firms for this user. An empty list is returned if no broker firms are found.   
	 */
	public abstract List<BrokerDealerFirm> getBrokerDealerFirms();

	/** Get the list of RIA firms that is associated with this extended BD Extranet user.
	 * 
	 * @return the list of RIA firms for this user. An empty list is returned if no RIA firms are found.   
	 */
	public abstract List<BrokerDealerFirm> getRiaFirms();
	
}
