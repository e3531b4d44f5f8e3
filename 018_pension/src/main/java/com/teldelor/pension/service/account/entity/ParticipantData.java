/*
 * Serializable holder for one participant's status codes, indicators, dates and flags. Values are
 * set through setters and read back through getters, with no validation or derived values. The
 * class also defines the two-letter participant status codes as constants, plus a subset of them
 * that getValidParticipantCodeListForInvestmentChanges hands to callers so they can test a status
 * against it. Two boolean flags, false until set, record post-termination site access and a
 * contract still in DI status whose access window has expired.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Defines neither equals nor hashCode, so two instances holding the same values are still distinct
 * objects when compared.
 */
public class ParticipantData implements Serializable {
    public static final String PARTICIPANT_STATUS_ACTIVE = "AC";

    public static final String PARTICIPANT_STATUS_CANCEL = "CN";

    public static final String PARTICIPANT_STATUS_TERMINATION_TOTAL = "AT";

    public static final String PARTICIPANT_STATUS_TERMINATION_PARTIAL = "AP";

    public static final String PARTICIPANT_STATUS_TERMINATION_PAID = "AU";

    public static final String PARTICIPANT_STATUS_DISABLED_TOTAL = "BT";

    public static final String PARTICIPANT_STATUS_DISABLED_PARTIAL = "BP";

    public static final String PARTICIPANT_STATUS_DISABLED_PAID = "BU";

    public static final String PARTICIPANT_STATUS_DEATH_TOTAL = "DT";

    public static final String PARTICIPANT_STATUS_DEATH_PARTIAL = "DP";

    public static final String PARTICIPANT_STATUS_DEATH_PAID = "DU";

    public static final String PARTICIPANT_STATUS_PAID_UP = "PU";

    public static final String PARTICIPANT_STATUS_RETIRED_TOTAL = "RT";

    public static final String PARTICIPANT_STATUS_RETIRED_PARTIAL = "RP";

    public static final String PARTICIPANT_STATUS_RETIRED_PAID = "RU";

    public static final String PARTICIPANT_STATUS_TERMINATED_TOTAL = "TT";

    public static final String PARTICIPANT_STATUS_TERMINATED_PARTIAL = "TP";

    public static final String PARTICIPANT_STATUS_TERMINATED_PAID = "TU";

    public static final String PARTICIPANT_STATUS_PRE_PURCHASE_WD_TOTAL = "PT";

    public static final String PARTICIPANT_STATUS_STEP_RATE = "SR";

    public static final String PARTICIPANT_STATUS_NEGATIVE_TOTAL = "NT";

    public static final String PARTICIPANT_STATUSPARTLY_CASHED_OUT = "PC";
    
    public static final String PARTICIPANT_PBA_STATUS_FROZEN = "FZ";

    public static final String PARTICIPANT_STATUS_DI = "DI";    
    	
    /**
     * The list holds ten codes: active, paid-up, and the paid and partial codes for termination,
     * disabled, retired and terminated. All death codes, all total codes, cancel, step rate, DI
     * and the negative total code are absent. For example, "RP" is in the list and "RT" is not.
     */
    protected static final String[] VALID_INVESTMENT_PARTICIPANT_STATUS_CODE_LIST = { PARTICIPANT_STATUS_ACTIVE,
            PARTICIPANT_STATUS_TERMINATION_PAID, PARTICIPANT_STATUS_DISABLED_PAID, PARTICIPANT_STATUS_PAID_UP,
            PARTICIPANT_STATUS_RETIRED_PAID, PARTICIPANT_STATUS_TERMINATED_PAID, PARTICIPANT_STATUS_TERMINATION_PARTIAL,
            PARTICIPANT_STATUS_DISABLED_PARTIAL , PARTICIPANT_STATUS_RETIRED_PARTIAL , PARTICIPANT_STATUS_TERMINATED_PARTIAL};

    private String socialSecurityNumber;

    private String participantId;

