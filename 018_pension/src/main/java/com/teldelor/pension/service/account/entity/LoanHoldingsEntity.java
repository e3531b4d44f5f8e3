package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBObject;

/**
 * This is the interface for the entity bean that holds data for 
 * loan holdings. 
 */
public interface LoanHoldingsEntity extends EJBObject {
    
    /**
     * Remote view of loan holdings; every getter can fail with AccountException as well as
     * RemoteException.
     */
    public Loan[] getLoans() throws AccountException, RemoteException;    
    
    public Calendar getInquiryDate() throws AccountException, RemoteException;    
    
    public long getReturnCode() throws AccountException, RemoteException;  
    
}
