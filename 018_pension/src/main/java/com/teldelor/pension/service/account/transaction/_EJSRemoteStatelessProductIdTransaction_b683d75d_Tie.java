package com.teldelor.pension.service.account.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Server-side tie for the ProductIdTransaction remote interface. It takes IIOP requests by
 * operation name, reads the arguments, calls the target wrapper and writes either a normal reply
 * or an exception reply.
 */
public class _EJSRemoteStatelessProductIdTransaction_b683d75d_Tie extends ObjectImpl
        implements Tie {
    /**
     * Null until setTarget is called. A request before that throws NullPointerException, which
     * _invoke turns into UnknownException.
     */
    private EJSRemoteStatelessProductIdTransaction_b683d75d target = null;
    /**
     * Assigned only in _set_delegate, so it is non-null exactly while a delegate is installed.
     */
    private ORB orb = null;

    public _EJSRemoteStatelessProductIdTransaction_b683d75d_Tie() {

    }

    /**
     * Every failure leaves as a CORBA system exception: an unknown name gives BAD_OPERATION, and
     * anything that is not already a SystemException is wrapped in UnknownException.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(final String method,
            final org.omg.CORBA.portable.InputStream is, final ResponseHandler responseHandler)
                    throws org.omg.CORBA.SystemException {
        try {
            final org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) is;

            // Narrow the method and branch to the private method
            // which handles the invoke.
            //
            switch (method.charAt(5)) {
            // The sixth character only narrows the search; the full name is still compared.
            // Examples: "_get_EJBHome" gives 'E', "remove" 'e', "isIdentical" 'n', "execute" 't'.
            // The cases have no break, so a miss runs the later comparisons, which fail and end at
            // BAD_OPERATION. A name shorter than six characters throws from charAt and becomes
            // UnknownException.
            case 'E':
                if (method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, responseHandler);
            case 'e':
                if (method.equals("remove"))
                    return remove(in, responseHandler);
            case 'h':
                if (method.equals("_get_handle"))
                    return _get_handle(in, responseHandler);
            case 'n':
                if (method.equals("isIdentical"))
                    return isIdentical(in, responseHandler);
            case 'p':
                if (method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, responseHandler);
            case 't':
                if (method.equals("execute"))
                    return execute(in, responseHandler);
            }
            throw new BAD_OPERATION();
        } catch (final SystemException sex) {
            throw sex;
        } catch (final Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * The home is written as a remote reference, so the client receives a stub, not a copy.
     */
    private OutputStream _get_EJBHome(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        final EJBHome result = ((EJSWrapper) this.target).getEJBHome();

        // Create a reply message and marshal the returned value to it.
        //
        final OutputStream output = handler.createReply();
        Util.writeRemoteObject(output, result);
        return output;
    }

    /**
     * writeAbstractObject lets the handle go out either as an object reference or as a serialized
     * value, matching how the client reads an abstract interface.
     */
    private OutputStream _get_handle(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        final Handle result = ((EJSWrapper) this.target).getHandle();

        // Create a reply message and marshal the returned value to it.
        //
        final OutputStream output = handler.createReply();
        Util.writeAbstractObject(output, result);
        return output;
    }

    /**
     * The key's type is not fixed, so it is written as an any that carries its own type code.
     */
    private OutputStream _get_primaryKey(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        final Object result = ((EJSWrapper) this.target).getPrimaryKey();

        // Create a reply message and marshal the returned value to it.
        //
        final OutputStream output = handler.createReply();
        Util.writeAny(output, result);
        return output;
    }

    /**
     * Compares the target with the EJBObject reference sent by the client. The reply is a bare
     * boolean.
     */
    private OutputStream isIdentical(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        final EJBObject objValue1;

        // Read in the method arguments from the CORBA stream (input).
        //
        objValue1 = (EJBObject) input.read_Object((ejbObjectClass != null) ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

        // Invoke the requested method on the target object and
        // retrieve the return value that needs to be marshaled.
        //
        final boolean result = ((EJSWrapper) this.target).isIdentical(objValue1);

        // Create a reply message and marshal the returned value to it.
        //
        final OutputStream output = handler.createReply();
        output.write_boolean(result);
        return output;
    }

    /**
     * Arguments must be read in the order the client wrote them: the principal, then the two
     * strings. Strings are read as value types, so a null string arrives as null.
     */
    private OutputStream execute(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        final CustomerServicePrincipal objValue1;
        final String objValue2;
        final String objValue3;

        // Read in the method arguments from the CORBA stream (input).
        //
        objValue1 = (CustomerServicePrincipal) input
                .read_value((customerServicePrincipalClass != null) ? customerServicePrincipalClass
                        : (customerServicePrincipalClass = loadClass(
                                "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
        objValue2 = (String) input.read_value((stringClass != null) ? stringClass
                : (stringClass = loadClass("java.lang.String")));
        objValue3 = (String) input.read_value((stringClass != null) ? stringClass
                : (stringClass = loadClass("java.lang.String")));

        // Invoke the requested method on the target object and
        // retrieve the return value that needs to be marshaled.
        //
        String result;

        // The method can potentially throw a checked exception, so be
        // sure to catch the subclasses of the checked exception, as
        // well as the checked exception itself.
        //
        try {
            result = this.target.execute(objValue1, objValue2, objValue3);
        } catch (final com.teldelor.pension.service.account.AccountException ex) {
            // The client matches this exact repository id to rebuild the exception. Under the
            // Java-to-IDL naming, the "Exception" suffix becomes "Ex". The id must be written
            // before the exception value.
            final String exName = "IDL:com/teldelor/pension/service/account/AccountEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream output =
                    (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            output.write_string(exName);
            output.write_value((java.io.Serializable) ex,
                    (accountExceptionClass != null) ? accountExceptionClass
                            : (accountExceptionClass = loadClass(
                                    "com.teldelor.pension.service.account.AccountException")));
            return output;
        }

        // Create a reply message and marshal the returned value to it.
        //
        final org.omg.CORBA_2_3.portable.OutputStream output =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // Written as a value type, so a null result is carried back as null.
        output.write_value((java.io.Serializable) result,
                (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")));
        return output;
    }

    /**
     * Remove returns nothing, so success is an empty reply. RemoveException goes back as a typed
     * exception reply.
     */
    private OutputStream remove(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        // Invoke the requested method on the target object.
        //

        // The method can potentially throw a checked exception, so be
        // sure to catch the subclasses of the checked exception, as
        // well as the checked exception itself.
        //
        try {
            ((EJSWrapper) this.target).remove();
        } catch (final javax.ejb.RemoveException ex) {
            final String exName = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream output =
                    (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            output.write_string(exName);
            output.write_value((java.io.Serializable) ex,
                    (removeExceptionClass != null) ? removeExceptionClass
                            : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return output;
        }

        // Create an empty reply message.
        //
        return handler.createReply();
    }

    /**
     * Returns a copy so callers cannot change the shared id list.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * The cast throws ClassCastException for any other Remote type. Null is accepted and clears
     * the target.
     */
    public void setTarget(final java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessProductIdTransaction_b683d75d) target;
    }

    public java.rmi.Remote getTarget() {
        return this.target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Does nothing unless connected. Clearing the delegate also clears orb, so a second call is a
     * no-op.
     */
    public void deactivate() {
        if (this.orb != null) {
            this.orb.disconnect(this);
            _set_delegate(null);
        }

    }

    public ORB orb() {
        return _orb();
    }

    /**
     * The ORB is not stored here. orb is recorded only when connect installs a delegate through
     * _set_delegate.
     */
    public void orb(final ORB orb) {
        orb.connect(this);
    }

    /**
     * Keeps orb in step with the delegate so deactivate can tell whether the tie is still
     * connected.
     */
    public void _set_delegate(final org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            this.orb = _orb();
        else
            this.orb = null;
    }

    // These initializations are for improving the "Class.forName" performance
    static Class removeExceptionClass;
    /**
     * Each class is loaded on first use and then kept. Concurrent first calls may each load it,
     * which only repeats the same work.
     */
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;
    static Class stringClass;
    static Class accountExceptionClass;

    /**
     * A missing class surfaces as NoClassDefFoundError. Inside a request, _invoke catches it and
     * returns UnknownException.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Repository ids this tie answers for. The first entry names the bean's own remote interface.
     */
    private static final String[] _type_ids =
            { "RMI:com.teldelor.pension.service.account.transaction.ProductIdTransaction:0000000000000000",
                    "RMI:javax.ejb.EJBObject:0000000000000000",
                    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

}
