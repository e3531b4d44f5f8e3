/*
 * Receives CORBA requests for the amendment service home and dispatches each one by operation name
 * to the home object given to setTarget. Each private handler reads its arguments from the input
 * stream, calls the target, and writes either a normal reply or an exception reply through the
 * ResponseHandler. _set_delegate keeps the orb field in step with the current delegate, and
 * deactivate uses it to disconnect. Class objects needed for value marshalling are loaded on first
 * use and cached in static fields. CORBA system exceptions pass back unchanged, and everything
 * else not mapped to an exception reply becomes UnknownException.
 */
package com.teldelor.pension.service.amendment;

import org.omg.CORBA.portable.OutputStream;

public class _EJSRemoteStatelessAmendmentServiceHome_af84086e_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {
    /**
     * Home object that every handler forwards to; it stays null until setTarget is called, and
     * each handler dereferences it.
     */
    private com.teldelor.pension.service.amendment.EJSRemoteStatelessAmendmentServiceHome_af84086e target = null;
    /**
     * Set and cleared only by _set_delegate, so it is non-null exactly while a delegate is
     * attached.
     */
    private org.omg.CORBA.ORB orb = null;
    /**
     * Repository IDs reported by _ids; the first names the home interface, and the rest name the
     * inherited and supporting interfaces.
     */
    private static final String _type_ids[] = {"RMI:com.teldelor.pension.service.amendment.AmendmentServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    public void setTarget(java.rmi.Remote target) {
        // The cast makes a remote of any other type fail here with ClassCastException rather than
        // at the first dispatched call.
        this.target = (com.teldelor.pension.service.amendment.EJSRemoteStatelessAmendmentServiceHome_af84086e) target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }


    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    public void deactivate() {
        if (orb != null) {
            // The tie is disconnected while the delegate is still attached; clearing the delegate
            // afterwards nulls orb, so a second deactivate does nothing.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB orb) {
        // The connect call goes through the ORB passed in, not the field; the field only changes
        // when a delegate is set.
        orb.connect(this);
    }


    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) { 
            // Reads the ORB from the new delegate so that the field always matches the delegate
            // now attached.
            orb = _orb();
        } else {
            orb = null;   
        }
    }

    public String[] _ids() {
        try {
            // A copy is returned so that callers cannot change the shared static array.
            return _type_ids.clone();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _stream, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _stream;
            OutputStream out = null;

            // Dispatch narrows by name length first and then checks the exact name; for example,
            // "create" has length 6, while both remove variants have length 24 and need a second
            // equals test. An unknown name, or a known length with a different name, raises
            // BAD_OPERATION.
            switch (method.length()) {

                //  remove(Handle)
                //  remove(Object)
                case 24:
                    if (method.equals("remove__javax_ejb_Handle")) {
                        out = remove__javax_ejb_Handle(in, reply);
                    } else if (method.equals("remove__java_lang_Object")) {
                        out = remove__java_lang_Object(in, reply);
                    } else throw new org.omg.CORBA.BAD_OPERATION();                    
                    break;

                //  _get_homeHandle
                case 15:
                    if (method.equals("_get_homeHandle")) {
                        out = _get_homeHandle(in, reply);
                    } else throw new org.omg.CORBA.BAD_OPERATION();                    
                    break;

                //  _get_EJBMetaData
                case 16:
                    if (method.equals("_get_EJBMetaData")) {
                        out = _get_EJBMetaData(in, reply);
                    } else throw new org.omg.CORBA.BAD_OPERATION();                    
                    break;

                //  create
                case 6:
                    if (method.equals("create")) {
                        out = create(in, reply);
                    } else throw new org.omg.CORBA.BAD_OPERATION();                    
                    break;
                default:
                    throw new org.omg.CORBA.BAD_OPERATION();
            }

            // Every branch above either assigns out or throws, so out is set when execution
            // reaches this return.
            return out;

        } catch (org.omg.CORBA.SystemException ex) {
            // BAD_OPERATION from the switch is a SystemException, so it reaches the caller as is;
            // checked exceptions the handlers did not turn into exception replies end up wrapped
            // below.
            throw ex;
        } catch (Throwable ex) {
            throw new org.omg.CORBA.portable.UnknownException(ex);
        } 
    }

    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable  {
        javax.ejb.EJBMetaData result;
        
        // This operation reads no arguments, and the metadata is written back as a value typed as
        // EJBMetaData.
        result = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // write_value takes a Serializable, hence the cast; the EJBMetaData class is loaded once
        // and then reused from the static cache.
        out.write_value((java.io.Serializable)result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable  {
        javax.ejb.HomeHandle result;
        
        result = target.getHomeHandle();

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // writeAbstractObject lets the handle travel as either an object reference or a value,
        // depending on what the handle is.
        javax.rmi.CORBA.Util.writeAbstractObject(out, result);
        return out;
    }

    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable  {
        java.lang.Object primaryKey = null;
        // The key is declared as Object, so it arrives as a CORBA any rather than as a typed
        // value.
        primaryKey = javax.rmi.CORBA.Util.readAny(in);
        try {
            target.remove(primaryKey);
        } catch (javax.ejb.RemoveException ex) {
            // A RemoveException is sent as an exception reply: first the repository ID string,
            // then the exception as a value, in the order the caller reads them.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id); 
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        // remove returns nothing, so an empty normal reply signals success.
        return reply.createReply();
    }

    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable  {
        javax.ejb.Handle handle = null;
        // The handle is read as an abstract interface, which accepts either a reference or a value
        // form.
        handle = (javax.ejb.Handle) in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (javax.ejb.RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id); 
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply.createReply();
    }

    private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable  {
        com.teldelor.pension.service.amendment.AmendmentServiceRemote result = null;
        
        try {
            // create takes no arguments, so nothing is read from the input stream.
            result = target.create();
        } catch (javax.ejb.CreateException ex) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(id); 
            out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        }

        org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // The new session object is written as a remote reference, not sent by value.
        javax.rmi.CORBA.Util.writeRemoteObject(out, result);
        return out;
    }


    /**
     * Lazy caches filled by the handlers the first time each class is needed for marshalling.
     */
    static Class removeExceptionClass;
    static Class handleClass;
    static Class ejbMetaDataClass;
    static Class createExceptionClass;

    static Class loadClass(String className) {
        try {
            // Uses the loader of this class; a missing class is turned into NoClassDefFoundError,
            // so the handlers see an Error rather than a checked exception.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // This dummy method is designed to fool the compiler into believing
    // the throws clause is valid in the generated Tie.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T { 
        throw (T) ex;
    }
}
