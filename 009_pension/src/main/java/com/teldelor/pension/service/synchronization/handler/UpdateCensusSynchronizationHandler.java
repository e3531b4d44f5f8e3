/*
 * Census update handler whose employee step writes the whole Employee through
 * ApolloDAO.updateParticipant, without a separate address write. A TimestampMismatchException or
 * SystemException from the DAO passes straight up to the caller.
 */
package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloDAO;
import com.teldelor.pension.service.synchronization.transaction.dao.TimestampMismatchException;

public class UpdateCensusSynchronizationHandler extends
		AbstractUpdateEmployeeSynchronizationHandler {

	private static final long serialVersionUID = 1L;

	@Override
	protected void updateEmployee(Employee employee) throws SystemException, TimestampMismatchException {
		ApolloDAO.updateParticipant(employee);
	}

}
