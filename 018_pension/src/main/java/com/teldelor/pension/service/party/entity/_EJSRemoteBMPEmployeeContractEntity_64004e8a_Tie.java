/*
 * Serves remote CORBA calls for an employee-contract entity by unpacking each request and passing
 * it on to one target object. _invoke picks a private handler from the operation name. Each
 * handler reads its arguments from the request stream, calls the target (directly or through its
 * EJSWrapper view) and writes the result into a reply created by the ResponseHandler. setTarget
 * must install the target before requests arrive, and the orb field follows the current delegate
 * so deactivate can detach the object. Classes needed for value marshalling are loaded on first
 * use and cached in static fields.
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

public class _EJSRemoteBMPEmployeeContractEntity_64004e8a_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Every forwarded call goes to this object. It stays null until setTarget runs, and a request
     * handled before then fails inside a handler and reaches the caller as an UnknownException.
     */
    private com.teldelor.pension.service.party.entity.EJSRemoteBMPEmployeeContractEntity_64004e8a target = null;
    /**
     * Mirrors the ORB of the current delegate. Only _set_delegate changes it, and deactivate reads
     * it to decide whether the object is still connected.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids of the interfaces this object claims: the contract interface first, then the
     * EJB and container interfaces. _ids hands out copies of this array.
     */
    private static final java.lang.String _type_ids[] = { "RMI:com.teldelor.pension.service.party.entity.EmployeeContractEntity:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteBMPEmployeeContractEntity_64004e8a_Tie() {}

    public java.lang.String[] _ids() {
        // Returns a copy, so a caller that edits the array cannot change the ids that every
        // instance reports.
        return _type_ids.clone();
    }

    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        EJBHome $result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        // The home is a remote object, so it is sent as an object reference rather than by value.
        Util.writeRemoteObject(out, $result);
        return out;
    }

    private OutputStream _get_employeeContract(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.party.entity.EmployeeContract $result = target.getEmployeeContract();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The contract travels by value. Its class is looked up on the first call and reused from
        // employeeContractClass afterwards.
        out.write_value($result, employeeContractClass != null ? employeeContractClass : (employeeContractClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContract")));
        return (OutputStream)out;
    }

    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        Handle $result = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        // The handle is written as an abstract interface, which lets the stream choose between
        // reference and value form.
        Util.writeAbstractObject(out, $result);
        return out;
    }

    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.lang.Object $result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        // The primary key has no fixed type here, so it is wrapped as a CORBA any that carries its
        // own type description.
        Util.writeAny(out, $result);
        return out;
    }

    private OutputStream _set_employeeContract(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.party.entity.EmployeeContract $contract = 
            (com.teldelor.pension.service.party.entity.EmployeeContract)in.read_value(employeeContractClass != null ? employeeContractClass : (employeeContractClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeContract")));
        target.setEmployeeContract($contract);
        // A setter has no result, so the reply carries no body.
        return reply.createReply();
    }

    /**
     * Routes one request to its handler and returns that handler's reply stream. For example,
     * "isIdentical" has 11 characters: it lands in case 11, fails the "_get_handle" test and
     * matches the second branch. A name whose length has no case, or that matches no name within
     * its case, falls through to BAD_OPERATION.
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
                    if ($method.equals("setPrincipal")) {
                        return setPrincipal(_in, reply);
                    } else if ($method.equals("_get_EJBHome")) {
                        return _get_EJBHome(_in, reply);
                    }
                    break;
                case 15:
                    if ($method.equals("_get_primaryKey")) {
                        return _get_primaryKey(_in, reply);
                    }
                    break;
                case 21:
                    if ($method.equals("_get_employeeContract")) {
                        return _get_employeeContract(_in, reply);
                    } else if ($method.equals("_set_employeeContract")) {
                        return _set_employeeContract(_in, reply);
                    }
                    break;
                default:
                    break;
            }
            throw new BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (java.lang.Throwable ex) {
            // System exceptions, including the BAD_OPERATION above, pass through unchanged. Any
            // other failure is wrapped in UnknownException, for example a NullPointerException
            // from a missing target or a NoClassDefFoundError from loadClass.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Keeps the orb field in step with the delegate: it records the new delegate's ORB, or clears
     * the field when the delegate is removed.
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
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy lookups in
     * the handlers need no checked-exception handling.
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
        EJBObject $javax$ejb$EJBObject = 
            (EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean $result = ((EJSWrapper) target).isIdentical($javax$ejb$EJBObject);
        OutputStream out = reply.createReply();
        out.write_boolean($result);
        return out;
    }

    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) {
            // A RemoveException becomes an exception reply: the repository id string is written
            // first and the exception value follows it. Any other exception escapes to _invoke.
            String id = "IDL:javax/ejb/RemoveEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream)out;
        }
        return reply.createReply();
    }

    private OutputStream setPrincipal(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal $customerServicePrincipal = 
            (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)in.read_value(customerServicePrincipalClass != null ? customerServicePrincipalClass : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        // The principal arrives as a value from the account package and is passed straight to the
        // target; the reply is empty.
        target.setPrincipal($customerServicePrincipal);
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // The cast means a Remote of any other class fails here with ClassCastException, not at
        // the first request.
        this.target = (com.teldelor.pension.service.party.entity.EJSRemoteBMPEmployeeContractEntity_64004e8a) target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Only connects this object to the given ORB. The orb field is recorded later through
     * _set_delegate, not here.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Does nothing when no ORB is recorded, so a repeated call has no effect. Otherwise it
     * disconnects the object and clears the delegate, which resets orb to null through
     * _set_delegate.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
    /**
     * Class caches that the handlers fill on first use. They are static, so all instances share
     * them.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class employeeContractClass;
    static Class customerServicePrincipalClass;
}
