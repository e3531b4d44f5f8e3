package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.account.valueobject.Fund;
import com.teldelor.pension.service.account.valueobject.ValueObject;
import com.teldelor.util.render.NumberRender;

import java.math.BigDecimal;

/**
 * One fund line on a transaction details page: the fund identity from Fund plus money type,
 * amount, percentage, unit value, units and the employee and employer split.
 */
public class TransactionDetailsFund extends Fund implements ValueObject, Comparable, Cloneable {

	public static final String DEFAULT_HYPHEN_STRING = "-";

	public static final String UNIT_VALUE_FORMAT_PATTERN_SIX_DECIMALS = "########0.000000";
	public static final String UNIT_VALUE_FORMAT_PATTERN_THREE_DECIMALS = "########0.000";
	public static final String UNIT_VALUE_FORMAT_PATTERN_TWO_DECIMALS = "########0.00";
	public static final String GA_ACCOUNT = "GA";

	private String moneyTypeDescription;
	private BigDecimal amount;
	private BigDecimal percentage;
	private BigDecimal unitValue;
	private BigDecimal numberOfUnits;
	private String comments;
	private BigDecimal employeeAmount;
	private BigDecimal employeePercentage;
	private BigDecimal employerAmount;
	private BigDecimal employerPercentage;

	public TransactionDetailsFund() {
	}
	
	/**
	 * The employee and employer amounts and percentages are not set here and stay null until their
	 * setters are called.
	 */
	public TransactionDetailsFund(String fundId, String fundName,
			String fundType, 
			String moneyTypeDescription, BigDecimal amount, BigDecimal percentage,
			BigDecimal unitValue, BigDecimal numberOfUnits,
			String comments, boolean selectedFlag, 
			int sortNumber,
			String riskCategoryCode,
			String ratetype
			) {
		super(fundId, fundName, fundType,  selectedFlag,sortNumber, riskCategoryCode, ratetype);
		setMoneyTypeDescription(moneyTypeDescription);
		setAmount(amount);
		setPercentage(percentage);
		setUnitValue(unitValue);
		setNumberOfUnits(numberOfUnits);
		setComments(comments);
		setAmount(amount);
	}

	/**
	 * Equality on fund id, name, type and sort number.
	 * 
	 */
	public boolean equals(Object object) {

		if (object == this)
			return true;

		if (object == null)
			return false;

		if (!(object instanceof TransactionDetailsFund))
			return false;

		// Each field check treats two nulls as equal and null against a value as unequal. Money
		// type, amounts and units are not compared, so two lines for the same fund under different
		// money types are equal.
		TransactionDetailsFund that = (TransactionDetailsFund) object;

		// fund id
		if (this.getId() == null && that.getId() != null || this.getId() != null
				&& !this.getId().equals(that.getId())) {
			return false;
		}
		// fund name
		if (this.getName() == null && that.getName() != null || this.getName() != null
				&& !this.getName().equals(that.getName())) {
			return false;
		}
		// fund type
		if (this.getType() == null && that.getType() != null || this.getType() != null
				&& !this.getType().equals(that.getType())) {
			return false;
		}

		// fund sort number
		if (this.getSortNumber() != that.getSortNumber()) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// Only the id is hashed; this agrees with equals because equal funds always share an id.
		return (getId() != null ? getId().hashCode() : 0);
	}

	/**
	 * This class natural ordering is based on the SortNumber control.
	 */
	public int compareTo(Object obj) {
		TransactionDetailsFund that = (TransactionDetailsFund) obj;
		// Orders by sort number ascending: 3 against 7 gives -4, so 3 sorts first. This assumes
		// the difference fits in an int. Any other type throws ClassCastException.
		return this.getSortNumber() - that.getSortNumber();
	}

	/**
	 * Returns the formatted number of units for display.
	 * 
	 * @return
	 */
	public String getDisplayPsNumberOfUnits() {
		// PS displays use six decimals for units and two for unit value, and show an empty string
		// for null or zero. The other displays use three decimals and show a hyphen.
		return (getFormattedPsUnitValue(numberOfUnits, 6));
	}
	
	/**
	 * Returns the formatted unit value for display.
	 * 
	 * @return
	 */
	public String getDisplayPsUnitValue() {
		return (getFormattedPsUnitValue(unitValue, 2));
	}
	
	
	/**
	 * Returns the formatted number of units for display.
	 * 
	 * @return
	 */
	public String getDisplayNumberOfUnits() {
		
		return (getFormattedUnitValue(numberOfUnits, 3));
	}

