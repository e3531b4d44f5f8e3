package com.teldelor.pension.service.party.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.transaction.BaseTransactionBean;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.entity.EmployeeParameter;
import com.teldelor.pension.service.party.entity.EmployeeParameterEntity;
import com.teldelor.pension.service.party.entity.EmployeeParameterEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeParameterEntityKey;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;

/**
 * Utility methods for Employee Parameters
 * 
 *
 */
public class EmployeeParameterEntityTransactionBean extends BaseTransactionBean implements SessionBean 
{
	/**
	 * default constructor
	 * 
	 */
	public EmployeeParameterEntityTransactionBean() {
	        super();
	}
	 
	/**
	 * The bean has no fields, so there is nothing to initialise.
	 */
	public void ejbCreate() { }
	
	/**
	 * dummy remove method
	 * 
	 */
	public void ejbRemove() { }

	/**
     * This method returns an employee parameter for a certain employee profile Id and a parameter name (code)
     * 
     * @param profileId Employee Profile Id
     * @param parameterName Employee Parameter Name (code)
     */

    public String getEmployeeParameterValue(BigDecimal profileId, String parameterName)
    throws FinderException, ObjectNotFoundException, RemoteException
    {
        // A missing row is not handled here. The FinderException (ObjectNotFoundException when
        // nothing matches) reaches the caller.
        EmployeeParameterEntityHome employeeParameterEntityHome 
            = (EmployeeParameterEntityHome) getHome(EmployeeParameterEntityHome.class);

        EmployeeParameterEntityKey employeeParameterEntityKey
            = new EmployeeParameterEntityKey(profileId,parameterName);

        EmployeeParameterEntity employeeParameterEntity 
        	= employeeParameterEntityHome.findByPrimaryKey(employeeParameterEntityKey);
        
        EmployeeParameter employeeParameter = employeeParameterEntity.getEmployeeParameter();
        return employeeParameter.getValue();
    }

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
	{
		// Writes are silently skipped for CAR principals and demo contracts. contractNumber must
		// parse as an int, and a failed demo check aborts the call.
		try {
			if ( principal.isCAR() || ContractDAO.isDemoContract(Integer.parseInt(contractNumber)) ) {
				return;
			}
		} catch (DAOException e) {
			generalLog.error("Couldn't check demo contract", e);
			throw new EJBException(e);
		}
		 
    	try 
    	{
			EmployeeParameterEntityHome 	employeeParameterEntityHome;
			EmployeeParameterEntity 		employeeParameterEntity = null;
			EmployeeParameterEntityKey 		employeeParameterEntityKey;
			EmployeeParameter 				employeeParameter = null;
			
			employeeParameterEntityHome = (EmployeeParameterEntityHome) getHome(EmployeeParameterEntityHome.class);
			
			// Updates the row if it exists, otherwise inserts. Any FinderException, not just a
			// missing row, takes the insert path.
			try 
			{
				//
				// Find the existing parameter by its key object
				//
				employeeParameterEntityKey = new EmployeeParameterEntityKey(profileId, parameterName);
				employeeParameterEntity = employeeParameterEntityHome.findByPrimaryKey(employeeParameterEntityKey);
				employeeParameter = employeeParameterEntity.getEmployeeParameter();
				employeeParameter.setValue(parameterValue);
				employeeParameterEntity.setEmployeeParameter(employeeParameter);
				
			} 
			catch (FinderException fe) 
			{
				// we need to insert into the database
				generalLog.debug("Unable to update the parameter - so we are going to do an insert instead");
				// If the row did exist after all, this create fails and surfaces as an
				// EJBException.
				employeeParameter = new EmployeeParameter(profileId, parameterName, parameterValue);
				employeeParameterEntity = employeeParameterEntityHome.create(employeeParameter);
			}
		} 
    	catch (RemoteException re) 
		{
			generalLog.error("RemoteException: We can not update or insert information into the employee parameter ...");
			throw new EJBException(re);
		} 
		catch (javax.ejb.CreateException ce) 
		{
			generalLog.error("CreateException: We can not create the employee parameter entity ...");
			throw new EJBException(ce);
		}
    }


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
    {
		// Same silent skip as the update: CAR principals and demo contracts write nothing.
		try {
			if ( principal.isCAR() || ContractDAO.isDemoContract(Integer.parseInt(contractNumber)) ) {
				return;
			}
		} catch (DAOException e) {
			generalLog.error("Couldn't check demo contract", e);
			throw new EJBException(e);
		}

		// Plain insert with no existence check. An existing row for the same profile id and name
		// makes create fail, which ends as an EJBException. Use updateEmployeeParameterValue to
		// write either way.
		EmployeeParameterEntityHome employeeParameterEntityHome;
		EmployeeParameter employeeParameter = null;
		
		try 
		{
			employeeParameterEntityHome = (EmployeeParameterEntityHome) getHome(EmployeeParameterEntityHome.class);
			employeeParameter = new EmployeeParameter(profileId, parameterName, parameterValue);
			employeeParameterEntityHome.create(employeeParameter);
			
		} 
		catch (javax.ejb.CreateException ce) 
		{
			generalLog.error("CreateException: We can not create the employee parameter entity ...");
			throw new EJBException(ce);
		} 
		catch (RemoteException re) 
		{
			generalLog.error("RemoteException: We can not update or insert information into the employee parameter ...");
			throw new EJBException(re);
		}
    }
    
    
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
   {
   		//
   		// no-op
   		//
   }
}
