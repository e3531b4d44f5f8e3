/*
 * Serves incoming CORBA requests for the home of a stateless loan-request status bean. It relays
 * create, the two remove forms, and the metadata and home-handle attributes to the home wrapper
 * held in target. _invoke picks the handler from the operation name; each handler unmarshals its
 * arguments, calls target and writes a normal or exception reply through the ResponseHandler.
 * setTarget must precede any request, orb(ORB) and deactivate connect and disconnect the servant,
 * and _set_delegate keeps the orb field matching the current delegate. Marshalling classes are
 * loaded on first use into static fields.
 */
package com.teldelor.pension.service.account.transaction;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteStatelessLoanRequestStatusTransactionHome_cc33ccfe_Tie
    extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements javax.rmi.CORBA.Tie
{

    /**
     * Home wrapper all handlers call; it is null until setTarget, and a request before then ends
     * as UnknownException.
     */
    private com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestStatusTransactionHome_cc33ccfe target 
        = null;

    /**
     * Non-null only while a delegate is attached; deactivate relies on it to skip disconnecting an
     * unconnected servant.
     */
    private org.omg.CORBA.ORB orb 
        = null;

    /**
     * Ids returned by _ids(), naming the home interface first and then the interfaces this servant
     * is also offered as.
     */
    private static final java.lang.String _type_ids[] = {
        "RMI:com.teldelor.pension.service.account.transaction.LoanRequestStatusTransactionHome:0000000000000000", 
        "RMI:javax.ejb.EJBHome:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessLoanRequestStatusTransactionHome_cc33ccfe_Tie() {}

    /**
     * Metadata is sent by value, so the result is cast to Serializable; a metadata object that is
     * not serializable fails with ClassCastException, which _invoke reports as UnknownException.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        javax.ejb.EJBMetaData result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re.createReply();
        out.write_value((java.io.Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    /**
     * The home handle is written as an abstract interface, so it travels as a reference or a value
     * depending on its runtime object.
     */
    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        javax.ejb.HomeHandle result = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = re.createReply();
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    public java.lang.String[] _ids() {
        // Copy keeps the shared static array unchanged by callers.
        return this._type_ids.clone();
    }

    public void deactivate() {
        // Clearing the delegate also nulls orb via _set_delegate, so repeated calls are harmless.
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Wraps a missing class as an Error so the ternary caches can call it without a checked
     * exception.
     */
    static Class loadClass(java.lang.String name) {
        try
        {
            return Class.forName(name);
        }
        catch(java.lang.ClassNotFoundException ex)
        {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Creates a bean instance and sends it back as a remote reference; CreateException becomes an
     * exception reply holding its repository id and the exception value.
     */
    private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        com.teldelor.pension.service.account.transaction.LoanRequestStatusTransaction result;
        try {
            result = target.create();
        } catch(javax.ejb.CreateException ex) {
            java.lang.String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        }
        org.omg.CORBA.portable.OutputStream out = re.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Switches on name length first and confirms with equals. The lengths are 6 for "create", 15
     * for "_get_homeHandle", 16 for "_get_EJBMetaData" and 24 for both remove names, which is why
     * that case tests two names in turn. Unmatched names raise BAD_OPERATION; other Throwables
     * become UnknownException.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String method, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler re)
        throws org.omg.CORBA.SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // dispatch on the length of the operation name
            switch (method.length())
            {
                case 6: // '\006'
                    if (method.equals("create"))
                        return create(in, re); 
                    break;

                case 15: // '\017'
                    if (method.equals("_get_homeHandle"))
                        return _get_homeHandle(in, re); 
                    break;

                case 24: // '\030'
                    // The overloaded remove methods arrive under names that carry their parameter
                    // type, so each one maps to its own handler.
                    if (method.equals("remove__java_lang_Object"))
                        return remove__java_lang_Object(in, re); 
                    else
                    if (method.equals("remove__javax_ejb_Handle"))
                        return remove__javax_ejb_Handle(in, re); 
                    break;

                case 16: // '\020'
                    if (method.equals("_get_EJBMetaData"))
                        return _get_EJBMetaData(in, re); 
                    break;
            }
            throw new BAD_OPERATION();
        }
        catch(org.omg.CORBA.SystemException ex)
        {
            throw ex;
        }
        catch(java.lang.Throwable ex)
        {
            throw new UnknownException(ex);
        }
    }

    static Class handleClass;

    static Class removeExceptionClass;

    /**
     * The key is read as a CORBA any because it may be of any Java type; a RemoveException returns
     * as an exception reply and success as an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        java.lang.Object primaryKey 
            = javax.rmi.CORBA.Util.readAny(in);
        try {
            target.remove(primaryKey);
        } catch(javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        return re.createReply();
    }

    /**
     * The handle is read as an abstract interface, matching how handles are written; apart from
     * that it mirrors remove by key.
     */
    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
        throws java.lang.Throwable
    {
        javax.ejb.Handle handle 
            = (javax.ejb.Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch(javax.ejb.RemoveException ex) {
            java.lang.String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)re.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        return re.createReply();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    public void setTarget(java.rmi.Remote target) {
        // Any Remote that is not the expected home wrapper type fails this cast with
        // ClassCastException.
        this.target = (com.teldelor.pension.service.account.transaction.EJSRemoteStatelessLoanRequestStatusTransactionHome_cc33ccfe)target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public void _set_delegate(org.omg.CORBA.portable.Delegate del)
    {
        // The orb field is updated after the superclass stores the delegate, so it always reflects
        // the delegate now installed.
        super._set_delegate(del);
        if (del != null)
             orb = _orb();
        else
             orb = null;
    }

    /**
     * Filled on first use through loadClass by the metadata and create handlers, then reused.
     */
    static Class ejbMetaDataClass;

    static Class createExceptionClass;

}
