package com.teldelor.pension.service.account.valueobject;

import java.math.BigDecimal;

/**
 * Used to hold details of a specific fund for a specific investible money
 * source. Values here can be segmented by participant account (employee,
 * employer) and money source (PBA, PS, or PFF). It is rather an "un-flattened"
 * representation of the fund matrix grid which is definitely flattened.
 */
public class InvestmentInstructionFund extends Fund implements ValueObject,
		Comparable, Cloneable {

	/**
	 * Null until set. equals treats null as distinct from every value, zero included.
	 */
	private BigDecimal employeeContributionPercent = null;

	private BigDecimal employerContributionPercent = null;

	private String assetClass;
	
	private boolean isGuaranteedIncomeForLifeFund = false;

	public final static String ASSET_CLASS_LIFESTYLE = "LSF";

	/**
	 * Compares that object with this object.
	 * 
	 * @return True if the two objects match value.
	 */
	public boolean equals(Object object) {
		// Two funds are equal only when id, name, type, both contribution percentages, sort number
		// and the guaranteed-income flag all match. Asset class is not compared.
		if (object == this) {
			return true;
		} else if (object == null) {
			return false;
		} else if (!(object instanceof InvestmentInstructionFund)) {
			return false;
		}

		InvestmentInstructionFund that = (InvestmentInstructionFund) object;

		// Each check is null-safe: two nulls match, but a null and a non-null do not.
		if ((this.getId() == null && that.getId() != null)
				|| (this.getId() != null && !this.getId().equals(that.getId()))) {
			return false;
		} else if ((this.getName() == null && that.getName() != null)
				|| (this.getName() != null && !this.getName().equals(
						that.getName()))) {
			return false;
		} else if ((this.getType() == null && that.getType() != null)
				|| (this.getType() != null && !this.getType().equals(
						that.getType()))) {
			return false;
		} else if ((this.getEmployeeContributionPercent() == null && that
				.getEmployeeContributionPercent() != null)
				|| (this.getEmployeeContributionPercent() != null && !this
						.getEmployeeContributionPercent().equals(
								that.getEmployeeContributionPercent()))) {
			// BigDecimal.equals also compares scale, so 25.0 and 25.00 count as different
			// percentages here.
			return false;
		} else if ((this.getEmployerContributionPercent() == null && that
				.getEmployerContributionPercent() != null)
				|| (this.getEmployerContributionPercent() != null && !this
						.getEmployerContributionPercent().equals(
								that.getEmployerContributionPercent()))) {
			return false;
		} else if (this.getSortNumber() != that.getSortNumber()) {
			return false;
		} else if ( this.isGuaranteedIncomeForLifeFund() != that.isGuaranteedIncomeForLifeFund()) {	
			return false;
		}

		return true;
	}

	/**
	 * Return the hash code for this object. The value for this object is
	 * computed based on id.
	 * 
	 * @return The hash code value of this object.
	 */
	public int hashCode() {
		int result = 0;

		// The hash uses only the id, which stays consistent with equals because equal funds always
		// share an id. Funds with the same id but other differences simply collide.
		result = (this.getId() == null) ? 0 : this.getId().hashCode();

		return result;
	}

	/**
	 * Compares given object to this one by sort number, for purposes of
	 * sorting. Implemented for Comparable interface.
	 * 
	 * @return A negative value if this object sorts before the given object, a
	 *         positive value if it sorts after, or 0 if they sort the same.
	 */
	public int compareTo(Object obj) {
		// Any other type throws ClassCastException, and null throws NullPointerException on the
		// next line.
		InvestmentInstructionFund that = (InvestmentInstructionFund) obj;
		// Sorts ascending by sort number; for example, 3 against 7 gives -4. Returns 0 for equal
		// sort numbers even when equals is false.
		return this.getSortNumber() - that.getSortNumber();
	}

	/**
	 * This method returns the percentage of employee contribution money that is
	 * invested in the given fund.
	 * 
	 * @return The percentage in the range 0 to 100, maximum two decimals.
	 */
	public BigDecimal getEmployeeContributionPercent() {
		return employeeContributionPercent;
	}

	/**
	 * This method sets the percentage of employee contribution money that is to
	 * be invested in the given fund.
	 * 
	 * @param employeeContributionPercent
	 *            The percentage in the range 0 to 100, maximum two decimals.
	 */
	public void setEmployeeContributionPercent(
			BigDecimal employeeContributionPercent) {
		this.employeeContributionPercent = employeeContributionPercent;
	}

	/**
	 * This method returns the percentage of employer contribution money that is
	 * invested in the given fund.
	 * 
	 * @return The percentage in the range 0 to 100, maximum two decimals.
	 */
	public BigDecimal getEmployerContributionPercent() {
		return employerContributionPercent;
	}

	/**
	 * This method sets the percentage of employer contribution money that is to
	 * be invested in the given fund.
	 * 
	 * @param employerContributionPercent
	 *            The percentage in the range 0 to 100, maximum two decimals.
	 */
	public void setEmployerContributionPercent(
			BigDecimal employerContributionPercent) {
		this.employerContributionPercent = employerContributionPercent;
	}

	/**
	 * This method returns the fund's asset class code.
	 * 
	 * @return assetClass
	 */
	public String getAssetClass() {
		return assetClass;
	}

	/**
	 * This method sets the fund's asset class code.
	 * 
	 * @param assetClass
	 */
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}

	/**
	 * This method returns true if the fund should be represented by just a
	 * percentage for EE and ER. It should return false if a full grid of
	 * allocation percentages is required. 
	 * 
	 * Note this should be used only for single row _display_ of
	 * the fund. For single row _editing_, use instead {@link #isLifecycle()}
	 * 
	 * @return True if the fund should be represented by one row.
	 */
	public boolean isLifestyle() {
		// Null-safe: a null asset class is simply not lifestyle. Only the exact code "LSF"
		// matches.
		return ASSET_CLASS_LIFESTYLE.equals(assetClass);
	}

	/**
	 * This method returns true if the fund should be represented by just a
	 * percentage for EE and ER. It should return false if a full grid of
	 * allocation percentages is required.
	 * 
	 * @return True if the fund should be represented by one row.
	 */
	public boolean isLifecycle() {
		// Decided by runtime type alone, not by asset class, so a lifestyle fund need not be
		// lifecycle and the reverse.
		return (this instanceof LifecycleInvestmentInstructionFund);
	}
	
	public boolean isGuaranteedIncomeForLifeFund() {
		return isGuaranteedIncomeForLifeFund;
	}
	
	public void setGuaranteedIncomeForLifeFund(boolean isGuaranteedIncomeForLifeFund) {
		this.isGuaranteedIncomeForLifeFund = isGuaranteedIncomeForLifeFund;
	}
}
