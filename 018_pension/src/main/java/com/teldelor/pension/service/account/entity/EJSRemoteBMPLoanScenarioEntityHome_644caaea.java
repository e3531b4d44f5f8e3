/*
 * Exposes the home operations for loan scenario entities to remote callers: create, lookup by key,
 * a three-field finder, metadata, a home handle and two forms of removal. Each call is passed to
 * an EJSBMPLoanScenarioEntityHomeBean_644caaea instance obtained from preInvoke. Methods carry
 * indices 0 to 6 in declaration order, and the same index goes to preInvoke and postInvoke.
 * CreateException, FinderException and RemoveException are recorded as checked and rethrown
 * unchanged. A RemoteException is recorded and swallowed, and any other throwable is recorded and
 * rethrown wrapped in a RemoteException. In every case the borrowed support object is returned in
 * an inner finally.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Every public method here wraps a single home-bean call in the same borrow, preInvoke, call,
 * postInvoke, return sequence, differing only in index, arguments and checked exception type.
 */
public class EJSRemoteBMPLoanScenarioEntityHome_644caaea extends EJSWrapper
    implements LoanScenarioEntityHome
{

    /**
     * No state is set here; the container field used throughout is inherited.
     */
    public EJSRemoteBMPLoanScenarioEntityHome_644caaea()
        throws RemoteException
    {
    }

    public LoanScenarioEntity create(LoanScenario loanscenario)
        throws CreateException, RemoteException
    {
        // This support object must be returned with putEJSDeployedSupport on every path, which the
        // nested finally below ensures.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        LoanScenarioEntity loanscenarioentity = null;
        try
        {
            // The arguments are only copied into an array when the container asks for them;
            // otherwise preInvoke gets null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = loanscenario;
            }
            // Index 0 marks create; the returned home bean does the actual creation.
            EJSBMPLoanScenarioEntityHomeBean_644caaea ejsbmploanscenarioentityhomebean_644caaea = (EJSBMPLoanScenarioEntityHomeBean_644caaea)container.preInvoke(this, 0, ejsdeployedsupport, args);
            loanscenarioentity = ejsbmploanscenarioentityhomebean_644caaea.create(loanscenario);
        }
        catch(CreateException createexception)
        {
            // The checked CreateException is recorded as checked, so the container can tell it
            // apart from a failure, and is then rethrown as is.
            ejsdeployedsupport.setCheckedException(createexception);
            throw createexception;
        }
        catch(RemoteException remoteexception)
        {
            // This is swallowed rather than rethrown; if postInvoke completes normally, create
            // returns null.
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Any other throwable, such as a RuntimeException from the home bean, reaches the
            // caller wrapped in a RemoteException.
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, ejsdeployedsupport);
            }
            finally
            {
                // The inner finally hands back the support object even if postInvoke throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanscenarioentity;
    }

    public LoanScenarioEntity findByPrimaryKey(LoanScenarioEntityKey loanscenarioentitykey)
        throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        LoanScenarioEntity loanscenarioentity = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = loanscenarioentitykey;
            }
            // Index 1 marks findByPrimaryKey and is repeated in postInvoke below.
            EJSBMPLoanScenarioEntityHomeBean_644caaea ejsbmploanscenarioentityhomebean_644caaea = (EJSBMPLoanScenarioEntityHomeBean_644caaea)container.preInvoke(this, 1, ejsdeployedsupport, args);
            loanscenarioentity = ejsbmploanscenarioentityhomebean_644caaea.findByPrimaryKey(loanscenarioentitykey);
        }
        catch(FinderException finderexception)
        {
            // A finder failure, such as a missing key, passes to the caller as the same
            // FinderException after being recorded as checked.
            ejsdeployedsupport.setCheckedException(finderexception);
            throw finderexception;
        }
        catch(RemoteException remoteexception)
        {
            // If this branch runs, the method returns null rather than an entity.
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return loanscenarioentity;
    }

    public Collection findByProfileIdAndContractNumberAndRoleCode(String profileId, String contractNumber, String roleCode)
        throws FinderException, RemoteException
    {
        // Three string keys are passed through unchanged; only the container's argument check sees
        // them as an array.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Collection collection = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = profileId;
                args[1] = contractNumber;
                args[2] = roleCode;
            }
            // Index 2 marks the three-field finder.
            EJSBMPLoanScenarioEntityHomeBean_644caaea ejsbmploanscenarioentityhomebean_644caaea = (EJSBMPLoanScenarioEntityHomeBean_644caaea)container.preInvoke(this, 2, ejsdeployedsupport, args);
            // The collection is whatever the home bean returns; this wrapper neither copies nor
            // filters it.
            collection = ejsbmploanscenarioentityhomebean_644caaea.findByProfileIdAndContractNumberAndRoleCode(profileId, contractNumber, roleCode);
        }
        catch(FinderException finderexception)
        {
            ejsdeployedsupport.setCheckedException(finderexception);
            // Finder failures stay checked, so callers catch FinderException and not
            // RemoteException.
            throw finderexception;
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Null is returned if a RemoteException was swallowed above.
        return collection;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        EJBMetaData ejbmetadata = null;
        try
        {
            // This method has no parameters, so the array is empty rather than null when the
            // container asks for arguments.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Index 3 marks getEJBMetaData. This method declares no checked exception, so only the
            // RemoteException and Throwable branches apply.
            EJSBMPLoanScenarioEntityHomeBean_644caaea ejsbmploanscenarioentityhomebean_644caaea = (EJSBMPLoanScenarioEntityHomeBean_644caaea)container.preInvoke(this, 3, ejsdeployedsupport, args);
            ejbmetadata = ejsbmploanscenarioentityhomebean_644caaea.getEJBMetaData();
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return ejbmetadata;
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        HomeHandle homehandle = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Index 4 marks getHomeHandle, which is handled like getEJBMetaData apart from the
            // index and return type.
            EJSBMPLoanScenarioEntityHomeBean_644caaea ejsbmploanscenarioentityhomebean_644caaea = (EJSBMPLoanScenarioEntityHomeBean_644caaea)container.preInvoke(this, 4, ejsdeployedsupport, args);
            homehandle = ejsbmploanscenarioentityhomebean_644caaea.getHomeHandle();
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return homehandle;
    }

    public void remove(Object primaryKey)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = primaryKey;
            }
            // Index 5 marks removal by primary key; the two remove overloads need separate indices
            // because they take different arguments.
            EJSBMPLoanScenarioEntityHomeBean_644caaea ejsbmploanscenarioentityhomebean_644caaea = (EJSBMPLoanScenarioEntityHomeBean_644caaea)container.preInvoke(this, 5, ejsdeployedsupport, args);
            ejsbmploanscenarioentityhomebean_644caaea.remove(primaryKey);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RemoveException removeexception)
        {
            // RemoveException is recorded as checked and rethrown unchanged. The RemoteException
            // branch above is tried first, but the two do not overlap, so the order has no effect.
            ejsdeployedsupport.setCheckedException(removeexception);
            throw removeexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = handle;
            }
            // Index 6 marks removal by handle; postInvoke below must be given 6 as well.
            EJSBMPLoanScenarioEntityHomeBean_644caaea ejsbmploanscenarioentityhomebean_644caaea = (EJSBMPLoanScenarioEntityHomeBean_644caaea)container.preInvoke(this, 6, ejsdeployedsupport, args);
            ejsbmploanscenarioentityhomebean_644caaea.remove(handle);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RemoveException removeexception)
        {
            ejsdeployedsupport.setCheckedException(removeexception);
            throw removeexception;
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
