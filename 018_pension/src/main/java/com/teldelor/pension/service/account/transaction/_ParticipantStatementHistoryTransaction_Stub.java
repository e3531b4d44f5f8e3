/*
 * Client-side RMI-IIOP proxy for the participant statement history bean, forwarding each call
 * either to a remote server or to a servant in the same process. Apart from _ids and classForName,
 * each method runs the same loop. When Util.isLocal reports a remote target, it builds a request
 * named by an operation string, writes the arguments, invokes, reads the typed reply and releases
 * it. Otherwise it obtains the servant with _servant_preinvoke, calls it with ORB-copied values
 * and finishes with _servant_postinvoke. Class objects needed for marshalling are resolved lazily
 * through classForName and cached in static fields that all methods share.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub. Each call is retried when the ORB asks for remarshalling
 * or when the local servant is not available.
 */
public class _ParticipantStatementHistoryTransaction_Stub extends Stub implements ParticipantStatementHistoryTransaction {
  /**
   * Repository ids reported through _ids: the specific interface first, then its EJBObject base,
   * in that order.
   */
  private static final String[] typeIds = { "RMI:com.teldelor.pension.service.account.transaction.ParticipantStatementHistoryTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

  public String[] _ids() {
    // A clone is returned so a caller that modifies the array cannot change the static array
    // shared by every stub instance.
    return typeIds.clone();
  }

  public EJBHome getEJBHome() throws RemoteException {
    // The loop repeats only through continue, on a RemarshalException or a null ServantObject;
    // every other path returns or throws.
    while (true) {
      // Util.isLocal decides between the marshalling branch (target in another ORB) and the direct
      // servant branch (target in this process).
      if (!Util.isLocal(this)) {
        InputStream inputStream = null;
        try {
          try {
            // Passing true to _request asks for a response; _invoke sends the request and returns
            // the reply stream positioned at the result.
            inputStream = _invoke(_request("_get_EJBHome", true));
            // On the first call ejbHomeClass is null, so classForName resolves javax.ejb.EJBHome
            // and stores it; later calls reuse the cached class.
            return (EJBHome)inputStream.read_Object(ejbHomeClass == null ? (ejbHomeClass = classForName("javax.ejb.EJBHome")) : ejbHomeClass);
          } catch (ApplicationException ex) {
            // The reply stream of an ApplicationException starts with the repository id of the
            // thrown exception. This operation declares nothing beyond RemoteException, so any id
            // becomes an UnexpectedException.
            inputStream = ex.getInputStream();
            String _id = inputStream.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException e) {
            continue;
          } finally {
            // Runs on return, throw and remarshal alike; if _invoke failed before assigning,
            // inputStream is still null here.
            _releaseReply(inputStream);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions, including those raised by _invoke, become RemoteException
          // subclasses. This sits in an outer try so the inner finally has already released the
          // reply.
          throw Util.mapSystemException(ex);
        }
      } else {
        // A null ServantObject means the servant cannot be used locally right now, so the loop
        // starts over and checks Util.isLocal again.
        ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (so == null)   continue;
        try {
          EJBObject ejbobject = (EJBObject)so.servant;
          EJBHome result = ejbobject.getEJBHome();
          // The result is copied through the ORB so the caller gets by-value semantics as in the
          // remote branch, not a reference into servant state.
          return (EJBHome)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
          // The throwable is copied for the same reason, then Util.wrapException converts the copy
          // into a RemoteException for the caller.
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          // Pairs with _servant_preinvoke and runs on every outcome once a servant was obtained.
          _servant_postinvoke(so);
        }
      }
    }
  }

  public Handle getHandle() throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream inputStream = null;
        try {
          try {
            // The handle is marshalled as an abstract interface, so the CORBA_2_3 stream cast is
            // needed for read_abstract_interface.
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("_get_handle", true));
            return (Handle)inputStream.read_abstract_interface(handleClass == null ? (handleClass = classForName("javax.ejb.Handle")) : handleClass);
          } catch (ApplicationException ex) {
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = inputStream.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException e) {
            continue;
          } finally {
            _releaseReply(inputStream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (so == null)   continue;
        try {
          EJBObject ejbobject = (EJBObject)so.servant;
          Handle result = ejbobject.getHandle();
          return (Handle)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  /**
   * Count-based overload; it sends firstId, secondId and number in that order, and the server must
   * read them in the same order.
   */
  public ParticipantStatementHistory getParticipantStatementHistory(String firstId, String secondId, int number) throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream inputStream = null;
        try {
          try {
            // The mangled operation name encodes the signature (two wide-string values and a
            // long), which keeps this overload distinct on the wire from the date-range one.
            OutputStream outputStream = (OutputStream)_request("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__long", true);
            // Strings are written as value types with write_value; the int is written as a 32-bit
            // CORBA long.
            outputStream.write_value(firstId, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
            outputStream.write_value(secondId, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
            outputStream.write_long(number);
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
            // The reply holds a single ParticipantStatementHistory value type, read using its
            // cached class.
            return (ParticipantStatementHistory)inputStream.read_value(participantStatementHistoryClass == null ? (participantStatementHistoryClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory")) : participantStatementHistoryClass);
          } catch (ApplicationException ex) {
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = inputStream.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException e) {
            continue;
          } finally {
            _releaseReply(inputStream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject so = _servant_preinvoke("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__long", participantStatementHistoryTransactionClass == null ? (participantStatementHistoryTransactionClass = classForName("com.teldelor.pension.service.account.transaction.ParticipantStatementHistoryTransaction")) : participantStatementHistoryTransactionClass);
        if (so == null)   continue;
        try {
          // In this overload the arguments go to the servant as they are, unlike the date
          // overload, which copies them; only the result is copied back.
          ParticipantStatementHistoryTransaction participantstatementhistorytransaction = (ParticipantStatementHistoryTransaction)so.servant;
          ParticipantStatementHistory result = participantstatementhistorytransaction.getParticipantStatementHistory(firstId, secondId, number);
          return (ParticipantStatementHistory)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  /**
   * Date-range overload; the four arguments are marshalled in the order shown, which must match
   * the server's reading order.
   */
  public ParticipantStatementHistory getParticipantStatementHistory(String firstId, String secondId, Date startDate, Date endDate) throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream inputStream = null;
        try {
          try {
            OutputStream outputStream = (OutputStream)_request("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__java_util_Date__java_util_Date", true);
            outputStream.write_value(firstId, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
            outputStream.write_value(secondId, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
            // Dates travel as value types, so on the remote path the server works on its own Date
            // instances.
            outputStream.write_value(startDate, dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass);
            outputStream.write_value(endDate, dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass);
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
            return (ParticipantStatementHistory)inputStream.read_value(participantStatementHistoryClass == null ? (participantStatementHistoryClass = classForName("com.teldelor.pension.service.account.valueobject.ParticipantStatementHistory")) : participantStatementHistoryClass);
          } catch (ApplicationException ex) {
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = inputStream.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException e) {
            continue;
          } finally {
            _releaseReply(inputStream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject so = _servant_preinvoke("getParticipantStatementHistory__CORBA_WStringValue__CORBA_WStringValue__java_util_Date__java_util_Date", participantStatementHistoryTransactionClass == null ? (participantStatementHistoryTransactionClass = classForName("com.teldelor.pension.service.account.transaction.ParticipantStatementHistoryTransaction")) : participantStatementHistoryTransactionClass);
        if (so == null)   continue;
        try {
          // All four arguments are copied in one copyObjects call, which preserves sharing between
          // them. If startDate and endDate are the same Date object, the two copies are also a
          // single object. The servant can then mutate the copies without touching the caller's
          // Dates.
          Object[] arguments = Util.copyObjects(new Object[] { firstId, secondId, startDate, endDate }, _orb());
          String firstIdCopy = (String)arguments[0];
          String secondIdCopy = (String)arguments[1];
          Date startDateCopy = (Date)arguments[2];
          Date endDateCopy = (Date)arguments[3];
          ParticipantStatementHistoryTransaction participantstatementhistorytransaction = (ParticipantStatementHistoryTransaction)so.servant;
          ParticipantStatementHistory result = participantstatementhistorytransaction.getParticipantStatementHistory(firstIdCopy, secondIdCopy, startDateCopy, endDateCopy);
          return (ParticipantStatementHistory)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public Object getPrimaryKey() throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream inputStream = null;
        try {
          try {
            inputStream = _invoke(_request("_get_primaryKey", true));
            // The primary key comes back as a CORBA any, so Util.readAny unmarshals whatever key
            // type the bean uses.
            return Util.readAny(inputStream);
          } catch (ApplicationException ex) {
            inputStream = ex.getInputStream();
            String _id = inputStream.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException e) {
            continue;
          } finally {
            _releaseReply(inputStream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (so == null)   continue;
        try {
          EJBObject ejbobject = (EJBObject)so.servant;
          Object result = ejbobject.getPrimaryKey();
          return Util.copyObject(result, _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public boolean isIdentical(EJBObject object) throws RemoteException {
    while (true) {
      if (!Util.isLocal(this)) {
        InputStream inputStream = null;
        try {
          try {
            org.omg.CORBA.portable.OutputStream outputStream = _request("isIdentical", true);
            // The argument is written as a remote object reference, not serialized by value.
            Util.writeRemoteObject(outputStream, object);
            inputStream = _invoke(outputStream);
            return inputStream.read_boolean();
          } catch (ApplicationException ex) {
            inputStream = ex.getInputStream();
            String _id = inputStream.read_string();
            throw new UnexpectedException(_id);
          } catch (RemarshalException e) {
            continue;
          } finally {
            _releaseReply(inputStream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (so == null)   continue;
        try {
          // The argument is copied through the ORB before reaching the servant, mirroring the
          // remote branch, where the servant sees an unmarshalled reference.
          EJBObject objectCopy = (EJBObject)Util.copyObject(object, _orb());
          EJBObject ejbobject = (EJBObject)so.servant;
          return ejbobject.isIdentical(objectCopy);
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  public void remove() throws RemoteException, RemoveException {
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream inputStream = null;
        try {
          try {
            // The reply carries no result, so the stream from _invoke is not kept; inputStream
            // stays null unless an application exception arrives.
            _invoke(_request("remove", true));
            return;
          } catch (ApplicationException ex) {
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
            String _id = inputStream.read_string();
            // RemoveException is the only application exception handled by name here. The id from
            // the reply is compared with its repository id, and only on a match is the exception
            // value read and rethrown; any other id becomes an UnexpectedException.
            if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              throw (RemoveException)inputStream.read_value(removeExceptionClass == null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
            }
            throw new UnexpectedException(_id);
          } catch (RemarshalException e) {
            continue;
          } finally {
            _releaseReply(inputStream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        ServantObject so = _servant_preinvoke("remove", ejbObjectClass == null ? (ejbObjectClass = classForName("javax.ejb.EJBObject")) : ejbObjectClass);
        if (so == null)   continue;
        try {
          EJBObject ejbobject = (EJBObject)so.servant;
          ejbobject.remove();
          return;
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
          // A RemoveException copy is rethrown as is so callers can catch the declared checked
          // type; any other throwable goes through wrapException.
          if (exCopy instanceof RemoveException) throw (RemoveException)exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(so);
        }
      }
    }
  }

  /**
   * Backs the lazy class caches. A missing class surfaces as NoClassDefFoundError, which is
   * unchecked and so passes out of the stub methods without being declared.
   */
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  /**
   * These class caches start as null and are filled by the first call that needs each class. They
   * are static, so every stub instance shares them.
   */
  static Class ejbHomeClass = null;
  static Class ejbObjectClass = null;
  static Class removeExceptionClass = null;
  static Class handleClass = null;
  static Class stringClass = null;
  static Class participantStatementHistoryClass = null;
  static Class participantStatementHistoryTransactionClass = null;
  static Class dateClass = null;
}
