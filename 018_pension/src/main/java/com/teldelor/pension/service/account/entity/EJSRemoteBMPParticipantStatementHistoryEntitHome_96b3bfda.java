/*
 * Routes remote calls on the statement-history home to an
 * EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda obtained from the inherited container.
 * These calls cover creation, the finders, metadata and handle access, and removal. Each method
 * borrows an EJSDeployedSupport and builds the argument array only if the container requests it.
 * It then calls preInvoke with a method index from 0 to 8, invokes the bean, and in a finally
 * block calls postInvoke with the same index before handing the support object back. Declared
 * checked exceptions are recorded as checked and rethrown unchanged, while other throwables are
 * recorded as unchecked and wrapped in RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteBMPParticipantStatementHistoryEntitHome_96b3bfda extends EJSWrapper
    implements ParticipantStatementHistoryEntityHome {

  public EJSRemoteBMPParticipantStatementHistoryEntitHome_96b3bfda() throws RemoteException {
  }

  public ParticipantStatementHistoryEntity create() throws CreateException, RemoteException {
    // The support object holds this call's state between preInvoke and postInvoke and is always
    // returned through putEJSDeployedSupport in the finally block.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    ParticipantStatementHistoryEntity result = null;
    Object[] args = null;
    try {
      // Arguments are filled in only when the container needs them; create takes none, so the
      // array is empty.
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda beanRef =
          (EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda) container.preInvoke(this, 0, s, args);
      result = beanRef.create();
    } catch (CreateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Every other throwable is marked unchecked and rethrown inside a RemoteException that keeps
      // it as the cause.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 0, s);
      } finally {
        // The nested finally hands s back even when postInvoke throws.
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  public ParticipantStatementHistoryEntity findByPrimaryKey(
      ParticipantStatementHistoryEntityKey key) throws FinderException, RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    ParticipantStatementHistoryEntity result = null;
    Object[] args = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The array mirrors the parameter list in order, so findByPrimaryKey passes the key as its
        // single element.
        args = new Object[1];
        args[0] = key;
      }
      // Index 1 must match the postInvoke call below.
      EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda beanRef =
          (EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda) container.preInvoke(this, 1, s, args);
      result = beanRef.findByPrimaryKey(key);
    } catch (FinderException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 1, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Returns whatever collection the bean's finder yields for the profile and status; this wrapper
   * adds no filtering of its own.
   */
  public Collection findByProfileId(BigDecimal profileId, int status) throws RemoteException,
      FinderException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Collection result = null;
    Object[] args = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[2];
        args[0] = profileId;
        // Because status is an int, it is boxed into an Integer to fit the Object array.
        args[1] = new Integer(status);
      }
      EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda beanRef =
          (EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda) container.preInvoke(this, 2, s, args);
      result = beanRef.findByProfileId(profileId, status);
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (FinderException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 2, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  public Collection findByProfileIdAndContractId(BigDecimal profileID, Integer contractNumber, int status)
      throws RemoteException, FinderException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Collection result = null;
    Object[] args = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Three entries in parameter order: profile ID, the contract number passed through
        // unchecked, then the boxed status.
        args = new Object[3];
        args[0] = profileID;
        args[1] = contractNumber;
        args[2] = new Integer(status);
      }
      EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda beanRef =
          (EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda) container.preInvoke(this, 3, s, args);
      result = beanRef.findByProfileIdAndContractId(profileID, contractNumber, status);
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (FinderException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 3, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  public Collection findByProfileIdAndContractIdWithDateRange(BigDecimal profileID, Integer contractNumber,
      Date startDate, Date endDate) throws RemoteException,
      FinderException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Collection result = null;
    Object[] args = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Both dates go into the array as given; this wrapper does not check that startDate comes
        // before endDate.
        args = new Object[4];
        args[0] = profileID;
        args[1] = contractNumber;
        args[2] = startDate;
        args[3] = endDate;
      }
      EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda beanRef =
          (EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda) container.preInvoke(this, 4, s, args);
      result = beanRef.findByProfileIdAndContractIdWithDateRange(profileID,contractNumber, startDate, endDate);
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (FinderException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 4, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  
  /**
   * Metadata and home-handle requests also pass through preInvoke and postInvoke, at indexes 5 and
   * 6, so they get the same container handling as the other calls.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    EJBMetaData result = null;
    Object[] args = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda beanRef =
          (EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda) container.preInvoke(this, 5, s, args);
      result = beanRef.getEJBMetaData();
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 5, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  public HomeHandle getHomeHandle() throws RemoteException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    HomeHandle result = null;
    Object[] args = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda beanRef =
          (EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda) container.preInvoke(this, 6, s, args);
      result = beanRef.getHomeHandle();
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 6, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Removes by a primary key typed as Object, at index 7; this wrapper performs no check of the
   * key's class.
   */
  public void remove(Object key) throws RemoteException, RemoveException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = key;
      }
      EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda beanRef =
          (EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda) container.preInvoke(this, 7, s, args);
      beanRef.remove(key);
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (RemoveException ex) {
      // RemoveException is recorded as checked and propagated unchanged.
      s.setCheckedException(ex);
      throw ex;
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 7, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * The handle-based overload uses index 8, distinct from the 7 used by the key-based remove.
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = handle;
      }
      EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda beanRef =
          (EJSBMPParticipantStatementHistoryEntitHomeBean_96b3bfda) container.preInvoke(this, 8, s, args);
      beanRef.remove(handle);
    } catch (RemoteException ex) {
      s.setUncheckedException(ex);
    } catch (RemoveException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 8, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }
}
