package com.teldelor.pension.service.email;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * CORBA tie that takes incoming requests on the home, forwards them to target and writes results
 * to the reply stream from the ResponseHandler.
 */
public class _EJSRemoteStatelessEmailProcessingServiceHome_c87839d7_Tie extends ObjectImpl implements Tie {

    /**
     * Stays null until setTarget is called. A request before then fails with NullPointerException,
     * which _invoke returns as UnknownException.
     */
    private EJSRemoteStatelessEmailProcessingServiceHome_c87839d7 target = null;

    private ORB orb = null;

    /**
     * Repository ids returned by _ids, most specific interface first.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.email.EmailProcessingServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Default constructor.
     */
    public _EJSRemoteStatelessEmailProcessingServiceHome_c87839d7_Tie() {
        super();
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown from a method that declares none. It
     * never returns; "throw rethrow(e)" only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Returns the EJB Meta Data.
     * 
     * @param in InputStream
     * @param rh ResponseHandler 
     * @return OutputStream
     */
    private OutputStream _get_EJBMetaData(final InputStream in, final ResponseHandler rh) throws Throwable {
        final javax.ejb.EJBMetaData metaData = target.getEJBMetaData();
        final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value((java.io.Serializable) metaData, (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
        return (OutputStream) out;
    }

    /**
     * This method is used to get the homeHandle.
     * 
     * @param in InputStream
     * @param rh ResponseHandler 
     * @return OutputStream
     */
    private OutputStream _get_homeHandle(final InputStream in,final ResponseHandler rh) throws Throwable {
        final javax.ejb.HomeHandle homeHandle = target.getHomeHandle();
        final OutputStream out = rh.createReply();
        Util.writeAbstractObject(out, homeHandle);
        return out;
    }

    /**
     * The type ids for the repository ids
     * 
     * @return String[] a copy of the type ids
     */
    public String[] _ids() {
        try {
            // Returns a clone so callers cannot change the shared array.
            return _type_ids.clone();
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The _invoke method dispatches on the method name and calls that method.
     * 
     * @param method the method to invoke.
     * @param in the input stream.
     * @param rh the response handler.
     * @return OutputStream the output stream. 
     */
    public OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream in, final ResponseHandler rh) throws SystemException {
        try {
            final InputStream inS = (InputStream) in;
            // Dispatch is on the name's length, then on an exact compare. The cases fall through,
            // but no name matches outside its own length, so an unknown name always reaches
            // BAD_OPERATION. Both remove variants are 24 characters long.
            switch (method.length()) {
            case 6:
                if (method.equals("create")) {
                    return create(inS, rh);
                }
            case 15:
                if (method.equals("_get_homeHandle")) {
                    return _get_homeHandle(inS, rh);
                }
            case 16:
                if (method.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(inS, rh);
                }
            case 24:
                if (method.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(inS, rh);
                }
                if (method.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(inS, rh);
                }
            }

            throw new org.omg.CORBA.BAD_OPERATION();
        } catch (final SystemException e) {
            throw e;
        } catch (final Throwable e) {
            throw new org.omg.CORBA.portable.UnknownException(e);
        }
    }

    /**
     * Sets the org.omg.CORBA.portable.Delegate to delegate calls made
     * on this org.omg.CORBA.Object.
     * 
     * @param delegate The delegate to set.
     */
    public void _set_delegate(final Delegate delegate) {
        // The ORB is kept so that deactivate can disconnect this tie, and it is cleared when the
        // delegate is removed.
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Loaded on first use by loadClass and then reused.
     */
    static Class handleClass;

    static Class removeExceptionClass;

    static Class ejbMetaDataClass;

    static Class createExceptionClass;

    /**
     * ClassNotFoundException becomes NoClassDefFoundError, an unchecked error.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
    * Create.
    * 
    * @param in InputStream
    * @param rh ResponseHandler 
    * @return OutputStream
    */
    private OutputStream create(final InputStream in,final ResponseHandler rh) throws Throwable {
        com.teldelor.pension.service.email.EmailProcessingService service = null;
        try {
            service = target.create();
        } catch (final javax.ejb.CreateException ex) {
            final String exName = "IDL:javax/ejb/CreateEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(exName);
            out.write_value((java.io.Serializable) ex, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return (OutputStream) out;
        }
        final OutputStream out = rh.createReply();
        // The reply holds a remote reference to the new service object.
        Util.writeRemoteObject(out, service);
        return out;
    }

    /**
    * Deactivates this tie object.
    */
    public void deactivate() {
        // Does nothing if the tie was never connected. Afterwards the tie has no delegate and no
        // ORB.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
    * Returns the target of this tie object.
    * 
    * @return Remote the target of this tie object.
    */
    public java.rmi.Remote getTarget() {
        return target;
    }

    /**
    * Returns the ORB.
    * 
    * @return the ORB
    */
    public ORB orb() {
        return _orb();
    }

    /**
     * Sets the ORB.
     * 
     * @param orb the ORB.
     */
    public void orb(final ORB orb) {
        // Only connects this tie; the orb field is set through _set_delegate.
        orb.connect(this);
    }

    /**
    * This method removes the bean identified by the primary key object.
    * 
    * @param in InputStream
    * @param rh ResponseHandler 
    * @return OutputStream
    */
    private OutputStream remove__java_lang_Object(final InputStream in, final ResponseHandler rh) throws Throwable {
        final InputStream inS = in;
        java.lang.Object primaryKey = null;
        // The primary key arrives as a CORBA any and is read before remove is called.
        primaryKey = Util.readAny(inS);
        try {
            target.remove(primaryKey);
        } catch (final javax.ejb.RemoveException ex) {
            final String exName = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(exName);
            out.write_value((java.io.Serializable) ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return (OutputStream) out;
        }
        return rh.createReply();
    }

    /**
    * This removes the bean identified by the handle.
    * 
    * @param in InputStream
    * @param rh ResponseHandler 
    * @return OutputStream
    */
    private OutputStream remove__javax_ejb_Handle(final InputStream in, final ResponseHandler rh) throws Throwable {
        final InputStream inS = in;
        javax.ejb.Handle handle = null;
        // The Handle is read as an abstract interface, which may arrive as a reference or a value.
        handle = (javax.ejb.Handle) inS.read_abstract_interface((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
        try {
            target.remove(handle);
        } catch (final javax.ejb.RemoveException ex) {
            final String exName = "IDL:javax/ejb/RemoveEx:1.0";
            final org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(exName);
            out.write_value((java.io.Serializable) ex, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return (OutputStream) out;
        }
        return rh.createReply();
    }

    /**
    * Sets the target of this tie object to the given target.
    * 
    * @param target The target to use for this tie object.
    */
    public void setTarget(final java.rmi.Remote target) {
        // Any Remote that is not the expected home type makes this cast throw ClassCastException.
        this.target = (EJSRemoteStatelessEmailProcessingServiceHome_c87839d7) target;
    }

    /**
     * Returns the object from the tie.
     * 
     * @return Object the object from the tie.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
