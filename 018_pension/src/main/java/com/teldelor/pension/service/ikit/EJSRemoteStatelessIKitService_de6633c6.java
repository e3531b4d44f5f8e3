/*
 * Acts as the remote business wrapper for IKitService: each method borrows a support object from
 * the container, gets the IKitServiceBean instance through preInvoke, forwards the call, and
 * closes with postInvoke and the return of the support object. SystemException and DAOException
 * are recorded as checked and rethrown unchanged. Any other throwable is recorded as unchecked and
 * wrapped in RemoteException, with the original kept as its cause. methodId 0 and 1 link each call
 * to its business method for both preInvoke and postInvoke.
 */
package com.teldelor.pension.service.ikit;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.math.BigDecimal;
import java.rmi.RemoteException;

public class EJSRemoteStatelessIKitService_de6633c6 extends EJSWrapper
        implements IKitService {

    public EJSRemoteStatelessIKitService_de6633c6() throws RemoteException {
    }

    public boolean isEmployeeFullyEnrolled(int contractId, BigDecimal ssn) throws SystemException,
            DAOException, RemoteException

    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;
        int methodId = 0;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The int is boxed because the argument array holds only objects. ssn goes in as
                // given, after contractId, matching the parameter order.
                args = new Object[] { new Integer(contractId), ssn };
            }
            IKitServiceBean bean = (IKitServiceBean) container.preInvoke(this, methodId, s, args);
            result = bean.isEmployeeFullyEnrolled(contractId, ssn);
        } catch (SystemException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (DAOException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (RemoteException ex3) {
            s.setUncheckedException(ex3);
        } catch (Throwable ex5) {
            // Runtime failures inside the bean reach the remote caller only as this
            // RemoteException.
            s.setUncheckedException(ex5);
            throw new RemoteException("bean method raised unchecked exception", ex5);
        } finally {
            try {
                container.postInvoke(this, methodId, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Uses the same wrapping sequence as isEmployeeFullyEnrolled, with methodId 1.
     */
    public IKitEnrollmentData processEnrollment(IKitEnrollmentData enrollmentData,
            IKitContract contract)
                    throws SystemException, DAOException, RemoteException

    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        IKitEnrollmentData result = null;
        int methodId = 1;
        Object[] args = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Both value objects go into the argument array unchanged and in parameter order.
                args = new Object[] { enrollmentData, contract };
            }
            IKitServiceBean bean = (IKitServiceBean) container.preInvoke(this, methodId, s, args);
            result = bean.processEnrollment(enrollmentData, contract);
        } catch (SystemException ex1) {
            s.setCheckedException(ex1);
            throw ex1;
        } catch (DAOException ex2) {
            s.setCheckedException(ex2);
            throw ex2;
        } catch (RemoteException ex3) {
            s.setUncheckedException(ex3);
        } catch (Throwable ex5) {
            s.setUncheckedException(ex5);
            throw new RemoteException("bean method raised unchecked exception", ex5);
        } finally {
            try {
                container.postInvoke(this, methodId, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
