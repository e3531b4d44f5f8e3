/*
 * Serves remote calls for the SIL service home over IIOP: the ORB hands each request to _invoke,
 * which picks a private handler by operation name. Each handler reads its arguments from the
 * request stream, calls target and writes either a normal reply or a CreateException or
 * RemoveException reply. target must be set through setTarget and the object registered through
 * orb(ORB) before requests arrive, and deactivate undoes that registration. The static Class
 * fields are filled by loadClass on first use and shared by all instances.
 */
package com.teldelor.pension.service.sil;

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

public class _EJSRemoteStatelessSILServiceHome_3f769fc9_Tie extends ObjectImpl implements Tie {

    /**
     * Home implementation that every handler forwards to; null until setTarget, so a request
     * before that fails with a NullPointerException that _invoke wraps in UnknownException.
     */
    private EJSRemoteStatelessSILServiceHome_3f769fc9 target = null;

    /**
     * Mirrors the ORB of the current delegate, kept up to date by _set_delegate; deactivate treats
     * non-null as connected.
     */
    private ORB orb = null;

    /**
     * Repository ids handed out by _ids, starting with the SIL home interface followed by the EJB
     * and container interfaces this object answers for.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.sil.SILServiceHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Class caches like this one start null and are assigned by a handler the first time it
     * marshals that type.
     */
    static Class handleClass;

    static Class removeExceptionClass;

    static Class ejbMetaDataClass;

    static Class createExceptionClass;

    /**
     * Handles operation "_get_EJBMetaData", the IIOP name for the EJBMetaData getter; the result
     * goes out by value with write_value, which needs the CORBA 2.3 stream cast.
     */
    private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createReply();
        out.write_value((java.io.Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass
                : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    /**
     * HomeHandle is written as an abstract interface, so the stream can carry it as either an
     * object reference or a value depending on its runtime type.
     */
    private OutputStream _get_homeHandle(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        OutputStream out = _rh.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * Returns type ID strings representing the remote interfaces/classes
     * implemented by the remote object associated with this tie instance.
     * 
     * @return a <code>String</code> value
     */
    public String[] _ids() {

        // The clone keeps callers from changing the shared static array; rethrowUnchecked passes
        // any Throwable on unchanged.
        try {

            return _type_ids.clone();

        } catch (java.lang.Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public OutputStream _invoke(String _method, org.omg.CORBA.portable.InputStream _in, ResponseHandler _rh) throws SystemException {
        try {

            InputStream in = (InputStream) _in;

            // Dispatches on name length first, then on equals: "_get_homeHandle" has 15 characters
            // and lands in case 15. A name whose length matches but whose text does not, such as
            // "remove" (6), falls through the later cases, whose equals tests fail because the
            // lengths differ, and reaches default, which throws BAD_OPERATION.
            switch (_method.length()) {

            case 6:
                if (_method.equals("create")) {
                    return create(in, _rh);
                }

            case 24:
                // The two remove overloads travel under names suffixed with their parameter type,
                // which is how they are told apart here.
                if (_method.equals("remove__java_lang_Object")) {
                    return remove__java_lang_Object(in, _rh);
                } else if (_method.equals("remove__javax_ejb_Handle")) {
                    return remove__javax_ejb_Handle(in, _rh);
                }

            case 15:
                if (_method.equals("_get_homeHandle")) {
                    return _get_homeHandle(in, _rh);
                }

            case 16:
                if (_method.equals("_get_EJBMetaData")) {
                    return _get_EJBMetaData(in, _rh);
                }

            default:
                throw new BAD_OPERATION();
            }

        } catch (org.omg.CORBA.SystemException ex) {
            // System exceptions go back to the ORB as they are; anything else, including errors
            // from loadClass and unmapped exceptions from target, is wrapped in UnknownException.
            throw ex;
        } catch (java.lang.Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Overrides {@link ObjectImpl#_set_delegate(Delegate)}. Accesses the ORB
     * instance and stores it in the <code>orb</code> field.
     * 
     * @param a_delegate the delegate to set
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate a_delegate) {

        // The superclass call comes first so that _orb() below reads from the new delegate; a null
        // delegate clears orb, which makes a later deactivate do nothing.
        super._set_delegate(a_delegate);

        if (a_delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy cache lookups
     * need no checked handling; inside _invoke it ends up as UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * On success the new SILService goes out as a remote object reference; a CreateException
     * becomes an exception reply holding the repository id string followed by the exception value,
     * in that order.
     */
    private OutputStream create(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        SILService result = null;
        try {

            result = target.create();

        } catch (javax.ejb.CreateException ex) {

            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;

        } // catch

        OutputStream out = _rh.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * This method deactivates this tie instance from the ORB.
     */
    public void deactivate() {

        // Acts only while connected; disconnect runs before the delegate is cleared, and
        // _set_delegate(null) then sets orb to null so a second call is a no-op.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Returns the remote object instance associated with this tie instance.
     * 
     * @return a <code>java.rmi.Remote</code> value
     */
    public java.rmi.Remote getTarget() {
        return target;
    }

    /**
     * Returns the ORB instance associated with thie tie instance.
     * 
     * @return the org.omg.CORBA.ORB instance associated with this tie.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Connects this tie instance with the remote target and ORB rutime.
     * 
     * @param an_orb the <code>org.omg.CORBA.ORB</code> target instance with
     *               which this tie instance will be associated
     */
    public void orb(ORB an_orb) {

        // Throws NullPointerException on a null argument; the orb field is filled only when a
        // delegate arrives through _set_delegate.
        an_orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        // The key is declared as Object, so it is read as a CORBA any.
        java.lang.Object arg0 = javax.rmi.CORBA.Util.readAny(_in);
        try {

            target.remove(arg0);

        } catch (javax.ejb.RemoveException ex) {

            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;

        } // catch

        // remove has no result, so an empty normal reply signals success.
        return _rh.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler _rh) throws java.lang.Throwable {
        // The Handle is read as an abstract interface, matching the way handles are written in
        // _get_homeHandle.
        javax.ejb.Handle arg0 = (javax.ejb.Handle) _in.read_abstract_interface(handleClass != null ? handleClass
                : (handleClass = loadClass("javax.ejb.Handle")));
        try {

            target.remove(arg0);

        } catch (javax.ejb.RemoveException ex) {

            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;

        } // catch

        return _rh.createReply();
    }

    /**
     * Connects the remote target instance with this tie instance.
     * 
     * @param target The target to set.
     */
    public void setTarget(java.rmi.Remote target) {
        // Casts to the concrete home type: a Remote of another type throws ClassCastException,
        // while null is accepted and clears target.
        this.target = (EJSRemoteStatelessSILServiceHome_3f769fc9) target;
    }

    /**
     * Returns this tie instance as an <code>org.omg.CORBA.Object</code>
     * value.
     * 
     * @return an <code>org.omg.CORBA.Object</code> value
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * T is inferred as RuntimeException at the call sites and the cast is erased, so t is thrown
     * unchanged even when it is a checked exception; the return type only lets callers write
     * throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
