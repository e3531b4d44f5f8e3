/*
 * Receives remote IIOP requests for a stateless service object and turns each one into a direct
 * call on the target set through setTarget. _invoke picks a private skeleton method by operation
 * name. That method reads the arguments from the request stream in parameter order, calls the
 * target, and returns either a normal reply holding the result or an exception reply holding a
 * repository id followed by the exception value. The standard EJBObject operations are served by
 * casting the target to EJSWrapper. Class objects needed for marshalling are loaded on first use
 * into static fields shared by every instance and method.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.EJSWrapper;
import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.awd.util.AwdServerException;

import java.io.Serializable;
import java.rmi.Remote;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Acts as the server-side servant: the ORB reaches it through the delegate, the ORB calls _invoke
 * for each request, and the actual work is done by the target.
 */
public class _EJSRemoteStatelessAwdService_bcdf566e_Tie extends ObjectImpl implements Tie {
    /**
     * Every skeleton method dereferences this field, so it must be set through setTarget before
     * requests arrive; until then any call fails with a NullPointerException, which _invoke
     * reports to the client as an UnknownException.
     */
    private EJSRemoteStatelessAwdService_bcdf566e target = null;
    /**
     * Cached in _set_delegate and used by deactivate to tell whether this servant is still
     * connected; it is null whenever no delegate is set.
     */
    private ORB orb = null;

    /**
     * Repository ids this servant reports through _ids, listing the remote business interface
     * first and then the interfaces it inherits; a client narrowing a reference is checked against
     * these strings.
     */
    private static final String _type_ids[] = {
        "RMI:com.teldelor.pension.service.awd.AwdServiceRemote:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /**
     * Serves the remote EJBHome attribute read: no arguments are read, and the home is written as
     * a remote object reference so the client receives a stub rather than a copy.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.EJBHome out$ = ((EJSWrapper)target).getEJBHome();
        OutputStream out = reply.createReply();
        Util.writeRemoteObject(out, out$);
        return out;
    }

