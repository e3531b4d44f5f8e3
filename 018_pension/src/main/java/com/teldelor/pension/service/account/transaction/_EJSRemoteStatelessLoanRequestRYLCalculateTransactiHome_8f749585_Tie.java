/*
 * Receives remote IIOP calls on the home of a stateless RYL calculate transaction bean and
 * forwards them to its target. _invoke picks a handler by operation name. Each handler reads any
 * arguments, calls the home, and writes either a normal reply or a user exception reply holding
 * the repository ID followed by the exception value. setTarget must be called before any request
 * arrives. The orb field follows the delegate so that deactivate disconnects only while connected.
 */
package com.teldelor.pension.service.account.transaction;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public class _EJSRemoteStatelessLoanRequestRYLCalculateTransactiHome_8f749585_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

  private EJSRemoteStatelessLoanRequestRYLCalculateTransactiHome_8f749585 target = null;

  private org.omg.CORBA.ORB orb = null;

  private final static java.lang.String _type_ids[] = {
    "RMI:com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransactionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
  };



  /**
   * Each Class field here is looked up on first use through loadClass and then cached for all
   * instances.
   */
  static java.lang.Class handleClass;
  static java.lang.Class removeExceptionClass;
  static java.lang.Class ejbMetaDataClass;
  static java.lang.Class createExceptionClass;



  private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {
    javax.ejb.EJBMetaData result = target.getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)__handler.createReply();
    // The metadata is sent by value, and write_value takes a Serializable. Metadata that is not
    // serializable fails at this cast with ClassCastException, which _invoke wraps as
    // UnknownException.
    _out.write_value((java.io.Serializable) result,ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
    return _out;
  } // _get_EJBMetaData



  private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {
    javax.ejb.HomeHandle result = target.getHomeHandle();
    org.omg.CORBA.portable.OutputStream _out = __handler.createReply();
    javax.rmi.CORBA.Util.writeAbstractObject(_out, result);
    return _out;
  } // _get_homeHandle



  public java.lang.String[] _ids() {
    try {return _type_ids.clone();} catch (Throwable ex) {throw rethrowUnchecked(ex);}
  }





  public OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler __handler) throws org.omg.CORBA.SystemException {
    try {
      org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_input;
      // Dispatch is by name length, then by exact match: 15 is _get_homeHandle, 6 is create and 16
      // is _get_EJBMetaData. Both remove overloads are 24 characters long, so that case tries each
      // name in turn.
      switch (method.length()) {
      case 15: {
        if (method.equals("_get_homeHandle")) return _get_homeHandle(in, __handler);
        }
        break;
      case 24: {
        if (method.equals("remove__javax_ejb_Handle")) return remove__javax_ejb_Handle(in, __handler);
        if (method.equals("remove__java_lang_Object")) return remove__java_lang_Object(in, __handler);
        }
        break;
      case 6: {
        if (method.equals("create")) return create(in, __handler);
        }
        break;
      case 16: {
        if (method.equals("_get_EJBMetaData")) return _get_EJBMetaData(in, __handler);
        }
        break;
      default:
        break;
      }
      // Reached for any name whose length or full text matches no operation.
      throw new org.omg.CORBA.BAD_OPERATION();
    } catch (org.omg.CORBA.SystemException _ex) {
      throw _ex;
    } catch (Throwable ex) {
      throw new org.omg.CORBA.portable.UnknownException(ex);
    }
  } // _invoke



  public void _set_delegate(Delegate dg) {
    super._set_delegate(dg);
    if (dg != null) {
      orb = _orb();
    } else {
      orb = null;
    }
  }



  static java.lang.Class loadClass(java.lang.String className) {
    try { return java.lang.Class.forName(className); } catch (java.lang.ClassNotFoundException ex) { throw new java.lang.NoClassDefFoundError(ex.getMessage()); } }



  private OutputStream create(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {

    com.teldelor.pension.service.account.transaction.LoanRequestRYLCalculateTransaction result;

    try {
      // create takes no arguments, so the input stream is not read.
      result = target.create();
    } catch (javax.ejb.CreateException ex) {
      String exid = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)__handler.createExceptionReply();
      out.write_string(exid);
      out.write_value(ex,createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
      return out;
    }


    org.omg.CORBA.portable.OutputStream _out = __handler.createReply();
    // The new bean goes back as a remote reference, so the client receives a stub rather than a
    // copy.
    javax.rmi.CORBA.Util.writeRemoteObject(_out, result);
    return _out;
  } // create



  public void deactivate() {
    // A non-null orb means connected. Clearing the delegate also resets orb through _set_delegate,
    // so a repeat call does nothing.
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }



  public java.rmi.Remote getTarget() {
    return target;
  }



  public org.omg.CORBA.ORB orb() {
    return this._orb();
  }

  public void orb(org.omg.CORBA.ORB o) {
    // Registers this servant with the given ORB. Once the ORB gives it a delegate, _set_delegate
    // records that ORB.
    o.connect(this);
  }




  private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {

    // The key parameter is a plain Object, so readAny decodes it using the runtime type the client
    // tagged it with.
    java.lang.Object _primaryKey = javax.rmi.CORBA.Util.readAny(_input);

    try {
      target.remove(_primaryKey);
    } catch (javax.ejb.RemoveException ex) {
      String exid = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)__handler.createExceptionReply();
      out.write_string(exid);
      out.write_value(ex,removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return out;
    }

    // An empty reply tells the client that the void remove succeeded.
    return __handler.createReply();
  } // remove__java_lang_Object



  private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _input,ResponseHandler __handler) throws Throwable {

    // read_abstract_interface accepts either an object reference or a value, whichever the client
    // sent for the handle.
    javax.ejb.Handle _handle = (javax.ejb.Handle)
      _input.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

    try {
      target.remove(_handle);
    } catch (javax.ejb.RemoveException ex) {
      String exid = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)__handler.createExceptionReply();
      out.write_string(exid);
      out.write_value(ex,removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
      return out;
    }

    return __handler.createReply();
  } // remove__javax_ejb_Handle



  public void setTarget(java.rmi.Remote target) {
    // A target of any other class fails here with ClassCastException.
    this.target = (EJSRemoteStatelessLoanRequestRYLCalculateTransactiHome_8f749585)target;
  }



  public org.omg.CORBA.Object thisObject() {
    return this;
  }



  private static <T extends java.lang.Throwable> RuntimeException rethrowUnchecked(java.lang.Throwable exception) throws T {
    // Throws the given throwable unchanged whatever its checked status. The return type only lets
    // _ids write it after "throw".
    throw (T)exception;
  }

}
