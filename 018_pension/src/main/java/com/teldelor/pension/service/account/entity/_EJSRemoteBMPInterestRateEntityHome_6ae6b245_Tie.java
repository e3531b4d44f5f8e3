/*
 * Serves remote CORBA requests against an interest-rate entity home object. The ORB hands each
 * request to _invoke, which matches the operation name and calls one private handler. Each handler
 * reads its arguments from the request stream, calls the matching method on target, and writes a
 * normal reply. Where a handler catches an EJB exception, it writes an exception reply holding a
 * repository id followed by the exception value. setTarget and orb(ORB) must run before requests
 * arrive, deactivate undoes the connection, and marshalling classes are loaded once and cached in
 * static fields.
 */
package com.teldelor.pension.service.account.entity;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPInterestRateEntityHome_6ae6b245_Tie extends ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Home object every request is forwarded to; it stays null until setTarget runs, and a request
     * handled before then fails with a NullPointerException that _invoke reports as
     * UnknownException.
     */
    private com.teldelor.pension.service.account.entity.EJSRemoteBMPInterestRateEntityHome_6ae6b245 target = null;
    /**
     * Copy of the ORB, taken whenever a delegate is installed and cleared when it is removed;
     * deactivate relies on it being non-null to know the tie is still connected.
     */
    private ORB orb = null;

    /**
     * Repository ids this object claims to support, most derived interface first; _ids hands out
     * copies so callers cannot alter this shared array.
     */
    private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.entity.InterestRateEntityHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
     * This Class cache and the ones below start null, are filled by loadClass on the first request
     * that needs them, and are reused after that.
     */
    static java.lang.Class createExceptionClass;
    
    static java.lang.Class handleClass;
    
    static java.lang.Class ejbMetaDataClass;
    
    static java.lang.Class removeExceptionClass;
    
    static java.lang.Class finderExceptionClass;
    
    static java.lang.Class interestRateEntityKeyClass;
    
    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
            throws Throwable {
        
        EJBMetaData returnValue = target.getEJBMetaData();
        // The metadata is sent by value, so the cast to Serializable is required; a result that is
        // not serializable raises ClassCastException, which _invoke wraps as UnknownException.
        org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value((java.io.Serializable) returnValue,
            (ejbMetaDataClass == null) ? (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        return _out;
    }

    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
            throws Throwable {
        
        HomeHandle returnValue = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // Written as an abstract interface, so the stream may send the handle either as a value or
        // as an object reference.
        javax.rmi.CORBA.Util.writeAbstractObject(_out, returnValue);
        return _out;
    }

    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Overloaded remove methods arrive with their parameter types folded into the operation name,
     * e.g. remove__javax_ejb_Handle, so each overload has its own name to match.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
            throws SystemException {
        
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                
            // Narrow the candidate operations by name length before comparing names
            switch (method.length()) {
                case 6:
                    if (method.equals("create"))
                        return create(in, reply);
                    break;
                // Both names here are 16 characters long (_get_EJBMetaData is 5 + 3 + 4 + 4), so
                // each still has to be compared in full.
                case 16:
                    if (method.equals("findByPrimaryKey"))
                        return findByPrimaryKey(in, reply);
                    if (method.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, reply);
                    break;
                case 15:
                    if (method.equals("_get_homeHandle"))
                        return _get_homeHandle(in, reply);
                    break;
                // The two remove overloads both have 24 characters, so only the full name decides
                // which argument type is read from the stream.
                case 24:
                    if (method.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, reply);
                    if (method.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, reply);
                    break;
            }

            // Reached for any name not matched above, e.g. a six-character name other than create.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
            throw ex;
        } catch (Throwable ex) {
            // Any other failure from a handler or the target is wrapped so the client still
            // receives a CORBA system exception.
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);

        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Resolves a marshalling class by name; a missing class becomes NoClassDefFoundError, which
     * _invoke still catches as Throwable and wraps as UnknownException.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        InterestRateEntity _returnValue = null;
        
        try {
            _returnValue = target.create();
        } catch (javax.ejb.CreateException ___ex) {
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
        
            // The repository id goes first so the receiving side can tell which exception type the
            // following value holds.
            out.write_string(_id);
            out.write_value(___ex, (createExceptionClass == null) ? (createExceptionClass = loadClass("javax.ejb.CreateException")) : createExceptionClass);
            return out;
        }
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        // The created entity goes back as a remote reference, not as a copy.
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _returnValue);
        return _out;
    }

    /**
     * Clearing the delegate also clears orb through _set_delegate, so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
            throws Throwable {
        // The key is read outside the try block, so a failure while unmarshalling it never becomes
        // a FinderException reply and reaches _invoke instead.
        InterestRateEntityKey key = (InterestRateEntityKey) _in.read_value((interestRateEntityKeyClass == null) ? (interestRateEntityKeyClass = loadClass("com.teldelor.pension.service.account.entity.InterestRateEntityKey")) : interestRateEntityKeyClass);
        InterestRateEntity _returnValue = null;
        
        try {
            _returnValue = target.findByPrimaryKey(key);
        } catch (javax.ejb.FinderException ___ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
        
            out.write_string(_id);
            out.write_value(___ex, (finderExceptionClass == null) ? (finderExceptionClass = loadClass("javax.ejb.FinderException")) : finderExceptionClass);
            return out;
        }
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, _returnValue);
        return _out;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Registers this tie with the given ORB; the orb field itself is filled only when a delegate
     * reaches _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        // The key's declared type is Object, so it arrives as a CORBA any that readAny turns back
        // into a Java object.
        Object o = javax.rmi.CORBA.Util.readAny(_in);
        
        try {
            target.remove(o);
        } catch (javax.ejb.RemoveException ___ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
        
            out.write_string(_id);
            out.write_value(___ex, (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        // A void operation still needs an empty normal reply to tell the client the removal
        // succeeded.
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        return _out;
    }

    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
            throws Throwable {
        Handle handle = (Handle) _in.read_abstract_interface((handleClass == null) ? (handleClass = loadClass("javax.ejb.Handle")) : handleClass);
        
        try {
            target.remove(handle);
        } catch (javax.ejb.RemoveException ___ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
        
            out.write_string(_id);
            out.write_value(___ex, (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // Throws ClassCastException if the Remote passed in is not of the home class expected
        // here.
        this.target = (com.teldelor.pension.service.account.entity.EJSRemoteBMPInterestRateEntityHome_6ae6b245) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

}
