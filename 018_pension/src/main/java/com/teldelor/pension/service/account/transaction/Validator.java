package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.valueobject.Deferral;
import com.teldelor.pension.service.account.valueobject.FundPercentage;
import com.teldelor.pension.service.account.valueobject.Partition;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static percentage and deferral checks. Each returns false to reject and true to accept, and
 * every loop treats a null array as empty.
 */
public class Validator {

	/**
	 * Scale 2 does not affect the checks, because compareTo ignores scale and so 100 and 100.00
	 * compare equal.
	 */
	protected static final BigDecimal ONE_HUNDRED = new BigDecimal("100.00");
	protected static final BigDecimal ZERO = new BigDecimal("0.00");
	protected static final BigDecimal MINIMUM_PBA_INCREASE = new BigDecimal("5.00");
	
	
	/**
	 * Fund ids are matched exactly and case-sensitively by validateNotGuaranteedToGuaranteed.
	 */
	public static final String[] GUARANTEED_FUNDS = { "3YC", "5YC", "10YC" };

	/**
	 * Indexes into the array returned by validateEachMoneyTypeDataChanged.
	 */
	public static final int EMPLOYEE_MONEY_TYPE = 0;
	public static final int EMPLOYER_MONEY_TYPE = 1;


	/**
	 * Validates that when summed, they equal the argument sum
	 * 
	 * @param values
	 * @param sum
	 * @return true if sum of all the percentages equal <code>sum</code>.
	 */
	public static boolean validateSum(FundPercentage[] values, BigDecimal sum) {
		boolean valid = true;

		// A null array is accepted whatever sum is asked for, but an empty one passes only when
		// sum is zero.
		if (values != null) {
			BigDecimal total = new BigDecimal(0.0);

			int length = (values == null ? 0 : values.length);

			for (int i = 0; i < length; i++) {
				// Every entry needs a non-null percent, or add throws NullPointerException.
				total = total.add(values[i].getPercent());
			}

			// compareTo is used rather than equals, so a total of 100 matches 100.00 even though
			// the scales differ.
			valid = total.compareTo(sum) == 0;
		}

		return valid;
	}

	/**
	 * Verifies a minimum
	 * 
	 * @param values
	 * @param minimum
	 * @return true if the minimum is equaled or exceeded for all funds
	 */
	public static boolean validateMinimum(FundPercentage[] values, BigDecimal minimum) {
		boolean valid = true;

		int length = (values == null ? 0 : values.length);

		for (int i = 0; valid && i < length; i++) {
			// Zero is exempt, so with minimum 5 the values 0 and 5 pass but 0.01 fails.
			if ((values[i].getPercent()).compareTo(minimum) < 0 &&
				(values[i].getPercent()).compareTo(ZERO) != 0) {// 0% is allowed
				valid = false;
			}
		}

		return valid;
	}

	/**
	 * Verifies a maximum
	 * 
	 * @param values
	 * @param maximum
	 * @return true if no fund exceeds the maximum
	 */
	public static boolean validateMaximum(FundPercentage[] values, BigDecimal maximum) {
		boolean valid = true;

		int length = (values == null ? 0 : values.length);

		for (int i = 0; valid && i < length; i++) {
			// A value equal to the maximum passes; only a strictly greater one fails.
			if ((values[i].getPercent()).compareTo(maximum) > 0) {
				valid = false;
			}
		}

		return valid;
	}

