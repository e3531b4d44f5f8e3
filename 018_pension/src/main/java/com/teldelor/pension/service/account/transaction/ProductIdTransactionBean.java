/*
 * Stateless session bean that finds the contract entity by contract number and returns its product
 * id. The result depends only on the contract. FinderException and RemoteException from the lookup
 * are rethrown as EJBException carrying the original exception's text. A transaction log entry
 * with the current time is written whether the lookup succeeds or throws.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ProductIdTransactionBean extends BaseStatelessTransactionBean implements SessionBean {

    private SessionContext mySessionCtx;

    /**
     * Gets the product id of the contract
     * 
     * @return java.lang.String product id
     * 
     */
    public String execute(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException {

        String productId = null;

        try {
            // getContractEntity may raise FinderException or RemoteException; both are converted
            // in the catches below.
            ContractEntity contractEntity = getContractEntity(contractNumber);
            productId = contractEntity.getProductId();
        } catch (FinderException ex) {
            throw new EJBException(ex.toString());
        } catch (RemoteException ex) {
            throw new EJBException(ex.toString());
        } finally {
            // This runs in finally, so failed lookups are logged as well as successful ones.
            logTransaction(PRODUCT_ID_TRAN_TYPE_ID, new Date());
        }

        return productId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.service.account.transaction.BaseStatelessTransactionBean#checkAccess(com.teldelor.pension.service.account.valueobject.AccessControlInformation,
     *      java.lang.Object)
     */
    protected boolean checkAccess(AccessControlInformation accessControl, Object status) {
        // Returns true for any access control information and status.
        return true;
    }

}
