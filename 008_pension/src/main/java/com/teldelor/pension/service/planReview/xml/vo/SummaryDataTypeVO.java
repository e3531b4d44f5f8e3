package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Loan summary figures. All three start null, not zero, so null means not supplied.
 */
public class SummaryDataTypeVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * A count, hence BigInteger; the two amounts below are BigDecimal.
	 */
	private BigInteger numberWithLoans;
	
	/**
	 * Stored as given. Nothing here keeps it consistent with numberWithLoans or fixes whether it
	 * is a fraction or a whole percentage.
	 */
	private BigDecimal percentageWithLoans;
	
	private BigDecimal averageLoanBalance;

	/**
	 * Getter for the <code>numberWithLoans</code>
	 * @return
	 */
	public BigInteger getNumberWithLoans() {
		return numberWithLoans;
	}

	/**
	 * Setter for the <code>numberWithLoans</code>
	 * @param numberWithLoans
	 */
	public void setNumberWithLoans(BigInteger numberWithLoans) {
		this.numberWithLoans = numberWithLoans;
	}

	/**
	 * Getter for the <code>percentageWithLoans</code>
	 * @return
	 */
	public BigDecimal getPercentageWithLoans() {
		return percentageWithLoans;
	}

	/**
	 * Setter for the <code>percentageWithLoans</code>
	 * @param percentageWithLoans
	 */
	public void setPercentageWithLoans(BigDecimal percentageWithLoans) {
		this.percentageWithLoans = percentageWithLoans;
	}

	/**
	 * Getter for the <code>averageLoanBalance</code>
	 * @return
	 */
	public BigDecimal getAverageLoanBalance() {
		return averageLoanBalance;
	}

	/**
	 * Setter for the <code>averageLoanBalance</code>
	 * @param averageLoanBalance
	 */
	public void setAverageLoanBalance(BigDecimal averageLoanBalance) {
		this.averageLoanBalance = averageLoanBalance;
	}
	
	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
