/*
 * Serves incoming CORBA requests for a remote home object, letting clients create transaction
 * beans, remove them by key or by handle, and fetch the home metadata and handle. _invoke chooses
 * a private handler first by the length of the operation name and then by its exact text. Each
 * handler decodes its arguments, calls the bound target, and encodes the result, or a declared
 * exception as an exception reply. setTarget must bind the target first, and the orb field tracks
 * whether a delegate is set so deactivate knows whether to disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteStatelessAllFundGroupsTransactionHome_6f1c00a5_Tie
  extends ObjectImpl
  implements Tie
{
  /**
   * Set only through setTarget; handler calls before that fail and reach the caller as
   * UnknownException.
   */
  private EJSRemoteStatelessAllFundGroupsTransactionHome_6f1c00a5 target = null;
  private ORB orb = null;

  private static final String _type_ids[] = {
    "RMI:com.teldelor.pension.service.account.transaction.AllFundGroupsTransactionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  /**
   * These Class objects are loaded on first use through loadClass and shared by all instances.
   */
  static Class handleClass;
  static Class removeExceptionClass;
  static Class ejbMetaDataClass;
  static Class createExceptionClass;

  private OutputStream _get_EJBMetaData (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    EJBMetaData _result = 
      target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream _out =
      (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
    // The metadata goes over as a serializable value, not as a remote reference.
    _out.write_value((Serializable)_result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
    return _out;
  }

  private OutputStream _get_homeHandle (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    HomeHandle _result = target.getHomeHandle();
    OutputStream _out = reply.createReply();
    Util.writeAbstractObject(_out, _result);
    return _out;
  }

  public String[] _ids ()
  {
    try {
      // A copy keeps the shared static array from being altered by callers.
      return _type_ids.clone();
    } catch (Throwable ex) {
      throw rethrowUnchecked(ex);
    }
  }

  public OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
    throws SystemException
  {
    try {
      // Handlers need the CORBA 2.3 stream for value and abstract-interface reads.
      InputStream in = (InputStream)_in;
      // operations are first told apart by name length
      switch (method.length()) {
      case 16:
        if (method.equals("_get_EJBMetaData"))
          return _get_EJBMetaData(in, reply); 
        break; 
      case 15:
        if (method.equals("_get_homeHandle"))
          return _get_homeHandle(in, reply); 
        break; 
      case 6:
        if (method.equals("create")) {
          return create(in, reply); }
        break;
      // Both remove overloads are 24 characters long, so the exact name, which carries the
      // parameter type, selects between them; a 24-character name matching neither falls through
      // to BAD_OPERATION.
      case 24: if (method.equals("remove__java_lang_Object"))
          return remove__java_lang_Object(in, reply); 
        if (method.equals("remove__javax_ejb_Handle")) {
          return remove__javax_ejb_Handle(in, reply); }
        break;

      }

      // Also reached for unknown names of a known length, such as any 6-character name other than
      // "create".
      throw new BAD_OPERATION();
    } catch (SystemException ex) {
      // System exceptions pass through as they are; any other failure is wrapped as
      // UnknownException.
      throw ex;
    } catch (Throwable ex) {
      throw new UnknownException(ex);
    }
  }

  public void _set_delegate (Delegate del)
  {
    super._set_delegate(del);
    // Mirrors the delegate so deactivate can tell whether this servant is still connected.
    if (del != null)
      orb = _orb();
    else
      orb = null;
  }

  static Class loadClass (String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }  

  private OutputStream create (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    AllFundGroupsTransaction _result;
    try {
      // create takes no arguments, and the new bean goes back as a remote reference, not as a
      // value.
      _result = target.create();

    } catch (CreateException _ex) {
      // A CreateException becomes an exception reply: the repository id string first, then the
      // exception as a value.
      String _id = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value((java.io.Serializable)_ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
      return _out;
    }

    OutputStream _out = reply.createReply();
    Util.writeRemoteObject(_out, _result);
    return _out;
  }

  public void deactivate ()
  {
    // A second call does nothing, because _set_delegate(null) clears orb.
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }

  public Remote getTarget ()
  {
    return target;
  }

  public ORB orb ()
  {
    return _orb();
  }

  public void orb (ORB orb)
  {
    // The parameter shadows the field, so this registers the servant with the ORB but leaves the
    // orb field unchanged.
    orb.connect(this);
  }

  private OutputStream remove__java_lang_Object (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    // The primary key is read as a CORBA any, so its runtime type comes from the stream.
    Object param0 = Util.readAny(in);
    try {
      target.remove(param0);

    } catch (RemoveException _ex) {
      String _id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value((java.io.Serializable)_ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return _out;
    }

    return reply.createReply();
  }

  private OutputStream remove__javax_ejb_Handle (InputStream in, ResponseHandler reply)
    throws Throwable
  {
    // The handle arrives as an abstract interface, either as a reference or as a value.
    Handle param0 = (Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
    try {
      target.remove(param0);

    } catch (RemoveException _ex) {
      String _id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream _out =
        (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      _out.write_string(_id);
      _out.write_value((java.io.Serializable)_ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return _out;
    }

    // A successful remove answers with an empty normal reply.
    return reply.createReply();
  }

  public void setTarget (Remote target)
  {
    // Any other Remote type makes this cast throw ClassCastException.
    this.target = (EJSRemoteStatelessAllFundGroupsTransactionHome_6f1c00a5) target;
  }

  /**
   * Lets _ids rethrow any Throwable without a throws clause.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T
  {
    throw (T) t;  // the unchecked cast lets any Throwable escape undeclared
  }

  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }

}
