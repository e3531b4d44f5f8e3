/*
 * Local home wrapper that sends create and remove calls for the stateless notice document service
 * through the EJB container. Each call borrows an EJSDeployedSupport from the container and calls
 * preInvoke with a fixed method index to get the home bean, then delegates to it. In a finally
 * block it calls postInvoke with the same index and returns the support object. CreateException
 * and RemoveException are recorded as checked exceptions and rethrown; every other failure is
 * recorded on the support object as an unchecked local exception and is not rethrown here.
 */
package com.teldelor.pension.service.document;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessNoticeDocumentServiceHome_6aaca340 extends EJSLocalWrapper implements NoticeDocumentServiceLocalHome {
	
 public NoticeDocumentService create ()
        throws
            CreateException
    {
        // Declare variables for tracking.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = null;
        NoticeDocumentService result = null;

        try
        {
            // The argument array is built only when the container reports that it needs the call
            // arguments; otherwise p stays null.
            if (container.doesJaccNeedsEJBArguments(this))
             {
                p = new Object[0];
            }
            // Index 0 identifies create, and postInvoke below must be given the same index.
            EJSStatelessNoticeDocumentServiceHomeBean_6aaca340 home = (EJSStatelessNoticeDocumentServiceHomeBean_6aaca340)container.preInvoke(this, 0, s, p);
            result = home.create_Local();
        }
        catch (CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // The nested finally returns the support object to the container even when
                // postInvoke throws.
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

 public void remove (Object primaryKey )
        throws
            RemoveException,
            EJBException
    {
        // Declare variables for tracking.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
             {
                // The primary key is passed to the container as the only entry of the argument
                // array.
                p = new Object[1];
                p[0] = primaryKey;
            }
            // Index 1 identifies remove for both preInvoke and postInvoke.
            EJSStatelessNoticeDocumentServiceHomeBean_6aaca340 home = (EJSStatelessNoticeDocumentServiceHomeBean_6aaca340)container.preInvoke(this, 1, s, p);
            home.remove(primaryKey);
        }
        catch (RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs before the support object is handed back, whether remove
                // succeeded or failed.
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
