/*
 * Exposes beneficiary record transfer to callers by forwarding to the remote BeneficiaryService
 * session bean obtained through AbstractServiceDelegate, which uses getHomeClassName, create and
 * getApplicationId to locate the home and build the service. One shared instance is kept per class
 * loader, and a RemoteException from the bean is turned into a SystemException that names both
 * contract identifiers.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.beneficiary.BeneficiaryService;
import com.teldelor.pension.service.beneficiary.BeneficiaryServiceHome;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

/**
 * Delegate layer for Beneficiary EJB interface.
 *
 */
public class BeneficiaryServiceDelegate extends AbstractServiceDelegate {
    private static final Logger logger = Logger.getLogger(BeneficiaryServiceDelegate.class);

    /**
     * Shared across all callers and set once by the first getInstance call.
     */
    private static BeneficiaryServiceDelegate instance;

    private String applicationId;

    /**
     * Constructor.
     */
    protected BeneficiaryServiceDelegate(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * Returns the first instance ever created, so an applicationId passed after that is ignored;
     * for example getInstance("A") then getInstance("B") both yield the delegate holding "A".
     */
    public static BeneficiaryServiceDelegate getInstance(String applicationId) {
        if (instance == null) {
            instance = new BeneficiaryServiceDelegate(applicationId);
        }
        return instance;
    }

    protected String getHomeClassName() {
        return BeneficiaryServiceHome.class.getName();
    }

    protected EJBObject create() throws SystemException, RemoteException,
            CreateException {
        // The cast relies on getHome returning the home looked up under the name from
        // getHomeClassName.
        return ((BeneficiaryServiceHome) getHome()).create();
    }

    protected String getApplicationId() {
        return applicationId;
    }


    
    /**
     * inserting beneficiary record from old contract to new contract.
     * @param oldContract
     * @param newContractId
     * @param insertRowCount
     * @throws RemoteException
     * @throws SystemException
     */

	public int transferBeneficiaryRecord(String oldContract, String newContractId, Integer insertRowCount) throws RemoteException,
			SystemException {
		int participantMoveCount = 0;        
		LogUtility.logEntry(logger, "getBeneficiaryDesignationData");
		BeneficiaryService beneficiaryService = null;       
		try {
			beneficiaryService = (BeneficiaryService) getService();           
			// Returns the count the bean reports, which is the number of eligible records it
			// found, passed through unchanged.
			participantMoveCount = beneficiaryService.transferBeneficiaryRecord(oldContract, newContractId, insertRowCount);
		} catch (RemoteException remoteException) {
			// Only RemoteException is wrapped here; a SystemException thrown by the bean
			// propagates as is.
			throw new SystemException(
					remoteException,
					"Remote exception occurred. While Inserting Beneficiary Record form old Contract "
							+ oldContract + " to new contract id: " + newContractId);
		}
		LogUtility.logExit(logger, "transferBeneficiaryRecord");
		
		return participantMoveCount;
	}
	
	
   
}
