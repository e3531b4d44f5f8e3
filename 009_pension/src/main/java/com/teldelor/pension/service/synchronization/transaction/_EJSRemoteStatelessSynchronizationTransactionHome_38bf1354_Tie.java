/*
 * Receives remote calls for the synchronization transaction home over IIOP and passes each one to
 * the home object set through setTarget. _invoke picks a handler by operation name. Each handler
 * reads its arguments from the request stream, calls the target, and writes either the result or a
 * declared EJB exception into a reply made by the ResponseHandler. The orb field follows the
 * delegate through _set_delegate, so deactivate only acts once the tie has a delegate. Class
 * objects needed for marshalling are looked up by name on first use and kept in static fields.
 */
package com.teldelor.pension.service.synchronization.transaction;

import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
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

public class _EJSRemoteStatelessSynchronizationTransactionHome_38bf1354_Tie extends ObjectImpl implements Tie {
    
    /**
     * Receives every call and stays null until setTarget runs, so an operation invoked before that
     * fails with a NullPointerException, which _invoke reports as UnknownException.
     */
    private EJSRemoteStatelessSynchronizationTransactionHome_38bf1354 target = null;
    /**
     * Set and cleared only through _set_delegate; null means no delegate is attached, and
     * deactivate then does nothing.
     */
    private ORB orb = null;
    
    /**
     * Repository IDs this object reports through _ids, with the synchronization home interface
     * first.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.synchronization.transaction.SynchronizationTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    public _EJSRemoteStatelessSynchronizationTransactionHome_38bf1354_Tie() {
    }
    
    public void deactivate() {
        if (orb != null) {
            // Disconnects while the delegate is still attached; the following _set_delegate(null)
            // also resets orb, so a second deactivate does nothing.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
    
    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _in,
                                                       ResponseHandler reply) throws SystemException {
        try {
            InputStream in = (InputStream)_in;
            // Switching on the name length narrows the candidates before any string comparison.
            // For example, "create" has 6 characters, so only case 6 compares it, while both
            // remove overloads have 24 characters and are told apart by equals.
            switch (method.length()) {
                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in, reply);
                    }
                    break;
                case 6:
                    if (method.equals("create")) {
                        return create(in, reply);
                    }
                    break;
                case 24:
                    if (method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in, reply);
                    }
                    else if (method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in, reply);
                    }
                    break;
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        return _get_homeHandle(in, reply);
                    }
                    break;
            }
            // Reached for any name not matched above, including one whose length matches a case
            // but whose text differs.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
                throw ex;
        }
        catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }    
    
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
        EJBMetaData result = target.getEJBMetaData();
        
        org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // Marshals the metadata by value as an EJBMetaData; the class is looked up on first use
        // and then reused from ejbMetaDataClass.
        out.write_value((java.io.Serializable)result, (ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))));

        return out;
    }
    
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
        HomeHandle result = target.getHomeHandle();
        
        org.omg.CORBA.portable.OutputStream out =
                reply.createReply();
        // Writes the home handle as an abstract interface, so it goes out as a reference or as a
        // value depending on its runtime type.
        Util.writeAbstractObject(out, result);
        
        return out;
    }
    
    private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
        SynchronizationTransaction result;
        try {    
            result = target.create();
        } catch (CreateException e ) {
            String exclassID = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exclassID);        
            out.write_value(e, (createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))));            
            return out;
        }
        
        org.omg.CORBA.portable.OutputStream out =
                reply.createReply();
        // The created bean object is written as a remote reference, not as a copy.
        Util.writeRemoteObject(out, result);
        
        return out;
    }
    
    private OutputStream remove__java_lang_Object(InputStream in, 
                                                  ResponseHandler reply) throws Throwable {
        java.lang.Object primaryKey = null;
        // readAny reads the key together with its type information, so a key of any type can
        // arrive here.
        primaryKey = Util.readAny( in);
            
        try {    
            target.remove(primaryKey);
        } catch (RemoveException e ) {
            String exclassID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exclassID);        
            out.write_value(e, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));            
            return out;
        }
        
        // A successful remove returns nothing, so the reply has an empty body.
        return reply.createReply();        
    }
    
    private OutputStream remove__javax_ejb_Handle(InputStream in,
                                                  ResponseHandler reply) throws Throwable {
        javax.ejb.Handle handle = null;
        // The handle was written as an abstract interface and must be read the same way, with
        // Handle as the expected type.
        handle = (javax.ejb.Handle) in.read_abstract_interface((handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))));
            
        try {    
            target.remove(handle);
        } catch (RemoveException e ) {
            String exclassID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(exclassID);        
            out.write_value(e, (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))));            
            return out;
        }
        
        return reply.createReply();        
    }

    /**
     * The cast throws ClassCastException for any other Remote, so only the matching home wrapper
     * can be attached.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessSynchronizationTransactionHome_38bf1354)target;
    }
    
    public Remote getTarget() {
        return (Remote)target;
    }
    
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
    
    /**
     * Only connects this tie; the orb field changes only through _set_delegate.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }
    
    public org.omg.CORBA.ORB orb() {
        return _orb();
    }
    
    public String[] _ids() {
        // Returns a copy so callers cannot change the shared static array.
        return _type_ids.clone();
    }    
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. Inside _invoke that
     * error is still caught as a Throwable and becomes UnknownException.
     */
    static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
    
    /**
     * Cached Class objects, each null until the first call that needs it fills it in through
     * classForName.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;
        
    /**
     * Keeps orb in step with the delegate: a non-null delegate records its ORB, and null clears
     * the field.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        }
        else {
            orb = null;
        }
    }  
}
