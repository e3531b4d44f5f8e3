/*
 * Serves remote CORBA requests for a stateless home object. The ORB calls _invoke with an
 * operation name, and _invoke picks one private handler by that name. Each handler reads its
 * arguments from the request stream, calls the same method on the target set by setTarget, and
 * writes the result or a declared EJB exception into a reply stream. setTarget must run before any
 * request arrives, since every handler dereferences target. The orb field mirrors the delegate
 * installed through _set_delegate, and deactivate relies on it to disconnect. Class objects used
 * for value marshalling are looked up once and kept in static fields.
 */
package com.teldelor.pension.service.party.transaction;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessBusinessParameterTransactionHome_0db1d286_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie {

  private EJSRemoteStatelessBusinessParameterTransactionHome_0db1d286 target = null;

  private org.omg.CORBA.ORB orb = null;

  /**
   * Repository ids reported by _ids, with the most specific interface first; _is_a checks match
   * against this list.
   */
  private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.party.transaction.BusinessParameterTransactionHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  public _EJSRemoteStatelessBusinessParameterTransactionHome_0db1d286_Tie() {

  }

  /**
   * Acts only while a delegate is present; clearing it through _set_delegate also nulls orb, so a
   * second call does nothing.
   */
  public void deactivate() {
    if (orb != null) {
        orb.disconnect(this);
        this._set_delegate(null);
    }
  }

  public org.omg.CORBA.ORB orb() {
      return _orb();
  }

  public void orb(org.omg.CORBA.ORB o) {
      o.connect(this);
  }

  /**
   * Throws ClassCastException unless the remote object is the matching home implementation.
   */
  public void setTarget(java.rmi.Remote target) {
    this.target = (EJSRemoteStatelessBusinessParameterTransactionHome_0db1d286) target;
  }

  public java.rmi.Remote getTarget() {
    return target;
  }

  public org.omg.CORBA.Object thisObject() {
      return this;
  }

  /**
   * Keeps orb in step with the delegate so deactivate can tell whether this object is still
   * connected.
   */
  public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
      super._set_delegate(delegate);
      if(delegate != null) {
          orb = _orb();
      } else {
          orb = null;
      }
  }

  public String[] _ids() {
    try {
      // Returns a copy so callers cannot alter the shared static array.
      return _type_ids.clone();
    } catch ( Throwable ex ) {
      throw rethrow(ex);
    }
  }

  /**
   * The request carries no arguments, so in is not read. A CreateException becomes a user
   * exception reply: its repository id string first, then the exception as a value. Any other
   * throwable propagates to _invoke.
   */
  private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {

    BusinessParameterTransaction result;

    try {

      result = target.create();

    } catch( CreateException ex ) {
      String repId = "IDL:javax/ejb/CreateEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream result1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      result1.write_string(repId);
      result1.write_value((java.io.Serializable)ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
      return result1;
    }

    OutputStream result2 = reply.createReply();

    // Writes the new bean as a remote object reference rather than by value.
    javax.rmi.CORBA.Util.writeRemoteObject( result2, result );

    return result2;

  }

  private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {

    javax.ejb.Handle handle = null;
    // The handle arrives as an abstract interface, so it may be sent either as an object reference
    // or as a value.
    handle = (javax.ejb.Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
    OutputStream result;

    try {

      target.remove( handle );

    } catch( RemoveException ex ) {

      String repId = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream result1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      result1.write_string(repId);
      result1.write_value((java.io.Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
      return result1;
    }

    result = reply.createReply();

    return result;

  }

  private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {

    java.lang.Object key = null;
    // The key is marshalled as a CORBA any, which carries its own type, so primary keys of
    // different types can be read.
    key = javax.rmi.CORBA.Util.readAny(in);
    OutputStream result;

    try {

      target.remove( key );

    } catch( RemoveException ex ) {

      String repId = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream result1 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
      result1.write_string(repId);
      result1.write_value((java.io.Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
      return result1;
    }

    result = reply.createReply();

    return result;

  }

  private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {

    javax.ejb.EJBMetaData result = null;
    org.omg.CORBA_2_3.portable.OutputStream result3;

    result = target.getEJBMetaData();

    result3 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();

    // Metadata is sent by value under the EJBMetaData declared type; a null result passes the
    // Serializable cast.
    result3.write_value((java.io.Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

    return result3;

  }

  private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {

    javax.ejb.HomeHandle result = null;
    OutputStream result2;

    result = target.getHomeHandle();

    result2 = reply.createReply();

    javax.rmi.CORBA.Util.writeAbstractObject(result2, result);

    return result2;

  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException {

    try {

      InputStream in = (InputStream)_in;

      // Find the String so that we can execute
      switch (method.length()) {

        // Names are grouped by length and then compared exactly; a length match with no equal name
        // breaks out to BAD_OPERATION.
        case 6: // create

          if (method.equals("create")) { return create( in, reply); } else { break; }

        case 15: // _get_homeHandle

          if (method.equals("_get_homeHandle")) { return _get_homeHandle( in, reply); } else { break; }

        case 16: // _get_EJBMetaData

          if (method.equals("_get_EJBMetaData")) { return _get_EJBMetaData( in, reply); } else { break; }

        // "remove__javax_ejb_Handle" and "remove__java_lang_Object" are both 24 characters long,
        // so this case tries each name in turn; the names encode the parameter type of each remove
        // overload.
        case 24: // remove__javax_ejb_Handle

          if (method.equals("remove__javax_ejb_Handle")) { return remove__javax_ejb_Handle( in, reply); } else 
          if (method.equals("remove__java_lang_Object")) { return remove__java_lang_Object( in, reply); } else { break; }

      }

      // Reached for any unknown operation name; BAD_OPERATION is a SystemException and so passes
      // through the first catch unchanged.
      throw new BAD_OPERATION();
    } catch(SystemException ex) {
        throw ex;
    } catch(java.lang.Throwable ex) {
         // Any other failure, such as a RemoteException from the target or a NoClassDefFoundError
         // from classForName, reaches the client as an UnknownException wrapping the cause.
         throw new UnknownException( ex);
    }
  }

  /**
   * Lazily filled caches for classForName results; null means the class has not been looked up
   * yet.
   */
  static Class removeExceptionClass;
  static Class createExceptionClass;
  static Class handleClass;
  static Class ejbMetaDataClass;

  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the handlers' caching
   * expressions need no try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so a checked throwable leaves without a throws clause at the call
    // site.
    throw (T) thrown;
  }

}
