package com.teldelor.pension.service.lock;

import java.math.BigDecimal;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for entity locks. A lock is named by entity type and id and is held for a user
 * profile id. Every call can fail with RemoteException, including when the bean throws an
 * unchecked exception.
 */
public interface LockService extends EJBObject
{
                /**
                 * Lock the specified entity for the specified user.
                 * 
                 * @param entityType
                 * @param entityId
                 * @param userProfileId
                 * @return
                 * @throws RemoteException
                 */
                boolean lock(String entityType, String entityId, BigDecimal userProfileId)
                                throws RemoteException;

                /**
                 * Release the lock for the specified entity.
                 * 
                 * @param entityType
                 * @param entityId
                 * @throws RemoteException
                 */
                void releaseLock(String entityType, String entityId)
                                throws RemoteException;

                /**
                 * Release all locks held by the specified user.
                 * 
                 * @param userProfileId
                 * @throws RemoteException
                 */
                void releaseAllLocksForUser(BigDecimal userProfileId)
                                throws RemoteException;
}
