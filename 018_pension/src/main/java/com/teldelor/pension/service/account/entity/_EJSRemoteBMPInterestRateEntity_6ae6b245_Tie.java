/*
 * Serves remote CORBA requests against one interest-rate entity object, with _invoke choosing a
 * private handler by operation name. The handle, home, primary-key, removal and identity handlers
 * call methods of the container wrapper class that target is cast to. _get_interestRate instead
 * calls the entity's own getter. Results are written as remote references, abstract objects, anys
 * or values according to their declared type, and a RemoveException becomes an exception reply.
 * setTarget and orb(ORB) must run before use, and deactivate disconnects.
 */
package com.teldelor.pension.service.account.entity;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteBMPInterestRateEntity_6ae6b245_Tie extends ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Entity object that receives each call; most handlers cast it to the container wrapper class
     * to reach the standard EJBObject operations.
     */
    private com.teldelor.pension.service.account.entity.EJSRemoteBMPInterestRateEntity_6ae6b245 target = null;
    private ORB orb = null;

    /**
     * Repository ids this object reports, beginning with the entity's own remote interface; _ids
     * returns a copy.
     */
    private static final String[] _type_ids = {
    "RMI:com.teldelor.pension.service.account.entity.InterestRateEntity:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
     * This Class cache and the two below are filled on first use by loadClass and reused
     * afterwards.
     */
    static java.lang.Class ejbObjectClass;
    
    static java.lang.Class removeExceptionClass;
    
    static java.lang.Class interestRateClass;
    
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
            throws Throwable {
        
        // The home comes back as a remote reference, so the client gets a stub for it, not a copy.
        EJBHome returnValue = ((com.ibm.ejs.container.EJSWrapper) target).getEJBHome();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(_out, returnValue);
        return _out;
    }

    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
            throws Throwable {
        
        Handle returnValue = ((com.ibm.ejs.container.EJSWrapper) target).getHandle();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(_out, returnValue);
        return _out;
    }

    private OutputStream _get_interestRate(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        
        // The interest rate is sent by value, written with its declared class InterestRate.
        InterestRate returnValue = target.getInterestRate();
        org.omg.CORBA.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(returnValue,
            (interestRateClass == null) ? (interestRateClass = loadClass("com.teldelor.pension.service.account.entity.InterestRate")) : interestRateClass);
        return _out;
    }

    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
            throws Throwable {
        
        // The key's static type is Object, so it is written as an any, which carries its runtime
        // type along with the value.
        Object returnValue = ((com.ibm.ejs.container.EJSWrapper) target).getPrimaryKey();
        org.omg.CORBA.portable.OutputStream _out = reply.createReply();
        javax.rmi.CORBA.Util.writeAny(_out, returnValue);
        return _out;
    }

    public String[] _ids() {
        return _type_ids.clone();
    }

    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply)
            throws SystemException {
        
        try {
            // A name shorter than six characters makes charAt(5) throw
            // StringIndexOutOfBoundsException, which the Throwable handler below reports as
            // UnknownException, not BAD_OPERATION.
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
                
            // Narrow the candidate operations by the sixth character before comparing names
            switch (method.charAt(5)) {
                case 'h':
                    if (method.equals("_get_handle"))
                        return _get_handle(in, reply);
                    break;
                case 'E':
                    if (method.equals("_get_EJBHome"))
                        return _get_EJBHome(in, reply);
                    break;
                case 'i':
                    if (method.equals("_get_interestRate"))
                        return _get_interestRate(in, reply);
                    break;
                case 'p':
                    if (method.equals("_get_primaryKey"))
                        return _get_primaryKey(in, reply);
                    break;
                // remove has exactly six characters, so its last letter 'e' is the one switched
                // on; isIdentical lands on 'n' the same way (i, s, I, d, e, n).
                case 'e':
                    if (method.equals("remove"))
                        return remove(in, reply);
                    break;
                case 'n':
                    if (method.equals("isIdentical"))
                        return isIdentical(in, reply);
                    break;
            }

            // Reached when the letter matches but the full name does not, or when the letter has
            // no case.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            // Non-CORBA failures from a handler, including ClassCastException from the wrapper
            // casts, reach the client as UnknownException.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb mirroring the current delegate, so deactivate can tell whether the tie is
     * connected.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);

        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Acts only while connected; clearing the delegate also resets orb, so a repeated call does
     * nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply)
            throws Throwable {
        // The other object is read as a CORBA object reference of type EJBObject, because identity
        // is decided on references.
        EJBObject obj = (EJBObject) _in.read_Object((ejbObjectClass == null) ? (ejbObjectClass = loadClass("javax.ejb.EJBObject")) : ejbObjectClass);
        
                boolean result = ((com.ibm.ejs.container.EJSWrapper) target).isIdentical(obj);
                org.omg.CORBA.portable.OutputStream _out = reply.createReply();
                // The whole reply body is this single boolean.
                _out.write_boolean(result);
            return _out;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * No argument is read, because the target itself is the entity being removed.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream _in, ResponseHandler reply) throws Throwable {
        
        try {
            ((com.ibm.ejs.container.EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ___ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply
                    .createExceptionReply();
        
            out.write_string(_id);
            out.write_value(___ex, (removeExceptionClass == null) ? (removeExceptionClass = loadClass("javax.ejb.RemoveException")) : removeExceptionClass);
            return out;
        }
        // An empty normal reply signals that the removal completed.
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        this.target = (com.teldelor.pension.service.account.entity.EJSRemoteBMPInterestRateEntity_6ae6b245) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

}
