/*
 * Serves remote IIOP calls for an employee transaction bean. The ORB passes each request to
 * _invoke, which picks a private handler by operation name. Each handler reads its arguments from
 * the CORBA input stream in a fixed order, calls the matching method on the target, and writes the
 * result, or a declared exception, into a reply stream. The target is installed through setTarget,
 * and the ORB connection is made through orb(ORB) and _set_delegate, so setTarget must run before
 * any call arrives. Argument and result classes are looked up by name once and kept in static
 * fields that the handlers share.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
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
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * ObjectImpl supplies the CORBA object identity and delegate; Tie lets the ORB bind this object to
 * the servant that getTarget returns.
 */
public class _EJSRemoteStatelessEmployeeEntityTransaction_6ddc5ae0_Tie extends ObjectImpl implements Tie {

    /**
     * Servant that receives every call; it stays null until setTarget runs, so a request before
     * then fails with a NullPointerException, which _invoke turns into an UnknownException.
     */
    private EJSRemoteStatelessEmployeeEntityTransaction_6ddc5ae0 target = null;

    /**
     * Mirrors the ORB of the current delegate and is set or cleared only by _set_delegate;
     * deactivate reads it to tell whether the object is still connected.
     */
    private ORB orb = null;

    /**
     * Repository IDs reported by _ids; the first entry names the bean's own remote interface, so a
     * client narrowing the reference can match it or any of the inherited interfaces listed after
     * it.
     */
    private static final String[] _type_ids = {
            "RMI:com.teldelor.pension.service.party.transaction.EmployeeEntityTransaction:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteStatelessEmployeeEntityTransaction_6ddc5ae0_Tie() {
    }

