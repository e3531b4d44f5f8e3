/*
 * Stateless home that creates AwdCommunicationsService wrappers through the container's
 * createWrapper and reports failed creations back to it.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa extends EJSHome
{

	static final long serialVersionUID = 61L;

	public EJSStatelessAwdCommunicationsServiceHomeBean_03763dfa() throws RemoteException
   {
   }

   /**
    * createFailed is set only in the catch blocks, so createFailure runs on failure paths alone;
    * CreateException and RemoteException are rethrown as they are, and any other Throwable becomes
    * a CreateFailureException.
    */
   public AwdCommunicationsService create()
      throws CreateException, RemoteException
   {
      boolean createFailed = false;
      BeanO beanO = null;
      try
      {
         return (AwdCommunicationsService) super.createWrapper(null);
      }
      catch (CreateException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (RemoteException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (Throwable th)
      {
         createFailed = true;
         throw new CreateFailureException(th);
      }
      finally
      {
         if (createFailed)
         {
            super.createFailure(beanO);
         }
      }
   }
}
