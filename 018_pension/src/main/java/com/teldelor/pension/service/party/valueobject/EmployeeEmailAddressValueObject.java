package com.teldelor.pension.service.party.valueobject;

import com.teldelor.pension.service.account.valueobject.ValueObject;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * One email address for a profile, bounded by effectiveTs and endTs. Nothing here checks that
 * endTs comes after effectiveTs.
 */
public class EmployeeEmailAddressValueObject implements ValueObject {

    /**
     * Same value as in EmployeeEmailPreferenceValueObject. Serial versions are per class, so the
     * match causes no conflict.
     */
    static final long serialVersionUID = -8602555942530595917L;

    /**
     * The constant names tie each pair to statusCode, emailAddrSourceCode and actionSourceCode.
     * The setters still accept any String.
     */
    public static final String EMAIL_ADDR_STATUS_CODE_VL = "VL";
    
    public static final String EMAIL_ADDR_STATUS_CODE_NV = "NV";

    public static final String EMAIL_ADDR_SOURCE_CODE_EE = "EE";
    
    public static final String EMAIL_ADDR_SOURCE_CODE_ER = "ER";

    public static final String ACTION_SOURCE_CODE_P = "P";
    
    public static final String ACTION_SOURCE_CODE_C = "C";

    public static final String ACTION_SOURCE_CODE_S = "S";

    private BigDecimal profileId;

    private Timestamp effectiveTs;

    private Timestamp endTs;

    private String emailAddress;

    private String statusCode;

    private String actionSourceCode;

    private String userName;
    
    private String emailAddrSourceCode;

    /**
     * @return Returns the actionSourceCode.
     */
    public String getActionSourceCode() {
        return actionSourceCode;
    }

    /**
     * @param actionSourceCode
     *            The actionSourceCode to set.
     */
    public void setActionSourceCode(String actionSourceCode) {
        this.actionSourceCode = actionSourceCode;
    }

    /**
     * @return Returns the effectiveTs.
     */
    public Timestamp getEffectiveTs() {
        return effectiveTs;
    }

    /**
     * @param effectiveTs
     *            The effectiveTs to set.
     */
    public void setEffectiveTs(Timestamp effectiveTs) {
        this.effectiveTs = effectiveTs;
    }

    /**
     * @return Returns the emailAddress.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * @param emailAddress
     *            The emailAddress to set.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * @return Returns the endTs.
     */
    public Timestamp getEndTs() {
        return endTs;
    }

    /**
     * @param endTs
     *            The endTs to set.
     */
    public void setEndTs(Timestamp endTs) {
        this.endTs = endTs;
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

    /**
     * @return Returns the statusCode.
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode
     *            The statusCode to set.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @param userName
     *            The userName to set.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return Returns the userName.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return Returns the emailAddrSourceCode.
     */
    public String getEmailAddrSourceCode() {
        return emailAddrSourceCode;
    }

    /**
     * @param emailAddrSourceCode The emailAddrSourceCode to set.
     */
    public void setEmailAddrSourceCode(String emailAddrSourceCode) {
        this.emailAddrSourceCode = emailAddrSourceCode;
    }

    
}
