/*
 * Receives remote calls for the home of the clear-participant-cache bean and passes create, both
 * remove overloads, and the metadata and home-handle getters to the object stored by setTarget.
 * _invoke chooses the handler by operation-name length and then by exact match, and it turns
 * unknown names into BAD_OPERATION. Replies carry either the result or a user-exception id
 * followed by the exception value. setTarget must run before dispatch, and the orb field tracks
 * the delegate so that deactivate can disconnect.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.Remote;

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

public class _EJSRemoteStatelessClearParticipantCacheTransactionHome_96694711_Tie
    extends ObjectImpl implements Tie {

  /**
   * Stays null until setTarget runs; a call dispatched before then ends in an UnknownException
   * that wraps a NullPointerException.
   */
  private EJSRemoteStatelessClearParticipantCacheTransactionHome_96694711 target = null;
  private ORB orb = null;
  /**
   * Repository ids for the home; _ids returns a copy of this array.
   */
  private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.transaction.ClearParticipantCacheTransactionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  /**
   * Class objects looked up by class$ on first use and cached here by the inline null checks.
   */
  static Class class$javax$ejb$Handle;
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$EJBMetaData;
  static Class class$javax$ejb$CreateException;
  
  public _EJSRemoteStatelessClearParticipantCacheTransactionHome_96694711_Tie() {
    super();
  }
  private OutputStream _get_EJBMetaData(InputStream $in, ResponseHandler $rh)
      throws Throwable {
    // The metadata is sent by value, so it is cast to Serializable before it is written.
    javax.ejb.EJBMetaData result = target
        .getEJBMetaData();
    OutputStream out = $rh.createReply();
    ((org.omg.CORBA_2_3.portable.OutputStream) out)
        .write_value(
            (java.io.Serializable) result,
            (class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData
                : (class$javax$ejb$EJBMetaData = class$("javax.ejb.EJBMetaData"))));
    return out;
  }
  private OutputStream _get_homeHandle(InputStream $in, ResponseHandler $rh)
      throws Throwable {
    // The home handle is written as an abstract interface, either as a reference or as a value.
    javax.ejb.HomeHandle result = target.getHomeHandle();
    OutputStream out = $rh.createReply();
    Util.writeAbstractObject(out, result);
    return out;
  }
  public String[] _ids() {
    return _type_ids.clone();
  }

  public OutputStream _invoke(String method,
      org.omg.CORBA.portable.InputStream _in, ResponseHandler $rh)
      throws SystemException {
    try {
      InputStream in = (InputStream) _in;
      // Both remove overloads are 24 characters long, so case 24 tells them apart with equals.
      switch (method.length()) {
        case 6:
          if (method.equals("create"))
            return create(in, $rh);
          break;
        case 15:
          if (method.equals("_get_homeHandle"))
            return _get_homeHandle(in, $rh);
          break;
        case 16:
          if (method.equals("_get_EJBMetaData"))
            return _get_EJBMetaData(in, $rh);
          break;
        case 24:
          if (method.equals("remove__java_lang_Object"))
            return remove__java_lang_Object(in, $rh);
          if (method.equals("remove__javax_ejb_Handle"))
            return remove__javax_ejb_Handle(in, $rh);
          break;
      }
      // Reached when the name matched no handler, either by length or by exact text.
      throw new BAD_OPERATION();
    } catch (SystemException ex) {
      // System exceptions pass to the ORB unchanged; any other Throwable is wrapped in an
      // UnknownException.
      throw ex;
    } catch (Throwable ex) {
      throw new UnknownException(ex);
    }
  }
  /**
   * Caches the ORB while a delegate is set and clears it when the delegate is null.
   */
  public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null) {
      orb = _orb();
    } else {
      orb = null;
    }
  }
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  /**
   * The new bean object is written as a remote reference; a CreateException goes back as a user
   * exception with its id string first.
   */
  private OutputStream create(InputStream $in, ResponseHandler $rh)
      throws Throwable {
    try {
      com.teldelor.pension.service.account.transaction.ClearParticipantCacheTransaction result = target
          .create();
      OutputStream out = $rh.createReply();
      Util.writeRemoteObject(out, result);
      return out;
    } catch (javax.ejb.CreateException ex) {
      String id = "IDL:javax/ejb/CreateEx:1.0";
      OutputStream out = $rh.createExceptionReply();
      out.write_string(id);
      ((org.omg.CORBA_2_3.portable.OutputStream) out)
          .write_value(
              (java.io.Serializable) ex,
              (class$javax$ejb$CreateException != null ? class$javax$ejb$CreateException
                  : (class$javax$ejb$CreateException = class$("javax.ejb.CreateException"))));
      return out;
    }
  }
  /**
   * Only disconnects while attached; resetting the delegate nulls orb, so repeated calls do
   * nothing.
   */
  public void deactivate() {
    if (orb != null) {
      orb.disconnect(this);
      _set_delegate(null);
    }
  }
  public Remote getTarget() {
    return target;
  }
  public ORB orb() {
    return _orb();
  }
  /**
   * Connecting registers this tie; the orb field is updated only through _set_delegate.
   */
  public void orb(ORB orb) {
    orb.connect(this);
  }
  private OutputStream remove__java_lang_Object(InputStream $in,
      ResponseHandler $rh) throws Throwable {
    // The key has no fixed type, so it is read as a CORBA any.
    java.lang.Object arg0_in = Util.readAny($in);
    try {
      target.remove(arg0_in);
    } catch (javax.ejb.RemoveException ex) {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      OutputStream out = $rh.createExceptionReply();
      out.write_string(id);
      ((org.omg.CORBA_2_3.portable.OutputStream) out)
          .write_value(
              (java.io.Serializable) ex,
              (class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
                  : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
      return out;
    }
    return $rh.createReply();
  }
  private OutputStream remove__javax_ejb_Handle(InputStream $in,
      ResponseHandler $rh) throws Throwable {
    // The handle is read as an abstract interface, matching how handles are written.
    javax.ejb.Handle arg0_in = (javax.ejb.Handle) $in
        .read_abstract_interface((class$javax$ejb$Handle != null ? class$javax$ejb$Handle
            : (class$javax$ejb$Handle = class$("javax.ejb.Handle"))));
    try {
      target.remove(arg0_in);
    } catch (javax.ejb.RemoveException ex) {
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      OutputStream out = $rh.createExceptionReply();
      out.write_string(id);
      ((org.omg.CORBA_2_3.portable.OutputStream) out)
          .write_value(
              (java.io.Serializable) ex,
              (class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException
                  : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))));
      return out;
    }
    return $rh.createReply();
  }
  /**
   * Any other Remote type makes the cast throw ClassCastException.
   */
  public void setTarget(Remote target) {
    this.target = (EJSRemoteStatelessClearParticipantCacheTransactionHome_96694711) target;
  }
  public org.omg.CORBA.Object thisObject() {
    return this;
  }
}
