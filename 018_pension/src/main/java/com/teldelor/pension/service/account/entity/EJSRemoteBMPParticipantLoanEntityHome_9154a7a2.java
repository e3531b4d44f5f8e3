/*
 * Exposes the home operations for participant loan entities to remote callers: a no-argument
 * create, lookup by key, metadata, a home handle and removal by key or handle. Each method asks
 * preInvoke for an EJSBMPParticipantLoanEntityHomeBean_9154a7a2 and forwards to it. Index values
 * run from 0 to 5 in declaration order, and the same index goes to the matching postInvoke.
 * Declared checked exceptions are recorded as checked and rethrown unchanged. A RemoteException is
 * recorded and swallowed, and other throwables become RemoteException with the original as cause.
 * The support object borrowed at the start is handed back in an inner finally on every path.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * All six methods share one call sequence; keeping each method's index identical in preInvoke and
 * postInvoke is the main rule when editing.
 */
public class EJSRemoteBMPParticipantLoanEntityHome_9154a7a2 extends EJSWrapper
    implements ParticipantLoanEntityHome
{

    /**
     * No state of its own; the container field comes from EJSWrapper.
     */
    public EJSRemoteBMPParticipantLoanEntityHome_9154a7a2()
        throws RemoteException
    {
    }

    public ParticipantLoanEntity create()
        throws CreateException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        ParticipantLoanEntity participantloanentity = null;
        try
        {
            // Create takes no parameters, so the array is empty when the container wants arguments
            // and null otherwise.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Index 0 marks create.
            EJSBMPParticipantLoanEntityHomeBean_9154a7a2 ejsbmpparticipantloanentityhomebean_9154a7a2 = (EJSBMPParticipantLoanEntityHomeBean_9154a7a2)container.preInvoke(this, 0, ejsdeployedsupport, args);
            participantloanentity = ejsbmpparticipantloanentityhomebean_9154a7a2.create();
        }
        catch(CreateException createexception)
        {
            // A creation failure reaches the caller as the same CreateException after being
            // recorded as checked.
            ejsdeployedsupport.setCheckedException(createexception);
            throw createexception;
        }
        catch(RemoteException remoteexception)
        {
            // This is swallowed, so create can return null when postInvoke completes normally.
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Anything unchecked from the home bean reaches the caller as a RemoteException
            // carrying the original as its cause.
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
                // Runs even when postInvoke throws, so the support object is always handed back.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return participantloanentity;
    }

    public ParticipantLoanEntity findByPrimaryKey(ParticipantLoanEntityKey participantloanentitykey)
        throws FinderException, RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        ParticipantLoanEntity participantloanentity = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = participantloanentitykey;
            }
            // Index 1 marks findByPrimaryKey; the key goes to the bean unchanged.
            EJSBMPParticipantLoanEntityHomeBean_9154a7a2 ejsbmpparticipantloanentityhomebean_9154a7a2 = (EJSBMPParticipantLoanEntityHomeBean_9154a7a2)container.preInvoke(this, 1, ejsdeployedsupport, args);
            participantloanentity = ejsbmpparticipantloanentityhomebean_9154a7a2.findByPrimaryKey(participantloanentitykey);
        }
        catch(FinderException finderexception)
        {
            ejsdeployedsupport.setCheckedException(finderexception);
            // A lookup failure stays a FinderException for the caller.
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
                container.postInvoke(this, 1, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Null here means a RemoteException was swallowed, not that no entity matched; a missing
        // match arrives as FinderException.
        return participantloanentity;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        EJBMetaData ejbmetadata = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[0];
            // Index 2 marks getEJBMetaData, which has no checked exception of its own.
            EJSBMPParticipantLoanEntityHomeBean_9154a7a2 ejsbmpparticipantloanentityhomebean_9154a7a2 = (EJSBMPParticipantLoanEntityHomeBean_9154a7a2)container.preInvoke(this, 2, ejsdeployedsupport, args);
            ejbmetadata = ejsbmpparticipantloanentityhomebean_9154a7a2.getEJBMetaData();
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
            // Index 3 marks getHomeHandle, which is handled the same way as metadata.
            EJSBMPParticipantLoanEntityHomeBean_9154a7a2 ejsbmpparticipantloanentityhomebean_9154a7a2 = (EJSBMPParticipantLoanEntityHomeBean_9154a7a2)container.preInvoke(this, 3, ejsdeployedsupport, args);
            homehandle = ejsbmpparticipantloanentityhomebean_9154a7a2.getHomeHandle();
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
            // Index 4 marks removal by primary key; the Object key is passed on without a type
            // check here.
            EJSBMPParticipantLoanEntityHomeBean_9154a7a2 ejsbmpparticipantloanentityhomebean_9154a7a2 = (EJSBMPParticipantLoanEntityHomeBean_9154a7a2)container.preInvoke(this, 4, ejsdeployedsupport, args);
            ejsbmpparticipantloanentityhomebean_9154a7a2.remove(primaryKey);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RemoveException removeexception)
        {
            // RemoveException is recorded as checked and rethrown unchanged.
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
                container.postInvoke(this, 4, ejsdeployedsupport);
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
            // Index 5 marks removal by handle, separate from removal by key because the overloads
            // differ.
            EJSBMPParticipantLoanEntityHomeBean_9154a7a2 ejsbmpparticipantloanentityhomebean_9154a7a2 = (EJSBMPParticipantLoanEntityHomeBean_9154a7a2)container.preInvoke(this, 5, ejsdeployedsupport, args);
            ejsbmpparticipantloanentityhomebean_9154a7a2.remove(handle);
        }
        catch(RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(RemoveException removeexception)
        {
            // As in removal by key, a RemoveException stays checked for the caller.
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
                // The support object is handed back last, after postInvoke, whether or not
                // postInvoke throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }
}