    /**
     * Serves the handle attribute read; writeAbstractObject lets the handle travel either as an
     * object reference or as a value, depending on what the handle actually is.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.Handle out$ = ((EJSWrapper)target).getHandle();
        OutputStream out = reply.createReply();
        Util.writeAbstractObject(out, out$);
        return out;
    }

    /**
     * Serves the primaryKey attribute read; the key is written as a CORBA any because its type is
     * not fixed by the interface.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        Object out$ = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = reply.createReply();
        Util.writeAny(out, out$);
        return out;
    }

    /**
     * Returns a copy so a caller that changes the array cannot alter the shared static list
     * reported for every instance.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Dispatches one incoming request by operation name and returns the stream holding the reply.
     * Every skeleton either returns a normal or exception reply, or throws; this method decides
     * how anything thrown reaches the client.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler reply) throws SystemException{
        try {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream)_in;
            // Switching on the name's length first narrows the candidates to one or two names
            // before any string comparison. For example, "remove" has 6 characters and can only
            // match case 6, while "_get_handle" and "isIdentical" both have 11 and share case 11.
            switch (method.length()) {
                case 6:
                    if (method.equals("remove")) {
                        return remove(in, reply);
                    }
                    break;
                case 11:
                    if (method.equals("_get_handle")) {
                        return _get_handle(in, reply);
                    } else if (method.equals("isIdentical")) {
                        return isIdentical(in, reply);
                    }
                    break;
                case 12:
                    if (method.equals("_get_EJBHome")) {
                        return _get_EJBHome(in, reply);
                    }
                    break;
                case 15:
                    if (method.equals("_get_primaryKey")) {
                        return _get_primaryKey(in, reply);
                    }
                    break;
                case 23:
                    if (method.equals("getEnrollmentsToProcess")) {
                        return getEnrollmentsToProcess(in, reply);
                    }
                    break;
                // Both names here are exactly 31 characters long, so the equals tests, not the
                // length, decide between them; a new operation whose name has a length already in
                // use must be added as another branch inside the existing case.
                case 31:
                    if (method.equals("generateAndCopyFileForAwdImport")) {
                        return generateAndCopyFileForAwdImport(in, reply);
                    } else if (method.equals("getWorkflowSubmissionsToProcess")) {
                        return getWorkflowSubmissionsToProcess(in, reply);
                    }
                    break;
                case 32:
                    if (method.equals("getListOfFilesFromBiReportFolder")) {
                        return getListOfFilesFromBiReportFolder(in, reply);
                    }
                    break;
                case 34:
                    if (method.equals("processWorkflowSubmissionsFromFile")) {
                        return processWorkflowSubmissionsFromFile(in, reply);
                    } else if (method.equals("generateAndCopyPIFFileForAwdImport")) {
                        return generateAndCopyPIFFileForAwdImport(in, reply);
                    }
                    break;
                case 36:
                    if (method.equals("getWorkflowSubmissionIdsByCutoffTime")) {
                        return getWorkflowSubmissionIdsByCutoffTime(in, reply);
                    }
                    break;
                case 41:
                    if (method.equals("copyMoveAndUpdateWorkflowSubmissionStatus")) {
                        return copyMoveAndUpdateWorkflowSubmissionStatus(in, reply);
                    }
                    break;
                case 42:
                    if (method.equals("generateSubmissionAndUpdateAwdImportStatus")) {
                        return generateSubmissionAndUpdateAwdImportStatus(in, reply);
                    }
                    break;
                case 47:
                    if (method.equals("generatePIFSubmissionIdAndUpdateAwdImportStatus")) {
                        return generatePIFSubmissionIdAndUpdateAwdImportStatus(in, reply);
                    }
                    break;
            }

            // Reached for any name that matches no case, including a name whose length matches but
            // whose text differs, such as a 6-character name other than "remove"; BAD_OPERATION
            // tells the client the operation does not exist.
            throw new BAD_OPERATION();
        }
        catch (SystemException ex) {
            // CORBA system exceptions, including the BAD_OPERATION above, are passed on unchanged
            // so the ORB marshals them with their own type and completion status.
            throw ex;
        }
        catch (Throwable ex) {
            // Anything else thrown, whether a runtime exception from the target, a
            // ClassCastException from a result cast, or a NoClassDefFoundError from loadClass, is
            // wrapped so the ORB can return it to the client as an unknown system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Besides storing the delegate in the superclass, keeps the orb field in step with it, so the
     * field is non-null only while a delegate is set.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Resolves a class by name for the lazily filled static Class fields, using Class.forName.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // The checked ClassNotFoundException becomes an Error carrying the same message, so
            // callers need no catch clause; when it happens during a request, _invoke wraps it in
            // an UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Skeleton for a void operation with two value arguments. Three application exception types
     * are mapped to exception replies, which is one more than most other skeletons here map.
     */
    private OutputStream copyMoveAndUpdateWorkflowSubmissionStatus(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        // Arguments must be read in the same order the client wrote them, here the submission
        // first and then the Integer; swapping the reads would unmarshal the wrong types.
        com.teldelor.pension.service.awd.valueobject.WorkflowSubmission arg0$ = (com.teldelor.pension.service.awd.valueobject.WorkflowSubmission)in.read_value(
                workflowSubmissionClass != null ? workflowSubmissionClass :
                (workflowSubmissionClass = loadClass("com.teldelor.pension.service.awd.valueobject.WorkflowSubmission")));
        java.lang.Integer arg1$ = (java.lang.Integer)in.read_value(
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")));

        // Only the exception types caught below become typed exception replies; any other
        // throwable leaves this method and is wrapped by _invoke.
        try {
            target.copyMoveAndUpdateWorkflowSubmissionStatus(arg0$, arg1$);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            // The client reads this repository id first and uses it to choose which exception
            // class to unmarshal, so it must stay the same as the id the client side expects for
            // this exception.
            String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            // The exception object itself follows the id as a value type, so its fields reach the
            // client.
            cex.write_value(ex$, 
                    systemExceptionClass != null ? systemExceptionClass :
                    (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return (OutputStream)cex;
        }
        catch (AwdServerException ex$) {
            String id$ = "IDL:com/teldelor/pension/service/awd/util/AwdServerEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    awdServerExceptionClass != null ? awdServerExceptionClass :
                    (awdServerExceptionClass = loadClass("com.teldelor.pension.service.awd.util.AwdServerException")));
            return (OutputStream)cex;
        }
        catch (DAOException ex$) {
            String id$ = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    daoExceptionClass != null ? daoExceptionClass :
                    (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            return (OutputStream)cex;
        }

        // A void operation still needs a normal reply, which here has an empty body, so the client
        // can tell that the call completed.
        return reply.createReply();
    }

    /**
     * Disconnects this servant from the ORB and clears the delegate, which also clears the orb
     * field through _set_delegate; a second call then finds orb null and does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Skeleton for a void operation taking enrollment data and an availability status, both read
     * as values in that order. Only SystemException and DAOException are turned into exception
     * replies.
     */
    private OutputStream generateAndCopyFileForAwdImport(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData arg0$ = (com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData)in.read_value(
                ikitEnrollmentDataClass != null ? ikitEnrollmentDataClass :
                (ikitEnrollmentDataClass = loadClass("com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData")));
        com.teldelor.pension.service.account.entity.AvailabilityStatus arg1$ = (com.teldelor.pension.service.account.entity.AvailabilityStatus)in.read_value(
                availabilityStatusClass != null ? availabilityStatusClass :
                (availabilityStatusClass = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));

        try {
            target.generateAndCopyFileForAwdImport(arg0$, arg1$);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    systemExceptionClass != null ? systemExceptionClass :
                    (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return (OutputStream)cex;
        }
        catch (DAOException ex$) {
            String id$ = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    daoExceptionClass != null ? daoExceptionClass :
                    (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            return (OutputStream)cex;
        }

        return reply.createReply();
    }

    /**
     * Lazily loaded Class objects shared across skeletons; availabilityStatusClass is also used by
     * generateAndCopyPIFFileForAwdImport, and workflowSubmissionClass by
     * copyMoveAndUpdateWorkflowSubmissionStatus.
     */
    static Class availabilityStatusClass;static Class workflowSubmissionClass;
    /**
     * Same shape as generateAndCopyFileForAwdImport, except that the first argument is a
     * submission history value; the reply body is empty on success.
     */
    private OutputStream generateAndCopyPIFFileForAwdImport(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO arg0$ = (com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO)in.read_value(
                planInfoSubmissionHistoryVOClass != null ? planInfoSubmissionHistoryVOClass :
                (planInfoSubmissionHistoryVOClass = loadClass("com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO")));
        com.teldelor.pension.service.account.entity.AvailabilityStatus arg1$ = (com.teldelor.pension.service.account.entity.AvailabilityStatus)in.read_value(
                availabilityStatusClass != null ? availabilityStatusClass :
                (availabilityStatusClass = loadClass("com.teldelor.pension.service.account.entity.AvailabilityStatus")));

        try {
            target.generateAndCopyPIFFileForAwdImport(arg0$, arg1$);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    systemExceptionClass != null ? systemExceptionClass :
                    (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return (OutputStream)cex;
        }
        catch (DAOException ex$) {
            String id$ = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    daoExceptionClass != null ? daoExceptionClass :
                    (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            return (OutputStream)cex;
        }

        return reply.createReply();
    }

    /**
     * Skeleton for a one-argument operation that returns a String. The result is written only
     * after the call succeeds, because an exception reply must be returned instead of a normal
     * one.
     */
    private OutputStream generatePIFSubmissionIdAndUpdateAwdImportStatus(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO arg0$ = (com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO)in.read_value(
                planInfoSubmissionHistoryVOClass != null ? planInfoSubmissionHistoryVOClass :
                (planInfoSubmissionHistoryVOClass = loadClass("com.teldelor.pension.service.pif.valueobject.PlanInfoSubmissionHistoryVO")));

        // Initialised to null because the assignment sits inside the try block; each catch
        // returns, so this value is only written when the target call has returned normally.
        java.lang.String out$ = null;
        try {
            out$ = target.generatePIFSubmissionIdAndUpdateAwdImportStatus(arg0$);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    systemExceptionClass != null ? systemExceptionClass :
                    (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return (OutputStream)cex;
        }
        catch (DAOException ex$) {
            String id$ = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    daoExceptionClass != null ? daoExceptionClass :
                    (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            return (OutputStream)cex;
        }

        // The String is written with write_value rather than write_string, which lets a null
        // result travel to the client.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(out$, 
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")));
        return (OutputStream)out;
    }

    /**
     * Cache for the String class, used by both String-returning skeletons.
     */
    static Class stringClass;
    /**
     * Skeleton taking enrollment data and a boolean, returning a String written as a value.
     */
    private OutputStream generateSubmissionAndUpdateAwdImportStatus(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData arg0$ = (com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData)in.read_value(
                ikitEnrollmentDataClass != null ? ikitEnrollmentDataClass :
                (ikitEnrollmentDataClass = loadClass("com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData")));
        // The boolean is a primitive, so it is read directly with read_boolean, while objects such
        // as the enrollment data are read with read_value and a class.
        boolean arg1$ = in.read_boolean();

        java.lang.String out$ = null;
        try {
            out$ = target.generateSubmissionAndUpdateAwdImportStatus(arg0$, arg1$);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    systemExceptionClass != null ? systemExceptionClass :
                    (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return (OutputStream)cex;
        }
        catch (DAOException ex$) {
            String id$ = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    daoExceptionClass != null ? daoExceptionClass :
                    (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            return (OutputStream)cex;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(out$, 
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")));
        return (OutputStream)out;
    }

    /**
     * Shared caches for enrollment data and the three exception classes; the exception classes are
     * used by nearly every skeleton, so each is loaded by whichever request first needs it.
     */
    static Class ikitEnrollmentDataClass;static Class daoExceptionClass;static Class awdServerExceptionClass;static Class systemExceptionClass;
    /**
     * Reads one Integer argument, calls the target, and returns the resulting List as a value.
     */
    private OutputStream getEnrollmentsToProcess(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Integer arg0$ = (java.lang.Integer)in.read_value(
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")));

        java.util.List out$ = null;
        try {
            out$ = target.getEnrollmentsToProcess(arg0$);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    systemExceptionClass != null ? systemExceptionClass :
                    (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return (OutputStream)cex;
        }
        catch (DAOException ex$) {
            String id$ = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    daoExceptionClass != null ? daoExceptionClass :
                    (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            return (OutputStream)cex;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        // write_value requires a Serializable, so the List is cast; a list implementation that is
        // not Serializable would fail this cast, and _invoke would report the failure as an
        // UnknownException.
        out.write_value((Serializable)out$, 
                listClass != null ? listClass :
                (listClass = loadClass("java.util.List")));
        return (OutputStream)out;
    }

    static Class integerClass;static Class listClass;
    /**
     * Same shape as getEnrollmentsToProcess, but only SystemException is mapped to an exception
     * reply. Any other exception thrown by the target travels to _invoke and becomes an
     * UnknownException.
     */
    private OutputStream getListOfFilesFromBiReportFolder(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Integer arg0$ = (java.lang.Integer)in.read_value(
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")));

        java.util.List out$ = null;
        try {
            out$ = target.getListOfFilesFromBiReportFolder(arg0$);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    systemExceptionClass != null ? systemExceptionClass :
                    (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return (OutputStream)cex;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((Serializable)out$, 
                listClass != null ? listClass :
                (listClass = loadClass("java.util.List")));
        return (OutputStream)out;
    }

    /**
     * Returns the servant's target as the Tie contract requires, or null before setTarget has been
     * called.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * Cache for the Timestamp class, used only by getWorkflowSubmissionIdsByCutoffTime.
     */
    static Class timestampClass;
    /**
     * Reads three value arguments in order, a Timestamp followed by two Integers, then returns the
     * target's List result as a value.
     */
    private OutputStream getWorkflowSubmissionIdsByCutoffTime(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        java.sql.Timestamp arg0$ = (java.sql.Timestamp)in.read_value(
                timestampClass != null ? timestampClass :
                (timestampClass = loadClass("java.sql.Timestamp")));
        // Both Integer reads share the one cached integerClass; only the read order tells the two
        // arguments apart.
        java.lang.Integer arg1$ = (java.lang.Integer)in.read_value(
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")));
        java.lang.Integer arg2$ = (java.lang.Integer)in.read_value(
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")));

        java.util.List out$ = null;
        try {
            out$ = target.getWorkflowSubmissionIdsByCutoffTime(arg0$, arg1$, arg2$);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    systemExceptionClass != null ? systemExceptionClass :
                    (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return (OutputStream)cex;
        }
        catch (DAOException ex$) {
            String id$ = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    daoExceptionClass != null ? daoExceptionClass :
                    (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            return (OutputStream)cex;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((Serializable)out$, 
                listClass != null ? listClass :
                (listClass = loadClass("java.util.List")));
        return (OutputStream)out;
    }

    /**
     * Reads one Integer and returns the target's List as a value, mapping SystemException and
     * DAOException to exception replies like the other List-returning skeletons.
     */
    private OutputStream getWorkflowSubmissionsToProcess(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        java.lang.Integer arg0$ = (java.lang.Integer)in.read_value(
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")));

        java.util.List out$ = null;
        try {
            out$ = target.getWorkflowSubmissionsToProcess(arg0$);
        }
        catch (com.teldelor.pension.exception.SystemException ex$) {
            String id$ = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    systemExceptionClass != null ? systemExceptionClass :
                    (systemExceptionClass = loadClass("com.teldelor.pension.exception.SystemException")));
            return (OutputStream)cex;
        }
        catch (DAOException ex$) {
            String id$ = "IDL:com/pelrofen/dao/DAOEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    daoExceptionClass != null ? daoExceptionClass :
                    (daoExceptionClass = loadClass("com.pelrofen.dao.DAOException")));
            return (OutputStream)cex;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value((Serializable)out$, 
                listClass != null ? listClass :
                (listClass = loadClass("java.util.List")));
        return (OutputStream)out;
    }

    /**
     * Cache for the EJBObject interface, used when reading the object reference argument of
     * isIdentical.
     */
    static Class ejbObjectClass;
    /**
     * Serves the standard EJBObject isIdentical operation by comparing the target with a reference
     * sent by the client.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        javax.ejb.EJBObject arg0$ = (javax.ejb.EJBObject)in.read_Object(
                ejbObjectClass != null ? ejbObjectClass :
                (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        // read_Object above turns the incoming reference into a stub of the requested type; that
        // stub is what the wrapper compares against the target.
        boolean out$ = ((EJSWrapper)target).isIdentical(arg0$);
        OutputStream out = reply.createReply();
        out.write_boolean(out$);
        return out;
    }

    /**
     * Returns the ORB from the current delegate, as the Tie contract requires.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * Connecting registers this servant with the given ORB; the orb field itself is filled in by
     * _set_delegate, not here.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Reads a File and an Integer, calls the target, and returns its result object as a value.
     */
    private OutputStream processWorkflowSubmissionsFromFile(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        java.io.File arg0$ = (java.io.File)in.read_value(
                fileClass != null ? fileClass :
                (fileClass = loadClass("java.io.File")));
        java.lang.Integer arg1$ = (java.lang.Integer)in.read_value(
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")));

        // There is no try block around this call, so every exception from the target, checked or
        // not, reaches _invoke and is sent to the client as an UnknownException rather than as a
        // typed exception reply.
        com.teldelor.pension.service.awd.valueobject.ReconciliationInfo out$ = target.processWorkflowSubmissionsFromFile(arg0$, arg1$);
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)reply.createReply();
        out.write_value(out$, 
                reconciliationInfoClass != null ? reconciliationInfoClass :
                (reconciliationInfoClass = loadClass("com.teldelor.pension.service.awd.valueobject.ReconciliationInfo")));
        return (OutputStream)out;
    }

    /**
     * Caches for the File argument class and the result class of
     * processWorkflowSubmissionsFromFile.
     */
    static Class fileClass;static Class reconciliationInfoClass;
    /**
     * Serves the standard EJBObject remove operation through the wrapper; a RemoveException
     * becomes an exception reply, and success yields an empty reply.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler reply) throws Throwable {
        try {
            ((EJSWrapper)target).remove();
        }
        catch (javax.ejb.RemoveException ex$) {
            // Repository id the client uses to recognise a RemoveException before reading the
            // exception value that follows it.
            String id$ = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream cex = (org.omg.CORBA_2_3.portable.OutputStream)reply.createExceptionReply();
            cex.write_string(id$);
            cex.write_value(ex$, 
                    removeExceptionClass != null ? removeExceptionClass :
                    (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return (OutputStream)cex;
        }

        return reply.createReply();
    }

    /**
     * removeExceptionClass is used only by remove; planInfoSubmissionHistoryVOClass is shared by
     * the two submission history skeletons.
     */
    static Class removeExceptionClass;static Class planInfoSubmissionHistoryVOClass;
    /**
     * Stores the object that every request is forwarded to. The cast throws a ClassCastException
     * if the given Remote is not the expected wrapper type, and the field is left unchanged in
     * that case.
     */
    public void setTarget(Remote target)
    {
        this.target = (EJSRemoteStatelessAwdService_bcdf566e) target;
    }

    /**
     * The Tie itself is the CORBA object, since it extends ObjectImpl, so it returns itself.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
