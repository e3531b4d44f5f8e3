package com.teldelor.pension.service.account.entity;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.FinderException;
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

/**
 * Server-side dispatcher for the home interface: decodes each IIOP request, calls the matching
 * method on target and marshals the result or a declared exception back to the caller.
 */
public class _EJSRemoteBMPTaxRateEntityHome_b756d9ef_Tie
        extends ObjectImpl
        implements Tie {

    // This field caches a reference to the local delegated-to target object.	
    private EJSRemoteBMPTaxRateEntityHome_b756d9ef target = null;

    // A reference to the ORB is required to implement the 'connect' and 'disconnect' methods.
    private ORB orb = null;

    /** The OMG type ids implemented for this class */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.entity.TaxRateEntityHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Helper method used to obtain the Object target from this Tie instance.
     * 
     * @return Remote - requested target for this Tie instance
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Obtain the OMG type ids implemented by this implementation class.
     * 
     * @return String[] array of the type id strings corresponding to the interfaces
     *         implemented by this class.
     */
    public String[] _ids() {
        // Returns a copy so callers cannot change the shared static id array.
        return _type_ids.clone();
    }

    /**
     * Helper method used to set the Object target for this Tie instance.
     * 
     * @param target
     *            that this Tie instance should delegate to.
     */
    public void setTarget(Remote target) {
        // Any target that is not this home type fails here with ClassCastException.
        this.target = (EJSRemoteBMPTaxRateEntityHome_b756d9ef) target;
    }

    /**
     * Overriden method that returns the identity (reference) of this Object.
     * 
     * @return org.omg.CORBA.Object referencing this object.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Helper method used to release the target for this Tie instance. In
     * addition, this method disconnects from the ORB.
     */
    public void deactivate() {
        // The orb field is set only through _set_delegate, so a second call, or a call before
        // connecting, does nothing.
        if (orb != null) {
            orb.disconnect(this);
            // Clearing the delegate also resets orb to null through _set_delegate.
            _set_delegate(null);
        }
    }

    /**
     * Overriden method that gives this Tie instance a handle to the ORB under
     * which it is servicing requests.
     * 
     * @return ORB instance associated with this Tie instance.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Overriden method that provides this Tie instance with a handle to the ORB
     * under which it is servicing requests.
     * 
     * @param orb
     *            instance associated with this Tie instance.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Overriden method that provides this Tie instance with a delegate.
     */
    public void _set_delegate(Delegate delegate) {
        // The delegate goes to the superclass first, because _orb() below reads it back from
        // there.
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = this._orb();
        } else {
            orb = null;
        }
    }

    /**
     * Generated skeleton code providing a common invoke for all home object
     * instances.
     * 
     * @param opName
     *            is the String representing the method name declared on the home
     *            object.
     */
    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler reply_handler)
            throws SystemException {
        try {
            InputStream in_stream = (InputStream) in;
            // Switching on the name length narrows the search before the string compare. Lengths
            // are shared: 16 covers two names and 24 covers both remove overloads. A new operation
            // must go under the case for its own length.
            switch (opName.length()) {
            case 6:
                if (opName.equals("create"))
                    return create(in_stream, reply_handler);
                break;
            case 15:
                if (opName.equals("_get_homeHandle"))
                    return _get_homeHandle(in_stream, reply_handler);
                break;
            case 16:
                if (opName.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in_stream, reply_handler);
                if (opName.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in_stream, reply_handler);
                break;
            case 24:
                // Overloaded remove methods arrive with the parameter type appended to the name,
                // which is how the two are told apart.
                if (opName.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in_stream, reply_handler);
                if (opName.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in_stream, reply_handler);
                break;
            default:
                break;
            }
            // Unknown operation names end here. BAD_OPERATION is a SystemException, so it passes
            // through the first catch unchanged.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Helper method to do the actual dispatching of the find invocation to the
     * correct find method on the remote interface.
     */
    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler reply_handler) throws Throwable {
        // The class is looked up on first use and then reused from the static field. Two threads
        // may both do the lookup, but both get the same Class.
        TaxRateEntityKey ejbKey = (TaxRateEntityKey) in.read_value(taxRateEntityKeyClass != null ? taxRateEntityKeyClass
                : (taxRateEntityKeyClass = loadClass("com.teldelor.pension.service.account.entity.TaxRateEntityKey")));

        TaxRateEntity ejbObj = null;

        // Only FinderException goes back as a declared exception. Any other failure propagates to
        // _invoke.
        try {
            ejbObj = target.findByPrimaryKey(ejbKey);
        } catch (FinderException ex) {
            String exID = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler
                    .createExceptionReply();
            // The repository id string has to be written before the exception value so the client
            // can tell which exception to rebuild.
            out.write_string(exID);
            out.write_value
            (ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = reply_handler.createReply();
        Util.writeRemoteObject(out, ejbObj);
        return out;
    }

    /**
     * Helper method to do the actual dispatching of the create invocation to
     * the correct create method on the remote interface.
     */
    private OutputStream create(InputStream in, ResponseHandler reply_handler) throws Throwable {
        com.teldelor.pension.service.account.entity.TaxRateEntity ejbObj;

        try {
            ejbObj = target.create();
        } catch (javax.ejb.CreateException ex) {
            String exID = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler
                    .createExceptionReply();

            out.write_string(exID);
            out.write_value
            (ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        }

        OutputStream out = reply_handler.createReply();
        Util.writeRemoteObject(out, ejbObj);
        return out;
    }

    /**
     * Helper method to do the actual dispatching of the _get_EJBMetaData
     * accessor to the correct accessor on the remote interface.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply_handler) throws Throwable {
        javax.ejb.EJBMetaData o = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler
                .createReply();
        // The cast throws ClassCastException if the metadata object is not Serializable, and the
        // client then sees UnknownException.
        out.write_value((Serializable) o, ejbMetaDataClass != null ? ejbMetaDataClass
                : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    /**
     * Helper method to do the actual dispatching of the _get_homeHandle
     * accessor to the correct accessor on the remote interface.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply_handler) throws Throwable {
        javax.ejb.HomeHandle o = target.getHomeHandle();
        OutputStream out = reply_handler.createReply();
        // Written as an abstract interface, because a handle may travel either as a reference or
        // as a value.
        Util.writeAbstractObject(out, o);
        return out;
    }

    /**
     * Helper method to do the actual dispatching of the remove invocation to the
     * correct remove method on the remote interface.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply_handler) throws Throwable {

        // The Handle argument is read as an abstract interface to match how it is written on the
        // other side.
        javax.ejb.Handle ejbHandle = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass
                : (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove(ejbHandle);
        } catch (javax.ejb.RemoveException ex) {

            String exID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler
                    .createExceptionReply();

            out.write_string(exID);
            out.write_value
            (ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

            return out;
        }

        // remove returns void, so a successful reply carries no body.
        return reply_handler.createReply();
    }

    /**
     * Helper method to do the actual dispatching of the remove invocation to the
     * correct remove method on the remote interface.
     */
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply_handler) throws Throwable {
        // The key arrives as a CORBA any, which carries its own type, so no key class is needed
        // here.
        Object o = Util.readAny(in);

        try {
            target.remove(o);
        } catch (javax.ejb.RemoveException ex) {

            String exID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler
                    .createExceptionReply();

            out.write_string(exID);
            out.write_value
            (ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

            return out;
        }

        return reply_handler.createReply();
    }
    /**
     * Class caches shared by every instance and filled in lazily by the readers and writers above.
     */
    static Class handleClass, removeExceptionClass, ejbMetaDataClass, createExceptionClass, taxRateEntityKeyClass, finderExceptionClass;

    /**
     * Loads the named class, failing with NoClassDefFoundError if it is missing.
     */
    static Class loadClass(String className) {
        // ClassNotFoundException is checked, so it is turned into an Error that callers need not
        // declare.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
