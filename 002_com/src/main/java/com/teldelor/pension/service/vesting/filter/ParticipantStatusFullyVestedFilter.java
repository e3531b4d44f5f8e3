package com.teldelor.pension.service.vesting.filter;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.vesting.VestingException;
import com.teldelor.pension.service.vesting.dao.VestingDAO;

/**
 * This class calculates fully vested for the calculation strategies that use participant 
 * status (withdrawal status) as indicator. Any money types will be fully vested 
 * if the user has BP, BU, DP, DU ... as their participant status. 
 * 
 */
public class ParticipantStatusFullyVestedFilter extends AbstractFullyVestedFilter {

	private final VestingDAO dao;
	private final Integer contractId;
	private final Long profileId;

	public ParticipantStatusFullyVestedFilter(VestingDAO dao,
			Integer contractId, Long profileId) {
		this.dao = dao;
		this.contractId = contractId;
		this.profileId = profileId;
	}


	private static final String[] FULLY_VESTED_PARTICIPANT_STATUSES = {
		"BP", "DP", "RP", "TP", "BU", "DU", "TU"
	};


	@Override
	protected FullyVestedFilterResult getFullyVestedFilterResult(FilterState state)
			throws VestingException {
		String participantStatus = null;
		try {
			// The DAO is queried on every call; a DAO failure surfaces as a VestingException with
			// the cause kept.
			participantStatus = dao.getParticipantStatus(contractId, profileId);
		} catch (DAOException daoe) {
			throw new VestingException("Cannot get participant status", daoe);
		}
		// A null status, or one not in the list, yields not fully vested. Matching is exact and
		// case-sensitive.
		if (participantStatus != null) {
			for (int i = 0; i < FULLY_VESTED_PARTICIPANT_STATUSES.length; i++) {
				if (FULLY_VESTED_PARTICIPANT_STATUSES[i]
						.equals(participantStatus)) {
					// Records "PS" with the matched status before returning; the result does not
					// permit change.
					state.setFullyVestedWithdrawal("PS", FULLY_VESTED_PARTICIPANT_STATUSES[i]);
					return FullyVestedFilterResult.FULLY_VESTED_CHANGE_NOT_PERMITTED_CURRENT_DATE;
				}
			} 
		}
		return FullyVestedFilterResult.NON_FULLY_VESTED_CHANGE_PERMITTED_CURRENT_DATE;
	}

}