	/**
	 * True when no percent has significant digits beyond scale places. With scale 2, 12.500 passes
	 * because it equals 12.50 after truncation, while 12.505 fails.
	 */
	public static boolean validatePrecision(FundPercentage[] values, int scale) {
		boolean valid = true;

		int length = (values == null ? 0 : values.length);

		for (int i = 0; valid && i < length; i++) {
			if (values[i].getPercent().scale() > scale && // has more than 'scale' places...
			// and they are not all zeroes
					values[i].getPercent().compareTo(values[i].getPercent().setScale(scale, BigDecimal.ROUND_DOWN)) != 0) {
				valid = false;
			}
		}

		return valid;
	}

/**
 * Verifies if Pesonal Brokerage Accout Funds are involved, the minimum increase is ok, if there is any.
 * 
 * @param target
 * @param current
 * @return boolean
 */
	public static boolean validatePersonalBrokerageAccountTransfer(FundPercentage[] target, FundPercentage[] current, List fundIdsOfPBAFunds) {

		// An empty target is accepted before fundIdsOfPBAFunds is used, so that list may be null
		// only in this case.
		if (target == null || target.length == 0) {
			return true;
		}
		BigDecimal targetPBAPercentage = ZERO;
		// sum up the target percentages for the PBA funds
		int numTarget = (target == null ? 0 : target.length);
		for (int i = 0; i < numTarget; i++) {
			// A fund counts as PBA only if its id is in fundIdsOfPBAFunds. Every matching entry is
			// added, including repeated ids.
			if (fundIdsOfPBAFunds.contains(target[i].getFundId())) {
					targetPBAPercentage = targetPBAPercentage.add(target[i].getPercent());
			}
		}

		BigDecimal currentPBAPercentage = ZERO;
		// add up the current percentages for the PBA funds
		int numCurrent = (current == null ? 0 : current.length);
		for (int i = 0; i < numCurrent; i++) {
			if (fundIdsOfPBAFunds.contains(current[i].getFundId())) {
					currentPBAPercentage = currentPBAPercentage.add(current[i].getPercent());
			}
		}

		// if person is already 0% or the target is 100%, then they can go.
		// Alternatively, if they are going up by at least 5%, then they
		// can also go.
		if (ZERO.compareTo(currentPBAPercentage) == 0) {
			return true;
		}
		else if (ONE_HUNDRED.compareTo(targetPBAPercentage) == 0) {
			return true;
		}
		else if (currentPBAPercentage.add(MINIMUM_PBA_INCREASE).compareTo(targetPBAPercentage) <= 0) {
			return true;
		}
		else {
			// Reached for any rise under 5.00, and for any decrease unless the target is exactly
			// 100. With current 20, a target of 24 fails, 25 passes and 15 fails.
			return false;
		}

	} // validatePersonalBrokerageAccountTransfer

	public static boolean validatePersonalBrokerageAccountTransfer(FundPercentage[] target, List  fundIdsOfPBAFunds) {

		// Same early accept as the three-argument overload. This variant rejects any nonzero PBA
		// total, including a negative one.
		if (target == null || target.length == 0) {
			return true;
		}
		BigDecimal targetPBAPercentage = ZERO;
		// sum up the target percentages for the PBA funds
		int numTarget = (target == null ? 0 : target.length);
		for (int i = 0; i < numTarget; i++) {
			if (fundIdsOfPBAFunds.contains(target[i].getFundId())) {
					targetPBAPercentage = targetPBAPercentage.add(target[i].getPercent());
			}
		}
		// only a target without any PBA percentage is allowed
		if (ZERO.compareTo(targetPBAPercentage) == 0) {
			return true;
		}
		else {
			return false;
		}

	} // validatePersonalBrokerageAccountTransfer

	
	/** 
 	* Verifies if Pesonal Brokerage Accout Funds are involved in the case of RAC Plans, 
 	* and the minimum increase for Personal Brokerage Accout Funds is ok, if there is any.
 	* @return boolean
 	*/
public static boolean validateSecondaryPersonalBrokerageAccountTransfer(BigDecimal totalAccountBalance,
		BigDecimal pbaBalance, BigDecimal employeeOnlyBalance, BigDecimal employerOnlyBalance, 
		FundPercentage[] employeeOnlyCurrent,FundPercentage[] employerOnlyCurrent,
		FundPercentage[] employeeOnlyTarget, FundPercentage[] employerOnlyTarget, List fundIdsOfPBAFunds) {

	// Compares the PBA share of the whole account before and after, weighting each money type's
	// target PBA percentage by that money type's balance. All balances must be non-null, and
	// totalAccountBalance must be nonzero or divide throws ArithmeticException.
	BigDecimal currentEmployeePBAPercentage = ZERO;
	BigDecimal currentEmployerPBAPercentage = ZERO;
	
	// add up the current percentages for the PBA funds - employee 
	int numCurrentEmployee = (employeeOnlyCurrent == null ? 0 : employeeOnlyCurrent.length);
	for (int i = 0; i < numCurrentEmployee; i++) {
		if (fundIdsOfPBAFunds.contains(employeeOnlyCurrent[i].getFundId())) {
				currentEmployeePBAPercentage = currentEmployeePBAPercentage.add(employeeOnlyCurrent[i].getPercent());
		}
	}

	// add up the current percentages for the PBA funds - employer 
	int numCurrentEmployer = (employerOnlyCurrent == null ? 0 : employerOnlyCurrent.length);
	for (int i = 0; i < numCurrentEmployer; i++) {
		if (fundIdsOfPBAFunds.contains(employerOnlyCurrent[i].getFundId())) {
				currentEmployerPBAPercentage = currentEmployerPBAPercentage.add(employerOnlyCurrent[i].getPercent());
		}
	}

	BigDecimal newEmployeePBAPercentage = ZERO;
	BigDecimal newEmployerPBAPercentage = ZERO;
	
	// add up the new percentages for the PBA funds - employee
	int numTargetEmployee = (employeeOnlyTarget == null ? 0 : employeeOnlyTarget.length);
	for (int i = 0; i < numTargetEmployee; i++) {
		if (fundIdsOfPBAFunds.contains(employeeOnlyTarget[i].getFundId())) {
				newEmployeePBAPercentage = newEmployeePBAPercentage.add(employeeOnlyTarget[i].getPercent());
		}
	}

	// add up the new percentages for the PBA funds - employer
	int numTargetEmployer = (employerOnlyTarget == null ? 0 : employerOnlyTarget.length);
	for (int i = 0; i < numTargetEmployer; i++) {
		if (fundIdsOfPBAFunds.contains(employerOnlyTarget[i].getFundId())) {
				newEmployerPBAPercentage = newEmployerPBAPercentage.add(employerOnlyTarget[i].getPercent());
		}
	}
	
	// current PBA balance expressed as a percentage of total account balance e.g. 10.00 (10% of total)
	BigDecimal currentPBATotalPercent = pbaBalance.multiply(new BigDecimal("100.00")).divide(totalAccountBalance, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);

	// newPBAAmt is really what the new PBA balance will be before
	// investment gains are factored in, so it is probably not exact, but it's close enuf
	BigDecimal newPBAAmt =
		employeeOnlyBalance.multiply(newEmployeePBAPercentage).divide(new BigDecimal("100.00"), BigDecimal.ROUND_HALF_UP)
		.add(employerOnlyBalance.multiply(newEmployerPBAPercentage).divide(new BigDecimal("100.00"),BigDecimal.ROUND_HALF_UP))
			.setScale(2, BigDecimal.ROUND_HALF_UP);
			
	// expressed as more familiar percentage, rather than dollar value
	BigDecimal newTotalPBAPercent = newPBAAmt.multiply(new BigDecimal(
			"100.00")).divide(totalAccountBalance, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);

	// Each divide keeps the dividend's scale before setScale(2) rounds half up. Example:
	// pbaBalance 1000.00 of 10000.00 gives 10.00. Employee 6000.00 at 20.00 and employer 4000.00
	// at 10.00 give 1200.00 + 400.00 = 1600.00, which is 16.00. The rise of 6.00 is at least 5.00,
	// so the result is true; a rise of exactly 5.00 also passes.
	if (ZERO.compareTo(currentPBATotalPercent) == 0 && ZERO.compareTo(newTotalPBAPercent) == 0) {
		return true;
	}
	if (newTotalPBAPercent.subtract(currentPBATotalPercent).compareTo(MINIMUM_PBA_INCREASE) < 0) {
		return false;
	}
	
	return true;

} // validateSecondaryPersonalBrokerageAccountTransfer

