package com.teldelor.pension.service.vesting.filter;

import com.teldelor.pension.service.vesting.PlanVestingParameter;

/**
 * This filter determines if the attached filter applies to a plan to determine
 * if the plan is fully vested or not. If the plan is fully vested, it will
 * always result in fully vested for all money types.
 * 
 */
public class PlanFullyVestedFilter extends AbstractFullyVestedFilter {

	private final boolean isPlanFullyVested;

	public PlanFullyVestedFilter(PlanVestingParameter planParm) {
		// The flag is copied at construction, so later changes to planParm are not seen.
		isPlanFullyVested = planParm.isFullyVested();
	}


	@Override
	protected FullyVestedFilterResult getFullyVestedFilterResult(FilterState state) {
		return isPlanFullyVested 
				? FullyVestedFilterResult.FULLY_VESTED_CHANGE_NOT_PERMITTED_CURRENT_DATE
				: FullyVestedFilterResult.NON_FULLY_VESTED_CHANGE_PERMITTED_CURRENT_DATE;
	}

}
