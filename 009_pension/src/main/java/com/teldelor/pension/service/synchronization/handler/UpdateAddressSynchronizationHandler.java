package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloDAO;
import com.teldelor.pension.service.synchronization.transaction.dao.TimestampMismatchException;

/**
 * Class to process the Update Address request for participants.
 */
public class UpdateAddressSynchronizationHandler extends
		AbstractUpdateEmployeeSynchronizationHandler {

	/**
	 * Fixed so serialized handlers stay compatible while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/*
	 * Updates the participant's address, if one is present.
	 */
	@Override
	protected void updateEmployee(Employee participant)
			throws SystemException, TimestampMismatchException {
		// update address table
		if (participant.getAddressVO() != null) {
			// A participant with no address makes no DAO call and completes normally; a
			// TimestampMismatchException from the DAO propagates to the caller.
			ApolloDAO.updateAddress(participant);
		}

	}

}
