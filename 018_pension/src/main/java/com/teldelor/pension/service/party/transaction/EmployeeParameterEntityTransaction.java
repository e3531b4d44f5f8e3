package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Reads and maintains employee parameter data.
 *
 *
 */
public interface EmployeeParameterEntityTransaction extends EJBObject {

    /**
     * This method returns an employee parameter for a certain employee profile Id and a parameter name (code)
     * 
     * @param profileId Employee Profile Id
     * @param parameterName Employee Parameter Name (code)
     */

    public String getEmployeeParameterValue(BigDecimal profileId, String parameterName)
    throws FinderException, ObjectNotFoundException, RemoteException;
    
    /**
     * This method updates an employee parameter for a certain employee profile Id and a parameter name (code)
     * 
     * @param principal Represents a customer service representative who is retrieving the data.
     * @param profileId Employee Profile Id
     * @param parameterName Employee Parameter Name (code)
     * @param parameterValue Employee Parameter Name (value)
     * @param contractNumber Contract Number
     */

    public void updateEmployeeParameterValue(CustomerServicePrincipal principal,
                                             BigDecimal profileId, 
                                             String parameterName, 
                                             String parameterValue,
                                             String contractNumber)    
    throws RemoteException;
    
    
    /**
     * This method inserts an information into the employee parameter for a certain employee profile Id and a parameter name (code)
     * 
     * @param principal Represents a customer service representative who is retrieving the data.
     * @param profileId Employee Profile Id
     * @param parameterName Employee Parameter Name (code)
     * @param parameterValue Employee Parameter Name (value)
     * @param contractNumber Contract Number
     */

    public void insertEmployeeParameterValue(CustomerServicePrincipal principal,
                                             BigDecimal profileId, 
                                             String parameterName, 
                                             String parameterValue,
                                             String contractNumber)    
    throws RemoteException;
    
    
    /**
    * This method deletes an employee parameter for a certain employee profile Id and a parameter name (code)
    * 
    * @param principal Represents a customer service representative who is retrieving the data.
    * @param profileId Employee Profile Id
    * @param parameterName Employee Parameter Name (code)
    * @param contractNumber Contract Number
    */

    public void deleteEmployeeParameter(CustomerServicePrincipal principal,
                                             BigDecimal profileId, 
                                             String parameterName, 
                                             String contractNumber)    
    throws RemoteException;
}
