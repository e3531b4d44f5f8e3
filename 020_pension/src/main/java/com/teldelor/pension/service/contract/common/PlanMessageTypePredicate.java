package com.teldelor.pension.service.contract.common;

import org.apache.commons.collections.Predicate;

/**
 * Predicate to find the PlanMessage objects of a collection that carry a given
 * PlanMessageType.
 */
public class PlanMessageTypePredicate implements Predicate {

	private PlanMessageType planMessageType;

	/**
	 * The type is never null after construction, so a message without a type
	 * never matches.
	 */
	public PlanMessageTypePredicate(PlanMessageType planMessageType) {
		if (planMessageType == null) {
			throw new IllegalArgumentException("Plan message type was null");
		}
		this.planMessageType = planMessageType;
	}

	/**
	 * Null or other types throw instead of returning false, as the other code
	 * predicates of the contract service do.
	 */
	public boolean evaluate(Object target) {

		if (target == null) {
			throw new IllegalArgumentException("Target was null");
		}

		if (target instanceof PlanMessage) {
			return getPlanMessageType() == ((PlanMessage) target).getPlanMessageType();
		} else {
			throw new IllegalArgumentException(new StringBuffer(
					"Target class type [").append(target.getClass().getName())
					.append("] is not supported.").toString());
		}
	}

	public PlanMessageType getPlanMessageType() {
		return planMessageType;
	}

}
