/*
 * Serves remote calls on a single risk-tolerance entity: _invoke picks a handler by operation
 * name, and each handler reads its arguments, calls the target and writes a result or an exception
 * reply. The standard entity operations (home, handle, primary key, identity test, remove) go
 * through the target cast to EJSWrapper. The risk-tolerance getter and setter use the target's own
 * type. setTarget must come before any request, and orb(ORB) and deactivate connect and disconnect
 * the tie.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public class _EJSRemoteBMPRiskToleranceEntity_f0f047df_Tie extends ObjectImpl implements Tie {
    /**
     * Null until setTarget; every handler dereferences it, so an earlier request turns into
     * UnknownException.
     */
    private EJSRemoteBMPRiskToleranceEntity_f0f047df target = null;

    private ORB orb = null;

    /**
     * Repository ids returned as a copy by _ids, led by the entity interface.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.party.entity.RiskToleranceEntity:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteBMPRiskToleranceEntity_f0f047df_Tie() {
    }

    private OutputStream _get_EJBHome(InputStream _in, ResponseHandler reply) throws Throwable {
        EJBHome retVal = ((EJSWrapper) target).getEJBHome();
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, retVal);

        return out;
    }

    private OutputStream _get_handle(InputStream _in, ResponseHandler reply) throws Throwable {
        Handle retVal = ((EJSWrapper) target).getHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, retVal);

        return out;
    }

    /**
     * Written as a CORBA any, so the key's runtime type travels with it.
     */
    private OutputStream _get_primaryKey(InputStream _in, ResponseHandler reply) throws Throwable {
        Object retVal = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = reply.createReply();
        Util.writeAny(out, retVal);

        return out;
    }

    /**
     * The value's class is loaded on first use and kept in riskToleranceClass, which
     * _set_riskTolerance shares.
     */
    private OutputStream _get_riskTolerance(InputStream _in, ResponseHandler reply) throws Throwable {
        RiskTolerance retVal = target.getRiskTolerance();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        out.write_value(retVal, riskToleranceClass != null ? riskToleranceClass : (riskToleranceClass = loadClass("com.teldelor.pension.service.party.entity.RiskTolerance")));

        return out;
    }

    public String[] _ids() {
        try {
            return _type_ids.clone();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Names are grouped by length, for example "_get_riskTolerance" and "_set_riskTolerance" both
     * have 18 characters, and "_get_handle" and "isIdentical" both have 11. Unmatched names raise
     * BAD_OPERATION. System exceptions pass through and every other throwable is wrapped in
     * UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler reply) throws SystemException {
        try {
            InputStream in = (InputStream) _input;
            // dispatch on the operation name's length first, then on the exact name
            switch (method.length()) {
            case 6: // remove
                if (method.equals("remove"))
                    return remove(in, reply);
                break;
            case 11: // _get_handle, isIdentical
                if (method.equals("_get_handle"))
                    return _get_handle(in, reply);
                if (method.equals("isIdentical"))
                    return isIdentical(in, reply);
                break;
            case 12: // _get_EJBHome
                if (method.equals("_get_EJBHome"))
                    return _get_EJBHome(in, reply);
                break;
            case 15: // _get_primaryKey
                if (method.equals("_get_primaryKey"))
                    return _get_primaryKey(in, reply);
                break;
            case 18: // _get_riskTolerance, _set_riskTolerance
                if (method.equals("_get_riskTolerance"))
                    return _get_riskTolerance(in, reply);
                if (method.equals("_set_riskTolerance"))
                    return _set_riskTolerance(in, reply);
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
     * Keeps orb in step with the delegate so deactivate can tell whether the tie is connected.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Declares no application exception, so any non-system failure from the setter reaches the
     * client wrapped in UnknownException. Success sends an empty reply.
     */
    private OutputStream _set_riskTolerance(InputStream _in, ResponseHandler reply) throws Throwable {
        RiskTolerance riskTolerance = (RiskTolerance) _in.read_value(riskToleranceClass != null ? riskToleranceClass : (riskToleranceClass = loadClass("com.teldelor.pension.service.party.entity.RiskTolerance")));
        target.setRiskTolerance(riskTolerance);
        return reply.createReply();
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Only runs while connected. Clearing the delegate also nulls orb, so repeated calls are
     * harmless.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public Remote getTarget() {
        return target;
    }

    /**
     * The other object is read as a reference typed EJBObject, the comparison is left to the
     * wrapper, and the answer goes back as a single boolean.
     */
    private OutputStream isIdentical(InputStream _in, ResponseHandler reply) throws Throwable {
        EJBObject other = (EJBObject) _in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean retVal = ((EJSWrapper) target).isIdentical(other);
        OutputStream out = reply.createReply();
        out.write_boolean(retVal);

        return out;
    }

    public ORB orb() {
        return _orb();
    }

    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Takes no arguments. A RemoveException becomes an exception reply headed by its repository
     * id, and success sends an empty reply.
     */
    private OutputStream remove(InputStream _in, ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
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
     * The cast throws ClassCastException for any other Remote implementation.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteBMPRiskToleranceEntity_f0f047df) target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Shared lazily loaded classes, each set the first time a handler needs it.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class riskToleranceClass;

    /**
     * Throws x unchecked: the generic cast is erased, and the return type only allows throw
     * rethrow(ex) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) (x);
    }
}
