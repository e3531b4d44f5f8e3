/*
 * Serves remote calls on a risk-tolerance home object over CORBA. The ORB hands each request to
 * _invoke, which picks a private handler by operation name. Each handler reads its arguments from
 * the request stream, calls the target set through setTarget, and writes either a normal reply or
 * an exception reply. setTarget must run before requests arrive. orb(ORB) connects the tie to an
 * ORB and deactivate undoes that, with _set_delegate keeping the orb field in step.
 */
package com.teldelor.pension.service.party.entity;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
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

public class _EJSRemoteBMPRiskToleranceEntityHome_f0f047df_Tie extends ObjectImpl implements Tie {
    /**
     * Receives every call and stays null until setTarget; a request before then fails inside a
     * handler and reaches the client as an UnknownException.
     */
    private EJSRemoteBMPRiskToleranceEntityHome_f0f047df target = null;

    private ORB orb = null;

    /**
     * Repository ids that _ids reports for this servant, starting with the home interface itself.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.party.entity.RiskToleranceEntityHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteBMPRiskToleranceEntityHome_f0f047df_Tie() {
    }

    /**
     * The request stream is unused because the operation takes no arguments. The metadata goes
     * back as a value, so it is cast to Serializable for write_value, and its class is loaded once
     * into ejbMetaDataClass.
     */
    private OutputStream _get_EJBMetaData(InputStream _in, ResponseHandler reply) throws Throwable {
        EJBMetaData retVal = target.getEJBMetaData();

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value((Serializable) retVal, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));

        return out;
    }

    /**
     * writeAbstractObject lets the handle go out either as an object reference or as a value,
     * depending on what the target returns.
     */
    private OutputStream _get_homeHandle(InputStream _in, ResponseHandler reply) throws Throwable {
        HomeHandle retVal = target.getHomeHandle();

        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, retVal);

        return out;
    }

    /**
     * Returns a copy so callers cannot change the shared static array; rethrow passes any failure
     * on unwrapped.
     */
    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Cases group names by length, then equals picks the exact one. For example, "create" has
     * length 6, so only case 6 is tested, while "_get_EJBMetaData" and "findByPrimaryKey" both
     * have 16 characters and share case 16. Unknown names end in BAD_OPERATION. CORBA system
     * exceptions pass through unchanged; anything else, including unchecked exceptions from the
     * target, is wrapped in UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler reply) throws SystemException {
        try {
            InputStream in = (InputStream) _input;
            // dispatch on the operation name's length first, then on the exact name
            switch (method.length()) {
            case 15: // _get_homeHandle
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, reply);
                break;
            case 16: // _get_EJBMetaData, findByPrimaryKey
                if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, reply);
                if (method.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, reply);
                break;
            case 6: // create
                if (method.equals("create"))
                    return create(in, reply);
                break;
            case 24: // remove__java_lang_Object, remove__javax_ejb_Handle
                if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, reply);
                if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, reply);
                break;
            default:
                break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Also caches the delegate's ORB, or clears it when the delegate is removed, which is what
     * deactivate tests.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so the class-loading expressions
     * in the handlers need no checked handling.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Reads one RiskTolerance value and returns the new entity as a remote reference. A
     * CreateException becomes an exception reply: the repository id string goes first so the
     * client can pick the exception type, followed by the exception as a value.
     */
    private OutputStream create(InputStream _in, ResponseHandler reply) throws Throwable {
        RiskTolerance riskTolerance = (RiskTolerance) _in.read_value(riskToleranceClass != null ? riskToleranceClass : (riskToleranceClass = loadClass("com.teldelor.pension.service.party.entity.RiskTolerance")));
        RiskToleranceEntity retVal;
        try {
            retVal = target.create(riskTolerance);
        } catch (CreateException ex) {
            String repId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return out;
        }
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, retVal);

        return out;
    }

    /**
     * Acts only while a delegate is set. Clearing the delegate also resets orb to null, so a
     * second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Same shape as create: the key is read as a value, a FinderException goes back as an
     * exception reply, and a found entity is written as a remote reference.
     */
    private OutputStream findByPrimaryKey(InputStream _in, ResponseHandler reply) throws Throwable {
        RiskToleranceEntityKey key = (RiskToleranceEntityKey) _in.read_value(riskToleranceEntityKeyClass != null ? riskToleranceEntityKeyClass : (riskToleranceEntityKeyClass = loadClass("com.teldelor.pension.service.party.entity.RiskToleranceEntityKey")));
        RiskToleranceEntity retVal;
        try {
            retVal = target.findByPrimaryKey(key);
        } catch (FinderException ex) {
            String repId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, retVal);

        return out;
    }

    public Remote getTarget() {
        return target;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * The key arrives as a CORBA any, so its runtime type travels with it. Success sends an empty
     * reply.
     */
    private OutputStream remove__java_lang_Object(InputStream _in, ResponseHandler reply) throws Throwable {
        Object object;
        object = Util.readAny(_in);
        try {
            target.remove(object);
        } catch (RemoveException ex) {
            String repId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        return reply.createReply();
    }

    /**
     * The handle is read as an abstract interface, the counterpart of writeAbstractObject in
     * _get_homeHandle. A RemoveException is reported as in remove__java_lang_Object.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream _in, ResponseHandler reply) throws Throwable {
        Handle handle = (javax.ejb.Handle) _in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove(handle);
        } catch (RemoveException ex) {
            String repId = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            out.write_string(repId);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));

            return out;
        }
        return reply.createReply();
    }

    public void setTarget(Remote target) {
        this.target = (EJSRemoteBMPRiskToleranceEntityHome_f0f047df) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Classes shared by all instances, each loaded the first time a handler needs it and reused
     * afterwards.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class riskToleranceClass;
    static Class createExceptionClass;
    static Class riskToleranceEntityKeyClass;
    static Class finderExceptionClass;

    /**
     * Throws x without wrapping: the generic cast has no effect at run time, so a checked
     * exception leaves undeclared. The RuntimeException return type only lets callers write throw
     * rethrow(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) (x);
    }

}
