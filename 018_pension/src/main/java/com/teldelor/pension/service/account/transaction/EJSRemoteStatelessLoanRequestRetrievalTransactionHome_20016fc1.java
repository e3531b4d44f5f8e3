/*
 * Serves the remote home for LoanRequestRetrievalTransaction, forwarding each call through the EJB
 * container to an EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1 instance obtained
 * from preInvoke. Its methods create a retrieval transaction reference, return metadata or a
 * handle for this home, and remove by key or by Handle. Each method opens a call with
 * getEJSDeployedSupport and preInvoke under its own index from 0 to 4, invokes the home bean, then
 * closes with postInvoke under the same index and hands the support object back. Declared checked
 * exceptions are recorded and rethrown; other Throwables are recorded as unchecked and wrapped in
 * a RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;

public class EJSRemoteStatelessLoanRequestRetrievalTransactionHome_20016fc1
    extends EJSWrapper
    implements LoanRequestRetrievalTransactionHome
{
    public EJSRemoteStatelessLoanRequestRetrievalTransactionHome_20016fc1()
        throws java.rmi.RemoteException
    {
    }

    public LoanRequestRetrievalTransaction create()
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.teldelor.pension.service.account.transaction.LoanRequestRetrievalTransaction ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            // No parameters exist, so the array is empty only when authorization needs the
            // arguments and is null otherwise.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[0];
            }
            // Index 0 identifies create to the container and must match the postInvoke call below.
            EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1 beanRef = (EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1)container.preInvoke(this, 0, s, ___args);
            ___result = beanRef.create();
        } catch(javax.ejb.CreateException ___ex) {
            // CreateException is recorded as checked so it is treated as an application exception,
            // then rethrown unchanged.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                // postInvoke runs in the finally so the call opened by preInvoke is closed whether
                // the bean returned or threw.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[0];
            }
            // Index 1 is getEJBMetaData; with only RemoteException declared, any other Throwable
            // is wrapped in one.
            EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1 beanRef = (EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1)container.preInvoke(this, 1, s, ___args);
            ___result = beanRef.getEJBMetaData();
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle ___result = null;
        java.lang.Object[] ___args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[0];
            }
            // Index 2 selects getHomeHandle, repeated in the matching postInvoke.
            EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1 beanRef = (EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1)container.preInvoke(this, 2, s, ___args);
            ___result = beanRef.getHomeHandle();
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    public void remove(java.lang.Object key)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The key is the sole argument exposed to the authorization check.
                ___args = new java.lang.Object[1];
                ___args[0] = key;
            }
            // Index 3 belongs to the key overload of remove and 4 to the Handle overload, which
            // keeps the two distinct to the container.
            EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1 beanRef = (EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1)container.preInvoke(this, 3, s, ___args);
            beanRef.remove(key);
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(javax.ejb.RemoveException ___ex) {
            // RemoveException is recorded as checked and reaches the caller unchanged.
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                // The nested finally returns the support object even if postInvoke throws.
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] ___args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                ___args = new java.lang.Object[1];
                ___args[0] = handle;
            }
            EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1 beanRef = (EJSStatelessLoanRequestRetrievalTransactionHomeBean_20016fc1)container.preInvoke(this, 4, s, ___args);
            beanRef.remove(handle);
        } catch(java.rmi.RemoteException ___ex) {
            s.setUncheckedException(___ex);
        } catch(javax.ejb.RemoveException ___ex) {
            s.setCheckedException(___ex);
            throw ___ex;
        } catch(java.lang.Throwable ___ex) {
            s.setUncheckedException(___ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ___ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