	/**
	 * Verifies that some data was received
	 * 
	 * @param values
	 * @return true if at least one percentage is greater than zero
	 */
	public static boolean validateDataReceived(FundPercentage[] values) {
		// Null percents are skipped and negatives never count, so only a strictly positive percent
		// gives true. Null or empty input gives false.
		boolean valid = false;

		int length = (values == null ? 0 : values.length);

		for (int i = 0; !valid && i < length; i++) {
			if (values[i].getPercent() != null && (values[i].getPercent()).compareTo(ZERO) > 0) {
				valid = true;
			}
		}

		return valid;
	}

	/**
	 * Verifies that the partition percentages have changed from the current
	 * distribution. This can be used for both current and future.
	 * 
	 * @param partition
	 * @param currentDistribution
	 * @return per money type, true if a percentage has changed or none was supplied
	 */
	public static boolean[] validateEachMoneyTypeDataChanged(
		Partition partition,
		Map currentDistribution) {
		// Both slots start false and are always overwritten below; partition must be non-null.
		boolean[] valid = { false, false };

		if (partition.getEmployeePercentages() != null) {
			valid[EMPLOYEE_MONEY_TYPE] =
				validateEmployeeMoneyChanged(
					partition.getEmployeePercentages(),
					currentDistribution);
		}
		else {
			// With no percentages submitted for this money type, the slot is true, the same as a
			// change.
			valid[EMPLOYEE_MONEY_TYPE] = true;
		}

		if (partition.getEmployerPercentages() != null) {
			valid[EMPLOYER_MONEY_TYPE] =
				validateEmployerMoneyChanged(
					partition.getEmployerPercentages(),
					currentDistribution);
		}
		else {
			valid[EMPLOYER_MONEY_TYPE] = true;
		}

		return valid;
	}

