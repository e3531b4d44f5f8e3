package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

/**
 * Base class for funds. The natural ordering uses sortNumber only, so funds with equal sort
 * numbers compare as 0 even when they differ otherwise.
 */
public abstract class Fund implements ValueObject, Comparable, Cloneable, Sizable {

	/**
	 * Risk category codes held in riskCategoryCode.
	 */
	public static final String RISK_CATEGORY_CODE_LIFECYCLE = "LC";
	public static final String RISK_CATEGORY_CODE_AGGRESSIVE = "AG";
	public static final String RISK_CATEGORY_CODE_GROWTH = "GR";
	public static final String RISK_CATEGORY_CODE_GROWTH_AND_INCOME = "GI";
	public static final String RISK_CATEGORY_CODE_INCOME = "IN";
	public static final String RISK_CATEGORY_CODE_CONSERVATIVE = "CN";
	public static final String RISK_CATEGORY_CODE_PERSONAL_BROKER_ACCOUNT = "PB";


	protected String id = null;
	protected String name = null;
	protected String type = null;
	protected boolean selectedFlag = false;
	protected int sortNumber = 0;
	protected String riskCategoryCode = null;
	private String ratetype = null;
	private String fundFamilyCategoryCode = null;

	public Fund() {
	}
	
	/**
	 * Every value goes through its setter, so setter overrides in subclasses run before the
	 * subclass's own field initialisers. fundFamilyCategoryCode is left null.
	 */
	public Fund(String id, String name, String type, boolean selectedFlag, int sortNumber, String riskCategoryCode, String ratetype) {
		this();
		
		setId(id);
		setName(name);
		setType(type);
		setSelectedFlag(selectedFlag);
		setSortNumber(sortNumber);
		setRiskCategoryCode(riskCategoryCode);
		setRatetype(ratetype);

	}

    /**
     * The fields declared here are Strings and primitives, so the shallow copy is already
     * independent for this class's state.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

	/**
	 * Sort based on sort number.
	 */
	public int compareTo(Object obj) {
		// A non-Fund argument throws ClassCastException.
		Fund that = (Fund) obj;

		// by sort number
		return this.getSortNumber() - that.getSortNumber();
	}

	/**
	 * @return returns selectedFlag
	 */
	public boolean getSelectedFlag() {
		return selectedFlag;
	}

	/**
	 * @param selectedFlag
	 *            represents the selectedFlag to set
	 */
	public void setSelectedFlag(boolean selectedFlag) {
		this.selectedFlag = selectedFlag;
	}

	/**
	 * @return returns sortNumber
	 */
	protected int getSortNumber() {
		return sortNumber;
	}

	/**
	 * @param sortNumber
	 *            represents the sortNumber to set
	 */
	public void setSortNumber(int sortNumber) {
		this.sortNumber = sortNumber;
	}

	/**
	 * Gets the fund id
	 * 
	 * @return Returns a String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the fund id
	 * 
	 * @param id
	 *            The fund id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the fundType
	 * 
	 * @return Returns a String
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the fundType
	 * 
	 * @param type
	 *            The fundType to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	public String getRiskCategoryCode() {
		return riskCategoryCode;
	}

	public void setRiskCategoryCode(String riskCategoryCode) {
		this.riskCategoryCode = riskCategoryCode;
	}

	public int sizeof() {
		// Uses the runtime class, so each subclass is measured as itself rather than as Fund.
		return Sizeof.size_inst(getClass());
	}

    /**
     * @return the ratetype
     */
    public String getRatetype() {
        return ratetype;
    }

    /**
     * @param ratetype the ratetype to set
     */
    public void setRatetype(String ratetype) {
        this.ratetype = ratetype;
    }

	/**
	 * @return the fundFamilyCategoryCode
	 */
	public String getFundFamilyCategoryCode() {
		return fundFamilyCategoryCode;
	}

	/**
	 * @param fundFamilyCategoryCode the fundFamilyCategoryCode to set
	 */
	public void setFundFamilyCategoryCode(String fundFamilyCategoryCode) {
		this.fundFamilyCategoryCode = fundFamilyCategoryCode;
	}
		
}
