/*
 * Receives IIOP requests for the fund service home and forwards them to a target home object.
 * _invoke picks the operation by name, reads any arguments from the input stream, calls the
 * target, and writes the result or an exception into a reply created by the ResponseHandler.
 * setTarget must supply the home object before requests arrive, because target starts null.
 * orb(ORB) connects the tie, and _set_delegate records the ORB that deactivate later disconnects
 * from. Classes needed for value marshaling are loaded on first use and kept in static fields.
 */
package com.teldelor.pension.service.fund;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;

public class _EJSRemoteStatelessFundServiceHome_7132ba60_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl
        implements javax.rmi.CORBA.Tie {

    /**
     * Every dispatch method calls this, so a request that arrives before setTarget fails with a
     * NullPointerException, which _invoke wraps.
     */
    private EJSRemoteStatelessFundServiceHome_7132ba60 target = null;

    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository ids that _ids reports for this object, starting with FundServiceHome.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.fund.FundServiceHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteStatelessFundServiceHome_7132ba60_Tie() {
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
            org.omg.CORBA.portable.InputStream _input,
            org.omg.CORBA.portable.ResponseHandler reply)
            throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _input;
            // Switching on the name length narrows the candidates before the exact equals check.
            // Length 24 is shared by both remove variants, so both are compared. For example,
            // "create" has length 6, reaches case 6, matches and dispatches; "remove" also has
            // length 6 but fails equals, breaks out and ends in BAD_OPERATION.
            switch (method.length()) {
            case 16:
                if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                break;
            case 15:
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
                break;
            case 6:
                if (method.equals("create"))
                    return create(in, reply);
                break;
            case 24:
                if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reply);
                if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reply);
                break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    private OutputStream _get_EJBMetaData(
            InputStream in, ResponseHandler reply)
            throws Throwable {

        EJBMetaData result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((java.io.Serializable) result, 
                   ejbMetaDataClass != null ?
                   ejbMetaDataClass :
                   (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    private OutputStream _get_homeHandle(
            InputStream in, ResponseHandler reply)
            throws Throwable {

        HomeHandle result = target.getHomeHandle();

        OutputStream out = reply.createReply();
        // writeAbstractObject lets the handle go out either as an object reference or as a value,
        // depending on its runtime type.
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    public String[] _ids() {
        try {
            // Returns a copy so that callers cannot alter the shared static array.
            return _type_ids.clone();
        } catch (Throwable ex) { throw rethrow(ex); }
    }
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        super._set_delegate(delegate);

        // Keeps orb in step with the delegate, and deactivate relies on that to decide whether to
        // disconnect.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which _invoke's Throwable catch still wraps
     * in UnknownException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } 
        catch (ClassNotFoundException ex) { 
            throw new NoClassDefFoundError(ex.getMessage()); 
        }
    }

    private OutputStream create(
            InputStream in, ResponseHandler reply)
            throws Throwable {

        com.teldelor.pension.service.fund.FundServiceRemote result = null;
        try {
            result = target.create();
        }
        catch (javax.ejb.CreateException ex) { 
            String exId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, 
                             createExceptionClass != null ? 
                             createExceptionClass :
                             (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        }

        OutputStream out = reply.createReply();
        // The new bean object is returned as a remote reference, not as a copy.
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    public void deactivate()
    {
        // Runs only while connected. Clearing the delegate calls _set_delegate, which resets orb
        // to null, so a second deactivate does nothing.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB o) {
        o.connect(this);
    }

    private OutputStream remove__java_lang_Object(
            InputStream in, ResponseHandler reply)
            throws Throwable {

        // The primary key is read as a CORBA any, so it may be any marshalable type.
        Object primaryKey = javax.rmi.CORBA.Util.readAny(in);
        try {
            target.remove(primaryKey);
        }
        catch (javax.ejb.RemoveException ex) { 
            String exId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, 
                             removeExceptionClass != null ? 
                             removeExceptionClass :
                             (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(
            InputStream in, ResponseHandler reply)
            throws Throwable {

        // The handle is read as an abstract interface, with the Handle class loaded lazily into
        // handleClass.
        Handle handle =
            (Handle) in.read_abstract_interface(
                                          handleClass != null ?
                                          handleClass :
                                          (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove(handle);
        }
        catch (javax.ejb.RemoveException ex) { 
            String exId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, 
                             removeExceptionClass != null ? 
                             removeExceptionClass :
                             (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // Any target that is not an EJSRemoteStatelessFundServiceHome_7132ba60 causes a
        // ClassCastException here.
        this.target = (EJSRemoteStatelessFundServiceHome_7132ba60) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }
    /**
     * These four are filled by the conditional expressions at first use. A repeated load simply
     * stores the same Class again.
     */
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class handleClass;
    static Class createExceptionClass;
    /**
     * The unchecked generic cast lets _ids rethrow any Throwable without declaring it, because
     * erasure leaves t to be thrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
