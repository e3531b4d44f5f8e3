/*
 * Routes local-client calls to create and remove on the template service home through the bean
 * container, so that the container's pre- and post-invocation steps wrap each call to the home
 * bean. Both methods follow the same sequence. Each takes an EJSDeployedSupport from the container
 * and builds the argument array only when the container asks for it. It then calls preInvoke with
 * a fixed method index to get the EJSStatelessTemplateServiceHomeBean_7a1ae752 instance and
 * delegates to it, recording any exception on the support object. Finally it calls postInvoke with
 * the same index and hands the support object back. The container field comes from the
 * EJSLocalWrapper superclass and is used by both methods.
 */
package com.teldelor.pension.service.template;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessTemplateServiceHome_7a1ae752
    extends EJSLocalWrapper
    implements TemplateServiceLocalHome
{

    public EJSLocalStatelessTemplateServiceHome_7a1ae752()
    {
    }

    public TemplateService create()
        throws CreateException
    {
        // The support object carries this one call's state from preInvoke to postInvoke and is
        // handed back in the innermost finally on every path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object jaccArgs[] = null;
        com.teldelor.pension.service.template.TemplateService _EJB_RETURN = null;
        try
        {
            // The argument array is built only when the container says it needs the call's
            // arguments, and otherwise null goes to preInvoke; create takes no arguments, so the
            // array is empty.
            if(container.doesJaccNeedsEJBArguments(this))
                jaccArgs = new Object[0];
            // Index 0 stands for create here, and postInvoke below is given the same index.
            EJSStatelessTemplateServiceHomeBean_7a1ae752 ejsstatelesstemplateservicehomebean_7a1ae752 = (EJSStatelessTemplateServiceHomeBean_7a1ae752)container.preInvoke(this, 0, s, jaccArgs);
            com.teldelor.pension.service.template.TemplateService templateservice = ejsstatelesstemplateservicehomebean_7a1ae752.create_Local();
            // The result is assigned only after create_Local returns, so it is still null when
            // control reaches the return from any catch block that does not throw.
            _EJB_RETURN = templateservice;
        }
        catch(CreateException createexception)
        {
            // CreateException is declared by this method, so it is marked as a checked exception
            // on the support object and rethrown to the caller unchanged.
            s.setCheckedException(createexception);
            throw createexception;
        }
        catch(RemoteException remoteexception)
        {
            s.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            // Any other failure is recorded as an unchecked local exception and not rethrown here;
            // postInvoke receives the support object that holds it.
            s.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // postInvoke runs whether or not the bean call failed, and a RemoteException it
                // throws is recorded on the support object instead of escaping.
                container.postInvoke(this, 0, s);
            }
            catch(RemoteException remoteexception1)
            {
                s.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                // The nested finally returns the support object to the container even if
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJB_RETURN;
    }

    public void remove(Object primaryKey)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object jaccArgs[] = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // For remove, the array holds the primary key as its single argument.
                jaccArgs = new Object[1];
                jaccArgs[0] = primaryKey;
            }
            // Index 1 stands for remove in both preInvoke and postInvoke.
            EJSStatelessTemplateServiceHomeBean_7a1ae752 ejsstatelesstemplateservicehomebean_7a1ae752 = (EJSStatelessTemplateServiceHomeBean_7a1ae752)container.preInvoke(this, 1, s, jaccArgs);
            ejsstatelesstemplateservicehomebean_7a1ae752.remove(primaryKey);
        }
        catch(RemoveException removeexception)
        {
            s.setCheckedException(removeexception);
            throw removeexception;
        }
        catch(EJBException ejbexception)
        {
            s.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            s.setUncheckedLocalException(remoteexception);
        }
        catch(Throwable throwable)
        {
            s.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch(RemoteException remoteexception1)
            {
                s.setUncheckedLocalException(remoteexception1);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