    /**
     * The EJBHome attribute read takes no arguments, and the home goes out through
     * writeRemoteObject, so the client receives a reference to it rather than a copy.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        // EJB object operations such as getEJBHome are reached through the EJSWrapper type rather
        // than the bean-specific target type.
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        // writeAbstractObject sends the handle as a remote reference or as a serialized value,
        // depending on what the handle object is at runtime.
        Util.writeAbstractObject(out, result);
        return out;
    }

    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        // The primary key has no fixed type, so writeAny tags it with a type code that lets the
        // receiver rebuild it.
        Util.writeAny(out, result);
        return out;
    }

    public String[] _ids() {
        // Returns a copy, so a caller that alters the array cannot change the static IDs shared by
        // every instance.
        return _type_ids.clone();
    }

    /**
     * Maps each failure so that the ORB only ever sees CORBA system exceptions. Example: "remove"
     * has length 6, so it enters case 6, the equals check matches, and remove(in, reply) builds
     * the reply; a name of a listed length but a different spelling breaks out and ends at
     * BAD_OPERATION.
     */
    public OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            // The value-type reads and writes in the handlers need the CORBA 2.3 stream API; a
            // stream of the older type fails this cast, and the catch below reports that as
            // UnknownException.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // operations are dispatched by name length first, then by exact name
            switch (method.length()) {
            case 6:
                if (method.equals("remove")) {
                    return remove(in, reply);
                }
                break;

            case 31:
                if (method.equals("setGeneralAndAddressInformation")) {
                    return setGeneralAndAddressInformation(in, reply);
                }
                break;

            case 32:
                if (method.equals("getGeneralInformationValueObject")) {
                    return getGeneralInformationValueObject(in, reply);
                }
                break;

            case 45:
                if (method.equals("getGeneralInformationValueObjectForEnrollment")) {
                    return getGeneralInformationValueObjectForEnrollment(in, reply);
                }
                break;

            case 12:
                if (method.equals("_get_EJBHome")) {
                    return _get_EJBHome(in, reply);
                }
                break;

            case 15:
                if (method.equals("_get_primaryKey")) {
                    return _get_primaryKey(in, reply);
                }
                break;

            // Two operation names share length 11, so both are tried in turn before falling
            // through to BAD_OPERATION.
            case 11:
                if (method.equals("_get_handle")) {
                    return _get_handle(in, reply);
                }

                if (method.equals("isIdentical")) {
                    return isIdentical(in, reply);
                }
                break;

            // The overloaded setGeneralInformation methods arrive under names that append each
            // parameter type after double underscores, so the two-argument form (174 characters)
            // and the form with a trailing string (194 characters) land in different cases.
            case 174:
                if (method.equals("setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject")) {
                    return setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject(
                            in, reply);
                }
                break;

            case 194:
                if (method.equals("setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject__CORBA_WStringValue")) {
                    return setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject__CORBA_WStringValue(
                            in, reply);
                }
                break;

            }
            // Reached when no case matched, or when a case's name check failed and broke out of
            // the switch.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // System exceptions, including the BAD_OPERATION above, pass through unchanged, so the
            // client sees their own type.
            throw ex;
        } catch (Throwable ex) {
            // Any other throwable from a handler or from the target, including errors from
            // loadClass, is wrapped so it crosses the wire as a CORBA system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate: a non-null delegate means the object is connected, and
     * _orb() reads the ORB from it; null means it is disconnected.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public void deactivate() {
        // Acts only while connected, so a repeated call, or a call made before connection, does
        // nothing; the _set_delegate(null) call that follows also resets orb to null.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Reads ssn and then planId as String value types, in the order the caller writes them, passes
     * both to the target, and writes the result as a GeneralInformationValueObject value.
     */
    private OutputStream getGeneralInformationValueObject(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        String ssn = null;
        // The class is loaded by name on first use and cached in the static field; the same lazy
        // lookup recurs for every class-typed read and write in this class.
        ssn = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String"))));
        String planId = null;
        planId = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String"))));
        GeneralInformationValueObject result = target.getGeneralInformationValueObject(ssn, planId);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();
        out
                .write_value(result,
                        (generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                                : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject"))));
        return out;
    }

    /**
     * Uses the same wire layout as getGeneralInformationValueObject and differs only in the target
     * method it calls.
     */
    private OutputStream getGeneralInformationValueObjectForEnrollment(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        String ssn = null;
        ssn = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String"))));
        String planId = null;
        planId = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String"))));

        GeneralInformationValueObject result = target.getGeneralInformationValueObjectForEnrollment(ssn, planId);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                .createReply();
        out
                .write_value(result,
                        (generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                                : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject"))));
        return out;
    }

    /**
     * Gives the ORB the servant behind this tie; it returns null before setTarget has run.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * read_Object against the EJBObject class yields a stub for the other bean, and the wrapper's
     * comparison goes back as a single boolean.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
            ResponseHandler reply) throws Throwable {
        javax.ejb.EJBObject other = null;
        other = (javax.ejb.EJBObject) in
                .read_Object(ejbObjectClass != null ? ejbObjectClass
                        : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(other);
        OutputStream out = reply.createReply();
        out.write_boolean(result);
        return out;
    }

    public ORB orb() {
        // ObjectImpl._orb() throws BAD_OPERATION when no delegate has been set.
        return _orb();
    }

    public void orb(ORB orb) {
        // Connecting to the ORB sets the delegate, which calls _set_delegate and so fills the orb
        // field; the parameter itself is not stored.
        orb.connect(this);
    }

    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply)
            throws Throwable {
        // RemoveException is not a system exception, so it is sent as a user exception reply; any
        // other throwable propagates to _invoke.
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
            // The ID is written before the exception value because the reader identifies the
            // exception from it before it unmarshals the body.
            out.write_string(id);
            out
                    .write_value(
                            ex,
                            (removeExceptionClass != null ? removeExceptionClass
                                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return out;
        }
        // On success the reply is empty, because remove returns nothing.
        return reply.createReply();
    }

    /**
     * Static caches for the marshalled classes: null means not loaded yet, and each one is filled
     * on first use through loadClass and then reused by all instances.
     */
    static Class removeExceptionClass;

    static Class ejbObjectClass;

    static java.lang.Class stringClass;

    static java.lang.Class customerServicePrincipalClass;

    static java.lang.Class generalInformationValueObjectClass;

    static Class addressVOClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lookup
     * can sit inside the conditional expressions; _invoke then reports it as UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Reads six arguments in a fixed order (principal, value object, contractId, userId, address,
     * oldSSN). The stream carries no field names, so this order and these types must match the
     * writer exactly. The reply is empty.
     */
    private OutputStream setGeneralAndAddressInformation(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = null;
        principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in
                .read_value((customerServicePrincipalClass != null ? customerServicePrincipalClass
                        : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject valueObject = null;
        valueObject = (com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject) in
                .read_value((generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                        : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject"))));
        String contractId = null;
        contractId = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String"))));
        // userId is a primitive 64-bit longlong, so it is read directly rather than as a value
        // type and cannot be null.
        long userId = in.read_longlong();
        com.teldelor.pension.service.employee.valueobject.AddressVO addressVO = null;
        addressVO = (com.teldelor.pension.service.employee.valueobject.AddressVO) in
                .read_value((addressVOClass != null ? addressVOClass : (addressVOClass = loadClass("com.teldelor.pension.service.employee.valueobject.AddressVO"))));
        String oldSSN = null;
        oldSSN = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String"))));
        target.setGeneralAndAddressInformation(principal, valueObject, contractId, userId, addressVO, oldSSN);
        return reply.createReply();
    }

    /**
     * Two-argument overload: reads principal and then the value object, calls the target, and
     * returns an empty reply.
     */
    private OutputStream setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = null;
        principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in
                .read_value((customerServicePrincipalClass != null ? customerServicePrincipalClass
                        : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject valueObject = null;
        valueObject = (com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject) in
                .read_value((generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                        : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject"))));
        target.setGeneralInformation(principal, valueObject);
        return reply.createReply();
    }

    /**
     * Three-argument overload: makes the same two reads as the two-argument form, followed by a
     * trailing contractId string.
     */
    private OutputStream setGeneralInformation__com_teldelor_pension_service_account_valueobject_CustomerServicePrincipal__com_teldelor_pension_service_party_valueobject_GeneralInformationValueObject__CORBA_WStringValue(
            org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal = null;
        principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) in
                .read_value((customerServicePrincipalClass != null ? customerServicePrincipalClass
                        : (customerServicePrincipalClass = loadClass("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))));
        com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject valueObject = null;
        valueObject = (com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject) in
                .read_value((generalInformationValueObjectClass != null ? generalInformationValueObjectClass
                        : (generalInformationValueObjectClass = loadClass("com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject"))));
        String contractId = null;
        contractId = (String) in.read_value((stringClass != null ? stringClass
                : (stringClass = loadClass("java.lang.String"))));
        target.setGeneralInformation(principal, valueObject, contractId);
        return reply.createReply();
    }

    public void setTarget(Remote target) {
        // Casts to the concrete bean type, so a Remote of any other type throws ClassCastException
        // here, at setup, rather than later at call time.
        this.target = (EJSRemoteStatelessEmployeeEntityTransaction_6ddc5ae0) target;
    }

    public org.omg.CORBA.Object thisObject() {
        // The tie is itself the CORBA object, so it returns itself.
        return this;
    }

}
