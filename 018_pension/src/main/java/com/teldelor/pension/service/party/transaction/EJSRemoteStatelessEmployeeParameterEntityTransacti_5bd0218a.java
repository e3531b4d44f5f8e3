/*
 * Passes each employee parameter operation through the EJB container to an
 * EmployeeParameterEntityTransactionBean. There is one value lookup and three operations named for
 * delete, insert and update. Each method obtains a per-call support object and builds the argument
 * array only when the container asks for it. It then gets the bean from preInvoke and delegates
 * with the same arguments. It ends with postInvoke, followed by returning the support object. Only
 * getEmployeeParameterValue lets checked exceptions through; the other methods declare just
 * RemoteException.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.math.BigDecimal;

/**
 * Holds no state: the bean is obtained from preInvoke on every call rather than stored in a field.
 */
public class EJSRemoteStatelessEmployeeParameterEntityTransacti_5bd0218a
        extends EJSWrapper
        implements EmployeeParameterEntityTransaction {
    public EJSRemoteStatelessEmployeeParameterEntityTransacti_5bd0218a()
            throws java.rmi.RemoteException {
        super();
    }

    /**
     * Starting Bean method: getEmployeeParameterValue
     */
    @Override
    public String getEmployeeParameterValue(BigDecimal parm1, String parm2)
            throws javax.ejb.FinderException, javax.ejb.ObjectNotFoundException, java.rmi.RemoteException {
        // s carries this call's container state and is handed back in the finally block.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        String result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // parm1 and parm2 are copied in call order, so the container's authorization check
                // sees the same values the bean will receive.
                args = new java.lang.Object[]{parm1, parm2};
            }
            // The object returned by preInvoke is cast to the bean class; index 0 must match the
            // postInvoke call below.
            EmployeeParameterEntityTransactionBean beanRef = (EmployeeParameterEntityTransactionBean) container.preInvoke(this, 0, s, args);
            result = beanRef.getEmployeeParameterValue(parm1, parm2);
        } catch (javax.ejb.ObjectNotFoundException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            // Any other Throwable reaches the caller as a RemoteException carrying the original as
            // its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } finally {
                // Inner finally so s is returned to the container even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Starting Bean method: deleteEmployeeParameter
     */
    @Override
    public void deleteEmployeeParameter(CustomerServicePrincipal customerServicePrincipal, BigDecimal parm1, String parm2, String parm3)
            throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The principal is placed first, matching the parameter order of the bean method.
                args = new java.lang.Object[]{customerServicePrincipal, parm1, parm2, parm3};
            }
            // Index 1 tags deleteEmployeeParameter for both preInvoke and postInvoke.
            EmployeeParameterEntityTransactionBean beanRef = (EmployeeParameterEntityTransactionBean) container.preInvoke(this, 1, s, args);
            beanRef.deleteEmployeeParameter(customerServicePrincipal, parm1, parm2, parm3);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            // No application exception is declared here, so every other Throwable from the bean is
            // wrapped.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Starting Bean method: insertEmployeeParameterValue
     */
    @Override
    public void insertEmployeeParameterValue(CustomerServicePrincipal customerServicePrincipal, BigDecimal parm1, String parm2, String parm3, String parm4)
            throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[]{customerServicePrincipal, parm1, parm2, parm3, parm4};
            }
            // Index 2 tags insertEmployeeParameterValue; it must not be shared with another method
            // of this wrapper.
            EmployeeParameterEntityTransactionBean beanRef = (EmployeeParameterEntityTransactionBean) container.preInvoke(this, 2, s, args);
            beanRef.insertEmployeeParameterValue(customerServicePrincipal, parm1, parm2, parm3, parm4);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Starting Bean method: updateEmployeeParameterValue
     */
    @Override
    public void updateEmployeeParameterValue(CustomerServicePrincipal customerServicePrincipal, BigDecimal parm1, String parm2, String parm3, String parm4)
            throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new java.lang.Object[]{customerServicePrincipal, parm1, parm2, parm3, parm4};
            }
            // Index 3 tags updateEmployeeParameterValue and is repeated in postInvoke below.
            EmployeeParameterEntityTransactionBean beanRef = (EmployeeParameterEntityTransactionBean) container.preInvoke(this, 3, s, args);
            beanRef.updateEmployeeParameterValue(customerServicePrincipal, parm1, parm2, parm3, parm4);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                // Runs even when postInvoke fails, so s is never left unreturned.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
