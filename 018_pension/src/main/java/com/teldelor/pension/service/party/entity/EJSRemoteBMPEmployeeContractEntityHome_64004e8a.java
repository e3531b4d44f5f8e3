/*
 * Routes each client call on the employee-contract home through the container to the home bean.
 * Every method follows the same pattern. It borrows an EJSDeployedSupport from the inherited
 * container and builds an argument array only when the container reports that JACC needs the EJB
 * arguments. It then calls preInvoke with a fixed method index to get the bean instance, runs the
 * matching bean method, calls postInvoke with the same index and hands the support object back.
 * Declared checked exceptions are recorded on the support object and rethrown, and other
 * throwables are recorded and wrapped in RemoteException.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Implements EmployeeContractEntityHome by delegating each call to
 * EJSBMPEmployeeContractEntityHomeBean_64004e8a. Each method uses its own index from 0 to 11, and
 * that index must be identical in its preInvoke and postInvoke calls, so a new or moved method
 * needs a matching pair.
 */
public class EJSRemoteBMPEmployeeContractEntityHome_64004e8a extends EJSWrapper implements EmployeeContractEntityHome {
    
    
    /**
     * Only runs the EJSWrapper constructor; the container field that every method below relies on
     * is inherited, not set here.
     */
    public EJSRemoteBMPEmployeeContractEntityHome_64004e8a() throws RemoteException {
        super();
    }
    
    
    /**
     * Creates an entity from the given contract through the home bean's create under method index
     * 0; a CreateException raised by the bean reaches the caller unchanged.
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity create(EmployeeContract contract) throws RemoteException, javax.ejb.CreateException {
        com.teldelor.pension.service.party.entity.EmployeeContractEntity _EJS_result = null;
        Object[] _EJS_parms = null;
        
        // One support object per call carries the invocation state from preInvoke to postInvoke
        // and is handed back to the container in the inner finally.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            // The argument array exists only for the container's JACC check; otherwise preInvoke
            // receives null and the contract goes straight to the bean method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[1]; _EJS_parms[0] = contract;
            }
            // preInvoke returns the bean instance for index 0, which is cast to the home bean type
            // before create is called on it.
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 0, _EJS_s, _EJS_parms)).create(contract);
            
        } catch (java.rmi.RemoteException _ex) {
            // A RemoteException from the bean is marked as unchecked on the support object so that
            // postInvoke sees the failure.
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.CreateException _ex) {
            // Recording the exception as checked before the rethrow tells postInvoke that an
            // application exception occurred, and the caller still gets the CreateException as
            // declared.
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            // Any other throwable, such as a RuntimeException or an Error, is recorded as
            // unchecked before being wrapped.
            _EJS_s.setUncheckedException(_ex);
            // The wrapper keeps the original throwable as its cause, so the bean's stack trace
            // stays reachable from the RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            // postInvoke runs on every path, including after a rethrow, and the nested finally
            // returns the support object even if postInvoke itself throws.
            try {
                container.postInvoke(this, 0, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    
    /**
     * Looks up one entity by its key object under index 1; a FinderException from the bean is
     * recorded as checked and rethrown.
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity findByPrimaryKey(com.teldelor.pension.service.party.entity.EmployeeContractEntityKey key) throws RemoteException, javax.ejb.FinderException {
        com.teldelor.pension.service.party.entity.EmployeeContractEntity _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[1]; _EJS_parms[0] = key;
            }
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 1, _EJS_s, _EJS_parms)).findByPrimaryKey(key);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.FinderException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 1, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    
    /**
     * Finds one entity by SSN and contract number under index 2.
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity findBySSNAndContract(java.lang.String ssn, int contractNumber) throws RemoteException, javax.ejb.FinderException {
        com.teldelor.pension.service.party.entity.EmployeeContractEntity _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The int contract number is boxed because the JACC argument array holds only
                // objects; for contractNumber 42 the array becomes {ssn, Integer 42}, in parameter
                // order.
                _EJS_parms = new Object[2]; _EJS_parms[0] = ssn; _EJS_parms[1] = new Integer(contractNumber);
            }
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 2, _EJS_s, _EJS_parms)).findBySSNAndContract(ssn, contractNumber);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.FinderException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 2, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    
    /**
     * Takes the same SSN and contract number as findBySSNAndContract but uses index 3 and calls
     * the bean's findBySSNAndContractApolloEnrolled.
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity findBySSNAndContractApolloEnrolled(java.lang.String ssn, int contractNumber) throws RemoteException, javax.ejb.FinderException {
        com.teldelor.pension.service.party.entity.EmployeeContractEntity _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[2]; _EJS_parms[0] = ssn; _EJS_parms[1] = new Integer(contractNumber);
            }
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 3, _EJS_s, _EJS_parms)).findBySSNAndContractApolloEnrolled(ssn, contractNumber);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.FinderException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 3, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    
    /**
     * Finds one entity by SSN, contract number and a confirmed-indicator character under index 4.
     */
    public com.teldelor.pension.service.party.entity.EmployeeContractEntity findBySSNContractNumberAndConfirmedIndicator(java.lang.String ssn, int contractNumber, char confirmedIndicator) throws RemoteException, javax.ejb.FinderException {
        com.teldelor.pension.service.party.entity.EmployeeContractEntity _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both primitives are boxed, the int as Integer and the char as Character, which
                // gives a three-element array in parameter order.
                _EJS_parms = new Object[3]; _EJS_parms[0] = ssn; _EJS_parms[1] = new Integer(contractNumber); _EJS_parms[2] = new Character(confirmedIndicator);
            }
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 4, _EJS_s, _EJS_parms)).findBySSNContractNumberAndConfirmedIndicator(ssn, contractNumber, confirmedIndicator);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.FinderException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 4, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    
    /**
     * Returns a Collection from the bean's search by a CARSearchValueObject, a String array and a
     * number, under index 5.
     */
    public java.util.Collection findByCARSearchValueObject(com.teldelor.pension.service.security.entity.CARSearchValueObject searchObject, java.lang.String[] values, int number) throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Collection _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The values array reference goes into the argument array as is, while number is
                // boxed as Integer.
                _EJS_parms = new Object[3]; _EJS_parms[0] = searchObject; _EJS_parms[1] = values; _EJS_parms[2] = new Integer(number);
            }
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 5, _EJS_s, _EJS_parms)).findByCARSearchValueObject(searchObject, values, number);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.FinderException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 5, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    
    /**
     * Returns the Collection that the bean finds for a BigDecimal profile id under index 6; the
     * BigDecimal is already an object, so it needs no boxing.
     */
    public java.util.Collection findByProfileId(java.math.BigDecimal profileId) throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Collection _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[1]; _EJS_parms[0] = profileId;
            }
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 6, _EJS_s, _EJS_parms)).findByProfileId(profileId);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.FinderException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 6, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    
    /**
     * Returns a Collection for an SSN, a contract number and an indicator character under index 7,
     * calling the bean's findNonDummyParticipantsBySSNAndContract.
     */
    public java.util.Collection findNonDummyParticipantsBySSNAndContract(java.lang.String ssn, int contractNumber, char indicator) throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Collection _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[3]; _EJS_parms[0] = ssn; _EJS_parms[1] = new Integer(contractNumber); _EJS_parms[2] = new Character(indicator);
            }
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 7, _EJS_s, _EJS_parms)).findNonDummyParticipantsBySSNAndContract(ssn, contractNumber, indicator);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.FinderException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 7, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    
    //Home interface methods
    
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        // getEJBMetaData uses index 8 and declares no checked exception, so it has no catch clause
        // that records a checked exception.
        javax.ejb.EJBMetaData _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, a zero-length array is passed when JACC needs the arguments,
                // and null otherwise.
                _EJS_parms = new Object[0];
            }
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 8, _EJS_s, _EJS_parms)).getEJBMetaData();
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 8, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Returns the bean's HomeHandle under index 9, with the same two-catch handling as
     * getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        javax.ejb.HomeHandle _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[0];
            }
            _EJS_result = ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 9, _EJS_s, _EJS_parms)).getHomeHandle();
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 9, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    /**
     * Removes an entity by its primary key under index 10; nothing is returned, and a
     * RemoveException is recorded as checked and rethrown.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[1]; _EJS_parms[0] = primaryKey;
            }
            ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 10, _EJS_s, _EJS_parms)).remove(primaryKey);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.RemoveException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 10, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        
    }
    
    /**
     * This overload removes by Handle rather than by primary key and uses index 11, so the
     * container receives a different index for each of the two remove calls.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[1]; _EJS_parms[0] = handle;
            }
            ((EJSBMPEmployeeContractEntityHomeBean_64004e8a)container.preInvoke(this, 11, _EJS_s, _EJS_parms)).remove(handle);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (javax.ejb.RemoveException _ex) {
            _EJS_s.setCheckedException(_ex);
            throw _ex;
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 11, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        
    }
    
    
}
