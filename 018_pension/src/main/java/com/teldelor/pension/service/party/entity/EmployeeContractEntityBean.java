/*
 * Bean-managed persistence entity bean for one employee contract row, identified by a profile id
 * and contract id pair. The container drives it: ejbCreate inserts through the DAO, and ejbLoad
 * reads the row for the context's primary key. ejbStore writes back only when setEmployeeContract
 * has marked the cached contract changed, and it passes the principal stored by setPrincipal. The
 * ejbFind methods query the DAO and return keys rather than data. Every DAOException is rethrown
 * as an unchecked EJBException.
 */
package com.teldelor.pension.service.party.entity;

import com.pelrofen.dao.DAOException;
import com.pelrofen.util.bean.BeanComparator;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.dao.EmployeeContractDAO;
import com.teldelor.pension.service.security.entity.CARSearchValueObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * This bean realizes minimum functionality of an Employee Contract Entity Bean.
 */
public class EmployeeContractEntityBean implements EntityBean{
	/**
	 * Set by the container through setEntityContext; ejbLoad reads the primary key from it.
	 */
	protected EntityContext entityContext;
	/**
	 * Key of the row this instance currently represents. ejbCreate and ejbLoad set it,
	 * ejbPassivate clears it, and ejbRemove deletes by it.
	 */
	private EmployeeContractEntityKey key=null;
	private EmployeeContract employeeContract=null;
	/**
	 * Passed to the DAO on update. It stays null until setPrincipal is called and is cleared again
	 * on passivation.
	 */
	private CustomerServicePrincipal principal = null;
	
	private EmployeeContractDAO dao = new EmployeeContractDAO();
	/**
	 * Dirty flag. It is true only between a setEmployeeContract that replaced the contract and the
	 * next ejbStore whose update returns, so an unchanged instance causes no update.
	 */
	private boolean  isUpdated=false;

	/* ========  EJB Methods  ============================= */

	/**
	 * ejbCreate - is need for the implicit constructor to be called.
	 * Otherwise will throw an exception 
	 * when client invokes the home.create( ... ) method.
	 */
	public EmployeeContractEntityKey ejbCreate(EmployeeContract employeeContract) throws CreateException {
		// Inserts first, then caches the contract and builds the key from its profile and contract
		// ids, so the contract must already carry both. Here the DAOException is kept as the
		// cause; the other methods pass only its text.
		try{
			dao.createEmployeeContract(employeeContract);
			this.employeeContract=employeeContract;
			isUpdated=false;
			key=new EmployeeContractEntityKey(employeeContract.getProfileId(),employeeContract.getContractId());
			return key;
		}catch(DAOException e){
			EJBException ex = new EJBException(e);
			throw(ex);
		}
	}
	/**
	 * Nothing to do after creation, but EJB requires a matching ejbPostCreate for each ejbCreate.
	 */
	public void ejbPostCreate(EmployeeContract o) throws CreateException {
	}
	/**
	 * ejbLoad 
	 */
	public void ejbLoad() {
		// Clears the dirty flag before reading, so data just loaded from the database is never
		// taken as a pending change.
		isUpdated=false ;
		try{
			key=(EmployeeContractEntityKey)this.getEntityContext().getPrimaryKey();
			employeeContract =dao.selectEmployeeContract(key.getProfileId(),key.getContractId()) ;
		}catch(DAOException e){
			EJBException ex= new EJBException(e.toString()) ;
			throw(ex) ;
		}
	}
	/**
	 * ejbStore 
	 */
	public void ejbStore() {
		try{
			// Skips the write when nothing changed. The flag is cleared only after the update
			// returns without error.
			if(isUpdated){
				dao.updateEmployeeContract(principal,employeeContract) ;
				isUpdated=false ;
			}
		}catch(DAOException e){
			EJBException ex= new EJBException(e.toString()) ;
			throw(ex) ;
		}
	}
	/**
	 * ejbRemove 
	 */
	 public void ejbRemove(){
		 try{
		 	// Uses the key cached by ejbCreate or ejbLoad.
		 	dao.deleteEmployeeContract(key.getProfileId(),key.getContractId()) ;
		 }catch(DAOException e){
		 	EJBException ex= new EJBException(e.toString()) ;
		 	throw(ex) ;
		 }
	}
	/**
	 * ejbActivate 
	 */
	public void ejbActivate() {
	}
	/**
	 * ejbPassivate 
	 */
	public void ejbPassivate() {
		// Drops all cached state, including the principal, so a reactivated instance starts empty
		// until ejbLoad fills it again.
		key=null ;
		employeeContract =null;
		this.isUpdated=false ;
		principal = null;
		
	}
	/**
	 * getEntityContext 
	 */
	public EntityContext getEntityContext() {
		return entityContext;
	}
	/**
	 * ejbRemote 
	 */
	public void ejbRemote(){}
	/**
	 * setEntityContext 
	 */
	public void setEntityContext(EntityContext entityContext) {
		this.entityContext = entityContext;
	}
	/**
	 * unsetEntityContext 
	 */
	public void unsetEntityContext() {
		entityContext = null;
	}