	/**
	 * Compares each entry with its fund's employee regular percent, looked up in
	 * currentDistribution by fund id, and stops at the first difference.
	 */
	public static boolean validateAllMoneyTypeDataChanged(
		FundPercentage[] percentages,
		Map currentDistribution) {
		boolean valid = false;

		int length = (percentages == null ? 0 : percentages.length);

		for (int i = 0; !valid && i < length; i++) {
			FundDistribution distribution =
				(FundDistribution) currentDistribution.get(
					percentages[i].getFundId());

			// A fund missing from currentDistribution counts as changed only for a positive
			// percent, so 0 for a new fund is no change.
			if (distribution == null) {
				// did not exist...is this a zero to something?
				if (!valid && percentages[i].getPercent().compareTo(ZERO) > 0) {
					valid = true;
				}
			}
			else {
				if (!valid
					&& percentages[i].getPercent().compareTo(
						distribution.getEmployeeRegularPercent())
						!= 0) {
					valid = true;
				}
			}

		}

		return valid;
	}

	/**
	 * True at the first fund whose percent differs from its employee regular percent. Stored
	 * percents must be non-null, since compareTo is called with them.
	 */
	public static boolean validateEmployeeMoneyChanged(
		FundPercentage[] percentages,
		Map currentDistribution) {
		boolean valid = false;

		int length = (percentages == null ? 0 : percentages.length);

		for (int i = 0; !valid && i < length; i++) {
			FundDistribution distribution =
				(FundDistribution) currentDistribution.get(
					percentages[i].getFundId());

			if (distribution == null) {
				// did not exist...is this a zero to something?
				if (!valid && percentages[i].getPercent().compareTo(ZERO) > 0) {
					valid = true;
				}
			}
			else {
				if (!valid
					&& percentages[i].getPercent().compareTo(
						distribution.getEmployeeRegularPercent())
						!= 0) {
					valid = true;
				}
			}

		}

		return valid;
	}

	public static boolean validateEmployerMoneyChanged(
		FundPercentage[] percentages,
		Map currentDistribution) {
		boolean valid = false;

		int length = (percentages == null ? 0 : percentages.length);

		for (int i = 0; !valid && i < length; i++) {
			FundDistribution distribution =
				(FundDistribution) currentDistribution.get(
					percentages[i].getFundId());

			// A null employer regular percent is handled like a missing fund, so only a positive
			// submitted percent counts as a change.
			if (distribution == null
				|| distribution.getEmployerRegularPercent() == null) {
				// did not exist (or the employer percentage did not exist)...is this a zero to something?
				if (!valid && percentages[i].getPercent().compareTo(ZERO) > 0) {
					valid = true;
				}
			}
			else {
				if (!valid
					&& percentages[i].getPercent().compareTo(
						distribution.getEmployerRegularPercent())
						!= 0) {
					valid = true;
				}
			}
		}

		return valid;
	}
	
	/**
	 * Verifies that each fund appearing in the supplied percentage set appears
	 * in the valid fund ids set. PBA funds are not looked up in that set; the
	 * "pbaAllowed" flag decides whether they may be submitted.
	 * 
	 * @param percentages
	 * @param validFundIds
	 * @return false if an unknown fund, or a PBA fund when not allowed, is found
	 */
	public static boolean validateFundIds(
		FundPercentage[] percentages,
		Set validFundIds,
		boolean pbaAllowed) {
		boolean valid = true;

		int length = (percentages == null ? 0 : percentages.length);

		for (int i = 0; i < length; i++) {
			// first make sure that if submitted, we're ok with it
			String fundId = percentages[i].getFundId();
			// The ids PBA and NPB bypass validFundIds and pass only when pbaAllowed. fundId must
			// be non-null, because equals is called on it. The loop stops at the first failure.
			if (!fundId.equals("PBA") && !fundId.equals("NPB")) {
				if (!validFundIds.contains(percentages[i].getFundId())) {
					valid = false;
					break;
				}
			}
			else if (!pbaAllowed) {
				valid = false;
				break;
			}
		}

		return valid;
	}

	public static boolean validateFundIds(
		FundPercentage[] percentages,
		Set validFundIds) {
		boolean valid = true;

		int length = (percentages == null ? 0 : percentages.length);

		for (int i = 0; i < length; i++) {
			// There is no early exit, but any single id outside validFundIds makes the result
			// false.
			if (!validFundIds.contains(percentages[i].getFundId())) {
				valid = false;
			}
		}

		return valid;
	}

