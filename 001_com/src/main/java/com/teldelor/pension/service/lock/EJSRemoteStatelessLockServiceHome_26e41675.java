/*
 * Remote home wrapper that passes each home call for the lock service through the EJB container.
 * Every method takes a per-call EJSDeployedSupport from the container and calls preInvoke with a
 * fixed method id. When JACC authorization asks for them, it also passes the call arguments. It
 * then runs the same-named method on the EJSStatelessLockServiceHomeBean_26e41675 that preInvoke
 * returns, and always finishes with postInvoke and putEJSDeployedSupport. Declared checked EJB
 * exceptions are recorded on the support object as checked and rethrown unchanged. Other
 * Throwables are recorded as unchecked and reach the caller as a RemoteException carrying the
 * cause. The same numeric id is handed to preInvoke and postInvoke within one call.
 */
package com.teldelor.pension.service.lock;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * The container field used by every method is inherited from EJSWrapper. This class adds no
 * fields, so each call's state lives only in its own local EJSDeployedSupport.
 */
public class EJSRemoteStatelessLockServiceHome_26e41675
                extends EJSWrapper
                implements LockServiceHome
{

                /**
                 * Nothing to initialize here; the container reference the methods use is not set
                 * in this class.
                 */
                public EJSRemoteStatelessLockServiceHome_26e41675()
                                throws RemoteException
                {
                                /**
                                 * EJSRemoteStatelessLockServiceHome_26e41675.
                                 * <p>
                                 * 
                                 * @exception java.rmi.RemoteException
                                 *                    The EJB remote reference could not be
                                 *                    created.
                                 **/
                }

                /**
                 * create.
                 * <p>
                 * 
                 * @exception javax.ejb.CreateException
                 *                    The bean could not be created.
                 * @exception java.rmi.RemoteException
                 *                    The bean method failed.
                 **/
                public LockService create()
                                throws CreateException, RemoteException
                {
                                // Assigned only inside the try, after the bean call returns
                                // normally.
                                LockService result = null;
                                // Each call takes its own support object from the container. The
                                // nested finally at the end hands it back with
                                // putEJSDeployedSupport even when postInvoke throws.
                                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                                // Id 0 names create; the other home methods in this class use ids
                                // 1 to 4, so each method keeps a distinct id.
                                int methodId = 0;
                                try
                                {
                                                Object[] args = null;
                                                // Arguments are packed only when JACC needs them,
                                                // otherwise preInvoke receives null. For create the
                                                // array is empty because the method has no
                                                // parameters.
                                                if (container.doesJaccNeedsEJBArguments(this))
                                                {
                                                                args = new Object[] {};
                                                }
                                                // preInvoke begins the container's handling of the
                                                // call and returns the instance the real method runs
                                                // on. The cast expects that instance to be the home
                                                // bean for this wrapper.
                                                EJSStatelessLockServiceHomeBean_26e41675 beanRef = (EJSStatelessLockServiceHomeBean_26e41675) container
                                                                .preInvoke(this, methodId, s, args);
                                                // The home bean builds and returns the LockService
                                                // wrapper.
                                                result = beanRef.create();
                                }
                                catch (CreateException ex)
                                {
                                                // CreateException is part of create's declared
                                                // contract, so it is marked as checked and rethrown
                                                // as is.
                                                s.setCheckedException(ex);
                                                throw ex;
                                }
                                catch (RemoteException ex)
                                {
                                                s.setUncheckedException(ex);
                                }
                                catch (Throwable ex)
                                {
                                                // Runtime exceptions and errors from the bean or
                                                // from preInvoke end here. They are marked unchecked
                                                // and wrapped, so callers only ever see the two
                                                // declared exception types.
                                                s.setUncheckedException(ex);
                                                throw new java.rmi.RemoteException(
                                                                "bean method raised unchecked exception", ex);
                                }
                                finally
                                {
                                                // postInvoke runs on every exit path. The inner
                                                // finally returns the support object to the
                                                // container even if postInvoke itself fails.
                                                try
                                                {
                                                                container.postInvoke(this, methodId, s);
                                                }
                                                finally
                                                {
                                                                container.putEJSDeployedSupport(s);
                                                }
                                }
                                return result;
                }

                /**
                 * getEJBMetaData.
                 * <p>
                 * 
                 * @exception java.rmi.RemoteException
                 *                    The bean method failed.
                 **/
                public EJBMetaData getEJBMetaData()
                                throws RemoteException
                {
                                EJBMetaData result = null;
                                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                                // Id 1 names getEJBMetaData. This method declares no checked
                                // application exception, so there is no checked-exception branch.
                                int methodId = 1;
                                try
                                {
                                                Object[] args = null;
                                                if (container.doesJaccNeedsEJBArguments(this))
                                                {
                                                                args = new Object[] {};
                                                }
                                                EJSStatelessLockServiceHomeBean_26e41675 beanRef = (EJSStatelessLockServiceHomeBean_26e41675) container
                                                                .preInvoke(this, methodId, s, args);
                                                // The metadata comes from the home bean; no
                                                // arguments are involved, matching the empty JACC
                                                // array.
                                                result = beanRef.getEJBMetaData();
                                }
                                catch (RemoteException ex)
                                {
                                                s.setUncheckedException(ex);
                                }
                                catch (Throwable ex)
                                {
                                                s.setUncheckedException(ex);
                                                throw new java.rmi.RemoteException(
                                                                "bean method raised unchecked exception", ex);
                                }
                                finally
                                {
                                                try
                                                {
                                                                container.postInvoke(this, methodId, s);
                                                }
                                                finally
                                                {
                                                                container.putEJSDeployedSupport(s);
                                                }
                                }
                                return result;
                }

                /**
                 * getHomeHandle.
                 * <p>
                 * 
                 * @exception java.rmi.RemoteException
                 *                    The bean method failed.
                 **/
                public HomeHandle getHomeHandle()
                                throws RemoteException
                {
                                HomeHandle result = null;
                                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                                // Id 2 names getHomeHandle.
                                int methodId = 2;
                                try
                                {
                                                Object[] args = null;
                                                if (container.doesJaccNeedsEJBArguments(this))
                                                {
                                                                args = new Object[] {};
                                                }
                                                EJSStatelessLockServiceHomeBean_26e41675 beanRef = (EJSStatelessLockServiceHomeBean_26e41675) container
                                                                .preInvoke(this, methodId, s, args);
                                                // The home bean supplies the handle that the tie
                                                // later writes back to remote clients.
                                                result = beanRef.getHomeHandle();
                                }
                                catch (RemoteException ex)
                                {
                                                s.setUncheckedException(ex);
                                }
                                catch (Throwable ex)
                                {
                                                s.setUncheckedException(ex);
                                                throw new java.rmi.RemoteException(
                                                                "bean method raised unchecked exception", ex);
                                }
                                finally
                                {
                                                try
                                                {
                                                                container.postInvoke(this, methodId, s);
                                                }
                                                finally
                                                {
                                                                container.putEJSDeployedSupport(s);
                                                }
                                }
                                return result;
                }

                /**
                 * remove.
                 * <p>
                 * 
                 * @exception java.rmi.RemoteException
                 *                    The bean method failed.
                 * @exception javax.ejb.RemoveException
                 *                    The bean could not be removed.
                 **/
                public void remove(Object primaryKey)
                                throws RemoteException, RemoveException
                {
                                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                                // Id 3 is the primary-key overload of remove and the Handle
                                // overload uses 4, so the two overloads stay distinguishable to
                                // preInvoke and postInvoke.
                                int methodId = 3;
                                try
                                {
                                                Object[] args = null;
                                                if (container.doesJaccNeedsEJBArguments(this))
                                                {
                                                                // The primary key is the single JACC argument, so
                                                                // authorization can see which key is being removed.
                                                                args = new Object[] {primaryKey};
                                                }
                                                EJSStatelessLockServiceHomeBean_26e41675 beanRef = (EJSStatelessLockServiceHomeBean_26e41675) container
                                                                .preInvoke(this, methodId, s, args);
                                                beanRef.remove(primaryKey);
                                }
                                catch (RemoteException ex)
                                {
                                                s.setUncheckedException(ex);
                                }
                                catch (RemoveException ex)
                                {
                                                // RemoveException is declared by remove, so it is
                                                // marked checked and rethrown unchanged. Because it
                                                // is not a RemoteException, the order of these two
                                                // catches does not matter, but the Throwable catch
                                                // must stay last.
                                                s.setCheckedException(ex);
                                                throw ex;
                                }
                                catch (Throwable ex)
                                {
                                                s.setUncheckedException(ex);
                                                throw new java.rmi.RemoteException(
                                                                "bean method raised unchecked exception", ex);
                                }
                                finally
                                {
                                                try
                                                {
                                                                container.postInvoke(this, methodId, s);
                                                }
                                                finally
                                                {
                                                                container.putEJSDeployedSupport(s);
                                                }
                                }

                                return;
                }

                /**
                 * remove.
                 * <p>
                 * 
                 * @exception java.rmi.RemoteException
                 *                    The bean method failed.
                 * @exception javax.ejb.RemoveException
                 *                    The bean could not be removed.
                 **/
                public void remove(Handle handle)
                                throws RemoteException, RemoveException
                {
                                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                                // Id 4 marks the Handle overload of remove.
                                int methodId = 4;
                                try
                                {
                                                Object[] args = null;
                                                if (container.doesJaccNeedsEJBArguments(this))
                                                {
                                                                // The handle itself is the only argument handed to
                                                                // JACC.
                                                                args = new Object[] {handle};
                                                }
                                                EJSStatelessLockServiceHomeBean_26e41675 beanRef = (EJSStatelessLockServiceHomeBean_26e41675) container
                                                                .preInvoke(this, methodId, s, args);
                                                // Same delegation as the primary-key form, only with
                                                // the other overload on the home bean.
                                                beanRef.remove(handle);
                                }
                                catch (RemoteException ex)
                                {
                                                s.setUncheckedException(ex);
                                }
                                catch (RemoveException ex)
                                {
                                                s.setCheckedException(ex);
                                                throw ex;
                                }
                                catch (Throwable ex)
                                {
                                                s.setUncheckedException(ex);
                                                throw new java.rmi.RemoteException(
                                                                "bean method raised unchecked exception", ex);
                                }
                                finally
                                {
                                                try
                                                {
                                                                container.postInvoke(this, methodId, s);
                                                }
                                                finally
                                                {
                                                                container.putEJSDeployedSupport(s);
                                                }
                                }

                                return;
                }
}
