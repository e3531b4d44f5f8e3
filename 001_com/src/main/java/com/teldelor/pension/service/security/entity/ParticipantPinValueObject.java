/*
 * Serializable value object for one participant PIN record, keyed by profile ID and contract ID.
 * It holds the IVR failed login count, PIN customization and suspension details, and creation and
 * reset-expiry timestamps. Setters for the IDs, the counts and the suspending user name replace
 * null with zero or an empty string, and the count getters do the same, so those values read as 0
 * or "" instead of null. The seven-argument constructor routes every value it takes through those
 * setters.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

public class ParticipantPinValueObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both IDs stay null after the no-arg constructor and only become non-null once a setter or
     * the seven-argument constructor runs.
     */
    private BigDecimal profileId = null; 
    private Integer contractId = null; 
    /**
     * Counters start at zero, and the setter and getter both turn null into zero, so their getters
     * never return null.
     */
    private Integer ivrFailedLoginCount = new Integer(0); 
    private Date latestIvrPinCustomizedDate = null; 
    private Date pinSuspendedDate = null; 
    private String pinSuspendedByUserName = ""; 
    private Integer pinTotalSuspendedCount = new Integer(0); 
    /**
     * Neither timestamp is set by the seven-argument constructor; both stay null until their own
     * setters are called.
     */
    private Timestamp pinCreatedTs;
    private Timestamp ivrResetExpiryTs;
    

    public ParticipantPinValueObject() {
    }

     public ParticipantPinValueObject(BigDecimal profileId, Integer contractId,
            Integer ivrFailedLoginCount, Date latestPinCustomizedDate,
            Date pinSuspendedDate, String pinSuspendedByUserName,
            Integer pinTotalSuspendedCount) {
        super();
        setProfileId(profileId);
        setContractId(contractId);
        setIvrFailedLoginCount(ivrFailedLoginCount);
        setLatestIvrPinCustomizedDate(latestPinCustomizedDate);
        setPinSuspendedDate(pinSuspendedDate);
        setPinSuspendedByUserName(pinSuspendedByUserName);
        setPinTotalSuspendedCount(pinTotalSuspendedCount);
    }

    public BigDecimal getProfileId() {
        return profileId;
    }

    public void setProfileId(BigDecimal profileId) {
        // A null profile ID becomes a BigDecimal of zero; for example, setProfileId(null) followed
        // by getProfileId() gives 0.
        this.profileId = profileId == null ? new BigDecimal(0.0) : profileId;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        // A null contract ID becomes 0, the same rule the profile ID setter applies.
        this.contractId = contractId == null ? new Integer(0) : contractId;
    }

    public Integer getIvrFailedLoginCount() {
        return ivrFailedLoginCount == null ? new Integer(0) : ivrFailedLoginCount;
    }

    public void setIvrFailedLoginCount(Integer ivrFailedLoginCount) {
        this.ivrFailedLoginCount = ivrFailedLoginCount == null ? new Integer(0) : ivrFailedLoginCount;
    }

    public Date getLatestIvrPinCustomizedDate() {
        return latestIvrPinCustomizedDate;
    }

    /**
     * Dates get no null default; null is stored and returned as it is.
     */
    public void setLatestIvrPinCustomizedDate(Date latestPinCustomizedDate) {
        this.latestIvrPinCustomizedDate = latestPinCustomizedDate;
    }

    public Date getPinSuspendedDate() {
        return pinSuspendedDate;
    }

    public void setPinSuspendedDate(Date pinSuspendedDate) {
        this.pinSuspendedDate = pinSuspendedDate;
    }

    public String getPinSuspendedByUserName() {
        return pinSuspendedByUserName;
    }

    public void setPinSuspendedByUserName(String pinSuspendedByUserName) {
        // Null becomes "", matching the field's initial value.
        this.pinSuspendedByUserName = pinSuspendedByUserName == null ? ""
                : pinSuspendedByUserName;
    }

    public Integer getPinTotalSuspendedCount() {
        return pinTotalSuspendedCount == null ? new Integer(0) : pinTotalSuspendedCount;
    }

    public void setPinTotalSuspendedCount(Integer pinTotalSuspendedCount) {
        this.pinTotalSuspendedCount = pinTotalSuspendedCount == null ? new Integer(0)
                : pinTotalSuspendedCount;
    }

	/**
	 * @return Returns the pinCreatedTs.
	 */
	public Timestamp getPinCreatedTs() {
		return pinCreatedTs;
	}
	/**
	 * @param pinCreatedTs The pinCreatedTs to set.
	 */
	public void setPinCreatedTs(Timestamp pinCreatedTs) {
		this.pinCreatedTs = pinCreatedTs;
	}

    /**
     * @return Returns the ivrResetExpiryTs.
     */
    public Timestamp getIvrResetExpiryTs() {
        return ivrResetExpiryTs;
    }
    /**
     * @param ivrResetExpiryTs The ivrResetExpiryTs to set.
     */
    public void setIvrResetExpiryTs(Timestamp ivrResetExpiryTs) {
        this.ivrResetExpiryTs = ivrResetExpiryTs;
    }
}
