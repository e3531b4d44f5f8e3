/*
 * Remote wrapper for the lock service's business methods. Each of lock, releaseAllLocksForUser and
 * releaseLock takes a per-call EJSDeployedSupport and calls preInvoke with its method id, plus its
 * arguments when JACC needs them. It then runs the same-named method on the LockServiceBean that
 * preInvoke returns, and always ends with postInvoke and putEJSDeployedSupport. None of these
 * methods declares a checked application exception, so any Throwable other than RemoteException is
 * recorded as unchecked and rethrown as a RemoteException with the original as cause. releaseLock
 * addresses a lock by entity type and id alone, while releaseAllLocksForUser works from the user
 * profile id only.
 */
package com.teldelor.pension.service.lock;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;

/**
 * Declares no fields; the container reference comes from EJSWrapper, and all per-call state is the
 * local support object.
 */
public class EJSRemoteStatelessLockService_26e41675
                extends EJSWrapper
                implements LockService
{

                /**
                 * Nothing to set up here; the container field used by the methods below is not
                 * assigned in this class.
                 */
                public EJSRemoteStatelessLockService_26e41675()
                                throws RemoteException
                {
                                /**
                                 * EJSRemoteStatelessLockService_26e41675.
                                 * <p>
                                 * 
                                 * @exception java.rmi.RemoteException
                                 *                    The EJB remote reference could not be
                                 *                    created.
                                 **/
                }

                /**
                 * lock.
                 * <p>
                 * 
                 * @exception java.rmi.RemoteException
                 *                    The bean method failed.
                 **/
                public boolean lock(java.lang.String entityType, java.lang.String entityId, BigDecimal userProfileId)
                                throws RemoteException
                {
                                // Starts as false and takes the bean's answer only if the call
                                // inside the try returns normally.
                                boolean result = false;
                                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                                // Id 0 names lock to preInvoke and postInvoke;
                                // releaseAllLocksForUser uses 1 and releaseLock uses 2.
                                int methodId = 0;
                                try
                                {
                                                Object[] args = null;
                                                // Entity type, entity id and user profile id are
                                                // handed to JACC in parameter order, and only when
                                                // it asks for arguments.
                                                if (container.doesJaccNeedsEJBArguments(this))
                                                {
                                                                args = new Object[] {entityType, entityId, userProfileId};
                                                }
                                                // The cast expects the container to return the
                                                // business bean instance behind this wrapper.
                                                LockServiceBean beanRef = (LockServiceBean) container
                                                                .preInvoke(this, methodId, s, args);
                                                // The bean decides whether the lock was granted;
                                                // this wrapper passes its boolean back unchanged.
                                                result = beanRef.lock(entityType, entityId, userProfileId);
                                }
                                catch (RemoteException ex)
                                {
                                                s.setUncheckedException(ex);
                                }
                                catch (Throwable ex)
                                {
                                                // Runtime exceptions and errors from the bean land
                                                // here and leave as a RemoteException with the cause
                                                // attached.
                                                s.setUncheckedException(ex);
                                                throw new java.rmi.RemoteException(
                                                                "bean method raised unchecked exception", ex);
                                }
                                finally
                                {
                                                // postInvoke always follows preInvoke. The inner
                                                // finally returns the support object to the
                                                // container even when postInvoke throws.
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
                 * releaseAllLocksForUser.
                 * <p>
                 * 
                 * @exception java.rmi.RemoteException
                 *                    The bean method failed.
                 **/
                public void releaseAllLocksForUser(BigDecimal userProfileId)
                                throws RemoteException
                {
                                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                                // Id 1 names releaseAllLocksForUser.
                                int methodId = 1;
                                try
                                {
                                                Object[] args = null;
                                                if (container.doesJaccNeedsEJBArguments(this))
                                                {
                                                                // Only the user profile id is needed to select the
                                                                // locks to release.
                                                                args = new Object[] {userProfileId};
                                                }
                                                LockServiceBean beanRef = (LockServiceBean) container
                                                                .preInvoke(this, methodId, s, args);
                                                beanRef.releaseAllLocksForUser(userProfileId);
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

                                return;
                }

                /**
                 * releaseLock.
                 * <p>
                 * 
                 * @exception java.rmi.RemoteException
                 *                    The bean method failed.
                 **/
                public void releaseLock(java.lang.String entityType,
                                                                java.lang.String entityId) throws RemoteException
                {
                                EJSDeployedSupport s = container.getEJSDeployedSupport(this);
                                // Id 2 names releaseLock.
                                int methodId = 2;
                                try
                                {
                                                Object[] args = null;
                                                if (container.doesJaccNeedsEJBArguments(this))
                                                {
                                                                // No user id is passed, so the lock is identified
                                                                // purely by entity type and entity id.
                                                                args = new Object[] {entityType, entityId};
                                                }
                                                LockServiceBean beanRef = (LockServiceBean) container
                                                                .preInvoke(this, methodId, s, args);
                                                beanRef.releaseLock(entityType, entityId);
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

                                return;
                }
}
