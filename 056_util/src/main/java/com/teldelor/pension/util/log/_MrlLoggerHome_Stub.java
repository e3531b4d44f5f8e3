/*
 * Client-side proxy for the MrlLoggerHome EJB home interface, which sends each home call either
 * over IIOP or straight to a servant in the same process. Every method first asks Util.isLocal
 * which path to take. On the remote path it builds a request, invokes it and unmarshals the reply
 * or a declared exception. On the local path it borrows the servant with _servant_preinvoke,
 * copies arguments, results and exceptions through the ORB, and always frees the servant in
 * finally. The static Class fields are filled on first use through class$ and shared by all
 * instances.
 */
package com.teldelor.pension.util.log;

import javax.rmi.CORBA.Stub;

public class _MrlLoggerHome_Stub extends Stub 
  implements com.teldelor.pension.util.log.MrlLoggerHome {

  /**
   * Repository ids this stub answers to: the bean's own home interface first, then the inherited
   * EJBHome.
   */
  private static final String [] _type_ids = {
  "RMI:com.teldelor.pension.util.log.MrlLoggerHome:0000000000000000",
  "RMI:javax.ejb.EJBHome:0000000000000000" };

  // lazily resolved classes, see class$
  static java.lang.Class _removeExceptionClass;
  static java.lang.Class _ejbHomeClass;
  static java.lang.Class _ejbMetaDataClass;
  static java.lang.Class _homeHandleClass;
  static java.lang.Class _mrlLoggerClass;
  static java.lang.Class _createExceptionClass;
  static java.lang.Class _mrlLoggerHomeClass;

  @Override
  public String [] _ids () {
    // Returns a copy so a caller cannot change the shared static array that every stub instance
    // reports.
    return _type_ids.clone ();
  }

  /**
   * Resolves a class by name for the lazy Class fields; a missing class surfaces as
   * NoClassDefFoundError, an Error, so callers need no checked-exception handling.
   */
  static java.lang.Class class$ (java.lang.String className) {
    try {
      return java.lang.Class.forName (className);
    } catch (java.lang.ClassNotFoundException ex) {
      throw new NoClassDefFoundError (ex.getMessage());
    }
  } // class$

  @Override
  public com.teldelor.pension.util.log.MrlLogger create ()
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    // Util.isLocal is true only when the servant lives in this process and may be called directly;
    // otherwise the remote branch marshals the call.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try {
        // The operation name must match the skeleton's name; true means a reply is expected.
        _out = _request ("create", true);


        // _invoke either returns the reply stream or throws ApplicationException,
        // RemarshalException or SystemException, each handled below.
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
        // The result is a remote reference, so it is read with read_Object and narrowed to the
        // MrlLogger class, which is resolved once and cached.
        return (com.teldelor.pension.util.log.MrlLogger) _in.read_Object (
          _mrlLoggerClass!=null ? _mrlLoggerClass :
           (_mrlLoggerClass = _MrlLoggerHome_Stub.class$ ("com.teldelor.pension.util.log.MrlLogger")));
      
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        try {
          _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
          // A user exception reply begins with the repository id of the thrown exception, which
          // decides how the rest of the stream is read.
          String _id = _in.read_string();
          // Only the CreateException id is unmarshalled as a value and rethrown as itself; create
          // declares no other checked exception.
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw (javax.ejb.CreateException) _in.read_value(
              _createExceptionClass!=null ? _createExceptionClass :
               (_createExceptionClass = _MrlLoggerHome_Stub.class$ ("javax.ejb.CreateException")));
          } else {
            // Any id this method does not declare is reported as UnexpectedException carrying that
            // id.
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        // the request has to be sent again
        return create (  );
      } catch (org.omg.CORBA.SystemException _ex) {
        // CORBA system exceptions are translated into RemoteException subclasses so callers see
        // only RMI types.
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      } finally {
        // Runs on every exit, including the retry, so the reply stream is released even when _in
        // is still null.
        _releaseReply (_in);
      }
    } else {
      // Asks the ORB for the local servant, checked against MrlLoggerHome because create is
      // declared there.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("create", _mrlLoggerHomeClass!=null ? _mrlLoggerHomeClass :
       (_mrlLoggerHomeClass = _MrlLoggerHome_Stub.class$ ("com.teldelor.pension.util.log.MrlLoggerHome")));
      // A null servant means local dispatch is not possible now, so the method calls itself and
      // takes the path chosen again by isLocal.
      if (_so == null) {
        return create (  );
      }

      try {
        com.teldelor.pension.util.log.MrlLoggerHome _localServant = (com.teldelor.pension.util.log.MrlLoggerHome)_so.servant;

        com.teldelor.pension.util.log.MrlLogger _result;
        _result = _localServant.create (  );

        // The returned reference is copied through the ORB so the caller gets remote-call
        // semantics and does not share the servant's object.
        return (com.teldelor.pension.util.log.MrlLogger) javax.rmi.CORBA.Util.copyObject (_result, _orb());
      } catch (Throwable _ex) {
        // The exception is copied for the same reason before it is tested or rethrown.
        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (_ex, _orb());
        if (_exCopy instanceof javax.ejb.CreateException)
          throw (javax.ejb.CreateException)_exCopy;

        // Anything other than CreateException, such as a RuntimeException, is wrapped by
        // Util.wrapException into the RemoteException form the caller expects.
        throw javax.rmi.CORBA.Util.wrapException (_exCopy);
      }
      finally {
        // Pairs with _servant_preinvoke; skipping it would leave the servant held after the call.
        _servant_postinvoke (_so);
      }
    }
  } // create

  @Override
  public javax.ejb.EJBMetaData getEJBMetaData ()
    throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try {
        _out = _request ("_get_EJBMetaData", true);


        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
        // EJBMetaData travels by value, so it is read with read_value instead of as an object
        // reference.
        return (javax.ejb.EJBMetaData) _in.read_value (
          _ejbMetaDataClass!=null ? _ejbMetaDataClass :
           (_ejbMetaDataClass = _MrlLoggerHome_Stub.class$ ("javax.ejb.EJBMetaData")));
      
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        // getEJBMetaData declares no application exception, so every user exception id becomes
        // UnexpectedException.
        try {
          _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        // RemarshalException means the ORB wants the request sent again, for example after a
        // location forward; the recursive call starts over.
        return getEJBMetaData (  );
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      } finally {
        _releaseReply (_in);
      }
    } else {
      // Inherited EJBHome methods check the servant against EJBHome instead of MrlLoggerHome.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_EJBMetaData", _ejbHomeClass!=null ? _ejbHomeClass :
       (_ejbHomeClass = _MrlLoggerHome_Stub.class$ ("javax.ejb.EJBHome")));
      if (_so == null) {
        return getEJBMetaData (  );
      }

      try {
        javax.ejb.EJBHome _localServant = (javax.ejb.EJBHome)_so.servant;

        javax.ejb.EJBMetaData _result;
        _result = _localServant.getEJBMetaData (  );

        return (javax.ejb.EJBMetaData) javax.rmi.CORBA.Util.copyObject (_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (_ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException (_exCopy);
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } // getEJBMetaData

  @Override
  public javax.ejb.HomeHandle getHomeHandle ()
    throws java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try {
        _out = _request ("_get_homeHandle", true);


        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke (_out);
        // HomeHandle is an abstract interface, so read_abstract_interface accepts either an object
        // reference or a value from the reply.
        return (javax.ejb.HomeHandle) _in.read_abstract_interface (
          _homeHandleClass!=null ? _homeHandleClass :
           (_homeHandleClass = _MrlLoggerHome_Stub.class$ ("javax.ejb.HomeHandle")));
      
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        try {
          _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
          String _id = _in.read_string();
          throw new java.rmi.UnexpectedException(_id);
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        return getHomeHandle (  );
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      } finally {
        _releaseReply (_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_homeHandle", _ejbHomeClass!=null ? _ejbHomeClass :
       (_ejbHomeClass = _MrlLoggerHome_Stub.class$ ("javax.ejb.EJBHome")));
      if (_so == null) {
        return getHomeHandle (  );
      }

      try {
        javax.ejb.EJBHome _localServant = (javax.ejb.EJBHome)_so.servant;

        javax.ejb.HomeHandle _result;
        _result = _localServant.getHomeHandle (  );

        return (javax.ejb.HomeHandle) javax.rmi.CORBA.Util.copyObject (_result, _orb());
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (_ex, _orb());
        throw javax.rmi.CORBA.Util.wrapException (_exCopy);
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } // getHomeHandle

  /**
   * Removes a bean by primary key; the key's static type is Object, so its actual type is only
   * known at run time.
   */
  @Override
  public void remove (java.lang.Object p1)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try {
        _out = _request ("remove__java_lang_Object", true);

        // writeAny marshals the key as a CORBA any, which carries its own type code for a key of
        // arbitrary type.
        javax.rmi.CORBA.Util.writeAny (_out, p1);
        _invoke (_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        try {
          _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
          String _id = _in.read_string();
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (javax.ejb.RemoveException) _in.read_value(
              _removeExceptionClass!=null ? _removeExceptionClass :
               (_removeExceptionClass = _MrlLoggerHome_Stub.class$ ("javax.ejb.RemoveException")));
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        // Resends after RemarshalException; since the method returns void, control then falls
        // through to finally and returns.
        remove (p1);
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      } finally {
        _releaseReply (_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove__java_lang_Object", _ejbHomeClass!=null ? _ejbHomeClass :
       (_ejbHomeClass = _MrlLoggerHome_Stub.class$ ("javax.ejb.EJBHome")));
      if (_so == null) {
        // The explicit return keeps the void method from going on into the local-servant block
        // after the retry.
        remove (p1);
        return;
      }

      try {
        java.lang.Object _p1Copy;
        // The key is copied before it reaches the servant, so changes the servant makes do not
        // reach the caller's object.
        _p1Copy = javax.rmi.CORBA.Util.copyObject (p1, _orb());
        javax.ejb.EJBHome _localServant = (javax.ejb.EJBHome)_so.servant;

        _localServant.remove (_p1Copy);
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (_ex, _orb());
        if (_exCopy instanceof javax.ejb.RemoveException)
          throw (javax.ejb.RemoveException)_exCopy;

        throw javax.rmi.CORBA.Util.wrapException (_exCopy);
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } // remove

  /**
   * Removes a bean by its Handle, the second overload, which EJBHome dispatches by the operation
   * name remove__javax_ejb_Handle.
   */
  @Override
  public void remove (javax.ejb.Handle p1)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      org.omg.CORBA.portable.OutputStream _out = null;

      try {
        _out = _request ("remove__javax_ejb_Handle", true);

        // Handle is written as an abstract interface, so it is sent as a reference or a value
        // depending on the actual object.
        javax.rmi.CORBA.Util.writeAbstractObject(_out, p1);
        _invoke (_out);
      } catch (org.omg.CORBA.portable.ApplicationException _ex) {
        try {
          _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream ();
          String _id = _in.read_string();
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (javax.ejb.RemoveException) _in.read_value(
              _removeExceptionClass!=null ? _removeExceptionClass :
               (_removeExceptionClass = _MrlLoggerHome_Stub.class$ ("javax.ejb.RemoveException")));
          } else {
            throw new java.rmi.UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.SystemException _sysEx) {
          throw javax.rmi.CORBA.Util.mapSystemException(_sysEx);
        }
      } catch (org.omg.CORBA.portable.RemarshalException _rm) {
        remove (p1);
      } catch (org.omg.CORBA.SystemException _ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(_ex);
      } finally {
        _releaseReply (_in);
      }
    } else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove__javax_ejb_Handle", _ejbHomeClass!=null ? _ejbHomeClass :
       (_ejbHomeClass = _MrlLoggerHome_Stub.class$ ("javax.ejb.EJBHome")));
      if (_so == null) {
        remove (p1);
        return;
      }

      try {
        javax.ejb.Handle _p1Copy;
        // The Handle argument is copied and cast back, mirroring the key copy in the Object
        // overload.
        _p1Copy = (javax.ejb.Handle) javax.rmi.CORBA.Util.copyObject (p1, _orb());
        javax.ejb.EJBHome _localServant = (javax.ejb.EJBHome)_so.servant;

        _localServant.remove (_p1Copy);
      } catch (Throwable _ex) {
        Throwable _exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject (_ex, _orb());
        if (_exCopy instanceof javax.ejb.RemoveException)
          throw (javax.ejb.RemoveException)_exCopy;

        // RemoveException was rethrown above; every other throwable is wrapped, so only declared
        // exception types reach the caller.
        throw javax.rmi.CORBA.Util.wrapException (_exCopy);
      }
      finally {
        _servant_postinvoke (_so);
      }
    }
  } // remove

} // class _MrlLoggerHome_Stub
