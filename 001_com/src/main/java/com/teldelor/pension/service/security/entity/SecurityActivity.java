/*
 * Holds one security event for a profile and contract at a timestamp: its activity type, PIN
 * status, verbal-authentication indicators, action source, user and result, plus PIN, email,
 * password-reset and IP details. The nested enums supply the fixed string codes stored in several
 * of the String fields. The setters for the older fields, and the all-argument constructor that
 * calls them, replace null with a default: an empty string, zero, or the current time. The setters
 * for the later fields store whatever they are given. The entity key in this package is built from
 * profileId, contractId and effectiveTs.
 */
package com.teldelor.pension.service.security.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

public class SecurityActivity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * First of the three values copied into SecurityActivityEntityKey. It stays null until
     * setProfileId runs, because the no-argument constructor does not call the setter.
     */
    private java.math.BigDecimal profileId = null;

    private Integer contractId = null;

    /**
     * Third key value. It also works as a time ordering, since the latest-activity finder picks
     * the record with the newest effectiveTs.
     */
    private Timestamp effectiveTs = null;

    /**
     * Each String field from here to resultCode starts as an empty string, and its setter turns
     * null back into an empty string. Readers of these fields therefore never see null.
     */
    private String socialSecurityNo = "";

    private String activityTypeCode = "";

    private String pinStatusCode = "";

    private String pinPriorStatusCode = "";

    private String pinGeneratedCode = "";

    private String directMailInd = "";

    private String verbalAuthCode = "";

    private String verbalAuthContractNoInd = "";

    private String verbalAuthSsnInd = "";

    private String verbalAuthBirthDateInd = "";

    private String verbalAuthStatementBalInd = "";

    private String actionSourceCode = "";

    private String userName = "";

    private String resultCode = "";
    
    /**
     * silRequestNum and pinSerialNum start as null, and their setters keep null. The all-argument
     * constructor does not set either of them.
     */
    private Integer silRequestNum = null;
    
    private String pinSerialNum =null;
    
    /**
     * getValue returns the code stored in activityTypeCode, for example
     * SA_AUTHENTICATED_ACTIVITY_CODE gives "08". Some codes are shared: "28", "32" and "36" each
     * belong to two constants. Looking a stored code back up by value can therefore match more
     * than one constant.
     */
    public enum SecurityActivityTypeCode {
        SA_IVR_PIN_SUSPENDED("05"), SA_IVR_RESET_ACTIVITY_CODE("06"),SA_FORCEGEN_ACTIVITY_CODE("07"),SA_AUTHENTICATED_ACTIVITY_CODE("08"),SA_USER_INACTIVATED_ACTIVITY_CODE("09"),SA_USER_DISABLED_ACTIVITY_CODE("10"),SA_USER_ENABLED_ACTIVITY_CODE("11"),SA_PASSOWRD_LOCKED_ACTIVITY_CODE("12"),SA_PASSWORD_UNLOCKED_ACTIVITY_CODE("13")

        , SA_INIT_REG_IVR("24"), SA_INIT_REG_WEB("25"), SA_RESET_IVR_PIN("26"), SA_SUSPEND_USER_RM("27")
        ,
        @Deprecated
        SA_UNSUSPEND_USER_RM("28"),
        SA_WEB_PASSWORD_CHANGED("28"),
        SA_REACTIVATE_USER_ADDR_CHG("29"), SA_REACTIVATE_USER_CAR("30"),
        SA_PWD_RESET("31"), SA_PPT_INIT_RESET_USER_PWD_SENT("32"), SA_PS_INIT_RESET_USER_PWD_SENT("32"),
        SA_PWD_RESET_BBACK("33")
        ,
        @Deprecated
        SA_CHALL_QUEST_SET("34"),
        SA_TRAN_REGIS_FOR_NON_ACTIVATED_USER("35"),
        @Deprecated
        SA_EMP_DATA_RECEIVED_FOR_TRANS_REG("36"),
        SA_FORGOT_PASSWORD_BY_CHALL_QUEST_ANS("36"),

        SA_ADDRESS_CHANGED_DURING_CONTROL_PERIOD("37"), SA_CONFIRMATION_GENERATED("38"), SA_FORGOT_PASSWORD_USERNAME("39"),
        SA_FORGOT_PASSWORD_BY_EMAIL_AUTH_LINK("40"), SA_TRAN_REGIS_FOR_ACTIVATED_USER("41"), SA_AUTHENTICATION_INVALID("42"),
        SA_AUTHENTICATION_NOT_REQUIRED("43"),SA_FORGOT_USERNAME_CHALL_QUEST_ANSWERED_CORRECT("44"),SA_FORGOT_USERNAME_CHALL_QUEST_ANSWERED_INCORRECT("45"),
        SA_FORGOT_PASSWORD_CREDENTIALS_NOT_MATCHED("46"),SA_CHALL_QUEST_ANSWER_SET("47"),SA_FORGOT_PASSWORD_CHALL_QUEST_ANSWERED_INCORRECT("48");

        private final String value;
        private SecurityActivityTypeCode(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    };

    /**
     * Each constant pairs a parameter string with a count, which is 3 for all three. The parameter
     * string holds the name wrapped in single quote characters, and getBussinessParam returns it
     * with the quotes included.
     */
    public enum BussinessParamType{
        MAX_FORGOT_PWD_INV_CREDENTIAL_CNT("'MAX_FORGOT_PWD_INV_CREDENTIAL_CNT'",3),
        MAX_FORGOT_PWD_INV_CHL_ANS_CNT("'MAX_FORGOT_PWD_INV_CHL_ANS_CNT'",3),
        MAX_FORGOT_USERNAME_INV_CHL_ANS_CN("'MAX_FORGOT_USERNAME_INV_CHL_ANS_CN'",3);
        private final String bussinessParam;
        private final int maxCount;
        private BussinessParamType(String value,int maxCount) {
            bussinessParam = value;
            this.maxCount = maxCount;
        }
        public String getBussinessParam() {
            return bussinessParam;
        }
        public int getMaxCount() {
            return maxCount;
        }
    }
    /**
     * getValue returns the one-letter code kept in actionSourceCode, for example PARTICIPANT gives
     * "P".
     */
    public enum ActionSourceCode {
        PLAN_SPONSOR("W"), PARTICIPANT("P"), SYSTEM("S"), CAR("C");
        private final String value;
        private ActionSourceCode(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    };

    /**
     * The two-character values kept in resultCode: "00" for SUCCESS and "03" for FAILURE.
     */
    public enum ResultCode {
        SUCCESS("00"), FAILURE("03");

        private final String value;

        private ResultCode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    };

    /**
     * getValue returns the camel-case form of each status name, for example Denied_Access_Status
     * gives "DeniedAccessStatus".
     */
    public enum UserStatusCode{
    
    	Active_Access_Status("ActiveAccessStatus"),
    	Denied_Access_Status("DeniedAccessStatus"),
    	DeniedRM_Access_Status("DeniedRMAccessStatus")
    	;
        private final String value;
        private UserStatusCode(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    };
    
    public String getPinSerialNum() {
		return pinSerialNum;
	}

	public void setPinSerialNum(String pinSerialNum) {
		this.pinSerialNum = pinSerialNum;
	}

	public Integer getSilRequestNum() {
		return silRequestNum;
	}

	public void setSilRequestNum(Integer silRequestNum) {
		this.silRequestNum = silRequestNum;
	}

	/**
	 * Leaves profileId, contractId and effectiveTs null, because the field initialisers run and no
	 * setter does. A key built from such an object fails in SecurityActivityEntityKey.hashCode and
	 * toString, since both call toString on each of these fields.
	 */
	public SecurityActivity() {
    }

    // constructor with all attributes
    public SecurityActivity(BigDecimal profileId, Integer contractId, Timestamp effectiveTs,
        String socialSecurityNo, String activityTypeCode, String pinStatusCode,
        String pinPriorStatusCode, String pinGeneratedCode, String directMailInd,
        String verbalAuthCode, String verbalAuthContractNoInd, String verbalAuthSsnInd,
        String verbalAuthBirthDateInd, String verbalAuthStatementBalInd, String actionSourceCode,
        String userName, String resultCode) {
        // Every argument goes through its setter, so the null defaults apply here too. Passing
        // null for effectiveTs, for example, stamps the object with the time of construction.
        // Fields not in the parameter list keep their initial values: pinEmailOverridden stays
        // "N", ipAddress stays empty, and the Integer extras stay null.
        this.setProfileId(profileId);
        this.setContractId(contractId);
        this.setEffectiveTs(effectiveTs);
        this.setSocialSecurityNo(socialSecurityNo);
        this.setActivityTypeCode(activityTypeCode);
        this.setPinStatusCode(pinStatusCode);
        this.setPinPriorStatusCode(pinPriorStatusCode);
        this.setPinGeneratedCode(pinGeneratedCode);
        this.setDirectMailInd(directMailInd);
        this.setVerbalAuthCode(verbalAuthCode);
        this.setVerbalAuthContractNoInd(verbalAuthContractNoInd);
        this.setVerbalAuthSsnInd(verbalAuthSsnInd);
        this.setVerbalAuthBirthDateInd(verbalAuthBirthDateInd);
        this.setVerbalAuthStatementBalInd(verbalAuthStatementBalInd);
        this.setActionSourceCode(actionSourceCode);
        this.setUserName(userName);
        this.setResultCode(resultCode);
    }

    public java.math.BigDecimal getProfileId() {
        return profileId;
    }

    public void setProfileId(java.math.BigDecimal profileId) {
        // A null profileId becomes zero, so the key built from this object always has a profile
        // value.
        this.profileId = profileId == null ? new java.math.BigDecimal(0.0) : profileId;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        // A null contractId becomes zero, matching the handling of profileId.
        this.contractId = contractId == null ? new Integer(0) : contractId;
    }

    public Timestamp getEffectiveTs() {
        return effectiveTs;
    }

    public void setEffectiveTs(Timestamp effectiveTs) {
        // A null timestamp becomes the current system time in milliseconds. Two objects given null
        // at different moments therefore get different effectiveTs values, and so different keys.
        this.effectiveTs = effectiveTs == null ? new Timestamp((new Date()).getTime())
            : effectiveTs;
    }

    public String getSocialSecurityNo() {
        return socialSecurityNo;
    }

    public void setSocialSecurityNo(String socialSecurityNo) {
        this.socialSecurityNo = socialSecurityNo == null ? "" : socialSecurityNo;
    }

    public String getActivityTypeCode() {
        return activityTypeCode;
    }

    public void setActivityTypeCode(String activityTypeCode) {
        this.activityTypeCode = activityTypeCode == null ? "" : activityTypeCode;
    }

    public String getPinStatusCode() {
        return pinStatusCode;
    }

    public void setPinStatusCode(String pinStatusCode) {
        this.pinStatusCode = pinStatusCode == null ? "" : pinStatusCode;
    }

    public String getPinPriorStatusCode() {
        return pinPriorStatusCode;
    }

    public void setPinPriorStatusCode(String pinPriorStatusCode) {
        this.pinPriorStatusCode = pinPriorStatusCode == null ? "" : pinPriorStatusCode;
    }

    public String getPinGeneratedCode() {
        return pinGeneratedCode;
    }

    public void setPinGeneratedCode(String pinGeneratedCode) {
        this.pinGeneratedCode = pinGeneratedCode == null ? "" : pinGeneratedCode;
    }

    public String getDirectMailInd() {
        return directMailInd;
    }

    public void setDirectMailInd(String directMailInd) {
        this.directMailInd = directMailInd == null ? "" : directMailInd;
    }

    public String getVerbalAuthCode() {
        return verbalAuthCode;
    }

    public void setVerbalAuthCode(String verbalAuthCode) {
        this.verbalAuthCode = verbalAuthCode == null ? "" : verbalAuthCode;
    }

    public String getVerbalAuthContractNoInd() {
        return verbalAuthContractNoInd;
    }

    public void setVerbalAuthContractNoInd(String verbalAuthContractNoInd) {
        this.verbalAuthContractNoInd = verbalAuthContractNoInd == null ? "" : verbalAuthContractNoInd;
    }

    public String getVerbalAuthSsnInd() {
        return verbalAuthSsnInd;
    }

    public void setVerbalAuthSsnInd(String verbalAuthSsnInd) {
        this.verbalAuthSsnInd = verbalAuthSsnInd == null ? "" : verbalAuthSsnInd;
    }

    public String getVerbalAuthBirthDateInd() {
        return verbalAuthBirthDateInd;
    }

    public void setVerbalAuthBirthDateInd(String verbalAuthBirthDateInd) {
        this.verbalAuthBirthDateInd = verbalAuthBirthDateInd == null ? "" : verbalAuthBirthDateInd;
    }

    public String getVerbalAuthStatementBalInd() {
        return verbalAuthStatementBalInd;
    }

    public void setVerbalAuthStatementBalInd(String verbalAuthStatementBalInd) {
        this.verbalAuthStatementBalInd = verbalAuthStatementBalInd == null ? ""
            : verbalAuthStatementBalInd;
    }

    public String getActionSourceCode() {
        return actionSourceCode;
    }

    public void setActionSourceCode(String actionSourceCode) {
        this.actionSourceCode = actionSourceCode == null ? "" : actionSourceCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode == null ? "" : resultCode;
    }

    /**
     * Unlike the older setters above, the setters for pinEmailOverridden, pinEmailId,
     * passwordResetReqId and termsAgreementContentId store null unchanged.
     */
    public String getPinEmailOverridden() {
        return pinEmailOverridden;
    }

    public void setPinEmailOverridden(String pinEmailOverridden) {
        this.pinEmailOverridden = pinEmailOverridden;
    }

    public Integer getPinEmailId() {
        return pinEmailId;
    }

    public void setPinEmailId(Integer pinEmailId) {
        this.pinEmailId = pinEmailId;
    }

    public Integer getPasswordResetReqId() {
        return passwordResetReqId;
    }

    public void setPasswordResetReqId(Integer passwordResetReqId) {
        this.passwordResetReqId = passwordResetReqId;
    }

    public Integer getTermsAgreementContentId() {
        return termsAgreementContentId;
    }

    public void setTermsAgreementContentId(Integer termsAgreementContentId) {
        this.termsAgreementContentId = termsAgreementContentId;
    }

    /**
     * Starts as "N" even though its setter accepts any value, including null.
     */
    private String pinEmailOverridden = "N";

    /**
     * pinEmailId, passwordResetReqId and termsAgreementContentId start as null. None of them is
     * set by the all-argument constructor.
     */
    private Integer pinEmailId = null;

    private Integer passwordResetReqId = null;

    private Integer termsAgreementContentId = null;

    /**
     * The three verbal indicators from here on start as empty strings. Their setters, however,
     * keep null, unlike the earlier verbalAuth fields.
     */
    private String verbalAuthLoanRepaymentInd = "";

    private String verbalAuthAllocationInd = "";

    private String verbalMailingAddressInd = "";

    /**
     * @return Returns the verbalAuthAllocationInd.
     */
    public String getVerbalAuthAllocationInd() {
        return verbalAuthAllocationInd;
    }

    /**
     * @param verbalAuthAllocationInd
     *            The verbalAuthAllocationInd to set.
     */
    public void setVerbalAuthAllocationInd(String verbalAuthAllocationInd) {
        // Stores the value as given, with no substitution of null by an empty string.
        this.verbalAuthAllocationInd = verbalAuthAllocationInd;
    }

    /**
     * @return Returns the verbalAuthLoanRepaymentInd.
     */
    public String getVerbalAuthLoanRepaymentInd() {
        return verbalAuthLoanRepaymentInd;
    }

    /**
     * @param verbalAuthLoanRepaymentInd
     *            The verbalAuthLoanRepaymentInd to set.
     */
    public void setVerbalAuthLoanRepaymentInd(String verbalAuthLoanRepaymentInd) {
        // Stores the value as given, so a null here stays null.
        this.verbalAuthLoanRepaymentInd = verbalAuthLoanRepaymentInd;
    }
    
    public String getVerbalMailingAddressInd() {
		return verbalMailingAddressInd;
	}

	public void setVerbalMailingAddressInd(String verbalMailingAddressInd) {
		// Stores the value as given, so a null here stays null.
		this.verbalMailingAddressInd = verbalMailingAddressInd;
	}
	

    /**
     * Starts as an empty string. setIpAddress stores null unchanged, and the all-argument
     * constructor never sets this field.
     */
    private String ipAddress = "";

	public String getIpAddress() {
		return ipAddress;
	}
	
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
}
