/*
 * Home bean that the home wrapper calls for create. It asks EJSHome to build a LockService
 * wrapper, passing null to createWrapper. CreateException and RemoteException propagate unchanged,
 * while any other Throwable becomes a CreateFailureException. On every failure path it reports to
 * createFailure before the exception leaves.
 */
package com.teldelor.pension.service.lock;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessLockServiceHomeBean_26e41675
                extends EJSHome
{
                /**
                 * Fixed serialization version for this home class.
                 */
                static final long serialVersionUID = 61L;
                public EJSStatelessLockServiceHomeBean_26e41675()
                                throws RemoteException
                {
                                super();
                }

                /**
                 * create.
                 * <p>
                 * 
                 * @exception javax.ejb.CreateException
                 */

                public LockService create()
                                throws CreateException, RemoteException
                {
                                // Cleared only after createWrapper returns, so the finally block
                                // calls createFailure on every exception path and never on
                                // success.
                                boolean createFailure = true;
                                // Never assigned in this method, so createFailure always receives
                                // null.
                                BeanO beanO = null;
                                try
                                {
                                                LockService ejb = (LockService) super
                                                                .createWrapper(null);
                                                createFailure = false;

                                                return ejb;
                                }
                                catch (CreateException ex)
                                {
                                                throw ex;
                                }
                                catch (RemoteException ex)
                                {
                                                throw ex;
                                }
                                catch (Throwable ex)
                                {
                                                throw new CreateFailureException(ex);
                                }
                                finally
                                {
                                                if (createFailure)
                                                {
                                                                super.createFailure(beanO);
                                                }
                                }
                }
}
