/*
 * Reads display information for all funds through FundOfferingsDAO and returns it as the DAO gave
 * it. It does no principal check, and checkAccess returns true for any input.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;

public class AllFundsDisplayInformationTransactionBean extends BaseStatelessTransactionBean implements SessionBean{
    
    public FundDisplayInformation[] execute() throws RemoteException, AccountException
    {   
    	 FundOfferingsDAO productDAO = new FundOfferingsDAO();
    	 FundDisplayInformation[] fundInfo = null;
    	 try {
    	     fundInfo =  productDAO.selectAllFundsDisplayInformation();
    	 }catch(DAOException e){
    	     // A DAO failure surfaces as an EJBException with no message or cause attached. On
    	     // success, fundInfo is returned as is, including null.
    	     throw new EJBException();
    	 }
    	 return fundInfo;    
    }
	@Override
	protected boolean checkAccess(AccessControlInformation accessControlInformation, Object accessControlRule) {
		return true;
	}
}
