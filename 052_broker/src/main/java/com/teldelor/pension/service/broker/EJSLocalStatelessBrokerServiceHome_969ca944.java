/*
 * Local home that runs create and remove inside a container call bracket. Each method gets a
 * deployed-support object, builds an argument array only when the container reports that JACC
 * needs EJB arguments, and calls preInvoke with a method index to obtain the home bean. It then
 * calls that bean, records any exception on the support object, calls postInvoke with the same
 * index, and always hands the support object back. Checked exceptions are recorded and rethrown,
 * while all others are only recorded, not rethrown from their catch.
 */
package com.teldelor.pension.service.broker;

import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessBrokerServiceHome_969ca944 extends EJSLocalWrapper implements BrokerServiceLocalHome
{
    public BrokerService create()
        throws javax.ejb.CreateException
    {
        // Obtained from the container per call and returned through putEJSDeployedSupport in the
        // innermost finally.
        final com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport =
            container.getEJSDeployedSupport(this);
        Object[] args = null;
        BrokerService result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[0];
            }
            // Index 0 identifies create and must match the postInvoke call below; preInvoke
            // returns the home bean that does the actual creation.
            EJSStatelessBrokerServiceHomeBean_969ca944 beanRef =
                (EJSStatelessBrokerServiceHomeBean_969ca944)
                container.preInvoke(this, 0, ejsDeployedSupport, args);
            result =
                beanRef.create_Local();

        }
        catch (javax.ejb.CreateException t)
        {
            // CreateException is the declared application exception, so it is recorded as checked
            // and rethrown to the caller.
            ejsDeployedSupport.setCheckedException(t);
            throw t;
        }
        catch (java.rmi.RemoteException t)
        {
            ejsDeployedSupport.setUncheckedLocalException(t);
        }
        catch (Throwable t)
        {
            // Other failures are recorded as unchecked local exceptions; result stays null, so if
            // postInvoke returns normally, create returns null.
            ejsDeployedSupport.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException t)
            {
                ejsDeployedSupport.setUncheckedLocalException(t);
            }
            finally
            {
                // Sits in a nested finally so the support object is returned even when postInvoke
                // throws.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        return result;
    }

    public void remove(java.lang.Object session)
        throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        final com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport =
            container.getEJSDeployedSupport(this);
        Object[] args = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The single argument is the session passed to remove, mirroring the method
                // signature.
                args = new Object[1];
                args[0] = session;
            }
            EJSStatelessBrokerServiceHomeBean_969ca944 beanRef =
                (EJSStatelessBrokerServiceHomeBean_969ca944)
                container.preInvoke(this, 1, ejsDeployedSupport, args);
            // Index 1 identifies remove for both preInvoke and postInvoke.
            beanRef.remove (session);
        }
        catch (javax.ejb.RemoveException t)
        {
            ejsDeployedSupport.setCheckedException(t);
            throw t;
        }
        catch (javax.ejb.EJBException t)
        {
            // EJBException is recorded as unchecked, not rethrown from this catch, unlike
            // RemoveException.
            ejsDeployedSupport.setUncheckedLocalException(t);
        }
        catch (java.rmi.RemoteException t)
        {
            ejsDeployedSupport.setUncheckedLocalException(t);
        }
        catch (Throwable t)
        {
            ejsDeployedSupport.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException t)
            {
                ejsDeployedSupport.setUncheckedLocalException(t);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
    }

}
