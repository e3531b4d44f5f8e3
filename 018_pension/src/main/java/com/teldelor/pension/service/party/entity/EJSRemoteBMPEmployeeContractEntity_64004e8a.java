/*
 * Forwards each call on one employee-contract entity through the inherited container to
 * EmployeeContractEntityBean. Each method borrows an EJSDeployedSupport and passes a method index
 * to preInvoke to get the bean. It then calls the bean method of the same name, runs postInvoke
 * with that index and returns the support object in a nested finally. No method declares a checked
 * application exception, so any throwable other than RemoteException is recorded as unchecked and
 * rethrown wrapped in RemoteException.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Implements EmployeeContractEntity with indexes 0 to 2, one per method, and each index must be
 * the same in that method's preInvoke and postInvoke calls.
 */
public class EJSRemoteBMPEmployeeContractEntity_64004e8a extends EJSWrapper implements EmployeeContractEntity {
    
    
    public EJSRemoteBMPEmployeeContractEntity_64004e8a() throws RemoteException {
        super();
    }
    
    
    /**
     * Index 0 returns the EmployeeContract that the bean gives back; with no parameters, the JACC
     * array is empty.
     */
    public EmployeeContract getEmployeeContract() throws RemoteException {
        EmployeeContract _EJS_result = null;
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[0];
            }
            // preInvoke returns the entity bean instance itself, which is cast to
            // EmployeeContractEntityBean rather than to a home bean type.
            _EJS_result = ((EmployeeContractEntityBean)container.preInvoke(this, 0, _EJS_s, _EJS_parms)).getEmployeeContract();
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedException(_ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", _ex);
        } finally {
            try {
                container.postInvoke(this, 0, _EJS_s);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        
        return _EJS_result;
    }
    
    
    /**
     * Index 1 passes the contract to the bean's setEmployeeContract and returns nothing.
     */
    public void setEmployeeContract(EmployeeContract contract) throws RemoteException {
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[1]; _EJS_parms[0] = contract;
            }
            ((EmployeeContractEntityBean)container.preInvoke(this, 1, _EJS_s, _EJS_parms)).setEmployeeContract(contract);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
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
        
        
    }
    
    
    /**
     * Index 2 hands the CustomerServicePrincipal to the bean and uses the same support-object and
     * exception handling as the other methods.
     */
    public void setPrincipal(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal) throws RemoteException {
        Object[] _EJS_parms = null;
        
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _EJS_parms = new Object[1]; _EJS_parms[0] = principal;
            }
            ((EmployeeContractEntityBean)container.preInvoke(this, 2, _EJS_s, _EJS_parms)).setPrincipal(principal);
            
        } catch (java.rmi.RemoteException _ex) {
            _EJS_s.setUncheckedException(_ex);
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
        
        
    }
    
    
}
