package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * The VO for holding Inactive Participants Info.
 * 
 */
public class InactiveParticipantsVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * All three counts start at zero, so an unset count reads as 0 rather than null; the setters
	 * still accept null.
	 */
	private BigInteger withBalance = BigInteger.ZERO;

	private BigInteger withNonVestedBalance = BigInteger.ZERO;

	/**
	 * Nothing here ties total to the other two counts; it is stored as set.
	 */
	private BigInteger total = BigInteger.ZERO;

	/**
	 * @return Returns the withBalance.
	 */
	public BigInteger getWithBalance() {
		return withBalance;
	}

	/**
	 * @param withBalance
	 *            The withBalance to set.
	 */
	public void setWithBalance(BigInteger withBalance) {
		this.withBalance = withBalance;
	}

	/**
	 * @return Returns the withNonVestedBalance.
	 */
	public BigInteger getWithNonVestedBalance() {
		return withNonVestedBalance;
	}

	/**
	 * @param withNonVestedBalance
	 *            The withNonVestedBalance to set.
	 */
	public void setWithNonVestedBalance(BigInteger withNonVestedBalance) {
		this.withNonVestedBalance = withNonVestedBalance;
	}

	/**
	 * @return Returns the total.
	 */
	public BigInteger getTotal() {
		return total;
	}

	/**
	 * @param total
	 *            The total to set.
	 */
	public void setTotal(BigInteger total) {
		this.total = total;
	}

	@Override
	public String toString() {
		return StaticHelperClass.toString(this);
	}

}
