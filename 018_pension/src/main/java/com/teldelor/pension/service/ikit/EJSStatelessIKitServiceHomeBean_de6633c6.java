/*
 * Acts as the home bean that builds IKitService remote objects: create asks the superclass for a
 * wrapper with a null key and sets a flag on any failure, so that the finally block can report it
 * through createFailure. CreateException and RemoteException pass through unchanged, and any other
 * throwable is wrapped in CreateFailureException.
 */
package com.teldelor.pension.service.ikit;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessIKitServiceHomeBean_de6633c6 extends EJSHome {
     static final long serialVersionUID = 61L;

     public EJSStatelessIKitServiceHomeBean_de6633c6() throws RemoteException {
          super();
    }

     public IKitService create() throws CreateException, RemoteException {

          BeanO beanO = null;
          Object pKey = null;
          boolean createFailure = false;

          try {
               // The primary key is null because a stateless bean has no identity.
               return (IKitService) super.createWrapper(null);
   	  }
          catch (CreateException ex) {
               createFailure = true;
               throw ex;
          }
          catch (RemoteException ex) {
               createFailure = true;
               throw ex;
          }
          catch (Throwable ex) {
               createFailure = true;
               throw new CreateFailureException(ex);
          }
          finally {
               // createFailure runs only when the flag is set, so a successful return skips it.
               if(createFailure) {
                    super.createFailure(beanO);
               }
          }
    }
}
