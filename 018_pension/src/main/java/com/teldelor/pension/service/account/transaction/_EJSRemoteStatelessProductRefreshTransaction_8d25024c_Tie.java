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
 * Server-side tie for the ProductRefreshTransaction remote interface. It dispatches execute and
 * the EJBObject operations to the target wrapper.
 */
public class _EJSRemoteStatelessProductRefreshTransaction_8d25024c_Tie extends ObjectImpl
        implements Tie {
    /**
     * Null until setTarget is called. Earlier requests fail with NullPointerException, returned as
     * UnknownException.
     */
    private EJSRemoteStatelessProductRefreshTransaction_8d25024c target = null;
    private ORB orb = null;

    public _EJSRemoteStatelessProductRefreshTransaction_8d25024c_Tie() {

    }

    /**
     * An unknown name gives BAD_OPERATION. Other failures that are not system exceptions are
     * wrapped in UnknownException.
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
            // The sixth character only narrows the search, and the full name is still compared.
            // Examples: "remove" gives 'e', "isIdentical" 'n', "execute" 't'. With no break, a
            // miss falls through to later comparisons that fail and end at BAD_OPERATION. Names
            // shorter than six characters throw from charAt and become UnknownException.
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
     * The home goes out as a remote reference, so the client receives a stub.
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
     * The handle may be sent as a reference or as a value, so it is written as an abstract object.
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
     * The key's type is not fixed, so it is written as an any with its own type code.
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
     * Compares the target with the client's EJBObject reference and replies with a bare boolean.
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
     * Execute declares no checked exception here. Anything it throws other than a system exception
     * reaches the client as UnknownException, and success is an empty reply.
     */
    private OutputStream execute(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        final CustomerServicePrincipal objValue1;

        // Read in the method arguments from the CORBA stream (input).
        //
        objValue1 = (CustomerServicePrincipal) input
                .read_value((customerServicePrincipalClass != null) ? customerServicePrincipalClass
                        : (customerServicePrincipalClass = loadClass(
                                "com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));

        // Invoke the requested method on the target object.
        //
        this.target.execute(objValue1);

        // Create an empty reply message.
        //
        return handler.createReply();
    }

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
            // The client matches this exact repository id, which must be written before the
            // exception value.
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
     * Returns a copy so callers cannot alter the shared id list.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    public void setTarget(final java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessProductRefreshTransaction_8d25024c) target;
    }

    public java.rmi.Remote getTarget() {
        return this.target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Only acts while connected. Clearing the delegate resets orb, so a second call does nothing.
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
     * The ORB is not stored here. orb is set only when connect installs a delegate through
     * _set_delegate.
     */
    public void orb(final ORB orb) {
        orb.connect(this);
    }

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
     * Each class is loaded on first use and kept. A race only loads the same class twice.
     */
    static Class ejbObjectClass;
    static Class customerServicePrincipalClass;

    /**
     * A missing class becomes NoClassDefFoundError, which _invoke returns as UnknownException.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private static final String[] _type_ids =
            { "RMI:com.teldelor.pension.service.account.transaction.ProductRefreshTransaction:0000000000000000",
                    "RMI:javax.ejb.EJBObject:0000000000000000",
                    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

}
