/*
 * Serves remote CORBA requests for one stateless bean object. _invoke maps an operation name to a
 * private handler, which calls the target set by setTarget and marshals either the result or a
 * RemoveException into the reply. The bean-object operations isIdentical, remove, primary key,
 * home and handle are called through the target cast to EJSWrapper. The two business getters are
 * called on the target's own type. The orb field tracks the delegate from _set_delegate, lets
 * deactivate disconnect, and is cleared afterwards. Class objects for value marshalling are
 * resolved once and cached in static fields.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessBusinessParameterTransaction_0db1d286_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements Tie {

  private EJSRemoteStatelessBusinessParameterTransaction_0db1d286 target = null;

  private org.omg.CORBA.ORB orb = null;

  /**
   * Reported by _ids with the business interface first; unlike the home's list, it has no EJBHome
   * entry.
   */
  private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.party.transaction.BusinessParameterTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

  public _EJSRemoteStatelessBusinessParameterTransaction_0db1d286_Tie() {

  }

  /**
   * Does nothing unless a delegate is set; _set_delegate(null) then clears orb, so repeat calls do
   * nothing.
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
   * The cast fails with ClassCastException for any other remote type; handlers that need
   * EJSWrapper cast target again on each call.
   */
  public void setTarget(java.rmi.Remote target) {
    this.target = (EJSRemoteStatelessBusinessParameterTransaction_0db1d286) target;
  }

  public java.rmi.Remote getTarget() {
    return target;
  }

  public org.omg.CORBA.Object thisObject() {
      return this;
  }

  /**
   * orb is non-null exactly while a delegate is installed.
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
      // The copy keeps the static id array unchanged by callers.
      return _type_ids.clone();
    } catch ( Throwable ex ) {
      throw rethrow(ex);
    }
  }

  private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {

    javax.ejb.EJBObject other = null;
    // The argument is read as an object reference typed by the EJBObject class.
    other = (javax.ejb.EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
    boolean result;
    OutputStream result2;

    // The cast requires the target's runtime class to extend EJSWrapper; otherwise _invoke wraps
    // the ClassCastException as UnknownException.
    result = ((EJSWrapper)target).isIdentical( other );

    result2 = reply.createReply();

    result2.write_boolean(result);

    return result2;

  }

  /**
   * Only RemoveException becomes an exception reply, written as its repository id string followed
   * by the exception value; other failures go up to _invoke.
   */
  private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {

    OutputStream result;

    try {

      ((EJSWrapper)target).remove();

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

  private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {

    java.lang.Object result = null;
    OutputStream result2;

    result = ((EJSWrapper)target).getPrimaryKey();

    result2 = reply.createReply();

    // The key is written as an any, so the reply carries its runtime type alongside the value.
    javax.rmi.CORBA.Util.writeAny(result2, result);

    return result2;

  }

  private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {

    javax.ejb.EJBHome result = null;
    OutputStream result2;

    result = ((EJSWrapper)target).getEJBHome();

    result2 = reply.createReply();

    // The home goes back as a remote reference, not a copy.
    javax.rmi.CORBA.Util.writeRemoteObject( result2, result );

    return result2;

  }

  private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {

    javax.ejb.Handle result = null;
    OutputStream result2;

    result = ((EJSWrapper)target).getHandle();

    result2 = reply.createReply();

    // Written as an abstract object, so the handle may go out by reference or by value depending
    // on its runtime type.
    javax.rmi.CORBA.Util.writeAbstractObject(result2, result);

    return result2;

  }

  private OutputStream _get_businessParmMap(InputStream in, ResponseHandler reply) throws Throwable {

    java.util.Map result = null;
    org.omg.CORBA_2_3.portable.OutputStream result3;

    result = target.getBusinessParmMap();

    result3 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();

    // The map is sent by value with Map as the declared type; it must be Serializable to pass the
    // cast, while null passes.
    result3.write_value((java.io.Serializable)result, mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));

    return result3;

  }

  private OutputStream _get_businessParameterValueObject(InputStream in, ResponseHandler reply) throws Throwable {

    com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject result = null;
    org.omg.CORBA_2_3.portable.OutputStream result3;

    result = target.getBusinessParameterValueObject();

    result3 = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();

    // Uses the same value marshalling as the map, declared as the value object class, which is
    // resolved on first use.
    result3.write_value((java.io.Serializable)result, businessParameterValueObjectClass != null ? businessParameterValueObjectClass : (businessParameterValueObjectClass = classForName("com.teldelor.pension.service.party.valueobject.BusinessParameterValueObject")));

    return result3;

  }

  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws org.omg.CORBA.SystemException {

    try {

      InputStream in = (InputStream)_in;

      // Find the String so that we can execute
      switch (method.length()) {

        // Names are grouped by length and then compared exactly; a length match with no equal name
        // breaks out to BAD_OPERATION.
        case 6: // remove

          if (method.equals("remove")) { return remove( in, reply); } else { break; }

        // "_get_handle" and "isIdentical" are both 11 characters long, so this case tries each
        // name in turn.
        case 11: // _get_handle

          if (method.equals("_get_handle")) { return _get_handle( in, reply); } else 
          if (method.equals("isIdentical")) { return isIdentical( in, reply); } else { break; }

        case 12: // _get_EJBHome

          if (method.equals("_get_EJBHome")) { return _get_EJBHome( in, reply); } else { break; }

        case 15: // _get_primaryKey

          if (method.equals("_get_primaryKey")) { return _get_primaryKey( in, reply); } else { break; }

        case 20: // _get_businessParmMap

          if (method.equals("_get_businessParmMap")) { return _get_businessParmMap( in, reply); } else { break; }

        case 33: // _get_businessParameterValueObject

          if (method.equals("_get_businessParameterValueObject")) { return _get_businessParameterValueObject( in, reply); } else { break; }

      }

      // Unknown names end here; as a SystemException, BAD_OPERATION passes the first catch
      // untouched.
      throw new BAD_OPERATION();
    } catch(SystemException ex) {
        throw ex;
    } catch(java.lang.Throwable ex) {
         // Checked or runtime failures from handlers, including NoClassDefFoundError from
         // classForName, reach the client as UnknownException.
         throw new UnknownException( ex);
    }
  }

  /**
   * Null until the first lookup; the handlers' expressions fill them on demand.
   */
  static Class removeExceptionClass;
  static Class mapClass;
  static Class ejbObjectClass;
  static Class businessParameterValueObjectClass;

  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, letting any throwable escape without being declared.
    throw (T) thrown;
  }

}
