/*
 * Local home wrapper for the stateless AWD service bean in the com.ibm.ejs container. Each method
 * brackets a call on the home bean with preInvoke and postInvoke, using method index 0 for create
 * and 1 for remove. A per-call EJSDeployedSupport records how the call ended and is returned to
 * the container in every case.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessAwdServiceHome_bcdf566e extends EJSLocalWrapper implements AwdServiceLocalHome
{
    public AwdService create()
                    throws CreateException
    {
        // Borrowed for this call and handed back in the innermost finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
 
        Object[] EJS_JACC_ARGS = null;

        AwdService result = null;
        try
        {
	    // The argument array is built only when the container's authorization check needs the
	    // arguments; create has none, so it is empty.
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	        EJS_JACC_ARGS = new Object[0];
	    }

            result = ((EJSStatelessAwdServiceHomeBean_bcdf566e)container.preInvoke(this, 0, s, EJS_JACC_ARGS)).create_Local(
);

        }
        catch(CreateException ex_CreateException)
        {
            // Recorded as checked, then rethrown to the caller unchanged.
            s.setCheckedException(ex_CreateException);
            throw ex_CreateException;
        }
        catch(RemoteException ex_RemoteException)
        {
            // Other failures go to setUncheckedLocalException instead of being thrown here; if
            // that returns, create returns the still-null result.
            s.setUncheckedLocalException(ex_RemoteException);
        }
        catch(Throwable ex_Throwable)
        {
            s.setUncheckedLocalException(ex_Throwable);
        }
        finally
        {
            try
            {
                // Runs even after a failure; its own RemoteException is recorded the same
                // unchecked way.
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException ex_RemoteException)
            {
                s.setUncheckedLocalException(ex_RemoteException);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } 

    public void remove(java.lang.Object primaryKey)
                    throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
 
        Object[] EJS_JACC_ARGS = null;

        try
        {
	    if (container.doesJaccNeedsEJBArguments(this))
	    {
	        EJS_JACC_ARGS = new Object[1];
	        EJS_JACC_ARGS[0] = primaryKey;
	    }

            ((EJSStatelessAwdServiceHomeBean_bcdf566e)container.preInvoke(this, 1, s, EJS_JACC_ARGS)).remove(primaryKey);
 
        }
        catch(RemoveException ex_RemoveException)
        {
            // Only RemoveException keeps its checked type; EJBException and any other Throwable go
            // through setUncheckedLocalException.
            s.setCheckedException(ex_RemoveException);
            throw ex_RemoveException;
        }
        catch(EJBException ex__EJBException)
        {
            s.setUncheckedLocalException(ex__EJBException);
        }
        catch(RemoteException ex_RemoteException)
        {
            s.setUncheckedLocalException(ex_RemoteException);
        }
        catch(Throwable ex_Throwable)
        {
            s.setUncheckedLocalException(ex_Throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException ex_RemoteException)
            {
                s.setUncheckedLocalException(ex_RemoteException);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    } 
}
