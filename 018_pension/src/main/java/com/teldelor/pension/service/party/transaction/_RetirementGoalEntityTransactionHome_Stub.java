/*
 * Client-side RMI-IIOP proxy for a remote home interface that creates and removes
 * RetirementGoalEntityTransaction objects and returns the home's metadata and handle. Each method
 * first asks Util.isLocal whether the target lives in this process. If not, it marshals a request
 * by operation name, invokes it, and either unmarshals the result or turns the returned exception
 * id into a declared checked exception. If so, it gets the servant from _servant_preinvoke and
 * calls it directly, copying arguments, results and exceptions with Util.copyObject so the caller
 * sees the same by-value behaviour as the remote path. The static Class fields are filled on first
 * use and shared by all methods.
 */
package com.teldelor.pension.service.party.transaction;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _RetirementGoalEntityTransactionHome_Stub extends javax.rmi.CORBA.Stub
    implements RetirementGoalEntityTransactionHome {
  /**
   * Repository ids returned by _ids, with the most specific interface first and EJBHome second, so
   * the ORB can match this stub against type queries.
   */
  private static final String[] _type_ids = {
      "RMI:com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransactionHome:0000000000000000",
      "RMI:javax.ejb.EJBHome:0000000000000000"};

  /**
   * Class caches, each null until the first call that needs it assigns the result of class$.
   */
  static java.lang.Class class$javax$ejb$RemoveException;
  static java.lang.Class class$javax$ejb$EJBHome;
  static java.lang.Class class$javax$ejb$EJBMetaData;
  static java.lang.Class class$javax$ejb$HomeHandle;
  static java.lang.Class class$com$teldelor$pension$service$party$transaction$RetirementGoalEntityTransaction;
  static java.lang.Class class$javax$ejb$CreateException;
  static java.lang.Class class$com$teldelor$pension$service$party$transaction$RetirementGoalEntityTransactionHome;

  /**
   * Resolves a class by name for the caches above, turning the checked ClassNotFoundException into
   * NoClassDefFoundError so the calling expressions need not handle it.
   */
  static java.lang.Class class$(String name) {
    try {
      return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  public RetirementGoalEntityTransaction create()
      throws javax.ejb.CreateException, java.rmi.RemoteException {

    // The remote branch runs whenever the target is not in this process; the else branch calls an
    // in-process servant directly.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {

      // Declared outside the inner try so the finally block can release whichever reply stream was
      // obtained, normal or exceptional; it stays null if no reply arrived.
      InputStream _input = null;

      try {
        try {
          // The second argument true asks for a reply, so _invoke waits for the result or an
          // exception.
          org.omg.CORBA.portable.OutputStream _output =
              _request("create",true);
          _input = (InputStream) _invoke(_output);
          // read_Object with the interface class narrows the returned object reference to the
          // remote interface type.
          return (RetirementGoalEntityTransaction)
              _input.read_Object((class$com$teldelor$pension$service$party$transaction$RetirementGoalEntityTransaction != null ? class$com$teldelor$pension$service$party$transaction$RetirementGoalEntityTransaction : (class$com$teldelor$pension$service$party$transaction$RetirementGoalEntityTransaction = _RetirementGoalEntityTransactionHome_Stub.class$("com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransaction"))));
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          // An application exception reply starts with a repository id string followed by the
          // exception value, so the id must be read before the value.
          _input = (InputStream) ex.getInputStream();
          String _id = _input.read_string();

          // CreateException is the only application exception create declares, so only its id is
          // decoded; any other id becomes an UnexpectedException carrying that id.
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw (javax.ejb.CreateException) _input.read_value(
                (class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException : (class$javax$ejb$CreateException = _RetirementGoalEntityTransactionHome_Stub.class$("javax.ejb.CreateException"))));
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // RemarshalException means the ORB wants the request sent again; the whole call is
          // repeated from the top, including the isLocal check.
          return create();
        } finally {
          _releaseReply(_input);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        // CORBA system exceptions are mapped to RemoteException types so callers see only the
        // declared throws clause.
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {

      // The operation name and the expected servant type let the ORB decide whether a direct call
      // is allowed; a null result means it is not.
      ServantObject _so = _servant_preinvoke("create",
          class$com$teldelor$pension$service$party$transaction$RetirementGoalEntityTransactionHome != null ? class$com$teldelor$pension$service$party$transaction$RetirementGoalEntityTransactionHome : (class$com$teldelor$pension$service$party$transaction$RetirementGoalEntityTransactionHome = _RetirementGoalEntityTransactionHome_Stub.class$("com.teldelor.pension.service.party.transaction.RetirementGoalEntityTransactionHome")));

      // With no servant available the call starts over and may now take the remote branch.
      if (_so == null)
        return create(       );

      try {
        // The result is copied through the ORB so the caller never shares the servant's object,
        // matching pass-by-value on the remote path.
        return (RetirementGoalEntityTransaction)
            javax.rmi.CORBA.Util.copyObject(((RetirementGoalEntityTransactionHome) _so.servant).create(), _orb());
      } catch (java.lang.Throwable ex) {
        // The exception is copied for the same reason; a copied CreateException is rethrown as is,
        // anything else goes through Util.wrapException.
        java.lang.Throwable exCopy = (java.lang.Throwable)
            javax.rmi.CORBA.Util.copyObject(ex, _orb());

        if (exCopy instanceof javax.ejb.CreateException)
          throw (javax.ejb.CreateException)exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        // Runs after every successful preinvoke, whether the servant call succeeded or threw, so
        // the ORB can release the servant.
        _servant_postinvoke(_so);
      }

    }
  }

  @Override
  public String[] _ids() {
    // A copy is returned so callers cannot change the shared static array.
    return _type_ids.clone();
  }

  /**
   * Reads the metadata with read_value as a value type, unlike create, which reads an object
   * reference; no application exception is declared, so every returned id becomes an
   * UnexpectedException.
   */
  public EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException {

    if (!javax.rmi.CORBA.Util.isLocal(this)) {

      InputStream _input = null;

      try {
        try {
          org.omg.CORBA.portable.OutputStream _output =
              _request("_get_EJBMetaData",true);
          _input = (InputStream) _invoke(_output);
          return (EJBMetaData)
              _input.read_value((class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = _RetirementGoalEntityTransactionHome_Stub.class$("javax.ejb.EJBMetaData"))));
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          _input = (InputStream) ex.getInputStream();
          String _id = _input.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          return getEJBMetaData();
        } finally {
          _releaseReply(_input);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {

      // Local dispatch names EJBHome, the interface that declares this method, rather than the
      // subinterface used by create.
      ServantObject _so = _servant_preinvoke("_get_EJBMetaData",
          class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _RetirementGoalEntityTransactionHome_Stub.class$("javax.ejb.EJBHome")));

      if (_so == null)
        return getEJBMetaData(       );

      try {
        return (EJBMetaData)
            javax.rmi.CORBA.Util.copyObject(((EJBHome) _so.servant).getEJBMetaData(), _orb());
      } catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)
            javax.rmi.CORBA.Util.copyObject(ex, _orb());

        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }
  }

  /**
   * The handle is read with read_abstract_interface, which accepts either an object reference or a
   * value on the wire.
   */
  public HomeHandle getHomeHandle()
      throws java.rmi.RemoteException {

    if (!javax.rmi.CORBA.Util.isLocal(this)) {

      InputStream _input = null;

      try {
        try {
          org.omg.CORBA.portable.OutputStream _output =
              _request("_get_homeHandle",true);
          _input = (InputStream) _invoke(_output);
          return (HomeHandle)
              _input.read_abstract_interface((class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = _RetirementGoalEntityTransactionHome_Stub.class$("javax.ejb.HomeHandle"))));
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          _input = (InputStream) ex.getInputStream();
          String _id = _input.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          return getHomeHandle();
        } finally {
          _releaseReply(_input);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {

      ServantObject _so = _servant_preinvoke("_get_homeHandle",
          class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _RetirementGoalEntityTransactionHome_Stub.class$("javax.ejb.EJBHome")));

      if (_so == null)
        return getHomeHandle(       );

      try {
        return (HomeHandle)
            javax.rmi.CORBA.Util.copyObject(((EJBHome) _so.servant).getHomeHandle(), _orb());
      } catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)
            javax.rmi.CORBA.Util.copyObject(ex, _orb());

        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }
  }

  /**
   * The parameter type is encoded in the operation name, so the server can tell this remove from
   * the Handle overload.
   */
  public void remove(java.lang.Object primaryKey)
      throws java.rmi.RemoteException, javax.ejb.RemoveException {

    if (!javax.rmi.CORBA.Util.isLocal(this)) {

      InputStream _input = null;

      try {
        try {
          org.omg.CORBA.portable.OutputStream _output =
              _request("remove__java_lang_Object",true);
          // writeAny marshals the key as a CORBA any, which carries its runtime type because the
          // parameter is declared as Object.
          javax.rmi.CORBA.Util.writeAny(_output, primaryKey);
          // The method returns nothing, so the reply stream is not kept and _input stays null
          // unless an application exception arrives.
          _invoke(_output);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          _input = (InputStream) ex.getInputStream();
          String _id = _input.read_string();

          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (javax.ejb.RemoveException) _input.read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _RetirementGoalEntityTransactionHome_Stub.class$("javax.ejb.RemoveException"))));
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // When the repeated call succeeds, execution continues past the catch and the method
          // returns normally.
          remove(primaryKey);
        } finally {
          _releaseReply(_input);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {

      ServantObject _so = _servant_preinvoke("remove__java_lang_Object",
          class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _RetirementGoalEntityTransactionHome_Stub.class$("javax.ejb.EJBHome")));

      // Braces and an explicit return are needed here because the method is void and must not fall
      // through to the servant call.
      if (_so == null) {
        remove(primaryKey       );
        return;
      }

      // The key is copied before the servant sees it, so the servant cannot change the caller's
      // object.
      try {
        ((EJBHome) _so.servant).
            remove(javax.rmi.CORBA.Util.copyObject(primaryKey, _orb()));
      } catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)
            javax.rmi.CORBA.Util.copyObject(ex, _orb());

        // Only RemoveException is declared, so only that type is rethrown unwrapped.
        if (exCopy instanceof javax.ejb.RemoveException)
          throw (javax.ejb.RemoveException)exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }
  }

  /**
   * Follows the same steps as remove(Object) but marshals a Handle instead of an arbitrary key.
   */
  public void remove(javax.ejb.Handle handle)
      throws java.rmi.RemoteException, javax.ejb.RemoveException {

    if (!javax.rmi.CORBA.Util.isLocal(this)) {

      InputStream _input = null;

      try {
        try {
          org.omg.CORBA.portable.OutputStream _output =
              _request("remove__javax_ejb_Handle",true);
          // writeAbstractObject sends the handle either as an object reference or as a value,
          // matching how handles are read on the other side.
          javax.rmi.CORBA.Util.writeAbstractObject(_output, handle);
          _invoke(_output);
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          _input = (InputStream) ex.getInputStream();
          String _id = _input.read_string();

          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (javax.ejb.RemoveException) _input.read_value((class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = _RetirementGoalEntityTransactionHome_Stub.class$("javax.ejb.RemoveException"))));
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          remove(handle);
        } finally {
          _releaseReply(_input);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {

      ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",
          class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = _RetirementGoalEntityTransactionHome_Stub.class$("javax.ejb.EJBHome")));

      if (_so == null) {
        remove(handle       );
        return;
      }

      // The copied handle is cast back to Handle because copyObject returns Object.
      try {
        ((EJBHome) _so.servant).
            remove((javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(handle, _orb()));
      } catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable)
            javax.rmi.CORBA.Util.copyObject(ex, _orb());

        if (exCopy instanceof javax.ejb.RemoveException)
          throw (javax.ejb.RemoveException)exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(_so);
      }

    }
  }
}
