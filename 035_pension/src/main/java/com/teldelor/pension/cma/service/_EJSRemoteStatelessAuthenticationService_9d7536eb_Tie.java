/*
 * Dispatches CORBA requests for the authentication service bean to the remote wrapper given to
 * setTarget. _invoke maps an operation name to a private handler. The handler unmarshals any User
 * or Group arguments, calls the matching method on target, and marshals the int, array or boolean
 * result. A CMAAuthenticationException or RemoveException from the target becomes an exception
 * reply holding an id string followed by the exception value. The EJBObject operations
 * _get_EJBHome, _get_handle, _get_primaryKey, isIdentical and remove go through target cast to
 * EJSWrapper. setTarget must run before dispatch. Static Class fields cache marshalling lookups,
 * and some are shared between handlers.
 */
package com.teldelor.pension.cma.service;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.cma.authentication.valueobject.Group;
import com.teldelor.pension.cma.authentication.valueobject.User;
import com.teldelor.pension.cma.exception.CMAAuthenticationException;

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

public class _EJSRemoteStatelessAuthenticationService_9d7536eb_Tie extends ObjectImpl implements
    Tie {
    /**
     * Null until setTarget runs; every handler dereferences it.
     */
    private EJSRemoteStatelessAuthenticationService_9d7536eb target = null;
    private ORB orb = null;
    private static final String[] _type_ids =
    { "RMI:com.teldelor.pension.cma.service.AuthenticationService:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    public _EJSRemoteStatelessAuthenticationService_9d7536eb_Tie() {
        super();
    }

    /**
     * Throws ClassCastException if the remote object is not the expected wrapper type.
     */
    public void setTarget(java.rmi.Remote target) {
        this.target = (EJSRemoteStatelessAuthenticationService_9d7536eb) target;
    }

    public java.rmi.Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * Disconnects only while a delegate is set; _set_delegate(null) clears orb, so repeated calls
     * do nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    public void orb(org.omg.CORBA.ORB o) {
        o.connect(this);
    }

    public String[] _ids() {

        // A copy, so callers cannot change the static id list.
        return _type_ids.clone();
    }

    /**
     * Filled on first use by the ternaries in the handlers. A race only repeats the same lookup.
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class userClass;

    /**
     * Casts an array to Serializable so it can be written as a value.
     * 
     * @param obj the array
     * @return Serializable
     */
    private java.io.Serializable cast_array(java.lang.Object obj) {
        return (java.io.Serializable) obj;
    }

    private OutputStream _get_EJBHome(InputStream _in, ResponseHandler handler) throws Throwable {

        // The target is cast to EJSWrapper for the EJBObject methods. If the cast fails, the
        // ClassCastException reaches _invoke and is sent back as UnknownException.
        EJBHome retVal = ((EJSWrapper) this.target).getEJBHome();

        org.omg.CORBA.portable.OutputStream _out = handler.createReply();

        Util.writeRemoteObject(_out, retVal);
        return _out;
    }

    private OutputStream _get_handle(InputStream _in, ResponseHandler handler) throws Throwable {

        Handle retVal = ((EJSWrapper) this.target).getHandle();

        org.omg.CORBA.portable.OutputStream _out = handler.createReply();

        Util.writeAbstractObject(_out, retVal);
        return _out;
    }

    private OutputStream _get_primaryKey(InputStream _in, ResponseHandler handler) throws Throwable {

        Object retVal = ((EJSWrapper) this.target).getPrimaryKey();

        org.omg.CORBA.portable.OutputStream _out = handler.createReply();

        // The primary key can be any type, so it is written as a CORBA any.
        Util.writeAny(_out, retVal);
        return _out;
    }

    /**
     * The user is read before the group array. This order must match the order in which the caller
     * wrote them, or the values are misread.
     */
    private OutputStream addUserGroups(InputStream _in, ResponseHandler handler) throws Throwable {

        User user =
            (User) _in.read_value((userClass != null) ? userClass
            : (userClass = classForName("com.teldelor.pension.cma.authentication.valueobject.User")));
        Group[] groups =
            (Group[]) _in.read_value((groupArrayClass != null) ? groupArrayClass
                : (groupArrayClass = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.Group;")));

        // If the call throws, the exception path returns early, so the 0 is never sent.
        int vout = 0;
        try {
            vout = target.addUserGroups(user, groups);
        } catch (CMAAuthenticationException ex) {
            String exName = "IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            // The id string is written before the exception value, so the receiving side can
            // identify the exception before reading its body.
            _out.write_value((java.io.Serializable) ex,
                (cmaAuthenticationExceptionClass != null) ? cmaAuthenticationExceptionClass
                : (cmaAuthenticationExceptionClass = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
            return _out;
        }

        org.omg.CORBA.portable.OutputStream _out = handler.createReply();

        // write_long writes a CORBA long, which is 32 bits, the same size as a Java int.
        _out.write_long(vout);
        return _out;
    }

    static Class cmaAuthenticationExceptionClass;
    static Class groupArrayClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, which _invoke wraps as
     * UnknownException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * No arguments are read. The group array is written as a single value of the Group array
     * class.
     */
    private OutputStream getAllGroups(InputStream _in, ResponseHandler handler) throws Throwable {

        Group[] retVal = null;
        try {
            retVal = target.getAllGroups();
        } catch (CMAAuthenticationException ex) {
            String exName = "IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            _out.write_value((java.io.Serializable) ex,
                (cmaAuthenticationExceptionClass != null) ? cmaAuthenticationExceptionClass
                : (cmaAuthenticationExceptionClass = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
            return _out;
        }

        org.omg.CORBA_2_3.portable.OutputStream _out =
            (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        // The array is written with its exact array class, so the receiver rebuilds a Group array
        // rather than a plain Object.
        _out.write_value(cast_array(retVal),
            (groupArrayClass != null) ? groupArrayClass
            : (groupArrayClass = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.Group;")));
        return _out;
    }

    /**
     * These have separate caches from the fields above, although some resolve the same class
     * names.
     */
    static Class userArrayClass;
    static Class cmaAuthenticationExceptionClass1;
    static Class userClass1;

    private OutputStream getAllUsers(InputStream _in, ResponseHandler handler) throws Throwable {

        User[] retVal = null;
        try {
            retVal = target.getAllUsers();
        } catch (CMAAuthenticationException ex) {
            String exName = "IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            _out.write_value((java.io.Serializable) ex,
                (cmaAuthenticationExceptionClass1 != null) ? cmaAuthenticationExceptionClass1
                : (cmaAuthenticationExceptionClass1 = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
            return _out;
        }

        org.omg.CORBA_2_3.portable.OutputStream _out =
            (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        _out.write_value(cast_array(retVal),
            (userArrayClass != null) ? userArrayClass
            : (userArrayClass = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.User;")));
        return _out;
    }

    static Class userClass2;
    static Class cmaAuthenticationExceptionClass2;
    static Class groupArrayClass2;

    /**
     * Reads one User, then replies with that user's groups as a Group array value.
     */
    private OutputStream getUserGroups(InputStream _in, ResponseHandler handler) throws Throwable {

        User user =
            (User) _in.read_value((userClass2 != null) ? userClass2
            : (userClass2 = classForName("com.teldelor.pension.cma.authentication.valueobject.User")));
        Group[] retVal = null;
        try {
            retVal = target.getUserGroups(user);
        } catch (CMAAuthenticationException ex) {
            String exName = "IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            _out.write_value((java.io.Serializable) ex,
                (cmaAuthenticationExceptionClass2 != null) ? cmaAuthenticationExceptionClass2
                : (cmaAuthenticationExceptionClass2 = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
            return _out;
        }

        org.omg.CORBA_2_3.portable.OutputStream _out =
            (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

        _out.write_value(cast_array(retVal),
            (groupArrayClass2 != null) ? groupArrayClass2
            : (groupArrayClass2 = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.Group;")));
        return _out;
    }

    /**
     * The argument is read as an object reference, with EJBObject as the expected type.
     */
    private OutputStream isIdentical(InputStream _in, ResponseHandler handler) throws Throwable {

        EJBObject ejbObject =
            (EJBObject) _in.read_Object((ejbObjectClass != null) ? ejbObjectClass
            : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        // The comparison is done by EJSWrapper on the target, not in this class.
        boolean v = ((EJSWrapper) this.target).isIdentical(ejbObject);

        org.omg.CORBA.portable.OutputStream _out = handler.createReply();

        _out.write_boolean(v);
        return _out;
    }

    static Class userClass3;

    /**
     * Example: "getAllUsers" has length 11, so it is compared with _get_handle, then isIdentical,
     * then getAllUsers, which matches. A name with no match throws BAD_OPERATION. A non-CORBA
     * Throwable, including ClassCastException from a bad target, becomes UnknownException.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input,
        ResponseHandler handler) throws SystemException {
        try {
            InputStream _in = (InputStream) _input;

            // operation names are pre-sorted by their length
            switch (method.length()) {
            case 16: // '\020'
                if (method.equals("removeUserGroups")) {
                    return removeUserGroups(_in, handler);
                }
                break;
            case 11: // '\013'
                if (method.equals("_get_handle")) {
                    return _get_handle(_in, handler);
                }
                if (method.equals("isIdentical")) {
                    return isIdentical(_in, handler);
                }
                if (method.equals("getAllUsers")) {
                    return getAllUsers(_in, handler);
                }
                break;
            case 15: // '\017'
                if (method.equals("_get_primaryKey")) {
                    return _get_primaryKey(_in, handler);
                }
                break;

            case 6: // '\006'
                if (method.equals("remove")) {
                    return remove(_in, handler);
                }
                break;

            // Two 12-character names share this case, so both are compared.
            case 12: // '\f'
                if (method.equals("getAllGroups")) {
                    return getAllGroups(_in, handler);
                }
                if (method.equals("_get_EJBHome")) {
                    return _get_EJBHome(_in, handler);
                }
                break;
            case 19: // '\023'
                if (method.equals("removeAllUserGroups")) {
                    return removeAllUserGroups(_in, handler);
                }
                break;
            // getUserGroups and addUserGroups both have 13 characters.
            case 13: // '\r'
                if (method.equals("getUserGroups")) {
                    return getUserGroups(_in, handler);
                }
                if (method.equals("addUserGroups")) {
                    return addUserGroups(_in, handler);
                }
                break;
            }
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null) {
            orb = _orb();
        } else {
            orb = null;
        }
    }

    /**
     * No arguments are read. On success the reply carries no body; a RemoveException is sent as an
     * exception reply.
     */
    private OutputStream remove(InputStream _in, ResponseHandler handler) throws Throwable {
        try {
            ((EJSWrapper) this.target).remove();
        } catch (RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            _out.write_value((java.io.Serializable) ex,
                (removeExceptionClass != null) ? removeExceptionClass
                : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return _out;
        }
        return handler.createReply();
    }

    /**
     * Reads one User and replies with the int returned by the target.
     */
    private OutputStream removeAllUserGroups(InputStream _in, ResponseHandler handler)
        throws Throwable {

        User user =
            (User) _in.read_value((userClass3 != null) ? userClass3
            : (userClass3 = classForName("com.teldelor.pension.cma.authentication.valueobject.User")));
        // Assigned on every path that reaches the write, because the catch block always returns.
        int vout;
        try {
            vout = target.removeAllUserGroups(user);
        } catch (CMAAuthenticationException ex) {
            String exName = "IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            _out.write_value((java.io.Serializable) ex,
                (cmaAuthenticationExceptionClass2 != null) ? cmaAuthenticationExceptionClass2
                : (cmaAuthenticationExceptionClass2 = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));
            return _out;
        }

        org.omg.CORBA.portable.OutputStream _out = handler.createReply();

        _out.write_long(vout);
        return _out;
    }

    static Class cmaAuthenticationExceptionClass3;

    /**
     * Reads the user, then the group array, in the same order as addUserGroups. The
     * groupArrayClass2 cache is shared with getUserGroups, and both hold the same array class.
     */
    private OutputStream removeUserGroups(InputStream _in, ResponseHandler handler) throws Throwable {

        User user =
            (User) _in.read_value((userClass1 != null) ? userClass1
            : (userClass1 = classForName("com.teldelor.pension.cma.authentication.valueobject.User")));
        Group[] groups =
            (Group[]) _in.read_value((groupArrayClass2 != null) ? groupArrayClass2
            : (groupArrayClass2 = classForName("[Lcom.teldelor.pension.cma.authentication.valueobject.Group;")));
        int result;
        try {
            result = target.removeUserGroups(user, groups);
        } catch (CMAAuthenticationException ex) {
            String exName = "IDL:com/teldelor/pension/cma/_exception/CMAAuthenticationEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream _out =
                (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();

            _out.write_string(exName);

            _out.write_value((java.io.Serializable) ex,
                (cmaAuthenticationExceptionClass3 != null) ? cmaAuthenticationExceptionClass3
                : (cmaAuthenticationExceptionClass3 = classForName("com.teldelor.pension.cma.exception.CMAAuthenticationException")));

            return _out;
        }

        // The int result is the whole body of the normal reply.
        org.omg.CORBA.portable.OutputStream _out = handler.createReply();

        _out.write_long(result);
        return _out;
    }
}
