/*
 * Home interface that clients use to create or look up employee contract entities. The container
 * routes each method to the bean's matching ejbCreate or ejbFind method. Methods returning
 * EmployeeContractEntity expect one match and fail with a FinderException when there is none.
 * Methods returning Collection may return several keys or none.
 */
package com.teldelor.pension.service.party.entity;

import com.teldelor.pension.service.security.entity.CARSearchValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface EmployeeContractEntityHome extends EJBHome {
	  
	  public EmployeeContractEntity create(EmployeeContract argEmployeeContract) throws RemoteException,CreateException;

	  public EmployeeContractEntity findByPrimaryKey(EmployeeContractEntityKey argKey) 
		      throws FinderException, RemoteException;
	  public EmployeeContractEntity findBySSNAndContract(String SSN, int contract) 
	      throws RemoteException,FinderException ;
	  public EmployeeContractEntity findBySSNAndContractApolloEnrolled(String SSN, int contract)
		throws RemoteException,FinderException;
	  public Collection findByProfileId(BigDecimal profileId)
		  throws RemoteException,FinderException;
	  public Collection findByCARSearchValueObject(CARSearchValueObject sv, String[] validContract, int max)
			  throws RemoteException,FinderException;
	  /**
	   * The char argument arrives in the bean as isConfirmedKey.
	   */
	  public Collection findNonDummyParticipantsBySSNAndContract(String SSN, int contractId, char isMembershipUpdateComplete) 
	      throws RemoteException,FinderException ;
	  public EmployeeContractEntity findBySSNContractNumberAndConfirmedIndicator(String SSN, int contractId, char isConfirmed) 
	      throws RemoteException,FinderException ;  

}
