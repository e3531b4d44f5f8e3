/*
 * Serves remote IIOP calls for a stateless enrollment service. The ORB hands each request to
 * _invoke, which picks a private handler by operation name. The handler reads the arguments from
 * the request stream, calls the bound target, and writes either the result or a declared exception
 * into a reply obtained from the ResponseHandler. setTarget must bind the target before any
 * request arrives. The standard EJBObject operations go through the target seen as a container
 * wrapper, while the two business operations call the target directly.
 */
package com.teldelor.pension.service.ikit;

import com.ibm.ejs.container.EJSWrapper;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;

import java.math.BigDecimal;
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

public class _EJSRemoteStatelessIKitService_de6633c6_Tie extends ObjectImpl implements Tie {

    /**
     * Null until setTarget binds it; every handler dereferences it, so a request served before
     * binding fails with NullPointerException, which _invoke turns into UnknownException.
     */
    private EJSRemoteStatelessIKitService_de6633c6 target = null;

    /**
     * Only _set_delegate assigns this, and deactivate uses it to tell whether the tie is still
     * connected.
     */
    private ORB orb = null;

    /**
     * Repository ids reported by _ids, with the service interface first, followed by the inherited
     * remote interfaces.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.ikit.IKitService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
                                               "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Class objects for argument, result and exception types, each looked up by name through
     * class$ on first use and then reused from these fields.
     */
    static Class class$javax$ejb$RemoveException;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$pelrofen$dao$DAOException;
    static Class class$com$teldelor$pension$service$ikit$valueobject$IKitEnrollmentData;
    static Class class$javax$ejb$EJBObject;
    static Class class$com$teldelor$pension$service$contract$valueobject$IKitContract;
    static Class class$java$math$BigDecimal;

    public _EJSRemoteStatelessIKitService_de6633c6_Tie() {
    }

    /**
     * Handler for the EJBHome attribute read; it reads no arguments and sends the home back as a
     * remote object reference.
     */
    private OutputStream _get_EJBHome(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        EJBHome ejbhome = ((EJSWrapper) target).getEJBHome();
        OutputStream outputstream = responsehandler.createReply();
        Util.writeRemoteObject(outputstream, ejbhome);
        return outputstream;
    }

    private OutputStream _get_handle(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        Handle handle = ((EJSWrapper) target).getHandle();
        OutputStream outputstream = responsehandler.createReply();
        // Written as an abstract interface, so the handle travels as a value or a reference
        // according to its runtime type.
        Util.writeAbstractObject(outputstream, handle);
        return outputstream;
    }

    private OutputStream _get_primaryKey(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        Object primarykey = ((EJSWrapper) target).getPrimaryKey();
        OutputStream outputstream = responsehandler.createReply();
        // writeAny is used because the primary key may be of any type, so its type code travels
        // with it.
        Util.writeAny(outputstream, primarykey);
        return outputstream;
    }

    @Override
    public String[] _ids() {
        // Returns a copy so that callers cannot alter the shared static array.
        return _type_ids.clone();
    }

