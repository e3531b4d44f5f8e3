/*
 * Serves incoming CORBA requests for the home of the loan request retrieval bean. _invoke maps
 * each operation name to a handler that reads the arguments, calls the home wrapper held in
 * target, and writes a normal or an exception reply. create returns a new bean reference, the two
 * remove operations remove by primary key or by handle, and the attribute reads return metadata
 * and the home handle. setTarget must run before any request; the orb field follows the delegate
 * through _set_delegate and is what deactivate checks.
 */
package com.teldelor.pension.service.account.transaction;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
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

public class _EJSRemoteStatelessLoanRequestRetrievalTransactionHome_20016fc1_Tie extends ObjectImpl implements Tie {

    /**
     * Home wrapper that every handler calls; null until setTarget.
     */
    private EJSRemoteStatelessLoanRequestRetrievalTransactionHome_20016fc1 target = null;
    private ORB orb = null;

    /**
     * Ids offered to clients, with the home interface first; _ids returns a copy.
     */
    private static final String _type_ids[] = { 
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestRetrievalTransactionHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    
    public _EJSRemoteStatelessLoanRequestRetrievalTransactionHome_20016fc1_Tie() { }

    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable ex) {
            throw rethrow(ex); 
        }    
    }

    /**
     * EJBMetaData is sent as a serializable value, which needs the CORBA 2.3 stream's write_value,
     * hence the cast of the reply stream.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh) throws Throwable {
        EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        out.write_value((Serializable) result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }
    
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh) throws Throwable {
        HomeHandle result = target.getHomeHandle();
        OutputStream out = rh.createReply();
        // The home handle is written as an abstract interface, as a value or a reference.
        Util.writeAbstractObject(out, result);
        return out;
    }
    
    /**
     * Any CORBA system exception is rethrown as is; every other Throwable, including
     * NoClassDefFoundError from a class lookup, becomes UnknownException.
     */
    public OutputStream _invoke(String method,  org.omg.CORBA.portable.InputStream _in, ResponseHandler rh)
            throws SystemException {
        try {
            InputStream in = (InputStream) _in;
            // operation names are told apart by their length first
            switch (method.length()) {
                // For example, "_get_homeHandle" has 15 characters and "_get_EJBMetaData" has 16.
                case 15: if (method.equals("_get_homeHandle")) { return _get_homeHandle(in, rh); } break;
                case 16: if (method.equals("_get_EJBMetaData")) { return _get_EJBMetaData(in, rh); } break;
                
                // Both remove operations have 24 characters, 6 for "remove", 2 underscores and 16
                // for the argument type, so the full name picks between them.
                case 24: if (method.equals("remove__java_lang_Object")) { return remove__java_lang_Object(in, rh); } 
                        else  if (method.equals("remove__javax_ejb_Handle")) { return remove__javax_ejb_Handle(in, rh); } break;
                case 6: if (method.equals("create")) { return create(in, rh); } break;
            }
            // Reached for an unmatched length or a name that fails its equals test.
            throw new BAD_OPERATION();

        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public Remote getTarget() {
        return target;
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessLoanRequestRetrievalTransactionHome_20016fc1) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Disconnects only while a delegate is attached; clearing the delegate also resets orb to
     * null.
     */
    public void deactivate()  {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
    
    public ORB orb() {
        return _orb();
    }
    
    public void orb(ORB orb) {
        orb.connect(this);
    }
    
    /**
     * Sets orb from _orb() when a delegate arrives and clears it when the delegate is removed.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Rethrows any Throwable unchanged, since the cast to T is erased; the return type lets
     * callers write throw rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
    
    /**
     * Class objects looked up on the first request that needs them and reused afterwards.
     */
    static Class handleClass; 
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

    /**
     * A missing class becomes NoClassDefFoundError, which _invoke wraps as UnknownException.
     */
    static Class classForName(java.lang.String x) {
        try {
            return Class.forName(x);
        } catch (ClassNotFoundException ex) { 
            throw new NoClassDefFoundError(ex.getMessage()); 
        }
    }
 
    /**
     * Reads the primary key as a CORBA any, since its type is only known at run time, then removes
     * the matching bean. RemoveException goes back as its repository id followed by its value, and
     * success gives an empty reply.
     */
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh) throws Throwable {
        Object key = Util.readAny(in);
        try {
            target.remove(key);
        } catch (RemoveException ex) { 
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass
                != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return rh.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh) throws Throwable {
        // The handle is read as an abstract interface, matching the way handles are written as
        // either a value or a reference.
        Handle handle = (javax.ejb.Handle) in
            .read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (RemoveException ex) { 
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass
                != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        return rh.createReply();
    }

    /**
     * Takes no arguments and writes the new bean as a remote reference. CreateException is sent
     * back in an exception reply as its id followed by its value.
     */
    private OutputStream create(InputStream in, ResponseHandler rh) throws Throwable {
        LoanRequestRetrievalTransaction result;
        try {
            result = target.create();
        } catch (CreateException ex) { 
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, createExceptionClass
                != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        }
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

}