	/**
	 * findByCARSearchValueObject 
	 */
	public Collection ejbFindByCARSearchValueObject(CARSearchValueObject vo, String[] validContractArray,int maxNumberOfEntriesToSearch) {
		try{
			// Maps each contract found to its key. An empty array from the DAO yields an empty
			// collection, not an exception.
			EmployeeContract[] vo_s= dao.selectEmployeeContractByCARSearchValueObject(vo,validContractArray,maxNumberOfEntriesToSearch) ;
			ArrayList array = new ArrayList() ;
			for(int i=0; i<vo_s.length; i++)
			array.add(new EmployeeContractEntityKey(vo_s[i].getProfileId(),vo_s[i].getContractId()));
			return array ;
		}catch(DAOException e){
			EJBException ex = new EJBException(e.toString()) ;
			throw(ex) ;
		}
	}
	
	/**
	 * findByProfileId 
	 */
	public Collection ejbFindByProfileId(BigDecimal profileId) {
		try{
			// Lists the keys of every contract the DAO returns for this profile id. An empty array
			// gives an empty collection.
			EmployeeContract[] vo_s= dao.selectEmployeeContractByProfileId(profileId) ;
			ArrayList array = new ArrayList() ;
			for(int i=0; i<vo_s.length; i++)
				array.add(new EmployeeContractEntityKey(vo_s[i].getProfileId(),vo_s[i].getContractId()));
			return array ;
		}catch(DAOException e){
			EJBException ex = new EJBException(e.toString()) ;
			throw(ex) ;
		}
	}
	
	/**
	 * findBySSNAndContract 
	 */
	public EmployeeContractEntityKey ejbFindBySSNAndContract(String SSN, int contract) throws FinderException {
		try{
			EmployeeContract employeeContract =dao.selectEmployeeContractBySSNAndContract(SSN,contract) ;
			// A null result means no matching row and becomes ObjectNotFoundException, the finder
			// exception for a missing single entity.
			if(employeeContract==null){
				throw new ObjectNotFoundException("SSN="+SSN+" contract="+contract) ;
			}
			return new EmployeeContractEntityKey(employeeContract.getProfileId(),employeeContract.getContractId()) ;
		}catch(DAOException e){
			EJBException ex = new EJBException(e.toString()) ;
			throw(ex) ;
		}
	}

