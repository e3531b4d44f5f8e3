/*
 * Exposes TPAService to remote callers. Each business method asks the inherited container for a
 * support object, calls preInvoke with the method's fixed number to obtain the TPAServiceBean,
 * forwards the call with the same parameters and returns its result. Exceptions are recorded on
 * the support object before leaving. Every call then ends with postInvoke on the same number,
 * followed by putEJSDeployedSupport, in that order. Method numbers 0 to 5 follow the order of the
 * methods in this class, and each method's preInvoke and postInvoke share its number.
 */
package com.teldelor.pension.service.security.tpa;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public class EJSRemoteStatelessTPAService_ba1736db extends EJSWrapper implements TPAService {

    public EJSRemoteStatelessTPAService_ba1736db()
            throws RemoteException {
    }

    /**
     * Returns the firm record for firmId as produced by TPAServiceBean.getFirmInfo. That method
     * turns data-access failures into unchecked exceptions, which land in the Throwable branch and
     * reach the caller as a RemoteException.
     */
    public TPAFirmInfo getFirmInfo(int firmId)
            throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        TPAFirmInfo result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // The int parameter is boxed into an Integer because the argument array holds
                // objects. The array is filled only when JACC needs the arguments.
                args[0] = new Integer(firmId);
            }
            result = ((TPAServiceBean) super.container.preInvoke(this, 0, s, args)).getFirmInfo(firmId);
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                super.container.postInvoke(this, 0, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public TPAFirmInfo getFirmInfoByContractId(int contractId)
            throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        TPAFirmInfo result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(contractId);
            }
            // Number 1 names this method to both preInvoke and postInvoke, and the result is the
            // firm record looked up by contractId.
            result = ((TPAServiceBean) super.container.preInvoke(this, 1, s, args)).getFirmInfoByContractId(contractId);
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                super.container.postInvoke(this, 1, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public List getContractsByFirm(int firmId)
            throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Integer(firmId);
            }
            // The list comes straight from the bean, which reads it through
            // TPADAO.getContractsByFirmId, and is returned as is.
            result = ((TPAServiceBean) super.container.preInvoke(this, 2, s, args)).getContractsByFirm(firmId);
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                super.container.postInvoke(this, 2, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Unlike the methods above, this one declares SystemException, so the bean's checked failure
     * is not folded into a RemoteException.
     */
    public List getContractsWithLoanOrWDFeatureByTPA(long profileId)
            throws RemoteException, SystemException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Long(profileId);
            }
            result = ((TPAServiceBean) super.container.preInvoke(this, 3, s, args)).getContractsWithLoanOrWDFeatureByTPA(profileId);
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            // Anything else the bean throws, such as a runtime exception, is marked as unchecked
            // and wrapped in a RemoteException.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                super.container.postInvoke(this, 3, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public List getTpaFirmIds()
            throws RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // getTpaFirmIds has no parameters, so when arguments are required an empty array
                // is passed rather than null.
                args = new Object[0];
            }
            result = ((TPAServiceBean) super.container.preInvoke(this, 4, s, args)).getTpaFirmIds();
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                super.container.postInvoke(this, 4, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns the bean's map of TPA firms for a login profile and company code. The interface
     * types it as Map<Integer, String>, but here it is handled as a raw Map.
     */
    public java.util.Map retrieveTpaFirmsByTPAUserProfileId(java.lang.Long loginProfileId, java.lang.String companyCode)
            throws RemoteException, SystemException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Map result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both parameters are already objects, so they go into the array without boxing,
                // in declaration order: the profile id at index 0 and the company code at index 1.
                args = new Object[2];
                args[0] = loginProfileId;
                args[1] = companyCode;
            }
            result = ((TPAServiceBean) super.container.preInvoke(this, 5, s, args)).retrieveTpaFirmsByTPAUserProfileId(loginProfileId, companyCode);
        } catch (java.rmi.RemoteException exc) {
            s.setUncheckedException(exc);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Number 5 must match the preInvoke call above so that both calls name the same
                // method.
                super.container.postInvoke(this, 5, s);
            } finally {
                super.container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
