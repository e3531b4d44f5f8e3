package com.teldelor.pension.service.account.valueobject;

import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

/**
 * This value object is used to hold all information about a single investment
 * vehicle that is needed for the Fund To Fund Transfer workflows and processes
 */
public class FundToFundFromListItem implements ValueObject, Comparable, Sizable {

    /* Instance Variables */
    private String fundId;

    private String fundName;

    private String fundType;

    /**
     * Both transfer flags default to false after the no-argument constructor.
     */
    private boolean hasTransferrableEmployeeMoney;

    private boolean hasTransferrableEmployerMoney;
    
    private String ratetype;
    /**
     * Only the seven-argument constructor or the setter sets this flag; every other construction
     * leaves it false.
     */
    private boolean gatewayFund = false;

    /**
     * Default Constructor
     */
    public FundToFundFromListItem() {
        super();
    }

    /**
     * Full Constructor
     */
    public FundToFundFromListItem(String fundId, String fundName, String fundType,
            boolean hasTransferrableEmployeeMoney, boolean hasTransferrableEmployerMoney, String ratetype) {
        // Leaves gatewayFund at its default of false.
        super();
        setFundId(fundId);
        setFundName(fundName);
        setFundType(fundType);
        setHasTransferrableEmployeeMoney(hasTransferrableEmployeeMoney);
        setHasTransferrableEmployerMoney(hasTransferrableEmployerMoney);
        setRatetype(ratetype);
    }
    
    /**
     * Delegates to the six-argument constructor, then sets the gateway flag.
     */
    public FundToFundFromListItem(String fundId, String fundName, String fundType,
            boolean hasTransferrableEmployeeMoney, boolean hasTransferrableEmployerMoney, String ratetype, boolean gatewayFund) {
       this( fundId,  fundName,  fundType,
             hasTransferrableEmployeeMoney,  hasTransferrableEmployerMoney,  ratetype);
       setGatewayFund(gatewayFund);
    }

    /**
     * Method getFundId.
     * 
     * @return fundId
     */
    public String getFundId() {
        return fundId;
    }

    /**
     * Method setFundId.
     * 
     * @param fundId
     */
    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    /**
     * Method getFundType.
     * 
     * @return fundType
     */
    public String getFundType() {
        return fundType;
    }

    /**
     * Method setFundType.
     * 
     * @param fundType
     */
    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    /**
     * Method getFundName.
     * 
     * @return fundName
     */
    public String getFundName() {
        return fundName;
    }

    /**
     * Method setFundName.
     * 
     * @param fundName
     */
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    /**
     * Method hasTransferrableEmployeeMoney.
     * 
     * @return hasTransferrableEmployeeMoney
     */
    public boolean hasTransferrableEmployeeMoney() {
        return hasTransferrableEmployeeMoney;
    }

    /**
     * Method setHasTransferrableEmployeeMoney.
     * 
     * @param hasTransferrableEmployeeMoney
     */
    public void setHasTransferrableEmployeeMoney(boolean hasTransferrableEmployeeMoney) {
        this.hasTransferrableEmployeeMoney = hasTransferrableEmployeeMoney;
    }

    /**
     * Method hasTransferrableEmployerMoney.
     * 
     * @return hasTransferrableEmployerMoney
     */
    public boolean hasTransferrableEmployerMoney() {
        return hasTransferrableEmployerMoney;
    }

    /**
     * Method setHasTransferrableEmployerMoney.
     * 
     * @param hasTransferrableEmployerMoney
     */
    public void setHasTransferrableEmployerMoney(boolean hasTransferrableEmployerMoney) {
        this.hasTransferrableEmployerMoney = hasTransferrableEmployerMoney;
    }

    /**
     * @see Sizable#sizeof
     */
    public int sizeof() {
        // Counts only this object's shallow instance size; the referenced strings are not sized
        // separately.
        return Sizeof.size_inst(this.getClass());
    }

    /**
     * @see Object#equals(Object)
     */
    public boolean equals(Object object) {
        return BeanComparator.compare(this, object);
    }

    /**
     * @see Comparable#compareTo(Object)
     */
    public int compareTo(Object obj) {
        // A null fund name on either side throws NullPointerException, and a non-item argument
        // throws ClassCastException.
        FundToFundFromListItem that = (FundToFundFromListItem) obj;
        // Orders by fund name, ignoring case.
        return this.getFundName().compareToIgnoreCase(that.getFundName());
    }

	public String getRatetype() {
		return ratetype;
	}

	public void setRatetype(String ratetype) {
		this.ratetype = ratetype;
	}

	public boolean isGatewayFund() {
		return gatewayFund;
	}

	public void setGatewayFund(boolean gatewayFund) {
		this.gatewayFund = gatewayFund;
	}	
}