	/**
	 * findBySSNContractNumberAndConfirmedIndicator 
	 */
	public EmployeeContractEntityKey ejbFindBySSNContractNumberAndConfirmedIndicator(String SSN, int contractId,char isConfirmedKey) throws FinderException {
		try{
			EmployeeContract employeeContract =dao.selectEmployeeContractBySSNContractNumberAndConfirmedIndicator(SSN,contractId, isConfirmedKey) ;
			// Same null handling as the SSN and contract finder. The confirmed indicator is also
			// passed to the DAO.
			if(employeeContract==null){
				throw new ObjectNotFoundException("SSN="+SSN+" contract="+contractId) ;
			}
			return new EmployeeContractEntityKey(employeeContract.getProfileId(),employeeContract.getContractId()) ;
		}catch(DAOException e){
			EJBException ex = new EJBException(e.toString()) ;
			throw(ex) ;
		}
	}


	/**
	 * findBySSNAndContractApolloEnrolled 
	 */
	public EmployeeContractEntityKey ejbFindBySSNAndContractApolloEnrolled(String SSN, int contractId) throws FinderException {
		try{
			EmployeeContract employeeContract = dao.selectEmployeeContractBySSNAndContractApolloEnrolled(SSN,contractId) ;
			// A null from the DAO is again reported as ObjectNotFoundException.
			if(employeeContract==null){
				throw new ObjectNotFoundException("SSN="+SSN+" contract="+contractId) ;
			}
			return new EmployeeContractEntityKey(employeeContract.getProfileId(),employeeContract.getContractId()) ;
		}catch(DAOException e){
			EJBException ex = new EJBException(e.toString()) ;
			throw(ex) ;
		}
	}

	/**
	 * findByPrimaryKey 
	 */
	public EmployeeContractEntityKey ejbFindByPrimaryKey(EmployeeContractEntityKey key) throws FinderException {
		try{
			// Only checks that the row exists and returns the caller's key unchanged; ejbLoad
			// reads the data later.
			if (!dao.validateKey(key.getProfileId(),key.getContractId())){
				throw new ObjectNotFoundException("key "+key+" does not exist.") ;
			}
			return key ;
		}catch(DAOException e){
			EJBException ex = new EJBException(e.toString()) ;
			throw(ex) ;
		}
	}
	
	public Collection ejbFindNonDummyParticipantsBySSNAndContract(String SSN, int contractId, char isConfirmedKey)throws FinderException {
		try{
			// Calls the DAO class's static method. A null array raises ObjectNotFoundException,
			// while an empty array returns an empty collection.
			EmployeeContract[] employeeContract =EmployeeContractDAO.selectNonDummyParticipantsEmployeeContractBySSNAndContract(SSN,contractId, isConfirmedKey) ;
			
			if(employeeContract==null){
				throw new ObjectNotFoundException("SSN="+SSN+" contract="+contractId) ;
			}
			
			ArrayList array = new ArrayList() ;
			for(int i=0; i<employeeContract.length; i++)
			array.add(new EmployeeContractEntityKey(employeeContract[i].getProfileId(),employeeContract[i].getContractId()));
			return array ;			
		}catch(DAOException e){
			EJBException ex = new EJBException(e.toString()) ;
			throw(ex) ;
		}
	}
	
	/**
	 * @return Returns the employeeContract.
	 *  
	 */
	public EmployeeContract getEmployeeContract() {
		return employeeContract;
	}
	/**
	 * @param argEmployeeContract
	 *            The employeeContract to set.
	 *  
	 */
	public void setEmployeeContract(EmployeeContract argEmployeeContract) {
		// Replaces the cached contract and marks it dirty only when BeanComparator.compare reports
		// the two as different, so submitting a matching contract leads to no update in ejbStore.
		if (!BeanComparator.compare(employeeContract, argEmployeeContract)) {
			isUpdated = true;
			employeeContract = argEmployeeContract;
		}
	}

	/**
	 * @param argPrincipal the principal to set.
	 */
	public void setPrincipal(CustomerServicePrincipal argPrincipal) {
		// Kept until passivation and handed to the DAO by the next ejbStore that writes an update.
		this.principal = argPrincipal;
	}	
}