    @Override
    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler) throws SystemException {
        try {
            // The 2_3 stream is needed for the typed read_value and read_Object calls in the
            // handlers.
            InputStream input = (InputStream) inputstream;
            // dispatch on the sixth character of the operation name
            switch(s.charAt(5)) {
                case 69: // 'E'
                    // The switch only narrows the candidates; the full equals check confirms the
                    // match, so any other name with the same sixth character breaks out of the
                    // switch to BAD_OPERATION.
                    if(s.equals("_get_EJBHome")) {
                        return _get_EJBHome(input, responsehandler);
                    }
                    break;

                case 101: // 'e'
                    if(s.equals("remove")) {
                        return remove(input, responsehandler);
                    }
                    break;

                case 104: // 'h'
                    if(s.equals("_get_handle")) {
                        return _get_handle(input, responsehandler);
                    }
                    break;

                // For example, "isEmployeeFullyEnrolled" has 'l' at index 5, so it lands here.
                case 108: // 'l'
                    if(s.equals("isEmployeeFullyEnrolled")) {
                        return isEmployeeFullyEnrolled(input, responsehandler);
                    }
                    break;

                case 110: // 'n'
                    if(s.equals("isIdentical")) {
                        return isIdentical(input, responsehandler);
                    }
                    break;

                case 112: // 'p'
                    if(s.equals("_get_primaryKey")) {
                        return _get_primaryKey(input, responsehandler);
                    }
                    break;

                case 115: // 's'
                    if(s.equals("processEnrollment")) {
                        return processEnrollment(input, responsehandler);
                    }
                    break;

                default:
                    break;
            }
            // Reached for any operation name that no case matched.
            throw new BAD_OPERATION();
        } catch(SystemException systemexception) {
            throw systemexception;
        } catch(Throwable throwable) {
            // Any other throwable is wrapped as UnknownException. This includes runtime errors
            // from the target, a failed cast, or a name shorter than six characters, which makes
            // charAt throw.
            throw new UnknownException(throwable);
        }
    }

    @Override
    public void _set_delegate(Delegate delegate) {
        // The superclass stores the delegate first so that _orb() can resolve through it.
        super._set_delegate(delegate);
        if(delegate != null) {
            orb = _orb();
        }
        else {
            orb = null;
        }
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError so the
     * inline lazy lookups need no try block.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    @Override
    public void deactivate() {
        if(orb != null) {
            // Disconnects before the delegate is cleared. Because _set_delegate(null) also nulls
            // orb, a second deactivate does nothing.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    @Override
    public Remote getTarget() {
        return target;
    }

    private OutputStream isEmployeeFullyEnrolled(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        // Overwritten when the target returns; both exception paths return before this value is
        // written.
        boolean fullyEnrolled = false;
        // Arguments are read in the order the client wrote them: a 32-bit IDL long, then the
        // BigDecimal as a value type.
        int id = inputstream.read_long();
        BigDecimal bigdecimal = (BigDecimal) inputstream.read_value(class$java$math$BigDecimal != null ? class$java$math$BigDecimal :
            (class$java$math$BigDecimal = class$("java.math.BigDecimal")));
        try {
            fullyEnrolled = target.isEmployeeFullyEnrolled(id, bigdecimal);
        }
        catch(com.teldelor.pension.exception.SystemException systemexception) {
            String s = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(systemexception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return outputstream;
        }
        catch(DAOException daoexception) {
            String s = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(daoexception, class$com$pelrofen$dao$DAOException != null ? class$com$pelrofen$dao$DAOException : (class$com$pelrofen$dao$DAOException = class$("com.pelrofen.dao.DAOException")));
            return outputstream;
        }
        // A normal reply is created only after the target call returned without a declared
        // exception.
        OutputStream reply = responsehandler.createReply();
        reply.write_boolean(fullyEnrolled);
        return reply;
    }

    private OutputStream isIdentical(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        // Passing the EJBObject class lets the stream produce a reference of that type for
        // comparison.
        EJBObject ejbobject = (EJBObject) inputstream.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject :
            (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        boolean identical = ((EJSWrapper) target).isIdentical(ejbobject);
        OutputStream outputstream = responsehandler.createReply();
        outputstream.write_boolean(identical);
        return outputstream;
    }

    @Override
    public ORB orb() {
        // Resolves the ORB through the current delegate rather than returning the cached field.
        return _orb();
    }

    @Override
    public void orb(ORB orb) {
        // Registers this tie with the given ORB; the orb field is filled only later, by
        // _set_delegate.
        orb.connect(this);
    }

    private OutputStream processEnrollment(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        IKitEnrollmentData result = null;
        // The enrollment data is read before the contract, matching the argument order of
        // processEnrollment.
        IKitEnrollmentData enrollmentData = (IKitEnrollmentData) inputstream.read_value(class$com$teldelor$pension$service$ikit$valueobject$IKitEnrollmentData != null ?
            class$com$teldelor$pension$service$ikit$valueobject$IKitEnrollmentData : (class$com$teldelor$pension$service$ikit$valueobject$IKitEnrollmentData = class$("com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData")));
        IKitContract ikitcontract = (IKitContract) inputstream.read_value(class$com$teldelor$pension$service$contract$valueobject$IKitContract != null ?
            class$com$teldelor$pension$service$contract$valueobject$IKitContract : (class$com$teldelor$pension$service$contract$valueobject$IKitContract = class$("com.teldelor.pension.service.contract.valueobject.IKitContract")));
        try {
            result = target.processEnrollment(enrollmentData, ikitcontract);
        }
        catch(com.teldelor.pension.exception.SystemException systemexception) {
            String s = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(systemexception, class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return outputstream;
        }
        catch(DAOException daoexception) {
            String s = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(daoexception, class$com$pelrofen$dao$DAOException != null ? class$com$pelrofen$dao$DAOException : (class$com$pelrofen$dao$DAOException = class$("com.pelrofen.dao.DAOException")));
            return outputstream;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createReply();
        // The result goes back as a value of the enrollment data type, the same type that was read
        // as the first argument.
        reply.write_value(result, class$com$teldelor$pension$service$ikit$valueobject$IKitEnrollmentData != null ?
            class$com$teldelor$pension$service$ikit$valueobject$IKitEnrollmentData : (class$com$teldelor$pension$service$ikit$valueobject$IKitEnrollmentData = class$("com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData")));
        return reply;
    }

    private OutputStream remove(InputStream inputstream, ResponseHandler responsehandler) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        }
        catch(RemoveException removeexception) {
            // RemoveException is the only declared exception forwarded here; anything else reaches
            // _invoke's Throwable catch.
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream) responsehandler.createExceptionReply();
            outputstream.write_string(s);
            outputstream.write_value(removeexception, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return outputstream;
        }
        // An empty normal reply tells the client that the removal succeeded.
        return responsehandler.createReply();
    }

    @Override
    public void setTarget(Remote remote) {
        // A Remote of any other type fails with ClassCastException here, at binding time, rather
        // than during a later request.
        target = (EJSRemoteStatelessIKitService_de6633c6) remote;
    }

    @Override
    public org.omg.CORBA.Object thisObject() {
        // The tie itself serves as the CORBA object registered with the ORB.
        return this;
    }
}
