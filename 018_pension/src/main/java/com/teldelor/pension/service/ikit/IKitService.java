package com.teldelor.pension.service.ikit;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** 
 * Remote interface for Enterprise Bean: IKitService
 */
public interface IKitService extends EJBObject {
	
		/**
		 * Checks whether the participant is fully enrolled or not.
		 * @param contractId contractId.
		 * @param ssn ssn.
		 * @return boolean
		 * @throws SystemException
		 * @throws DAOException
		 * @throws RemoteException
		 */
        public boolean isEmployeeFullyEnrolled (int contractId,	BigDecimal ssn) throws SystemException, DAOException, RemoteException;
		/**
		 * Processes an iKit enrollment.
		 * 
		 * @param enrollmentData IKitEnrollmentData
		 * @param contract IKitContract
		 * @return IKitEnrollmentData The enrollment data for IKIT Enrollment
		 * @throws SystemException
		 * @throws DAOException
		 * @throws RemoteException
		 */
        public IKitEnrollmentData processEnrollment (IKitEnrollmentData enrollmentData, IKitContract contract) 
				throws SystemException, DAOException, RemoteException;		
}