	/**
	 * Returns the formatted unit value for display.
	 * 
	 * @return
	 */
	public String getDisplayUnitValue() {
		return (getFormattedUnitValue(unitValue, 3));
	}

	public String getFormattedUnitValue(BigDecimal number, int decimalPlaces) {
		// doubleValue() == 0 matches zero at any scale, so 0.000 shows as a hyphen just like null.
		if (number == null || number.doubleValue() == 0) {
			return DEFAULT_HYPHEN_STRING;
		}
		// Any decimalPlaces other than 6 or 2 falls back to the three-decimal pattern, while
		// decimalPlaces itself is still passed to the renderer unchanged.
		String formatPattern = UNIT_VALUE_FORMAT_PATTERN_THREE_DECIMALS;
		if (decimalPlaces == 6)
			formatPattern = UNIT_VALUE_FORMAT_PATTERN_SIX_DECIMALS;
		else if (decimalPlaces == 2)
			formatPattern = UNIT_VALUE_FORMAT_PATTERN_TWO_DECIMALS;
		
		return NumberRender.formatByPattern(number,TransactionDetailsFund.DEFAULT_HYPHEN_STRING, formatPattern, decimalPlaces,5);
	}
	
	public String getFormattedPsUnitValue(BigDecimal number, int decimalPlaces) {
		if (number == null || number.doubleValue() == 0) {
			return "";
		}
		boolean sign = false; //its send to false always
		return NumberRender.format(number, TransactionDetailsFund.DEFAULT_HYPHEN_STRING, null, null,
				decimalPlaces,5,1,sign);
	}
	/**
	 * @return Returns the moneyTypeDescription.
	 */
	public String getMoneyTypeDescription() {
		return moneyTypeDescription;
	}

	/**
	 * @param moneyTypeDescription
	 *            The moneyTypeDescription to set.
	 */
	public void setMoneyTypeDescription(String moneyTypeDescription) {
		this.moneyTypeDescription = moneyTypeDescription;
	}

	/**
	 * @return Returns the amount.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            The amount to set.
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return Returns the comments.
	 */
	public String getComments() {
		return comments;

	}

	/**
	 * @param comments
	 *            The comments to set.
	 */
	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * @return Returns the numberOfUnits.
	 */
	public BigDecimal getNumberOfUnits() {
		return numberOfUnits;
	}

	/**
	 * @param numberOfUnits
	 *            The numberOfUnits to set.
	 */
	public void setNumberOfUnits(BigDecimal numberOfUnits) {
		this.numberOfUnits = numberOfUnits;

	}

	/**
	 * @return Returns the unitValue.
	 */
	public BigDecimal getUnitValue() {
		return unitValue;
	}

	/**
	 * @param unitValue
	 *            The unitValue to set.
	 */
	public void setUnitValue(BigDecimal unitValue) {
		this.unitValue = unitValue;
	}

	/**
	 * @return Returns the percentage.
	 */
	public BigDecimal getPercentage() {
		return percentage;
	}

	/**
	 * @param percentage
	 *            The percentage to set.
	 */
	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}

	/**
	 * @return Returns the employeeAmount.
	 */
	public BigDecimal getEmployeeAmount() {
		return employeeAmount;
	}

	/**
	 * @param employeeAmount
	 *            The employeeAmount to set.
	 */
	public void setEmployeeAmount(BigDecimal employeeAmount) {
		this.employeeAmount = employeeAmount;
	}

	/**
	 * @return Returns the employeePercentage.
	 */
	public BigDecimal getEmployeePercentage() {
		return employeePercentage;
	}

	/**
	 * @param employeePercentage
	 *            The employeePercentage to set.
	 */
	public void setEmployeePercentage(BigDecimal employeePercentage) {
		this.employeePercentage = employeePercentage;
	}

	/**
	 * @return Returns the employerAmount.
	 */
	public BigDecimal getEmployerAmount() {
		return employerAmount;
	}

	/**
	 * @param employerAmount
	 *            The employerAmount to set.
	 */
	public void setEmployerAmount(BigDecimal employerAmount) {
		this.employerAmount = employerAmount;
	}

	/**
	 * @return Returns the employerPercentage.
	 */
	public BigDecimal getEmployerPercentage() {
		return employerPercentage;
	}

	/**
	 * @param employerPercentage
	 *            The employerPercentage to set.
	 */
	public void setEmployerPercentage(BigDecimal employerPercentage) {
		this.employerPercentage = employerPercentage;
	}

	public boolean isGuaranteedAccount() {
		// Throws NullPointerException when the fund type is null; the match against "GA" is exact
		// and case-sensitive.
		return getType().equals(GA_ACCOUNT);
	}

}
