package com.teldelor.pension.service.vesting.filter;

import com.teldelor.pension.service.vesting.PlanVestingParameter;

/**
 * This class is a class that calculates fully vested for the decision engine
 * that uses withdrawl reason as indicator. Any money types will be fully vested if a user has
 * a withdrawl reason RE and that plan enables full vest on retirement etc.
 */
public class WithdrawalReasonFullyVestedFilter extends AbstractFullyVestedFilter {

	private final String withdrawalReasonCode;
	private final PlanVestingParameter planVestingParameter;

	public WithdrawalReasonFullyVestedFilter(
			String withdrawalReasonCode,
			PlanVestingParameter planVestingParameter) {
		this.withdrawalReasonCode = withdrawalReasonCode;
		this.planVestingParameter = planVestingParameter;
	}


	@Override
	protected FullyVestedFilterResult getFullyVestedFilterResult(FilterState state) {
		// A null code means not fully vested, and the plan parameter is never read.
		if (withdrawalReasonCode != null) {
			// Each reason counts only when its matching plan flag is true; a listed reason with
			// its flag false falls through to not fully vested. Every match records "W" and the
			// reason, and permits change.
			if ("RE".equals(withdrawalReasonCode)
					&& planVestingParameter.isFullyVestedOnNormalRetirement() ) {
				state.setFullyVestedWithdrawal("W", "RE");
				return FullyVestedFilterResult.FULLY_VESTED_CHANGE_PERMITTED_CURRENT_DATE;
			} else if ("PD".equals(withdrawalReasonCode)
					&& planVestingParameter.isFullyVestedOnEarlyRetirement() ) {
				state.setFullyVestedWithdrawal("W", "PD");
				return FullyVestedFilterResult.FULLY_VESTED_CHANGE_PERMITTED_CURRENT_DATE;
			} else if ("DE".equals(withdrawalReasonCode)
					&& planVestingParameter.isFullyVestedOnDeath() ) {
				state.setFullyVestedWithdrawal("W", "DE");
				return FullyVestedFilterResult.FULLY_VESTED_CHANGE_PERMITTED_CURRENT_DATE;
			} else if ("DI".equals(withdrawalReasonCode)
					&& planVestingParameter.isFullyVestedOnDisablement() ) {
				state.setFullyVestedWithdrawal("W", "DI");
				return FullyVestedFilterResult.FULLY_VESTED_CHANGE_PERMITTED_CURRENT_DATE;
			} 
		} 
			
		return FullyVestedFilterResult.NON_FULLY_VESTED_CHANGE_PERMITTED_CURRENT_DATE;
	}

}
