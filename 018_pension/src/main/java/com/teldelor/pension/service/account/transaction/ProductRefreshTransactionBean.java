package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.cache.Cache;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Stateless session bean implementation class for Product Refresh Transaction.
 * 
 */
public class ProductRefreshTransactionBean extends BaseStatelessTransactionBean implements
        SessionBean {

    private SessionContext mySessionCtx;

    /*
     * (non-Javadoc)
     * 
     * @see javax.ejb.SessionBean#getSessionContext()
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
     */
    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.ejb.SessionBean#ejbActivate()
     */
    public void ejbActivate() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.ejb.SessionBean#ejbCreate()
     */
    public void ejbCreate() throws CreateException {
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.ejb.SessionBean#ejbPassivate()
     */
    public void ejbPassivate() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.ejb.SessionBean#ejbRemove()
     */
    public void ejbRemove() {
    }

    /**
     * Implementation method for Product Refresh Transaction. This method refreshes products by
     * dirtying cache
     * 
     * @param principal
     */
    public void execute(CustomerServicePrincipal principal) {

        try {
            // Checking the user role
            if (!"ViewFundsRefresh".equals(principal.getName())
                    || !principal.containsRole("ViewFundsRefresh")) {
                throw new SecurityException("Invalid role for this transaction");
            }

            String productResultsClassName = FundOfferingsDAO.ContractFundResults.class.getName();

            // Clean up the cache so that it no longer contains any data from previous runs
            Cache.dirtyCache(productResultsClassName);
        } finally {
            logTransaction(VIEW_FUNDS_REFRESH_TRAN_TYPE_ID, new Date());
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.service.account.transaction.BaseStatelessTransactionBean#checkAccess(com.teldelor.pension.service.account.valueobject.AccessControlInformation,
     *      java.lang.Object)
     */
    protected boolean checkAccess(AccessControlInformation accessControl, Object status) {
        return false;
    }

}
