/*
 * Loads the employee named by a request, using a profile id from the first key and a contract id
 * from the second, and passes it to the subclass's updateEmployee. A missing employee throws
 * SystemException instead of giving a result. A TimestampMismatchException gives ABORT and a
 * normal return gives OK; this flow never produces FAILED.
 */
package com.teldelor.pension.service.synchronization.handler;

import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult;
import com.teldelor.pension.service.synchronization.transaction.SynchronizationResult.ReturnCode;
import com.teldelor.pension.service.synchronization.transaction.dao.TimestampMismatchException;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import org.apache.commons.lang.StringUtils;

public abstract class AbstractUpdateEmployeeSynchronizationHandler extends
		SynchronizationHandler {
	private static final long serialVersionUID = 1L;

	/**
	 * Holds the loaded employee, not the request, unlike the sibling handlers.
	 */
	private Object synchronizedData;

	@Override
	public Object getSynchronizedData() {
		return synchronizedData;
	}

	protected abstract void updateEmployee(Employee employee)
			throws SystemException, TimestampMismatchException;

	@Override
	public SynchronizationResult synchronizeRequest(
			SynchronizationRequestVO vo, String applicationId)
			throws SystemException {
		// Profile id is parsed as long and contract id as int; a blank key makes parsing throw
		// NumberFormatException.
		long profileId = Long.parseLong(StringUtils.trimToNull(vo
				.getKeyValue1()));
		int contractId = Integer.parseInt(StringUtils.trimToNull(vo
				.getKeyValue2()));
		Employee e = EmployeeServiceDelegate.getInstance(applicationId)
				.getEmployeeByProfileId(profileId, contractId, null);

		if (e == null) {
			throw new SystemException(new Exception("User does not exist."),
					this.getClass().getName(), "synchronizeRequest",
					"The getEmployeeByProfileId returned null. "
							+ "Input Parameters are SynchronizationRequestVO:"
							+ vo + ", applicationId:" + applicationId);
		}

		// Set before the update, so it holds the employee even when the update aborts.
		synchronizedData = e;

		try {
			updateEmployee(e);
		} catch (TimestampMismatchException ex) {
			// Only the timestamp mismatch is mapped; a SystemException from updateEmployee goes to
			// the caller.
			return new SynchronizationResult(ReturnCode.ABORT, vo, ex);
		}

		return new SynchronizationResult(ReturnCode.OK, vo, null);
	}
}