	public static boolean validateFundIds(
		FundPercentage[] fromPercentages,
		FundPercentage[] toPercentages) {

		// False when any fund id occurs in both arrays. The break leaves only the inner loop, so
		// the outer scan continues after a match.
		boolean valid = true;

		int length = (fromPercentages == null ? 0 : fromPercentages.length);

		for (int i = 0; i < length; i++) {
			String fundId = fromPercentages[i].getFundId();
			int jLength = (toPercentages == null ? 0 : toPercentages.length);

			for (int j = 0; j < jLength; j++) {
				if (fundId.equals(toPercentages[j].getFundId())) {
					valid = false;
					break;
				}
			}
		}

		return valid;
	}


	public static boolean validateNotGuaranteedToGuaranteed(
		FundPercentage[] fromPercentages,
		FundPercentage[] toPercentages) {

		boolean valid = true;

		int length = (fromPercentages == null ? 0 : fromPercentages.length);

		for (int i = 0; i < length; i++) {
			// Rejects only when a guaranteed fund is on both sides. Moving from a guaranteed fund
			// into non-guaranteed funds, or the reverse, passes.
			if ((Arrays.asList(GUARANTEED_FUNDS))
				.contains(fromPercentages[i].getFundId())) {

// the "from" fund is guaranteed, so none of the "to" funds may be guaranteed
				int jLength = (toPercentages == null ? 0 : toPercentages.length);

				for (int j = 0; j < jLength; j++) {
					if ((Arrays.asList(GUARANTEED_FUNDS))
						.contains(toPercentages[j].getFundId())) {
						valid = false;
						break;
					}
				}
			}
		}

		return valid;
	}


	/**
	 * Verifies that if both amount and percentage are entered by user, the
	 * deferralAmount and the deferralPercentage values in Deferral object are
	 * not both nonzero.
	 */
	public static boolean validateDeferralAmountAndPercentNotBothEntered(
		Deferral deferral) {
		boolean valid = true;

		// Both values must be non-null to fail. Anything above or below ZERO_2_DECIMAL_PLACES
		// counts as entered, so a negative amount with a positive percentage also fails.
		if ((deferral.getDeferralAmount() != null
			&& deferral.getDeferralPercentage() != null)
			&& (deferral
				.getDeferralAmount()
				.compareTo(BaseTransactionBean.ZERO_2_DECIMAL_PLACES)
				> 0
				|| deferral.getDeferralAmount().compareTo(
					BaseTransactionBean.ZERO_2_DECIMAL_PLACES)
					< 0)
			&& (deferral.getDeferralPercentage().compareTo(
				BaseTransactionBean.ZERO_2_DECIMAL_PLACES)
				> 0
				|| deferral.getDeferralPercentage().compareTo(
					BaseTransactionBean.ZERO_2_DECIMAL_PLACES)
					< 0)) {
			valid = false;
		}
		return valid;
	}

	/**
	 * Verifies the Deferral Amount of Deferral object does not have negative
	 * value
	 */
	public static boolean validateDeferralAmountNotLessThanZero(Deferral deferral) {
		boolean valid = true;

		// A null amount passes.
		if (deferral.getDeferralAmount() != null) {
			if (deferral.getDeferralAmount().compareTo(
				BaseTransactionBean.ZERO_2_DECIMAL_PLACES)
				< 0) {
				valid = false;
			}
		}
		return valid;
	}
	

	/**
	 * Verifies that a nonzero percentage below 1 is not entered together
	 * with a zero amount.
	 */
	public static boolean validatePercentageGreaterThanOrEqualToOne(Deferral deferral) {
		boolean valid = true;

		// Fails only when all three hold: percent below ONE_BIG_DECIMAL_NO_DECIMAL_PLACES, amount
		// equal to ZERO_2_DECIMAL_PLACES, and percent not equal to it. A null amount or percent
		// passes.
		if (deferral.getDeferralPercentage() != null) {
			if (deferral.getDeferralPercentage().compareTo(
				BaseTransactionBean.ONE_BIG_DECIMAL_NO_DECIMAL_PLACES)
				< 0) {
				if (deferral.getDeferralAmount()!= null){ 
					if (deferral.getDeferralAmount().compareTo(BaseTransactionBean.ZERO_2_DECIMAL_PLACES)== 0) {
						if (deferral.getDeferralPercentage().compareTo(BaseTransactionBean.ZERO_2_DECIMAL_PLACES)!= 0){
						valid = false;
						}
					}	
				}	
			}
		}
		return valid;
	}

}
