/*
 * Stateless home that hands out both the remote AwdServiceRemote wrapper and the local AwdService
 * wrapper from the container. Whenever either creation throws, it tells the container through
 * createFailure.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessAwdServiceHomeBean_bcdf566e extends EJSHome
{

	static final long serialVersionUID = 61L;

	public EJSStatelessAwdServiceHomeBean_bcdf566e() throws RemoteException
   {
   }

   public AwdServiceRemote create()
      throws CreateException, RemoteException
   {
      boolean createFailed = false;
      BeanO beanO = null;
      try
      {
         // The container builds the remote wrapper; a successful return leaves createFailed false,
         // so the finally block does nothing.
         return (AwdServiceRemote) super.createWrapper(null);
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
         // Throwables other than the two declared types are wrapped, so callers still get a
         // create-time failure type.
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

   /**
    * Local counterpart of create: createWrapper_Local builds the wrapper, and the same failure
    * flag and createFailure handling apply.
    */
   public AwdService create_Local()
      throws CreateException, RemoteException
   {
      boolean createFailed = false;
      boolean isLocal = false;
      BeanO beanO = null;
      try
      {
         return (AwdService) super.createWrapper_Local(null);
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
