/*
 * Serves remote CORBA calls for a single employee entity and forwards each one to an installed
 * target. _invoke chooses a private handler from the operation name. The handler decodes any
 * argument, calls the target or its EJSWrapper view, and writes the result into the reply.
 * setTarget must run before requests are handled, and the orb field follows the delegate so
 * deactivate can disconnect. Classes used for value marshalling are cached in static fields after
 * their first lookup.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.OutputStream;

public class _EJSRemoteBMPEmployeeEntity_ad7652cc_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Null until setTarget runs. Requests handled earlier fail inside a handler and reach the
     * caller as UnknownException.
     */
    private com.teldelor.pension.service.party.entity.EJSRemoteBMPEmployeeEntity_ad7652cc target = null;
    /**
     * Set and cleared only through _set_delegate. deactivate checks it before disconnecting.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * The employee entity interface comes first, followed by the EJB and container interfaces.
     * _ids returns a copy of this array.
     */
    private static final java.lang.String _type_ids[] = { "RMI:com.teldelor.pension.service.party.entity.EmployeeEntity:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteBMPEmployeeEntity_ad7652cc_Tie() {}

    public java.lang.String[] _ids() {
        // Cloning protects the shared static array from edits by callers.
        return _type_ids.clone();
    }

    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        EJBHome $result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        // The home is sent as a remote reference.
        Util.writeRemoteObject(out, $result);
        return out;
    }

    private OutputStream _get_employee(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.party.entity.Employee $result = target.getEmployee();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The employee is written by value, using the Employee class that is looked up on the
        // first call and cached in employeeClass.
        out.write_value($result, employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.party.entity.Employee")));
        return (OutputStream)out;
    }

    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        Handle $result = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        // Written as an abstract interface, so the stream decides between reference and value
        // form.
        Util.writeAbstractObject(out, $result);
        return out;
    }

    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.Object $result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        // The key's type is not fixed here, so it is sent as a CORBA any.
        Util.writeAny(out, $result);
        return out;
    }

    private OutputStream _set_employee(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.party.entity.Employee $e = 
            (com.teldelor.pension.service.party.entity.Employee)in.read_value(employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.party.entity.Employee")));
        target.setEmployee($e);
        return reply.createReply();
    }

    /**
     * Dispatches on name length and then on the exact name. For example, "_get_primaryKey" has 15
     * characters and is the only name in case 15. A name that matches no case or branch ends in
     * BAD_OPERATION.
     */
    public OutputStream _invoke(java.lang.String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream)in;
            // dispatch on the operation name's length first, then on the exact name
            switch ($method.length()) {
                case 6:
                    if ($method.equals("remove")) {
                        return remove(_in, reply);
                    }
                    break;
                case 11:
                    if ($method.equals("_get_handle")) {
                        return _get_handle(_in, reply);
                    } else if ($method.equals("isIdentical")) {
                        return isIdentical(_in, reply);
                    }
                    break;
                case 12:
                    if ($method.equals("_get_EJBHome")) {
                        return _get_EJBHome(_in, reply);
                    }
                    break;
                case 15:
                    if ($method.equals("_get_primaryKey")) {
                        return _get_primaryKey(_in, reply);
                    }
                    break;
                // Both the employee getter and the setter are 13 characters long, so this case
                // must compare the full names.
                case 13:
                    if ($method.equals("_get_employee")) {
                        return _get_employee(_in, reply);
                    } else if ($method.equals("_set_employee")) {
                        return _set_employee(_in, reply);
                    }
                    break;
                default:
                    break;
            }
            throw new BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (java.lang.Throwable ex) {
            // Non-system failures, such as a NullPointerException from a missing target, reach the
            // caller wrapped in UnknownException. System exceptions are rethrown unchanged.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Keeps orb equal to the delegate's ORB, or null when there is no delegate.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        EJBObject $javax$ejb$EJBObject = (javax.ejb.EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        // The other object is read as a CORBA object reference, and the target's wrapper decides
        // identity. Only the boolean is returned.
        boolean $result = ((EJSWrapper) target).isIdentical($javax$ejb$EJBObject);
        OutputStream out = reply.createReply();
        out.write_boolean($result);
        return out;
    }

    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) {
            // A RemoveException goes back as an exception reply holding the repository id followed
            // by the exception value.
            String id = "IDL:javax/ejb/RemoveEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream)out;
        }
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // A Remote of the wrong class fails here with ClassCastException.
        this.target = (com.teldelor.pension.service.party.entity.EJSRemoteBMPEmployeeEntity_ad7652cc) target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Connects the object only. The orb field is recorded via _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Has no effect when no ORB is recorded. Otherwise it disconnects the object and clears the
     * delegate, which also sets orb to null.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
    /**
     * Class caches filled on first use and shared by all instances.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class employeeClass;
}
