/*
 * Serves remote IIOP calls on the home of the account-balance-for-update transaction bean. _invoke
 * routes each operation name to a private handler. The handler unmarshals any argument, calls the
 * home wrapper in target, and marshals the result or a declared EJB exception into the reply.
 * Every handler dereferences target, so setTarget must come first. The orb field mirrors the
 * delegate through _set_delegate, which pairs connecting via orb(ORB) with a later deactivate.
 */
package com.teldelor.pension.service.account.transaction;

import javax.ejb.Handle;

public class _EJSRemoteStatelessAccountBalanceForUpdateTransactiHome_0c151220_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Receives every dispatched call and remains null until setTarget, so earlier requests end as
     * UnknownException.
     */
    private EJSRemoteStatelessAccountBalanceForUpdateTransactiHome_0c151220 target = null;
    /**
     * Set from the delegate in _set_delegate and cleared there too; deactivate checks it before
     * disconnecting.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Ids reported through _ids, beginning with this bean's home interface.
     */
    private static final String _type_ids[] = {
    	"RMI:com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransactionHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
     * The cast rejects, with ClassCastException, any Remote that is not this home wrapper.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessAccountBalanceForUpdateTransactiHome_0c151220)target;
    }

    public java.rmi.Remote getTarget() {
        return target; }

    public _EJSRemoteStatelessAccountBalanceForUpdateTransactiHome_0c151220_Tie() {
	}

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Safe to call twice: after the first call, clearing the delegate leaves orb null, so the
     * second call skips everything.
     */
    public void deactivate() {
        if(orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
  
    public org.omg.CORBA.ORB orb() {
        return _orb();}

    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * Updating orb here is the only place it changes, which lets deactivate locate the ORB.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method,
                                                       org.omg.CORBA.portable.InputStream _in,
                                                       org.omg.CORBA.portable.ResponseHandler reply)
        throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
            // Each length is confirmed with equals. For example "create" is 6 characters long, but
            // any other 6-character name falls through to BAD_OPERATION.
            switch(method.length()) {
                case 6: // create
                    if(method.equals("create")) {
                        return create(in,reply);}
                    break;
                case 15: // _get_homeHandle
                    if(method.equals("_get_homeHandle")) {
                        return _get_homeHandle(in,reply);}
                    break;
                case 16: // _get_EJBMetaData
                    if(method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(in,reply);}
                    break;
                // This length holds two operations of 24 characters each, distinguished only by
                // the parameter type encoded after the double underscore.
                case 24: // remove__java_lang_Object, remove__javax_ejb_Handle
                    if(method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(in,reply);}
                    else if(method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(in,reply);}
                    break;
            }
            // Any name the switch did not match ends here.
            throw new org.omg.CORBA.BAD_OPERATION();
        } catch(org.omg.CORBA.SystemException ex) {
            // System exceptions are rethrown unchanged, and any other failure, including errors
            // from loadClass, is wrapped in UnknownException.
            throw ex;
        } catch(java.lang.Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Cloning keeps callers from altering the static id array.
     */
    public String[] _ids() {
        String[] ids = null;
        try {
            ids = _type_ids.clone();
        } catch(java.lang.Throwable ex) {
            throw rethrow(ex);
        }
        return ids;
    }



	/**
	 * Uses an unchecked generic cast so a checked Throwable can be thrown without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}

    /**
     * Class objects are loaded on first need and kept for later marshalling.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // Read as a CORBA any because the key's type is chosen by the client.
        Object prim = javax.rmi.CORBA.Util.readAny(_in);
        try {
            target.remove(prim);
        } catch(javax.ejb.RemoveException arg0Ex) {
            // The exception reply carries the repository id string and then the RemoveException
            // value.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(arg0Ex,(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return _out;
        }        

        // This is an empty normal reply, since remove has no result.
        return reply.createReply();
    }

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // An abstract-interface read, so the Handle may come as a reference or as a value.
        Handle prim = (Handle)_in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove(prim);
        } catch(javax.ejb.RemoveException arg0Ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(arg0Ex,(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException"))));
            return _out;
        }        

        return reply.createReply();
    }

    /**
     * ClassNotFoundException is rethrown as NoClassDefFoundError, and _invoke reports it as
     * UnknownException.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.HomeHandle prim = target.getHomeHandle();
        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The same abstract form is used for handles in both directions.
        javax.rmi.CORBA.Util.writeAbstractObject(out,prim);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.EJBMetaData prim = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The metadata is marshalled as a value; a non-serializable instance fails the cast with
        // ClassCastException.
        out.write_value((java.io.Serializable)prim,(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData"))));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream _in,org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.account.transaction.AccountBalanceForUpdateTransaction prim;
        try {
            // Only CreateException becomes an exception reply; on success the new bean is sent as
            // a remote reference.
            prim = target.create();
        } catch(javax.ejb.CreateException arg0Ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            _out.write_string(id);
            _out.write_value(arg0Ex,(createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException"))));
            return _out;
        }        

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        javax.rmi.CORBA.Util.writeRemoteObject(out,prim);
        return out;
    }

}
