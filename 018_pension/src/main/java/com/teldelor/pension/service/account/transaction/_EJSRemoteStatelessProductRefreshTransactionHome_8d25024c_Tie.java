package com.teldelor.pension.service.account.transaction;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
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
 * Server-side tie for the ProductRefreshTransaction home. It dispatches create, the two remove
 * overloads and the home attributes to the target.
 */
public class _EJSRemoteStatelessProductRefreshTransactionHome_8d25024c_Tie
        extends ObjectImpl implements Tie {
    /**
     * Null until setTarget is called. Requests before that fail with NullPointerException, which
     * is returned as UnknownException.
     */
    private EJSRemoteStatelessProductRefreshTransactionHome_8d25024c target = null;
    private ORB orb = null;

    public _EJSRemoteStatelessProductRefreshTransactionHome_8d25024c_Tie() {

    }

    /**
     * An unknown operation gives BAD_OPERATION. Any non-system failure, including checked
     * exceptions not caught below, is wrapped in UnknownException.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(final String method,
            final org.omg.CORBA.portable.InputStream is, final ResponseHandler responseHandler)
                    throws org.omg.CORBA.SystemException {
        try {
            final org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) is;

            // Narrow the method and branch to the private method
            // which handles the invoke.
            //
            switch (method.length()) {
            // Switching on length narrows the search, and each case still compares the full name.
            // "create" is 6, "_get_homeHandle" 15, "_get_EJBMetaData" 16. Both remove overloads
            // are 24, so that case tries both names.
            case 6:
                if (method.equals("create"))
                    return create(in, responseHandler);
                break;
            case 24:
                // Overloaded remove operations carry their parameter type in the name, so a handle
                // and a primary key reach different methods.
                if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, responseHandler);
                if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, responseHandler);
                break;
            case 15:
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, responseHandler);
                break;
            case 16:
                if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, responseHandler);
                break;
            }
            throw new BAD_OPERATION();
        } catch (final SystemException sex) {
            throw sex;
        } catch (final Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Metadata is written as a serializable value, so the client gets a copy, not a reference.
     */
    private OutputStream _get_EJBMetaData(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        final EJBMetaData result = this.target.getEJBMetaData();

        // Create a reply message and marshal the returned value to it.
        //
        final org.omg.CORBA_2_3.portable.OutputStream output =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        output.write_value((java.io.Serializable) result,
                (ejbMetaDataClass != null) ? ejbMetaDataClass
                        : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return output;
    }

    /**
     * writeAbstractObject lets the home handle travel as a reference or as a value, matching how
     * the client reads it.
     */
    private OutputStream _get_homeHandle(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        final HomeHandle result = this.target.getHomeHandle();

        // Create a reply message and marshal the returned value to it.
        //
        final OutputStream output = handler.createReply();
        Util.writeAbstractObject(output, result);
        return output;
    }

    /**
     * The handle is read as an abstract interface, because the client may send it either as a
     * reference or as a value.
     */
    private OutputStream remove__javax_ejb_Handle(final InputStream input,
            final ResponseHandler handler) throws Throwable {
        final Handle objValue1;

        // Read in the method arguments from the CORBA stream (input).
        //
        objValue1 = (Handle) input.read_abstract_interface((handleClass != null) ? handleClass
                : (handleClass = loadClass("javax.ejb.Handle")));

        // Invoke the requested method on the target object.
        //

        // The method can potentially throw a checked exception, so be
        // sure to catch the subclasses of the checked exception, as
        // well as the checked exception itself.
        //
        try {
            this.target.remove(objValue1);
        } catch (final javax.ejb.RemoveException ex) {
            // The client matches this exact repository id. The "Exception" suffix becomes "Ex"
            // under the Java-to-IDL naming, and the id must precede the exception value.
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
     * The new bean goes back as a remote reference. A CreateException goes back as a typed
     * exception reply instead.
     */
    private OutputStream create(final InputStream input, final ResponseHandler handler)
            throws Throwable {
        // Invoke the requested method on the target object and
        // retrieve the return value that needs to be marshaled.
        //
        ProductRefreshTransaction result;

        // The method can potentially throw a checked exception, so be
        // sure to catch the subclasses of the checked exception, as
        // well as the checked exception itself.
        //
        try {
            result = this.target.create();
        } catch (final javax.ejb.CreateException ex) {
            // The client rebuilds the CreateException from this repository id, which must be
            // written before the value.
            final String exName = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream output =
                    (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            output.write_string(exName);
            output.write_value((java.io.Serializable) ex,
                    (createExceptionClass != null) ? createExceptionClass
                            : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return output;
        }

        // Create a reply message and marshal the returned value to it.
        //
        final OutputStream output = handler.createReply();
        Util.writeRemoteObject(output, result);
        return output;
    }

    /**
     * Returns a copy so callers cannot alter the shared id list.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Any other Remote type fails the cast. Null clears the target.
     */
    public void setTarget(final java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessProductRefreshTransactionHome_8d25024c) target;
    }

    public java.rmi.Remote getTarget() {
        return this.target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Only acts while connected. Clearing the delegate resets orb, so repeated calls do nothing.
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
     * The ORB is not kept here. orb is set only when connect installs a delegate through
     * _set_delegate.
     */
    public void orb(final ORB orb) {
        orb.connect(this);
    }

    /**
     * Keeps orb tied to the delegate so deactivate knows whether a disconnect is needed.
     */
    public void _set_delegate(final org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            this.orb = _orb();
        else
            this.orb = null;
    }

    // These initializations are for improving the "Class.forName" performance
    static Class handleClass;
    /**
     * Each class is loaded on first use and kept. A race only loads the same class twice.
     */
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

    /**
     * A missing class becomes NoClassDefFoundError, which _invoke returns to the client as
     * UnknownException.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Ids this tie answers for, starting with the home interface itself.
     */
    private static final String[] _type_ids =
            { "RMI:com.teldelor.pension.service.account.transaction.ProductRefreshTransactionHome:0000000000000000",
                    "RMI:javax.ejb.EJBHome:0000000000000000",
                    "RMI:javax.ejb.EJBObject:0000000000000000",
                    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * The primary key's type is not fixed, so it is read as an any that carries its own type code.
     */
    private OutputStream remove__java_lang_Object(final InputStream in,
            final ResponseHandler handler) throws Throwable {
        final java.lang.Object objValue1;

        // Read in the method arguments from the CORBA stream (input).
        //
        objValue1 = Util.readAny(in);

        // Invoke the requested method on the target object.
        //

        // The method can potentially throw a checked exception, so be
        // sure to catch the subclasses of the checked exception, as
        // well as the checked exception itself.
        //
        try {
            this.target.remove(objValue1);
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

}
