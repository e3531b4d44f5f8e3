/*
 * Serves remote CORBA calls on the home for employee entities, through which clients create, find
 * and remove entities. _invoke maps each operation name to a private handler. The handler decodes
 * its arguments from the request stream and calls the home target. It then writes a normal reply,
 * or an exception reply for the checked EJB exceptions. Created or found entities go back as
 * remote references. setTarget must install the home before requests arrive, the orb field follows
 * the delegate for deactivate, and marshalling classes are cached in static fields once loaded.
 */
package com.teldelor.pension.service.party.entity;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.OutputStream;

public class _EJSRemoteBMPEmployeeEntityHome_ad7652cc_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Null until setTarget runs. A request handled before then fails in its handler and surfaces
     * as an UnknownException.
     */
    private com.teldelor.pension.service.party.entity.EJSRemoteBMPEmployeeEntityHome_ad7652cc target = null;
    /**
     * Follows the delegate's ORB. Only _set_delegate writes it, and deactivate reads it.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Ids claimed by this object: the employee home interface first, then the EJB and container
     * interfaces. _ids returns copies of this array.
     */
    private static final java.lang.String _type_ids[] = { "RMI:com.teldelor.pension.service.party.entity.EmployeeEntityHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteBMPEmployeeEntityHome_ad7652cc_Tie() {}

    public java.lang.String[] _ids() {
        // A copy keeps callers from altering the shared static array.
        return _type_ids.clone();
    }

    private OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        EJBMetaData $result = target.getEJBMetaData();
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // The metadata is cast to Serializable before it is written by value. Metadata that is not
        // Serializable fails with ClassCastException, which _invoke turns into UnknownException.
        out.write_value((Serializable) $result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
        return (OutputStream)out;
    }

    private OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        HomeHandle $result = target.getHomeHandle();
        OutputStream out = reply.createReply();
        // The home handle goes out as an abstract interface, which lets the stream pick reference
        // or value form.
        Util.writeAbstractObject(out, $result);
        return out;
    }

    /**
     * Routes one request by name length and then by exact name. For example, "findByPrimaryKey"
     * has 16 characters, so it shares case 16 with "_get_EJBMetaData" and is chosen by the second
     * comparison. Unmatched names end in BAD_OPERATION.
     */
    public OutputStream _invoke(java.lang.String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream)in;
            // dispatch on the operation name's length first, then on the exact name
            switch ($method.length()) {
                case 6:
                    if ($method.equals("create")) {
                        return create(_in, reply);
                    }
                    break;
                case 16:
                    if ($method.equals("_get_EJBMetaData")) {
                        return _get_EJBMetaData(_in, reply);
                    } else if ($method.equals("findByPrimaryKey")) {
                        return findByPrimaryKey(_in, reply);
                    }
                    break;
                case 15:
                    if ($method.equals("_get_homeHandle")) {
                        return _get_homeHandle(_in, reply);
                    }
                    break;
                // The two remove overloads carry their parameter types in the operation name. Both
                // names are 24 characters long, so only the exact comparison separates them.
                case 24:
                    if ($method.equals("remove__javax_ejb_Handle")) {
                        return remove__javax_ejb_Handle(_in, reply);
                    } else if ($method.equals("remove__java_lang_Object")) {
                        return remove__java_lang_Object(_in, reply);
                    }
                    break;
                default:
                    break;
            }
            throw new BAD_OPERATION();
        } catch (org.omg.CORBA.SystemException ex) {
            throw ex;
        } catch (java.lang.Throwable ex) {
            // System exceptions, such as BAD_OPERATION, are rethrown unchanged. Everything else,
            // including errors from loadClass or a null target, is wrapped in UnknownException.
            throw new org.omg.CORBA.portable.UnknownException(ex);
        }
    }

    /**
     * Records or clears the ORB together with the delegate, so deactivate sees an accurate
     * connection state.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * Reports a missing class as NoClassDefFoundError, which needs no throws clause in the
     * handlers.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Reads the employee value, asks the home to create the entity and returns a reference to it.
     * A CreateException is answered with an exception reply.
     */
    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.party.entity.Employee $empl = (com.teldelor.pension.service.party.entity.Employee)in.read_value(employeeClass != null ? employeeClass : (employeeClass = loadClass("com.teldelor.pension.service.party.entity.Employee")));
        com.teldelor.pension.service.party.entity.EmployeeEntity $result = null;
        try {
            $result = target.create($empl);
        } catch (CreateException ex) {
            // The exception reply carries the repository id string first and then the exception as
            // a value, the same layout the finder and remove handlers use.
            String id = "IDL:javax/ejb/CreateEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
            return (OutputStream)out;
        }
        OutputStream out = reply.createReply();
        // The new entity is a remote object, so the client receives a reference, not a copy.
        Util.writeRemoteObject(out, $result);
        return out;
    }

    /**
     * Looks up an entity by its key object and returns a reference to it. A FinderException
     * becomes an exception reply; any other exception reaches _invoke.
     */
    private OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.party.entity.EmployeeEntityKey $key = (com.teldelor.pension.service.party.entity.EmployeeEntityKey)in.read_value(employeeEntityKeyClass != null ? employeeEntityKeyClass : (employeeEntityKeyClass = loadClass("com.teldelor.pension.service.party.entity.EmployeeEntityKey")));
        com.teldelor.pension.service.party.entity.EmployeeEntity $result = null;
        try {
            $result = target.findByPrimaryKey($key);
        } catch (FinderException ex) {
            String id = "IDL:javax/ejb/FinderEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
            return (OutputStream)out;
        }
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, $result);
        return out;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    private OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The key parameter is typed only as Object, so it is read as a CORBA any, which carries
        // its own type.
        java.lang.Object $primaryKey = Util.readAny(in);
        try {
            target.remove($primaryKey);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream)out;
        }
        return reply.createReply();
    }

    private OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // The handle is read as an abstract interface, matching the way handles are written in the
        // other handlers.
        Handle $handle = (javax.ejb.Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
        try {
            target.remove($handle);
        } catch (RemoveException ex) {
            String id = "IDL:javax/ejb/RemoveEx:1.0"; 
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            out.write_string(id);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream)out;
        }
        return reply.createReply();
    }

    public void setTarget(java.rmi.Remote target) {
        // Any Remote other than the matching home wrapper class fails this cast with
        // ClassCastException.
        this.target = (com.teldelor.pension.service.party.entity.EJSRemoteBMPEmployeeEntityHome_ad7652cc) target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Connects the object only. The orb field is filled through _set_delegate, not by this method.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Skipped when no ORB is recorded. Otherwise it disconnects the object and drops the delegate,
     * which also resets orb, so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }
    /**
     * Lazily filled class caches, shared by all instances because they are static.
     */
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
    static Class employeeClass;
    static Class createExceptionClass;
    static Class employeeEntityKeyClass;
    static Class finderExceptionClass;
}
