package com.teldelor.pension.service.employee.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("serial")
public class AddressVO extends BasicAddressVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public static final String EXTERNAL_USER = "UPE";
	public static final String INTERNAL_USER = "UPI";
	public static final String APOLLO_CAR_USER = "CAR";
	public static final String PAYROLL_COMPANY = "PAY";
	public static final String PARTICIPANT = "PAR";
	public static final String PLANSPONSOR_WEBSITE = "PS";
	public static final String PARTICIPANT_WEBSITE = "PA";
	public static final String IFILE_SUBMISSION = "IF";
	public static final String FILE_LOADER_SUBMISSION = "FL";
	public static final String AUTO_LOADER_SUBMISSION = "AL";

	private long profileId;
	private Timestamp effectiveTS;
	private Timestamp endTS;
	private Timestamp createdTS;
	private String contractId;
	private String ssn;
    private String employeeId;
    private String contractSortOptionCode;
    private String firstName;
    private String middleName;
    private String lastName;
    private String fullName;
 	private Date birthDate;
 	private String employmentStatusDescription;
	private String lastUpdatedByUserId;
	private String lastUpdatedByFirstName;
	private String lastUpdatedByLastName;
    private String lastUpdatedSource;
    private String lastUpdatedByUserIdType;
    private int submissionId;
    private long participantId;
	/**
	 * Starts true and stays true until a caller sets it false, so a fresh instance reports the
	 * address as not found.
	 */
	private boolean addressNotFound = true;

    public AddressVO () {
    	participantId=0;
    }
	 
	
	public String getContractId() {
		return contractId;
	}
	
	/**
	 * @param contractId The contractId to set.
	 */
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}
	
	/**
	 * @return Returns the contractSortOptionCode.
	 */
	public String getContractSortOptionCode() {
		return StringUtils.trimToEmpty(contractSortOptionCode);
	}
	
	/**
	 * @param contractSortOptionCode The contractSortOptionCode to set.
	 */
	public void setContractSortOptionCode(String contractSortOptionCode) {
		this.contractSortOptionCode = contractSortOptionCode;
	}
	
	/**
	 * @return Returns the effectiveTS.
	 */
	public Timestamp getEffectiveTS() {
		return effectiveTS;
	}
	
	/**
	 * @param effectiveTS The effectiveTS to set.
	 */
	public void setEffectiveTS(Timestamp effectiveTS) {
		this.effectiveTS = effectiveTS;
	}
	
	/**
	 * @return Returns the employeeId.
	 */
	public String getEmployeeId() {
		return StringUtils.trimToEmpty(employeeId);
	}
	
	/**
	 * @param employeeId The employeeId to set.
	 */
	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}
	
	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName() {
		return StringUtils.trimToEmpty(firstName);
	}
	
	/**
	 * @param firstName The firstName to set.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	/**
	 * @return Returns the lastName.
	 */
	public String getLastName() {
		return StringUtils.trimToEmpty(lastName);
	}
	
	/**
	 * @param lastName The lastName to set.
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	/**
	 * @return Returns the lastUpdatedByUserId.
	 */
	public String getLastUpdatedByUserId() {
		return StringUtils.trimToEmpty(lastUpdatedByUserId);
	}
	
	/**
	 * @param lastUpdatedByUserId The lastUpdatedByUserId to set.
	 */
	public void setLastUpdatedByUserId(String lastUpdatedByUserId) {
		this.lastUpdatedByUserId = lastUpdatedByUserId;
	}
	
	/**
	 * @return Returns the lastUpdatedSource.
	 */
	public String getLastUpdatedSource() {
		return StringUtils.trimToEmpty(lastUpdatedSource);
	}
	
	/**
	 * @param lastUpdatedSource The lastUpdatedSource to set.
	 */
	public void setLastUpdatedSource(String lastUpdatedSource) {
		this.lastUpdatedSource = lastUpdatedSource;
	}
	
	/**
	 * @return Returns the middleName.
	 */
	public String getMiddleName() {
		return StringUtils.trimToEmpty(middleName);
	}
	
	/**
	 * @param middleName The middleName to set.
	 */
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	
	/**
	 * @return Returns the profileId.
	 */
	public long getProfileId() {
		return profileId;
	}
	
	/**
	 * @param profileId The profileId to set.
	 */
	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}
	
	/**
	 * @return Returns the ssn.
	 */
	public String getSsn() {
		return StringUtils.trimToEmpty(ssn);
	}
	
	/**
	 * @param ssn The ssn to set.
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	/**
	 *  @return - Returns submissionId.
	 */
	
	public int getSubmissionId() {
		return submissionId;
	}

    /**
     *  @param i - submission id 
     */
	public void setSubmissionId(int i) {
		submissionId = i;
	}
	
	/**
	 * @return Returns the lastUpdatedByUserIdType.
	 */
	public String getLastUpdatedByUserIdType() {
		return StringUtils.trimToEmpty(lastUpdatedByUserIdType);
	}
	/**
	 * @param lastUpdatedByUserIdType The lastUpdatedByUserIdType to set.
	 */
	public void setLastUpdatedByUserIdType(String lastUpdatedByUserIdType) {
		this.lastUpdatedByUserIdType = lastUpdatedByUserIdType;
	}

    /**
     * @return the value of First Name and Last Name
     */
    public String getFullName() {
        // Built once from the raw name fields and then cached, so a later setFirstName or
        // setLastName does not change it. The untrimmed fields are used: lastName "Smith" and
        // firstName "Ann" give "Smith, Ann".
        if (this.fullName == null) {
            this.fullName = this.lastName + ", " + this.firstName;
        }
        return this.fullName;
    }

    
    /**
     * @param name full name to set
     */
    public void setFullName(String name) {
    	// The given text is kept as the full name unchanged. The name parts are filled from it
    	// only when firstName is still null, and in that case any lastName set earlier is
    	// replaced.
    	this.fullName = name;
    	if (this.firstName == null)
    	{
    		// The name must not be null here, because StringTokenizer fails on a null string. Text
    		// before the first comma becomes lastName and the next part becomes firstName;
    		// anything after a second comma is dropped, so "Smith, Ann, Jr" sets "Smith" and
    		// "Ann". With no comma, the whole trimmed text becomes lastName.
    		StringTokenizer st = new StringTokenizer(name, ",");
    		// An empty name yields no tokens and sets nothing. StringTokenizer skips empty parts,
    		// so ", Ann" sets lastName to "Ann".
    		if (st.hasMoreTokens())
    		{
    			this.setLastName(st.nextToken().trim());  //  to trim the last name
    			if (st.hasMoreTokens())
    			{
           			this.setFirstName(st.nextToken().trim());
    			}
    		}
    	}
    }

	/**
	 * @return the addressNotFound
	 */
	public boolean isAddressNotFound() {
		return addressNotFound;
	}

	/**
	 * @param addressNotFound the addressNotFound to set
	 */
	public void setAddressNotFound(boolean addressNotFound) {
		this.addressNotFound = addressNotFound;
	}
	
	/**
	 * The method show the field information for the AddressVO object. 
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}

	public Timestamp getCreatedTS() {
		return createdTS;
	}

	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}

	public Timestamp getEndTS() {
		return endTS;
	}

	public void setEndTS(Timestamp clpEffectiveEndTS) {
		this.endTS = clpEffectiveEndTS;
	}


	/**
	 * @return Returns the birthDate.
	 */
	public Date getBirthDate() {
		return birthDate;
	}
	
	/**
	 * @param birthDate The birthDate to set.
	 */
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}

	public String getLastUpdatedByFirstName() {
		return StringUtils.trimToEmpty(lastUpdatedByFirstName);
	}

	public void setLastUpdatedByFirstName(String lastUpdatedByFirstName) {
		this.lastUpdatedByFirstName = lastUpdatedByFirstName;
	}	
	
	public String getLastUpdatedByLastName() {
		return lastUpdatedByLastName;
	}

	public void setLastUpdatedByLastName(String lastUpdatedByLastName) {
		this.lastUpdatedByLastName = lastUpdatedByLastName;
	}
	
	public long getParticipantId( ) {
		return participantId;
	}
	
	public void setParticipantId(long particpantId){
		this.participantId = particpantId;
	}

	public String getEmploymentStatusDescription ( ) {
		return employmentStatusDescription;
	}
	
	public void setEmploymentStatusDescription(String employmentStatusDescription ) {
		this.employmentStatusDescription = employmentStatusDescription;
	}	
}
