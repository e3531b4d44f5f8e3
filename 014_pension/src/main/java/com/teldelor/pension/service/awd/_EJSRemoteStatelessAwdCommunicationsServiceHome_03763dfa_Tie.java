/*
 * Accepts CORBA requests for a remote EJB home and forwards them to the home object passed to
 * setTarget. The ORB calls _invoke with an operation name, a stream of marshalled arguments and a
 * reply handler. _invoke picks a private handler, which reads any arguments, calls the target, and
 * writes either a normal reply or a user exception reply. The orb field tracks the delegate
 * installed through _set_delegate, and deactivate acts only while that field is set.
 */
package com.teldelor.pension.service.awd;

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

public class _EJSRemoteStatelessAwdCommunicationsServiceHome_03763dfa_Tie extends ObjectImpl implements Tie {
    //--------------------------------------------------------------------------
    //member variables
    //--------------------------------------------------------------------------
    private EJSRemoteStatelessAwdCommunicationsServiceHome_03763dfa target = null;
    private ORB orb = null;

    /**
     * Repository IDs reported by _ids, beginning with the home interface this servant answers for.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.awd.AwdCommunicationsServiceHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    //--------------------------------------------------------------------------
    //public methods
    //--------------------------------------------------------------------------
    public _EJSRemoteStatelessAwdCommunicationsServiceHome_03763dfa_Tie() {}

    public String[] _ids() { return _type_ids.clone(); }

    /**
     * Clearing the delegate after disconnecting also nulls orb, so a second call does nothing.
     */
    public void deactivate() {
        if(orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public ORB orb() { return _orb(); }

    /**
     * Only registers the servant; the orb field is filled by _set_delegate, not here.
     */
    public void orb(ORB orb) { orb.connect(this); }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessAwdCommunicationsServiceHome_03763dfa) target;
    }

    public org.omg.CORBA.Object thisObject() { return this; }

    public Remote getTarget() { return target; }

    /**
     * SystemExceptions, including the BAD_OPERATION for an unmatched name, reach the ORB
     * unchanged; any other Throwable from a handler is wrapped in UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException {
        try {
            final InputStream in = (InputStream) _in;

            // operations are bucketed by name length before the exact match
            switch(method.length()) {
                // For example "create" has length 6 and lands here; any other six-character name
                // fails the equals test and ends at BAD_OPERATION.
                case 6:
                    if(method.equals("create")) return create(in, reply);
                    break;
                case 15:
                    if(method.equals("_get_homeHandle")) return _get_homeHandle(in, reply);
                    break;
                case 16:
                    if(method.equals("_get_EJBMetaData")) return _get_EJBMetaData(in, reply);
                    break;
                case 24:
                    // Both remove overloads are 24 characters long, so this bucket tests each name
                    // in turn and falls through to BAD_OPERATION if neither matches.
                    if(method.equals("remove__javax_ejb_Handle")) return remove__javax_ejb_Handle(in, reply);
                    if(method.equals("remove__java_lang_Object")) return remove__java_lang_Object(in, reply);
            }

            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps the cached orb in step with the delegate: a non-null delegate supplies its ORB and
     * null clears the field.
     */
    public void _set_delegate(Delegate d) {
        super._set_delegate(d);
        if (d != null) orb = _orb();
        else orb = null;
    }

    //--------------------------------------------------------------------------
    //private methods
    //--------------------------------------------------------------------------
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cfx) {
            // A missing class becomes NoClassDefFoundError, which the Throwable handler in _invoke
            // reports to the caller as UnknownException.
            throw new NoClassDefFoundError(cfx.getMessage());
        }
    }

    /**
     * Only CreateException becomes a user exception reply, written as its repository ID string
     * followed by the exception as a value; other failures go up to _invoke.
     */
    private OutputStream create(InputStream in, ResponseHandler reply) throws Throwable {
        AwdCommunicationsService ret = null;

        try {
            ret = target.create();
        } catch(CreateException ex) {
            String exName = "IDL:javax/ejb/CreateEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(exName);
            out.write_value((Serializable)ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));	    	    	    	    
            return out;
        }


        OutputStream out = reply.createReply();
        // The created bean goes back as a remote object reference rather than a copy.
        Util.writeRemoteObject(out, ret);
        return out;
    }
    static Class createExceptionClass;

    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler reply) throws Throwable {
        // Read as an abstract interface, so the incoming handle may be either an object reference
        // or a value.
        Handle handle = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));

        try {
            target.remove(handle);
        } catch(RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(exName);
            out.write_value((Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        // An empty normal reply marks successful completion of a void operation.
        return reply.createReply();
    }
    static Class handleClass;
    static Class removeExceptionClass;

    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler reply) throws Throwable {
        // The key's type is not fixed by the signature, so it travels as a CORBA any.
        Object primaryKey = Util.readAny(in);

        try {
            target.remove(primaryKey);
        } catch(RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
        out.write_string(exName);
            out.write_value((Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }

        return reply.createReply();
    }


    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler reply) throws Throwable {
        EJBMetaData ret = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable)ret, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return out;
    }
    static Class ejbMetaDataClass;

    private OutputStream _get_homeHandle(InputStream in, ResponseHandler reply) throws Throwable {
        HomeHandle ret = target.getHomeHandle();

        OutputStream out = reply.createReply();
        // The home handle is written as an abstract object, the counterpart of the
        // abstract-interface read in remove__javax_ejb_Handle.
        Util.writeAbstractObject(out, ret);
        return out;
    }

}
