package com.teldelor.pension.service.vesting.strategy;

import com.teldelor.pension.service.vesting.filter.PercentageSetterMethod;
import com.teldelor.pension.service.vesting.transfer.VestingPercentageMapBuilder;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * <code>VestingPercentageMapBuilder</code> wrapper that provides access
 * using the types handled by the plan vesting methods.
 */
class PlanVestingPercentageMapBuilder {

	/**
	 * All state lives in the delegate, including which percentage is currently selected.
	 */
	private final VestingPercentageMapBuilder delegate =
		new VestingPercentageMapBuilder();

	/**
	 * Percentage setter method anonymous implementation.
	 */
	private final PercentageSetterMethod setter
		= new PercentageSetterMethod() {

		public void setPercentage(BigDecimal percentage, Date effectiveDate, boolean isChangePermitted) {

			delegate.setPercentage(percentage, effectiveDate,isChangePermitted);
		}
	};

	/**
	 * Constructor.
	 */
	public PlanVestingPercentageMapBuilder() {

		super();
	}

	/**
	 * Begins construction of a new object.
	 */
	void instantiateObject() {

		delegate.instantiateObject();
	}

	/**
	 * Terminates construction and returns the current object.
	 * The builder instance can then be reused to construct a new object.
	 *
	 * @return the current object.
	 */
	Map releaseObject() {

		return delegate.releaseObject();
	}

	/**
	 * Creates a new money type vesting percentage and adds it to the
	 * current object.
	 *
	 * @param moneyTypeId
	 *            the money type identifier.
	 * @param moneyTypeGroup
	 *            the money type group.
	 * @param isMoneyTypeFullyVested
	 *            is the money type available for withdrawal based on
	 *            its vesting characteristics?
	 */
	void createPercentage(String moneyTypeId, String moneyTypeGroup, boolean isMoneyTypeFullyVested) {

		delegate.createPercentage(moneyTypeId, moneyTypeGroup, isMoneyTypeFullyVested);
	}

	/**
	 * Selects the specified vesting percentage in the delegate builder.
	 *
	 * @param moneyTypeId
	 *            the money type identifier.
	 * @return the delegate's result for the lookup of the money type percentage.
	 */
	boolean getPercentage(String moneyTypeId) {

		// Selecting a money type also changes what isChangePermitted reports and which entry the
		// shared setter updates.
		return delegate.getMoneyTypePercentage(moneyTypeId);
	}

	/**
	 * Changes the "change permitted" indicator.
	 *
	 * @param isChangePermitted
	 *            is change permitted?
	 */
	void setChangePermitted(boolean isChangePermitted) {

		// This applies to the current percentage, which is the one just created or selected.
		delegate.setChangePermitted(isChangePermitted);
	}

	/**
	 * Retrieves a <code>PercentageSetterMethod</code> suitable for use
	 * by the <code>Filter</code> interface.
	 *
	 * @return a <code>PercentageSetterMethod</code>.
	 */
	PercentageSetterMethod percentageSetter() {

		return setter;
	}

	/**
	 * Is the current object permitted to change?
	 *
	 * @return <code>true</code> if the current object can change.
	 */
	boolean isChangePermitted() {

		// This reports the flag of the currently selected percentage.
		return delegate.isChangePermitted();
	}
}
