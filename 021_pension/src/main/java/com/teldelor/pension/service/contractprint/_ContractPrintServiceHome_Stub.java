/*
 * Client-side RMI-IIOP stub for the contract print service home, so callers can create the remote
 * service and use the inherited EJB home operations. Each method loops: when the target is in
 * another process, it marshals a named request, invokes it, and unmarshals the reply. When the
 * target is in the same process, it calls the servant directly, copying arguments, results and
 * exceptions through the ORB to keep pass-by-value semantics. The loop restarts when the ORB asks
 * for remarshalling or no local servant is available. Class objects for unmarshalling are looked
 * up once and cached in static fields.
 */
package com.teldelor.pension.service.contractprint;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ContractPrintServiceHome_Stub extends Stub implements com.teldelor.pension.service.contractprint.ContractPrintServiceHome
{
    /**
     * Repository ids this stub answers to, most specific interface first, followed by the
     * inherited EJB home interface.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.contractprint.ContractPrintServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public String[] _ids ()
    {
      // Returns a copy so a caller cannot alter the shared static array.
      return _type_ids.clone ();
    }

  /**
   * Each Class field stays null until first needed, then is filled by classForName; two threads
   * racing only repeat the lookup and store the same class.
   */
  static java.lang.Class removeExceptionClass;

  static java.lang.Class ejbHomeClass;

  static java.lang.Class ejbMetaDataClass;

  static java.lang.Class homeHandleClass;

  static java.lang.Class contractPrintServiceRemoteClass;

  static java.lang.Class createExceptionClass;

  static java.lang.Class contractPrintServiceHomeClass;

  static java.lang.Class classForName(java.lang.String name) {
    // Turns the checked ClassNotFoundException into an Error so the lookup can sit inside
    // field-initialising expressions without a throws clause.
    try { return java.lang.Class.forName(name); } catch(java.lang.ClassNotFoundException cnfe) { throw new java.lang.NoClassDefFoundError(cnfe.getMessage()); }
  }

  /**
   * Creates the remote service object; CreateException is the only application exception passed
   * through, and anything else arrives as a RemoteException.
   */
  public com.teldelor.pension.service.contractprint.ContractPrintServiceRemote create() throws javax.ejb.CreateException,java.rmi.RemoteException
  {
    while (true) {

      // Util.isLocal decides per attempt whether the object lives in this process, so a retry may
      // switch between the remote and local paths.
      if (!Util.isLocal(this)) {

          // Declared outside the inner try so the finally block can release whichever reply stream
          // is current, including one taken from an ApplicationException.
          InputStream $in = null;
      try
      {
          OutputStream $out = null;

          try
          {
            // ._request
            $out = this._request("create", true);

            // .invoke
            $in = (InputStream) this._invoke($out);

            // ._read_
            com.teldelor.pension.service.contractprint.ContractPrintServiceRemote $result = (com.teldelor.pension.service.contractprint.ContractPrintServiceRemote)$in.read_Object(contractPrintServiceRemoteClass!=null ? contractPrintServiceRemoteClass : (contractPrintServiceRemoteClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceRemote")));

            // ._returns
            return $result;

          }
          catch(ApplicationException $ex)
          {
            // An application-level failure carries its own reply stream, which the finally block
            // must release instead of the normal one.
            $in = (InputStream)$ex.getInputStream();

            // The reply starts with the repository id of the thrown exception, which chooses how
            // the rest is read.
            String _id = $in.read_string();
            // Only the CreateException id is mapped back to its Java type; any other id becomes an
            // UnexpectedException carrying that id.
            if(_id.equals("IDL:javax/ejb/CreateEx:1.0")){
              throw (javax.ejb.CreateException)$in.read_value(createExceptionClass!=null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            }else{
          throw new UnexpectedException(_id);
        }

      }
          catch(org.omg.CORBA.portable.RemarshalException $rm)
          {
        // The ORB signals that the request must be sent again, for example to a new location, so
        // the loop restarts from the locality check.
        continue;
      }
      finally
          {
            // Runs on success, application failure and retry alike, so every reply stream is
            // handed back to the ORB.
            this._releaseReply($in);

          }
      }
      catch(org.omg.CORBA.SystemException ex)
      {

            // Converts CORBA system exceptions into the matching RemoteException subtype declared
            // by the interface.
            throw Util.mapSystemException(ex);
      }

      } else {
    // Asks the ORB for the local servant, naming the operation and the interface it must
    // implement.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create",contractPrintServiceHomeClass!=null ? contractPrintServiceHomeClass : (contractPrintServiceHomeClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceHome")));

        // A null result means the local call cannot be made now; looping retries, which may take
        // the remote path instead.
        if (_so == null) { continue; }

        com.teldelor.pension.service.contractprint.ContractPrintServiceHome _self = (com.teldelor.pension.service.contractprint.ContractPrintServiceHome) _so.servant;

        try {
          // The returned object is copied through the ORB so the caller gets the same value
          // semantics as a remote call.
          return (com.teldelor.pension.service.contractprint.ContractPrintServiceRemote) Util.copyObject(_self.create(), _orb());
        }catch(Throwable $ex){

          // The exception is copied too, so the caller does not share state with the servant's
          // exception object.
          $ex = (Throwable) Util.copyObject($ex, _orb());
          if ($ex instanceof javax.ejb.CreateException)
          {
              throw (javax.ejb.CreateException)$ex;
          }
          else{
            // Undeclared exceptions are wrapped into the form a remote caller would see.
            throw Util.wrapException($ex);
      }

        }
        finally {
      // Must pair with every successful _servant_preinvoke, whatever the outcome of the call.
      _servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * Reads the metadata as a value type; the interface declares no application exceptions, so any
   * ApplicationException reply becomes an UnexpectedException.
   */
  public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
  {
    while (true) {

      if (!Util.isLocal(this)) {

          InputStream $in = null;
      try
      {
          OutputStream $out = null;

          try
          {
            // ._request
            $out = this._request("_get_EJBMetaData", true);

            // .invoke
            $in = (InputStream) this._invoke($out);

            // ._read_
            javax.ejb.EJBMetaData $result = (javax.ejb.EJBMetaData)$in.read_value(ejbMetaDataClass!=null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

            // ._returns
            return $result;

          }
          catch(ApplicationException $ex)
          {
            $in = (InputStream)$ex.getInputStream();

            String _id = $in.read_string();
            throw new UnexpectedException(_id);
          }
          catch(org.omg.CORBA.portable.RemarshalException $rm)
          {
        continue;
      }
      finally
          {
            this._releaseReply($in);

          }
      }
      catch(org.omg.CORBA.SystemException ex)
      {

            throw Util.mapSystemException(ex);
      }

      } else {
    // The servant lookup names EJBHome because this operation is inherited from that interface.
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBMetaData",ejbHomeClass!=null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));

        if (_so == null) { continue; }

        javax.ejb.EJBHome _self = (javax.ejb.EJBHome) _so.servant;

        try {
          return (javax.ejb.EJBMetaData) Util.copyObject(_self.getEJBMetaData(), _orb());
        }catch(Throwable $ex){

          $ex = (Throwable) Util.copyObject($ex, _orb());
          throw Util.wrapException($ex);

        }
        finally {
      _servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * The handle is read as an abstract interface, so the reply may hold either an object reference
   * or a value.
   */
  public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
  {
    while (true) {

      if (!Util.isLocal(this)) {

          InputStream $in = null;
      try
      {
          OutputStream $out = null;

          try
          {
            // ._request
            $out = this._request("_get_homeHandle", true);

            // .invoke
            $in = (InputStream) this._invoke($out);

            // ._read_
            javax.ejb.HomeHandle $result = (javax.ejb.HomeHandle)$in.read_abstract_interface(homeHandleClass!=null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));

            // ._returns
            return $result;

          }
          catch(ApplicationException $ex)
          {
            $in = (InputStream)$ex.getInputStream();

            String _id = $in.read_string();
            throw new UnexpectedException(_id);
          }
          catch(org.omg.CORBA.portable.RemarshalException $rm)
          {
        continue;
      }
      finally
          {
            this._releaseReply($in);

          }
      }
      catch(org.omg.CORBA.SystemException ex)
      {

            throw Util.mapSystemException(ex);
      }

      } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_homeHandle",ejbHomeClass!=null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));

        if (_so == null) { continue; }

        javax.ejb.EJBHome _self = (javax.ejb.EJBHome) _so.servant;

        try {
          return (javax.ejb.HomeHandle) Util.copyObject(_self.getHomeHandle(), _orb());
        }catch(Throwable $ex){

          $ex = (Throwable) Util.copyObject($ex, _orb());
          throw Util.wrapException($ex);

        }
        finally {
      _servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * The operation name has the parameter type appended so the two remove overloads stay distinct
   * on the wire.
   */
  public void remove(java.lang.Object p0) throws java.rmi.RemoteException,javax.ejb.RemoveException
  {
    while (true) {

      if (!Util.isLocal(this)) {

          InputStream $in = null;
      try
      {
          OutputStream $out = null;

          // The untyped key is marshalled as a CORBA any, which carries its own type information.
          try
          {
            // ._request
            $out = this._request("remove__java_lang_Object", true);

            // ._write
            Util.writeAny($out, p0);

            // .invoke
            this._invoke($out);

            // ._returns
            return;

          }
          catch(ApplicationException $ex)
          {
            $in = (InputStream)$ex.getInputStream();

            String _id = $in.read_string();
            if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")){
              throw (javax.ejb.RemoveException)$in.read_value(removeExceptionClass!=null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            }else{
          throw new UnexpectedException(_id);
        }

      }
          catch(org.omg.CORBA.portable.RemarshalException $rm)
          {
        continue;
      }
      finally
          {
            this._releaseReply($in);

          }
      }
      catch(org.omg.CORBA.SystemException ex)
      {

            throw Util.mapSystemException(ex);
      }

      } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__java_lang_Object",ejbHomeClass!=null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));

        if (_so == null) { continue; }

        javax.ejb.EJBHome _self = (javax.ejb.EJBHome) _so.servant;

        try {
          // The argument is copied before the servant sees it, so changes made by the servant do
          // not reach the caller's object.
          java.lang.Object p0Copy= Util.copyObject(p0, _orb());
          _self.remove(p0Copy);
          return;
        }catch(Throwable $ex){

          $ex = (Throwable) Util.copyObject($ex, _orb());
          // RemoveException is the only checked exception rethrown as-is; others go through
          // wrapException.
          if ($ex instanceof javax.ejb.RemoveException)
          {
              throw (javax.ejb.RemoveException)$ex;
          }
          else{
            throw Util.wrapException($ex);
      }

        }
        finally {
      _servant_postinvoke(_so);
        }

      }
    }
  }

  /**
   * Removes an object by its handle, following the same remote and local paths as the other remove
   * overload.
   */
  public void remove(javax.ejb.Handle p0) throws java.rmi.RemoteException,javax.ejb.RemoveException
  {
    while (true) {

      if (!Util.isLocal(this)) {

          InputStream $in = null;
      try
      {
          OutputStream $out = null;

          try
          {
            // ._request
            $out = this._request("remove__javax_ejb_Handle", true);

            // ._write
            Util.writeAbstractObject($out, p0);

            // .invoke
            this._invoke($out);

            // ._returns
            return;

          }
          catch(ApplicationException $ex)
          {
            $in = (InputStream)$ex.getInputStream();

            String _id = $in.read_string();
            // Matches the RemoveException repository id the same way as the key-based remove.
            if(_id.equals("IDL:javax/ejb/RemoveEx:1.0")){
              throw (javax.ejb.RemoveException)$in.read_value(removeExceptionClass!=null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            }else{
          throw new UnexpectedException(_id);
        }

      }
          catch(org.omg.CORBA.portable.RemarshalException $rm)
          {
        continue;
      }
      finally
          {
            this._releaseReply($in);

          }
      }
      catch(org.omg.CORBA.SystemException ex)
      {

            throw Util.mapSystemException(ex);
      }

      } else {
    org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle",ejbHomeClass!=null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));

        if (_so == null) { continue; }

        javax.ejb.EJBHome _self = (javax.ejb.EJBHome) _so.servant;

        try {
          // The handle is copied for the local call, as a remote call would do.
          javax.ejb.Handle p0Copy= (javax.ejb.Handle) Util.copyObject(p0, _orb());
          _self.remove(p0Copy);
          return;
        }catch(Throwable $ex){

          $ex = (Throwable) Util.copyObject($ex, _orb());
          if ($ex instanceof javax.ejb.RemoveException)
          {
              throw (javax.ejb.RemoveException)$ex;
          }
          else{
            throw Util.wrapException($ex);
      }

        }
        finally {
      // Releases the local servant obtained for this handle-based remove.
      _servant_postinvoke(_so);
        }

      }
    }
  }
}
