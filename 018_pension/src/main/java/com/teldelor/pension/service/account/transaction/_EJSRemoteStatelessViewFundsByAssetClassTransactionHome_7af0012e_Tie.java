/*
 * Serves remote IIOP calls for the home of the view-funds-by-asset-class transaction. _invoke
 * chooses a handler by the length of the operation name. Each handler reads its arguments, calls
 * the home target set through setTarget, and replies with either the result or a declared
 * CreateException or RemoveException, written as a repository ID followed by the exception value.
 * create returns a reference to a new bean, the two remove operations take a primary key or a
 * handle, and the metadata and home-handle getters read no arguments. The orb field follows the
 * delegate, and the marshalling classes are cached in static fields after their first load.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessViewFundsByAssetClassTransactionHome_7af0012e_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
  /**
   * Home wrapper that each handler calls directly. It stays null until setTarget runs, so an
   * earlier request fails and surfaces as UnknownException.
   */
  private EJSRemoteStatelessViewFundsByAssetClassTransactionHome_7af0012e target = null;
  private ORB orb = null;

  /**
   * Repository IDs this object claims, with the home interface first, then the EJB and container
   * interfaces.
   */
  private static final String _type_ids [] = {
   "RMI:com.teldelor.pension.service.account.transaction.ViewFundsByAssetClassTransactionHome:0000000000000000",
   "RMI:javax.ejb.EJBHome:0000000000000000",
   "RMI:javax.ejb.EJBObject:0000000000000000",
   "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
   "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };

  public String[] _ids ()
  { try {    return _type_ids.clone ();
   } catch (Throwable throwable) { throw rethrow (throwable); } }

  private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler rh) throws Throwable
  {
      EJBMetaData result = target.getEJBMetaData();

      org.omg.CORBA_2_3.portable.OutputStream _out =
         (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
      // The metadata travels as a value type, which is why the result is cast to Serializable and
      // written with the EJBMetaData class.
      _out.write_value((Serializable)result, ejbMetaDataClass == null ? ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData") : ejbMetaDataClass);

      return _out;
  }
  private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler rh) throws Throwable
  {
   // The primary key comes as a CORBA any, so its type is taken from the stream and not fixed
   // here.
   Object primaryKeyParm  = Util.readAny(_in);

    try{
      target.remove(primaryKeyParm);
    }catch (RemoveException removeExceptionParm) {
      String type_id="IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out =
        (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      _out.write_string(type_id);
      _out.write_value(removeExceptionParm, removeExceptionClass == null ? removeExceptionClass = loadClass("javax.ejb.RemoveException") : removeExceptionClass);
      return _out;
    }

    return rh.createReply();
  }

  private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler rh) throws Throwable
  {
      // The handle is read as an abstract interface, so it may arrive as either a value or an
      // object reference.
      Handle handleParm  = (Handle) _in.read_abstract_interface(handleClass == null ? handleClass = loadClass("javax.ejb.Handle") : handleClass);

    try{
      // Only RemoveException becomes an exception reply; any other throwable goes up to _invoke.
      target.remove(handleParm);
    }catch (RemoveException removeExceptionParm) {
      String type_id="IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out =
        (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      _out.write_string(type_id);
      _out.write_value(removeExceptionParm, removeExceptionClass == null ? removeExceptionClass = loadClass("javax.ejb.RemoveException") : removeExceptionClass);
      return _out;
    }

    return rh.createReply();
  }

  private OutputStream _get_homeHandle(InputStream _in, ResponseHandler rh) throws Throwable
  {
      HomeHandle result = target.getHomeHandle();

      OutputStream _out = rh.createReply();
      Util.writeAbstractObject(_out, result);

      return _out;
  }
  private OutputStream create(InputStream _in, ResponseHandler rh) throws Throwable
  {
    ViewFundsByAssetClassTransaction result;
    try{
      // CreateException is answered with the CreateException repository ID and the exception value
      // instead of a normal reply.
      result = target.create();
    }catch (CreateException createExceptionParm) {
      String type_id="IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out =
        (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
      _out.write_string(type_id);
      _out.write_value(createExceptionParm, createExceptionClass == null ? createExceptionClass = loadClass("javax.ejb.CreateException") : createExceptionClass);
      return _out;
    }

    OutputStream _out = rh.createReply();
    // The new bean is written as a remote reference, so the caller receives a stub and not a copy.
    Util.writeRemoteObject(_out, result);
    return _out;
  }

  public OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _in,
                               ResponseHandler rh) throws SystemException
  { try {
      InputStream in = (InputStream)_in;
      // Dispatches on name length: 16 for _get_EJBMetaData, 24 for both remove overloads, 15 for
      // _get_homeHandle and 6 for create. The overloads arrive with their parameter types appended
      // to the name, so the equals checks tell them apart. An unmatched name falls through the
      // later cases.
      switch (method.length())
      {
        case 16:
        if (method.equals("_get_EJBMetaData")) {
          return _get_EJBMetaData(in,rh);}
        case 24:
        if (method.equals("remove__java_lang_Object")) {
          return remove__java_lang_Object(in,rh);}
        if (method.equals("remove__javax_ejb_Handle")) {
          return remove__javax_ejb_Handle(in,rh);}
        case 15:
        if (method.equals("_get_homeHandle")) {
          return _get_homeHandle(in,rh);}
        case 6:
        if (method.equals("create")) {
          return create(in,rh);}
      }
      // An unknown name raises BAD_OPERATION. The catches pass system exceptions through unchanged
      // and wrap every other throwable in UnknownException.
      throw new BAD_OPERATION ();
    } catch (SystemException ex) { throw ex;
    } catch (Throwable ex) { throw new UnknownException (ex);
  }
}

  public org.omg.CORBA.Object thisObject() { return this; }

  public void deactivate () {
    // The check makes deactivate do nothing until a delegate is set. Clearing the delegate resets
    // orb to null, so repeated calls do nothing.
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public ORB orb () { return _orb(); }

  public void orb (ORB orb) { orb.connect(this); }

  /**
   * The cast throws ClassCastException if any other Remote type is passed.
   */
  public void setTarget (Remote target) { this.target = (EJSRemoteStatelessViewFundsByAssetClassTransactionHome_7af0012e) target; }

  public Remote getTarget () { return target; }

  public void _set_delegate (org.omg.CORBA.portable.Delegate del)
  { super._set_delegate (del);
    // Keeps orb in step with the delegate, so that it is null whenever no delegate is attached.
    if (del != null)
      orb = _orb();
    else
      orb = null;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static final <T extends Throwable> RuntimeException rethrow (Throwable throwable) throws T
  { throw ((T)throwable); }

  static Class loadClass(String className) {
      // A missing class becomes NoClassDefFoundError, an unchecked error that _invoke wraps as
      // UnknownException.
      try{    return Class.forName(className); }
      catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage()); } }

  /**
   * Class caches that the ternary at each use site fills on first need.
   */
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class createExceptionClass;
}
