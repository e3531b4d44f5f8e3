/*
 * Wraps the remote lock service behind a shared singleton. Each method obtains a new lock service
 * from ServiceLocator, forwards its arguments and maps a RemoteException to an
 * IrrecoverableException. Lock, unlock and transfer each come in two forms: one takes a Content
 * object and one takes a content id. The id forms of lock and transferLock return the Content the
 * service sends back.
 */
package com.teldelor.pension.cma.bizdelegates;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.User;

import java.rmi.RemoteException;

public class LockServiceDelegate 
{
    private static final LockServiceDelegate self
        = new LockServiceDelegate();

    public static LockServiceDelegate getInstance()
    {
        return self;
    }
    
    /**
     * Returns the service's boolean answer, whereas the id-based overload below returns a Content
     * instead.
     */
    public boolean lock( Content content, User owner )
        throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getLockService().lock( content, owner );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    
    public Content lock( int contentId, User owner )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getLockService().lock( contentId, owner );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }   

    /**
     * Neither unlock overload returns anything, and the delegate itself does not compare user with
     * the lock owner.
     */
    public void unlock( Content content, User user ) 
        throws RecoverableException
    {
        try
        {
            ServiceLocator.instance().getLockService().unlock( content, user );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    public void unlock( int contentId, User user ) 
        throws RecoverableException
    {
        try
        {
            ServiceLocator.instance().getLockService().unlock( contentId, user );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    /**
     * Declares no checked exception, so a remote failure surfaces here only as the unchecked
     * IrrecoverableException.
     */
    public boolean isLocked( Content content ) 
    {
        try
        {
            return ServiceLocator.instance().getLockService().isLocked( content );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    /**
     * Returns nothing, unlike the id-based transferLock, which returns the Content from the
     * service.
     */
    public void transferLock( Content content, User transferToOwner )
    throws RecoverableException
    {
        try
        {
            ServiceLocator.instance().getLockService().transferLock(content, transferToOwner );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    public Content transferLock( int contentId, User transferToOwner )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getLockService().transferLock( contentId, transferToOwner );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    /**
     * Private, so the self field stays the sole instance.
     */
    private LockServiceDelegate()
    {
    }
}