    private String statusCode;

    private String pbaIndicator;

    private String iiChangeInd;

    private String pbaStatusCode;

    /**
     * Both dates are stored and returned by reference; neither the setters nor the getters copy or
     * check them.
     */
    private Date mfcContractEnrollmentDate;

    private Date tradingSuspendedEndDate;

    /**
     * A primitive that stays 0 until set, so an unset year cannot be told apart from a stored 0.
     */
    private int rothStartYear;

    private String participantBalanceInd;

    private String defaultInvestmentOptionInd;

    private String gatewayOptionStatusCode;

    // is this user is allowed to view post-termination site
    private boolean userOnPostTerminationAccess;

    // is this user's contract is still in DI Status but the access window has expired.
    private boolean userContractinDIandAccessExpired;

    /**
     * Returns the shared static array itself, so callers must treat it as read-only. Writing into
     * it would change the list for every later caller.
     */
    public static String[] getValidParticipantCodeListForInvestmentChanges() {
        return VALID_INVESTMENT_PARTICIPANT_STATUS_CODE_LIST;
    }

    /**
     * Leaves every String and Date null, the year at 0 and both flags false.
     */
    public ParticipantData() {
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Accepts any string, including null or a code not defined above.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getParticipantBalanceInd() {
        return participantBalanceInd;
    }

    public void setParticipantBalanceInd(String participantBalanceInd) {
        this.participantBalanceInd = participantBalanceInd;
    }

    public String getPbaIndicator() {
        return pbaIndicator;
    }

    public void setPbaIndicator(String string) {
        pbaIndicator = string;
    }

    public String getIIChangeInd() {
        return iiChangeInd;
    }

    public void setIIChangeInd(String iiChangeInd) {
        this.iiChangeInd = iiChangeInd;
    }

    public String getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(String requestedValue) {
        this.socialSecurityNumber = requestedValue;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String requestedValue) {
        this.participantId = requestedValue;
    }

    public String getPbaStatusCode() {
        return pbaStatusCode;
    }

    public void setPbaStatusCode(String value) {
        pbaStatusCode = value;
    }

    public void setMfcContractEnrollmentDate(Date mfcContractEnrollmentDate) {
        this.mfcContractEnrollmentDate = mfcContractEnrollmentDate;
    }

    public Date getMfcContractEnrollmentDate() {
        return mfcContractEnrollmentDate;
    }

    public void setTradingSuspendedEndDate(Date tradingSuspendedEndDate) {
        this.tradingSuspendedEndDate = tradingSuspendedEndDate;
    }

    public Date getTradingSuspendedEndDate() {
        return tradingSuspendedEndDate;
    }

    public void setRothStartYear(int startYear) {
        rothStartYear = startYear;
    }

    public int getRothStartYear() {
        return rothStartYear;
    }

    public String getDefaultInvestmentOptionInd() {
        return defaultInvestmentOptionInd;
    }

    public void setDefaultInvestmentOptionInd(String defaultInvestmentOptionInd) {
        this.defaultInvestmentOptionInd = defaultInvestmentOptionInd;
    }

    public String getGatewayOptionStatusCode() {
        return gatewayOptionStatusCode;
    }

    public void setGatewayOptionStatusCode(String gatewayOptionStatusCode) {
        this.gatewayOptionStatusCode = gatewayOptionStatusCode;
    }

    public boolean isUserOnPostTerminationAccess() {
        return userOnPostTerminationAccess;
    }

    public void setUserOnPostTerminationAccess(boolean userOnPostTerminationAccess) {
        this.userOnPostTerminationAccess = userOnPostTerminationAccess;
    }

    public boolean isUserContractinDIandAccessExpired() {
        return userContractinDIandAccessExpired;
    }

    public void setUserContractinDIandAccessExpired(boolean userContractinDIandAccessExpired) {
        this.userContractinDIandAccessExpired = userContractinDIandAccessExpired;
    }
}
