/*
 * Serves as the home bean behind both home wrappers and creates the object a client gets back.
 * create returns the remote view from createWrapper, and create_Local returns the local view from
 * createWrapper_Local; both are inherited from EJSHome and called with null. Each create sets a
 * flag on any failure so that its finally block calls createFailure. Any Throwable that is not a
 * CreateException or RemoteException is wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.template;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessTemplateServiceHomeBean_7a1ae752
    extends EJSHome
{

    public com.teldelor.pension.service.template.TemplateServiceRemote create()
        throws CreateException, RemoteException
    {
        // beano is never assigned in this method, so createFailure is always passed null.
        BeanO beano = null;
        Object primaryKey = null;
        boolean createFailed = false;
        try
        {
            return (com.teldelor.pension.service.template.TemplateServiceRemote)super.createWrapper(null);
        }
        catch(CreateException createexception)
        {
            createFailed = true;
            throw createexception;
        }
        catch(RemoteException remoteexception)
        {
            createFailed = true;
            throw remoteexception;
        }
        catch(Throwable throwable)
        {
            createFailed = true;
            // Failures other than the two declared types are wrapped so the method throws only
            // what it declares or a CreateFailureException carrying the cause.
            throw new CreateFailureException(throwable);
        }
        finally
        {
            // The flag is set only in the catch blocks, so createFailure runs only when
            // createWrapper throws; a successful create leaves the finally block with nothing to
            // do.
            if(createFailed)
                super.createFailure(beano);
        }
    }

    public com.teldelor.pension.service.template.TemplateService create_Local()
        throws CreateException, RemoteException
    {
        BeanO beano = null;
        Object primaryKey = null;
        boolean createFailed = false;
        boolean flag = false;
        try
        {
            // Same flow as create, but the wrapper comes from createWrapper_Local and is cast to
            // the local interface TemplateService.
            return (com.teldelor.pension.service.template.TemplateService)super.createWrapper_Local(null);
        }
        catch(CreateException createexception)
        {
            createFailed = true;
            throw createexception;
        }
        catch(RemoteException remoteexception)
        {
            createFailed = true;
            throw remoteexception;
        }
        catch(Throwable throwable)
        {
            createFailed = true;
            throw new CreateFailureException(throwable);
        }
        finally
        {
            if(createFailed)
                super.createFailure(beano);
        }
    }

    public EJSStatelessTemplateServiceHomeBean_7a1ae752()
        throws RemoteException
    {
    }

    /**
     * A fixed serialVersionUID means Java serialization uses this value instead of computing one
     * from the class structure.
     */
    static final long serialVersionUID = 61L;
}
