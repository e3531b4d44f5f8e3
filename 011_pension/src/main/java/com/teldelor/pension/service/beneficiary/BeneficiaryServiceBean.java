/*
 * Session bean that copies beneficiary designation records from one contract to another. It asks
 * BeneficiaryDAO for the eligible participants, then walks that list. For each batch of
 * insertRowCount records it begins and commits its own UserTransaction, taken from the stored
 * SessionContext. Failures are turned into SystemException.
 */
package com.teldelor.pension.service.beneficiary;

import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.beneficiary.dao.BeneficiaryDAO;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryTransferVO;
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.transaction.UserTransaction;

import org.apache.log4j.Logger;

/**
 * Implementation of the Beneficiary Service Session Bean. Transfers
 * beneficiary designation records between contracts in batches.
 */
public class BeneficiaryServiceBean implements SessionBean {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger
			.getLogger(BeneficiaryServiceBean.class);

    /**
     * Set by the container through setSessionContext and needed by transferBeneficiaryRecord to
     * obtain the user transaction; cleared in ejbRemove.
     */
    private SessionContext context;

    public void ejbCreate() throws EJBException {
    }

    public void ejbActivate() throws EJBException, RemoteException {
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    }

    public void ejbRemove() throws EJBException, RemoteException {
        this.context = null;
    }

    public void setSessionContext(SessionContext context) throws EJBException,
            RemoteException {
        this.context = context;
    }


	public int transferBeneficiaryRecord(String oldContract, String newContract,
			Integer insertRowCount) throws RemoteException, SystemException {
		String methodName = "transferBeneficiaryRecord";
		LogUtility.logEntry(logger, "transferBeneficiaryRecord");
        
        // This method demarcates transactions itself, so the context must be set before any
        // business call.
        UserTransaction transaction = context.getUserTransaction();
        
        // Read outside the try, so an exception from this lookup is not wrapped with the contract
        // message below.
        List<BeneficiaryTransferVO> beneTransferList = BeneficiaryDAO.getEligibleParticipantList(oldContract, newContract);
        int totalRecordMove = beneTransferList.size();
        
        try {
        	List<BeneficiaryTransferVO> profileList=new ArrayList<BeneficiaryTransferVO>();
        	int recordsProcessedPerExecution = 0;
        	int totalRecordProcessed = 0;
			// Records are committed in batches of insertRowCount; the last batch may be smaller.
			for (BeneficiaryTransferVO beneficiaryTransferVO : beneTransferList) {
					recordsProcessedPerExecution++;
					totalRecordProcessed++;
					profileList.add(beneficiaryTransferVO);
					// With 5 eligible records and insertRowCount 2, commits happen after records
					// 2, 4 and 5, the last one triggered by reaching the total. An empty list
					// never enters the loop, opens no transaction and returns 0.
					if(recordsProcessedPerExecution == insertRowCount.intValue() || (totalRecordProcessed == totalRecordMove)){
						transaction.begin();
						BeneficiaryDAO.transferBeneficiaryRecords(profileList, oldContract, newContract);
						transaction.commit();
					}
					// The counter and list restart only after a full batch; the partial last batch
					// needs no reset because it is the final iteration.
					if(recordsProcessedPerExecution == insertRowCount.intValue()){
						recordsProcessedPerExecution = 0;
						profileList=new ArrayList<BeneficiaryTransferVO>();
					}
					if (logger.isDebugEnabled()) {
						logger.debug("transferBeneficiaryRecords : Successfully inserted "
								+ " old contract " + oldContract + "Beneficiary Designation "
								+ " record into new contract" + newContract
								+ " Beneficiary Designation");
					}
			}
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (Exception exception) {
				// Any other failure, including one from begin or commit, becomes a SystemException
				// naming both contracts; batches committed before the failure stay committed.
				throw new SystemException(" Beneficiary transfer failed from contract ["
	                    + oldContract + "] to contract [" + newContract
	                    + " ] "
	                    + exception.getMessage());
		}
        LogUtility.logExit(logger, "transferBeneficiaryRecord");
		// The return value is the number of eligible records found, which equals the number
		// written when no exception occurred.
		return totalRecordMove;
	}
}
