/*
 * Client-side entry point to the loan request synchronization session bean, kept as one lazily
 * created static instance. Each business method gets the remote service through the inherited
 * getService, casts it to LoanRequestSynchronizationTransaction and forwards its arguments
 * unchanged. A RemoteException becomes a SystemException through logAndCreateSystemException.
 * Apollo stored procedure exceptions and SystemException thrown by the bean reach the caller as
 * they are.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.LoanTransaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import org.apache.log4j.Logger;

public class LoanRequestSynchronizationTransactionDelegate extends AbstractServiceDelegate {
    
    /**
     * Shared by every caller once it has been created.
     */
    private static LoanRequestSynchronizationTransactionDelegate instance;

    private static final Logger logger = Logger.getLogger(LoanRequestSynchronizationTransactionDelegate.class);
    
    private String applicationId;

	protected LoanRequestSynchronizationTransactionDelegate(String applicationId) {
		super();
        this.applicationId = applicationId;
	}

	/**
	 * Only the applicationId from the first call is stored; later calls return that same instance
	 * whatever id they pass.
	 */
	public static LoanRequestSynchronizationTransactionDelegate getInstance(String applicationId) {
		if (instance == null) {
			instance = new LoanRequestSynchronizationTransactionDelegate(applicationId);
		}

        return instance;
	}

    /**
     * Returns the name of LoanRequestSynchronizationTransactionHome, the type that create casts
     * getHome() to, so the two must name the same interface.
     */
    protected String getHomeClassName() {

        return LoanRequestSynchronizationTransactionHome.class.getName();
    }

    /**
     * Casts the inherited getHome() result to the home interface and creates a new bean reference.
     * A home of any other type fails the cast with ClassCastException.
     */
    protected EJBObject create() throws SystemException, RemoteException, CreateException {
        return ((LoanRequestSynchronizationTransactionHome) getHome()).create();
    }
    
    /**
     * Returns the id fixed when the singleton was first built.
     */
    protected String getApplicationId() {
        return applicationId;
    }

    /**
     * Forwards to the bean. The result stays null only if the bean returns null, because a
     * RemoteException ends in a thrown SystemException.
     */
    public String getNextApolloTransactionNumber() 
		throws ApolloStoredProcDatabaseException, 
				ApolloStoredProcApplicationException, 
				SystemException {
			
			if (logger.isDebugEnabled()) {
				logger.debug("entrty -> getNextApolloTransactionNumber");
			}

			String result = null;
			
			try {
				LoanRequestSynchronizationTransaction transaction = (LoanRequestSynchronizationTransaction) getService();
				result = transaction.getNextApolloTransactionNumber();
			} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("exit <- getNextApolloTransactionNumber");
			}
			
			return result;
		}

    public String getNextApolloPayeeId() 
		throws ApolloStoredProcDatabaseException, 
				ApolloStoredProcApplicationException, 
				SystemException {
			
			if (logger.isDebugEnabled()) {
				logger.debug("entrty -> getNextApolloPayeeId");
			}
			
			String result = null;
			
			try {
				LoanRequestSynchronizationTransaction transaction = (LoanRequestSynchronizationTransaction) getService();
				result = transaction.getNextApolloPayeeId();
			} catch (RemoteException e) {
					throw logAndCreateSystemException(e);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("exit <- getNextApolloPayeeId");
			}

			return result;
		}

    /**
     * Arguments pass on in the same submissionId, contractId order the bean method declares.
     */
    public LoanTransaction getLoanTransactionData(int submissionId, int contractId)
    throws SystemException {
        
        if (logger.isDebugEnabled()) {
            logger.debug("entrty -> getLoanTransactionData");
        }

        LoanTransaction result = null;
        
        try {
            LoanRequestSynchronizationTransaction transaction = (LoanRequestSynchronizationTransaction) getService();
            result = transaction.getLoanTransactionData(submissionId, contractId);
        } catch (RemoteException e) {
                throw logAndCreateSystemException(e);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getLoanTransactionData");
        }

        return result;
    }

    /**
     * The applicationId parameter is forwarded, not the one stored in the delegate, and loanTxn is
     * replaced by whatever the bean returns.
     */
    public LoanTransaction generateLoanTransactions(LoanTransaction loanTxn, String applicationId) 
		    throws ApolloStoredProcDatabaseException, 
				    ApolloStoredProcApplicationException, 
		    		SystemException {

	    if (logger.isDebugEnabled()) {
		    logger.debug("entrty -> generateLoanTransactions");
	    }
        
	    try {
		    LoanRequestSynchronizationTransaction transaction = (LoanRequestSynchronizationTransaction) getService();
		    loanTxn = transaction.generateLoanTransactions(loanTxn, applicationId);
	    } catch (RemoteException e) {
			    throw logAndCreateSystemException(e);
	    }
	    if (logger.isDebugEnabled()) {
		    logger.debug("exit <- generateLoanTransactions");
	    }
	    
	    return loanTxn;
    }

    /**
     * Forwards the call parameter applicationId in the same way as generateLoanTransactions and
     * returns the bean's result.
     */
    public LoanTransaction generateLoanFeeTransaction(LoanTransaction loanTxn, String applicationId) 
        throws ApolloStoredProcDatabaseException, 
                ApolloStoredProcApplicationException, 
                SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entrty -> generateLoanFeeTransaction");
        }
        
        try {
            LoanRequestSynchronizationTransaction transaction = (LoanRequestSynchronizationTransaction) getService();
            loanTxn = transaction.generateLoanFeeTransaction(loanTxn, applicationId);
        } catch (RemoteException e) {
                throw logAndCreateSystemException(e);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- generateLoanFeeTransaction");
        }
        
        return loanTxn;
    }

}
