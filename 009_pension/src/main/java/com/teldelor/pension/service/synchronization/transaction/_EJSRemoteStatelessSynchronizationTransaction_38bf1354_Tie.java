/*
 * Receives remote calls for a synchronization transaction bean over IIOP and passes each one to
 * the wrapper object set through setTarget. _invoke picks a handler by operation name. EJB object
 * operations (home, handle, primary key, identity, remove) go through the wrapper's EJSWrapper
 * view. The three business operations read their typed arguments in a fixed order, call the target
 * directly, and marshal the result back. A RemoveException goes back as an exception reply, any
 * other non-system failure as UnknownException. The orb field follows the delegate through
 * _set_delegate, and Class objects for marshalling are cached in static fields on first use.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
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

public class _EJSRemoteStatelessSynchronizationTransaction_38bf1354_Tie extends ObjectImpl implements Tie {
    
    /**
     * Stays null until setTarget runs. Every handler below dereferences it, so a call that arrives
     * earlier surfaces as UnknownException.
     */
    private EJSRemoteStatelessSynchronizationTransaction_38bf1354 target = null;
    /**
     * Written only by _set_delegate; non-null exactly while a delegate is attached.
     */
    private ORB orb = null;
    
    /**
     * Repository IDs returned by _ids, with the bean's own remote interface first and then the EJB
     * object and container interfaces.
     */
    private static final String[] _type_ids = {
        "RMI:com.teldelor.pension.service.synchronization.transaction.SynchronizationTransaction:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    public _EJSRemoteStatelessSynchronizationTransaction_38bf1354_Tie() {
    }
    
    public void deactivate() {
        if (orb != null) {
            // Disconnects while the delegate is still attached; clearing the delegate afterwards
            // also resets orb, so repeating deactivate does nothing.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
    
    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _in,
                                                       ResponseHandler reply) throws SystemException {
        try {
            InputStream in = (InputStream)_in;
            // Switching on the name length narrows the candidates before comparing strings. For
            // example, "isIdentical" and "_get_handle" both have 11 characters and share case 11,
            // where equals tells them apart, while "updateSynchronizationRequest" is the only name
            // of length 28.
            switch (method.length()) {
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
                case 6:
                    if (method.equals("remove")) {
                        return remove(in, reply);
                    }
                    break;
                case 11:
                    if (method.equals("isIdentical")) {
                        return isIdentical(in, reply);
                    }
                    else if (method.equals("_get_handle")) {
                        return _get_handle(in, reply);
                    }
                    break;
                case 18:
                    if (method.equals("synchronizeRequest")) {
                        return synchronizeRequest(in, reply);
                    }
                    break;
                case 28:
                    if (method.equals("updateSynchronizationRequest")) {
                        return updateSynchronizationRequest(in, reply);
                    }
                    break;
                case 26:
                    if (method.equals("getSynchronizationRequests")) {
                        return getSynchronizationRequests(in, reply);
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
    
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply) throws Throwable {
        // EJB object methods are reached through the EJSWrapper view of the target, while the
        // business methods below call the target's own type; the cast throws if the target is not
        // an EJSWrapper.
        EJBHome result = ((EJSWrapper)target).getEJBHome();
        
        org.omg.CORBA.portable.OutputStream out =
                reply.createReply();
        // The home is sent as a remote reference, so the client receives a stub to it rather than
        // a copy.
        Util.writeRemoteObject(out, result);
        
        return out;
    }
    
    private OutputStream _get_handle(InputStream in, ResponseHandler reply) throws Throwable {
        Handle result = ((EJSWrapper)target).getHandle();
        
        org.omg.CORBA.portable.OutputStream out =
                reply.createReply();
        // Written as an abstract interface, so the handle goes out as a reference or as a value
        // depending on its runtime type.
        Util.writeAbstractObject(out, result);
        
        return out;
    }
    
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Object result = ((EJSWrapper)target).getPrimaryKey();
        
        org.omg.CORBA.portable.OutputStream out =
                reply.createReply();
        // writeAny adds type information, so a primary key of any type, or null, can be
        // marshalled.
        Util.writeAny(out, result);
        
        return out;
    }
    
    private OutputStream remove(InputStream in, ResponseHandler reply) throws Throwable {
                
        // RemoveException is declared, so it goes back as an exception reply: repository ID string
        // first, then the exception value.
        try {    
            ((EJSWrapper)target).remove();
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
    
    private OutputStream getSynchronizationRequests(InputStream in, ResponseHandler reply)
        throws Throwable {
        String profileId = null;
        // Arguments must be read in the order the caller wrote them: profile id, five ints, then
        // IP address; reading any one out of place shifts every later value. Strings arrive as
        // value types, so a null string sent by the caller comes through as null.
        profileId = (java.lang.String)in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        // Each read_long reads a 32-bit CORBA long into a Java int.
        int contractId = in.read_long();
        int contractType = in.read_long();
        int participantId = in.read_long();
        int participantType = in.read_long();
        int requestStatus = in.read_long();
        String ipAddress = null;
        ipAddress = (java.lang.String)in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        
        java.util.Collection result = target.getSynchronizationRequests(
                profileId, 
                contractId,
                contractType,                
                participantId,                
                participantType,                
                requestStatus,
                ipAddress);
        
        org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The collection is cast to Serializable and sent by value, so the client gets a copy. A
        // returned collection that is not Serializable fails the cast and is reported as
        // UnknownException.
        out.write_value((java.io.Serializable)result, (collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
        
        return out;
    }
    
    private OutputStream isIdentical(InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.EJBObject other = null;
        // Passing the EJBObject class lets the ORB build a reference of that type for the object
        // being compared.
        other = (javax.ejb.EJBObject)in.read_Object((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject"))));
        
        boolean result = ((EJSWrapper)target).isIdentical(other);
        
        org.omg.CORBA.portable.OutputStream out =
                reply.createReply();
        // The boolean from the wrapper's comparison is the whole reply body.
        out.write_boolean(result);
        
        return out;
    }
    
    private OutputStream updateSynchronizationRequest(InputStream in, ResponseHandler reply) throws Throwable {
        // The request id comes first, before the two strings, matching the order in which the
        // caller writes them.
        int requestId = in.read_long();
        String profileId = null;
        profileId = (java.lang.String)in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        String ipAddress = null;
        ipAddress = (java.lang.String)in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        
        int result = target.updateSynchronizationRequest(requestId,        
                profileId,                
                ipAddress
        );
        
        org.omg.CORBA.portable.OutputStream out =
                reply.createReply();
        // The int result goes back as a 32-bit CORBA long.
        out.write_long(result);
        
        return out;
    }
    
    private OutputStream synchronizeRequest(InputStream in, ResponseHandler reply)
        throws Throwable {
        SynchronizationHandler handler = null;
        // The handler and the request value object arrive by value, so the target works on objects
        // rebuilt from the stream, not on the caller's own instances. They are read in parameter
        // order, before the two strings.
        handler = (SynchronizationHandler)in.read_value((synchronizationHandlerClass != null ? synchronizationHandlerClass : (synchronizationHandlerClass = classForName("com.teldelor.pension.service.synchronization.handler.SynchronizationHandler"))));
        SynchronizationRequestVO synchronizationRequestVO = null;
        synchronizationRequestVO = (SynchronizationRequestVO)in.read_value((synchronizationRequestVOClass != null ? synchronizationRequestVOClass : (synchronizationRequestVOClass = classForName("com.teldelor.pension.service.synchronization.valueobject.SynchronizationRequestVO"))));
        String profileId = null;
        profileId = (java.lang.String)in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        String ipAddress = null;
        ipAddress = (java.lang.String)in.read_value((stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))));
        
        // The business call runs only after all four arguments have been read.
        SynchronizationResult result = target.synchronizeRequest(handler, 
                synchronizationRequestVO, 
                profileId, 
                ipAddress);
        
        org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The result is sent by value, typed as SynchronizationResult.
        out.write_value(result, (synchronizationResultClass != null ? synchronizationResultClass : (synchronizationResultClass = classForName("com.teldelor.pension.service.synchronization.transaction.SynchronizationResult"))));
        
        return out;
    }

    public void setTarget(Remote target) {
        // The cast throws ClassCastException for any other Remote, so only the matching bean
        // wrapper can be attached.
        this.target = (EJSRemoteStatelessSynchronizationTransaction_38bf1354)target;
    }
    
    public Remote getTarget() {
        return (Remote)target;
    }
    
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
    
    public void orb(org.omg.CORBA.ORB orb) {
        // Only connects this tie; the orb field changes only through _set_delegate.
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
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which _invoke still
     * catches as a Throwable and reports as UnknownException.
     */
    static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
    
    /**
     * Cached Class objects, each null until the first call that needs it; stringClass is shared by
     * every string argument read above.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class stringClass;
    static Class collectionClass;
    static Class synchronizationHandlerClass;
    static Class synchronizationRequestVOClass;
    static Class synchronizationResultClass;    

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
