package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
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
 * Server-side dispatcher for a single entity object, with the same decode, call and marshal
 * pattern as the home dispatcher.
 */
public class _EJSRemoteBMPTaxRateEntity_b756d9ef_Tie
        extends ObjectImpl
        implements Tie {

    // This field caches a reference to the local delegated-to target object.	
    private EJSRemoteBMPTaxRateEntity_b756d9ef target = null;

    // A reference to the ORB is required to implement the 'connect' and 'disconnect' methods.
    private ORB orb = null;

    /** The OMG type ids implemented for this class */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.account.entity.TaxRateEntity:0000000000000000",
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
        this.target = (EJSRemoteBMPTaxRateEntity_b756d9ef) target;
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
        // Does nothing unless connected. The later _set_delegate(null) clears orb, so repeated
        // calls are harmless.
        if (orb != null) {
            orb.disconnect(this);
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
        // The orb field is filled in later, when a delegate is set through _set_delegate.
        orb.connect(this);
    }

    /**
     * Overriden method that provides this Tie instance with a delegate.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = this._orb();
        } else {
            orb = null;
        }
    }

    /**
     * Generated IDL to Java signature code providing a common invoke for all
     * object instances.
     * 
     * @param opName
     *            is the String representing the method name declared on the
     *            object.
     */
    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler reply_handler)
            throws SystemException {
        try {
            InputStream in_stream = (InputStream) in;
            // The character at index 5 tells the six operations apart: "remove" gives 'e',
            // "_get_combinedTaxRateData" gives 'c' and "isIdentical" gives 'n'. A name shorter
            // than six characters throws StringIndexOutOfBoundsException, which reaches the client
            // as UnknownException rather than BAD_OPERATION. A new operation must not share its
            // sixth character with an existing one unless it is added under the same case with its
            // own equals check.
            switch (opName.charAt(5)) {
            case 'e':
                if (opName.equals("remove"))
                    return remove(in_stream, reply_handler);
                break;
            case 'c':
                if (opName.equals("_get_combinedTaxRateData"))
                    return _get_combinedTaxRateData(in_stream, reply_handler);
                break;
            case 'p':
                if (opName.equals("_get_primaryKey"))
                    return _get_primaryKey(in_stream, reply_handler);
                break;
            case 'h':
                if (opName.equals("_get_handle"))
                    return _get_handle(in_stream, reply_handler);
                break;
            case 'E':
                if (opName.equals("_get_EJBHome"))
                    return _get_EJBHome(in_stream, reply_handler);
                break;
            case 'n':
                if (opName.equals("isIdentical"))
                    return isIdentical(in_stream, reply_handler);
                break;
            default:
                break;
            }
            // BAD_OPERATION is a SystemException, so it passes through the first catch unchanged.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Helper method to do the actual dispatching of the remove invocation on the
     * correct remove method on the target object.
     */
    private OutputStream remove(InputStream in, ResponseHandler reply_handler) throws Throwable {
        // The EJBObject methods are reached through the EJSWrapper type. A target of any other
        // type fails with ClassCastException.
        try {
            ((EJSWrapper) target).remove();
        } catch (javax.ejb.RemoveException ex) {
            // The id string must come before the exception value in the exception reply.
            String exID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler
                    .createExceptionReply();
            out.write_string(exID);
            out
                    .write_value(ex, removeExceptionClass != null ? removeExceptionClass
                            : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply_handler.createReply();
    }

    /**
     * Helper method to do the actual dispatching of the _get_primaryKey
     * accessor to the correct accessor on the target object.
     */
    private OutputStream _get_primaryKey(InputStream in, ResponseHandler reply_handler) throws Throwable {
        Object o = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply_handler.createReply();
        // The primary key type varies, so it is sent as an any that carries its own type.
        Util.writeAny(out, o);
        return out;
    }

    /**
     * Helper method to do the actual dispatching of the _get_EJBHome accessor
     * to the correct accessor on the target object.
     */
    private OutputStream _get_EJBHome(InputStream in, ResponseHandler reply_handler) throws Throwable {
        EJBHome o = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply_handler.createReply();
        Util.writeRemoteObject(out, o);
        return out;
    }

    /**
     * Helper method to do the actual dispatching of the _get_handle accessor to
     * the correct accessor on the target object.
     */
    private OutputStream _get_handle(InputStream in, ResponseHandler reply_handler) throws Throwable {
        javax.ejb.Handle o = ((EJSWrapper) target).getHandle();
        OutputStream out = reply_handler.createReply();
        Util.writeAbstractObject(out, o);
        return out;
    }

    /**
     * Helper method to do the actual dispatching of the isIdentical invocation on
     * the correct isIdentical method on the target object.
     */
    private OutputStream isIdentical(InputStream in, ResponseHandler reply_handler) throws Throwable {
        // The argument arrives as an object reference and is narrowed against the EJBObject class.
        javax.ejb.EJBObject rIn = (javax.ejb.EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass
                : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));

        boolean _result = ((EJSWrapper) target).isIdentical(rIn);
        OutputStream out = reply_handler.createReply();
        out.write_boolean(_result);
        return out;
    }

    /**
     * Helper method to do the actual dispatching of the
     * getCombinedTaxRateData accessor to the correct accessor on the target
     * object.
     */
    private OutputStream _get_combinedTaxRateData(InputStream in, ResponseHandler reply_handler) throws Throwable {
        com.teldelor.pension.service.account.entity.CombinedTaxRate[] _result = target.getCombinedTaxRateData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply_handler.createReply();
        // Array classes are loaded by their binary name, here "[L" followed by the element class
        // name and ";".
        out.write_value(cast_array(_result), combinedTaxRateArrayClass != null ? combinedTaxRateArrayClass
                : (combinedTaxRateArrayClass = loadClass("[Lcom.teldelor.pension.service.account.entity.CombinedTaxRate;")));
        return out;
    }
    static Class removeExceptionClass, ejbObjectClass, combinedTaxRateArrayClass;

    private Serializable cast_array(java.lang.Object obj) {
        // Java arrays always implement Serializable, so this cast cannot fail for an array
        // argument.
        return (Serializable) obj;
    }

    /**
     * Loads the named class, failing with NoClassDefFoundError if it is missing.
     */
    static Class loadClass(String className) {
        // ClassNotFoundException is turned into NoClassDefFoundError, an Error that _invoke wraps
        // as UnknownException.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
