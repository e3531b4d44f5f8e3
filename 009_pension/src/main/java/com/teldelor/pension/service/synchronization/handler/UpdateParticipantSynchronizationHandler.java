package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloDAO;
import com.teldelor.pension.service.synchronization.transaction.dao.TimestampMismatchException;

/**
 * Class to process the Update Participant request, updating the participant
 * and, when present, the participant's address.
 */
public class UpdateParticipantSynchronizationHandler extends
		AbstractUpdateEmployeeSynchronizationHandler {

	private static final long serialVersionUID = 1L;

	
	/**
	 * Updates the participant and, if an address is present, the address
	 * through ApolloDAO.
	 */
	@Override
	protected void updateEmployee(Employee employee) throws SystemException,
			TimestampMismatchException {
			// The participant is written first, so a failure in the address update is thrown after
			// the participant update has already been issued.
			ApolloDAO.updateParticipant(employee);

			// The address is skipped when absent; the participant update still stands.
			if (employee.getAddressVO() != null) {
				ApolloDAO.updateAddress(employee);
			}
		
	}
}
