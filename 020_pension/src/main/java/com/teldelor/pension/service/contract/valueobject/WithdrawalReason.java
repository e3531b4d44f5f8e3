package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Withdrawal reason keyed by its code: equals and compareTo use only withdrawalReasonCode.
 */
public class WithdrawalReason extends BaseSerializableCloneableObject 
        implements Comparable{
    /**
     * Constant definition.
     */
    private static final long serialVersionUID = 1L;
    
    public static final String DISABILITY = "DI";
    public static final String HARDSHIP = "HA";
    public static final String ROLLOVER = "IR";
    public static final String MINIMUM_DISTRIBUTION = "MD";
    public static final String PRE_RETIREMENT = "PD";
    public static final String RETIREMENT = "RE";
    public static final String TERMINATION = "TE";
    public static final String MANDATORY_DISTRIBUTION_TERM = "MT";
    /**
     * Shares the code "IO" with IN_SERVICE_FOR_OTHER, so the two constants are indistinguishable
     * wherever codes are compared.
     */
    public static final String QUALIFIED_BIRTH_OR_ADOPTION_DISTRIBUTION_TERM = "IO";
    public static final String VOLUNTARY_CONTRIBUTIONS = "VC";
	public static final String DEATH = "DE";
    
	public static final String IN_SERVICE_FOR_LOAN = "IL";
    public static final String IN_SERVICE_FOR_OTHER = "IO";
    public static final String QUALIFIED_DOMESTIC = "QD";
    
    /*
     * Pretax Withdrawal Reasons
     */
    public static final String EXCESS_ANNUAL_ADDITION = "EA";
    public static final String EXCESS_CONTRIBUTION = "EC";
    public static final String EXCESS_DEFERRALS = "ED";

    /*
     * In-Service Withdrawal Reasons
     */
    public static final String IN_SERVICE_WITHDRAWAL = "IP";

    public static final String IN_SERVICE_WITHDRAWAL_TO_PAY_PLAN_ADMIN_CHARGES = "IT";
    public static final String PRE_PURCHASE_WITHDRAWAL = "PW";
    public static final String RETIRE_AND_PURCHASE_ANNUITY = "RA";
    public static final String RETIRED_ROLLOVER_TO_PURCHASE_VARIABLE_ANNUITY = "RO";
    public static final String RETIREMENT_PERIODIC_PAYMENT = "RP";
    public static final String STEP_RATE_BENEFIT_WITHDRAWAL = "SR";
    public static final String TERMINATED_ROLLOVER_TO_PURCHASE_VARIABLE_ANNUITY = "TO";
    public static final String TERMINATION_OF_PARTICIPANT = "TP";

    public static final String UNVESTED_EARNINGS = "UE";
    public static final String UNVESTED_MONEY_WITHDRAWAL = "UM";
    
    public static final String SYW_RMD = "YM"; 
    public static final String SYW_PRERETIREMENT = "YP"; 
    public static final String SYW_REITREMENT = "YR"; 
    public static final String SYW_TERMINATION = "YT";

    /**
     * Withdrawal reason codes of the plan "always" group.
     */
    public static final List<String> planAlways = Arrays.asList(new String[] { WithdrawalReason.TERMINATION,
    		WithdrawalReason.RETIREMENT, WithdrawalReason.ROLLOVER, WithdrawalReason.DEATH, DISABILITY,
            EXCESS_ANNUAL_ADDITION, EXCESS_CONTRIBUTION, EXCESS_DEFERRALS,MINIMUM_DISTRIBUTION,
            QUALIFIED_DOMESTIC, });
    
    /**
     * Withdrawal reason codes of the plan "never" group.
     */
    public static final List planNever = Arrays.asList(new String[] {
            IN_SERVICE_WITHDRAWAL, IN_SERVICE_WITHDRAWAL_TO_PAY_PLAN_ADMIN_CHARGES,
            PRE_PURCHASE_WITHDRAWAL, RETIRE_AND_PURCHASE_ANNUITY,
            RETIRED_ROLLOVER_TO_PURCHASE_VARIABLE_ANNUITY, RETIREMENT_PERIODIC_PAYMENT,
            STEP_RATE_BENEFIT_WITHDRAWAL, TERMINATED_ROLLOVER_TO_PURCHASE_VARIABLE_ANNUITY,
            TERMINATION_OF_PARTICIPANT, UNVESTED_EARNINGS, UNVESTED_MONEY_WITHDRAWAL, SYW_RMD, SYW_PRERETIREMENT, SYW_REITREMENT, SYW_TERMINATION });
  
    /**
     * The prefer order of the withdrawal reasons.
     */
    public static final List planPreferOrder = Arrays.asList(new String[] { TERMINATION, 
    	MANDATORY_DISTRIBUTION_TERM,
    	PRE_RETIREMENT,
    	QUALIFIED_BIRTH_OR_ADOPTION_DISTRIBUTION_TERM,
        RETIREMENT, 
        ROLLOVER, 
        DEATH,
        DISABILITY,  
        HARDSHIP,
        IN_SERVICE_FOR_OTHER,
        MINIMUM_DISTRIBUTION, 
        QUALIFIED_DOMESTIC, 
        VOLUNTARY_CONTRIBUTIONS, 
        EXCESS_ANNUAL_ADDITION, 
        EXCESS_CONTRIBUTION, 
		EXCESS_DEFERRALS,
		IN_SERVICE_FOR_LOAN});

    
    /**
     * Collection of robust withdrawal reasons.
     */
    private static final Collection<String> robustReasons = new ArrayList<String>(3);

    /**
     * Collection of termination withdrawal reasons.
     */
    private static final Collection<String> terminationReasons = new ArrayList<String>(3);
    
    /**
     * Static initializer.
     */
    static {
        // TE, MT and RE are robust; every other code, including null, counts as simple.
        WithdrawalReason.robustReasons.add(TERMINATION);
        WithdrawalReason.robustReasons.add(MANDATORY_DISTRIBUTION_TERM);
        WithdrawalReason.robustReasons.add(RETIREMENT);
        
        // Termination reasons are the robust ones without RE.
        WithdrawalReason.terminationReasons.add(TERMINATION);
        WithdrawalReason.terminationReasons.add(MANDATORY_DISTRIBUTION_TERM);
    }
    
    /**
     * The withdrawal reason code represents the key. Therefore, the equality test is based on the 
     * equality of the withdrawal reason code.
     */
    private String withdrawalReasonCode;

    /**
     * The display name of the withdrawal reason.
     */
    private String withdrawalReasonDescription;

    private String productFeatureTypeCode;
    
    /**
     * Defaults to false, so an unset indicator reads as not selected rather than null.
     */
    private Boolean selectedIndicator = false;
    
    public WithdrawalReason() {
    	super();
    }

    /**
     * Constructor from all data fields belonging to this class.
     * 
     * @param withdrawalReasonCode the withdrawal reason code.
     * @param withdrawalReasonDescription the withdrawal reason description.
     */
    public WithdrawalReason(String withdrawalReasonCode, String withdrawalReasonDescription) {
        super();
        this.withdrawalReasonCode = withdrawalReasonCode;
        this.withdrawalReasonDescription = withdrawalReasonDescription;
        // Only this constructor sets the feature type to ""; the no-arg constructor leaves it
        // null. The description is stored as given, without the trim the setter applies.
        this.productFeatureTypeCode = "";
    }

    /**
     * @return Returns the withdrawalReasonCode.
     */
    public String getWithdrawalReasonCode() {
        return withdrawalReasonCode;
    }

    /**
     * @param withdrawalReasonCode
     *            The withdrawalReasonCode to set.
     */
    public void setWithdrawalReasonCode(final String withdrawalReasonCode) {
        this.withdrawalReasonCode = withdrawalReasonCode;
    }

    /**
     * @return Returns the withdrawalReasonDescription.
     */
    public String getWithdrawalReasonDescription() {
        return withdrawalReasonDescription;
    }

    /**
     * @param withdrawalReasonDescription
     *            The withdrawalReasonDescription to set.
     */
    public void setWithdrawalReasonDescription(final String withdrawalReasonDescription) {
        // StringUtils.trim passes null through, so a null description stays null.
        this.withdrawalReasonDescription = StringUtils.trim(withdrawalReasonDescription);
    }

    /**
     * @return the productFeatureTypeCode.
     */
    public String getProductFeatureTypeCode() {
        return productFeatureTypeCode;
    }

    /**
     * @param productFeatureTypeCode the productFeatureTypeCode to set.
     */
    public void setProductFeatureTypeCode(String productFeatureTypeCode) {
        this.productFeatureTypeCode = productFeatureTypeCode;
    }

    /**
     * Determines whether a withdrawal reason is considered robust or not.
     * 
     * @param withdrawalReasonCode the withdrawal reason to test.
     * @return whether a withdrawal reason is considered robust or not.
     */
    public static boolean isRobust(String withdrawalReasonCode) {
        // contains accepts null and returns false for it.
        return WithdrawalReason.robustReasons.contains(withdrawalReasonCode);
    }

    /**
     * Determines whether a withdrawal reason is considered simple or not.
     * 
     * @param withdrawalReasonCode the withdrawal reason to test.
     * @return whether a withdrawal reason is considered simple or not.
     */
    public static boolean isSimple(String withdrawalReasonCode) {
        return !WithdrawalReason.isRobust(withdrawalReasonCode);
    }

    /**
     * Determines whether a withdrawal reason is considered a termination or
     * not.
     * 
     * @param withdrawalReasonCode the withdrawal reason to test.
     * @return whether a withdrawal reason is considered a termination or not.
     */
    public static boolean isTermination(String withdrawalReasonCode) {
        return WithdrawalReason.terminationReasons.contains(withdrawalReasonCode);
    }
    
    public Boolean getSelectedIndicator() {
		return selectedIndicator;
	}

	public void setSelectedIndicator(Boolean selectedIndicator) {
		this.selectedIndicator = selectedIndicator;
	}

	/**
     * Compares another withdrawal reason with this one based on the position of
     * the withdrawal reason code in the prefer order.
     * 
     * @param object the Object to compare with.
     * @return a negative integer, zero, or a positive integer as this object is
     * less than, equal to, or greater than the specified object.
     */
    public int compareTo(Object object) {
    	// Listed codes sort by their planPreferOrder position, and unlisted codes follow them in
    	// String order. Example: TE (index 0) sorts before RE (index 4), and UE sorts before UM,
    	// both after every listed code. indexOf finds the first "IO", so that code ranks at
    	// position 3. object must be a WithdrawalReason, and when neither code is listed both must
    	// be non-null.
    	WithdrawalReason wr = (WithdrawalReason) object;
    	int thisIndex = WithdrawalReason.planPreferOrder.indexOf(getWithdrawalReasonCode());
		int objIndex = WithdrawalReason.planPreferOrder.indexOf(wr.getWithdrawalReasonCode());
		
		if (thisIndex >= 0 && objIndex >= 0) {
			return (thisIndex < objIndex) ? -1 : ((thisIndex == objIndex) ? 0 : 1);
		} else if (thisIndex < 0 && objIndex < 0) {
			return this.getWithdrawalReasonCode().compareTo(wr.getWithdrawalReasonCode());
		} else {
			// ones have order, go first
			return (thisIndex < objIndex) ? 1 : -1;
		}
	}

    /**
     * Equality based on the withdrawal reason code.
     * @param obj the object to compare with.
     * @return true if obj is a withdrawal reason with the same code.
     */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (this == obj) {
			return true;
		} 
		
		if (obj instanceof WithdrawalReason) {
			WithdrawalReason wr = (WithdrawalReason) obj;
			// Null-safe: two reasons with null codes are equal.
			return (ObjectUtils.equals(wr.getWithdrawalReasonCode(), getWithdrawalReasonCode()));
		}
		return false;
	}
}
