/*
 * Serves as the server-side CORBA skeleton that lets IIOP clients call a remote stateless session
 * bean wrapper: the ORB hands each incoming request to _invoke, which picks a private handler by
 * operation name. Each handler reads its arguments from the request stream in order, calls the
 * same-named method on the servant set through setTarget, and writes either a normal reply
 * carrying the result or an exception reply carrying a repository ID followed by the exception
 * value. The link to the ORB is held through the delegate: _set_delegate caches the ORB in a field
 * and deactivate disconnects and clears it. Class objects needed for value marshalling are
 * resolved by name once and cached in static fields shared by all instances.
 */
package com.teldelor.pension.service.synchronization.transaction;

import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException;
import com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException;
import com.teldelor.pension.service.synchronization.valueobject.LoanTransaction;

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

/**
 * Extends ObjectImpl so the ORB can treat the instance as a CORBA object with a delegate, and
 * implements Tie so it can be bound to a servant and connected to or disconnected from an ORB.
 */
public class _EJSRemoteStatelessLoanRequestSynchronizationTransa_390b77a4_Tie extends ObjectImpl implements Tie {

    /**
     * Servant that receives every business and EJBObject call; it stays null until setTarget runs,
     * so a request dispatched before then fails with a NullPointerException that _invoke wraps as
     * an UnknownException.
     */
    private EJSRemoteStatelessLoanRequestSynchronizationTransa_390b77a4 target = null;

    /**
     * Mirrors the ORB of the current delegate; _set_delegate keeps it in step and deactivate
     * treats a non-null value as the sign that the object is still connected.
     */
    private ORB orb = null;

    /**
     * Repository IDs this object reports to the ORB through _ids, with the business interface
     * first, followed by the EJB and container interfaces it also exposes.
     */
    private static final String _type_ids[] = { "RMI:com.teldelor.pension.service.synchronization.transaction.LoanRequestSynchronizationTransaction:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteStatelessLoanRequestSynchronizationTransa_390b77a4_Tie() {
    }

    /**
     * Answers the read of the EJB home attribute; the home is written as a remote object
     * reference, so the client receives a reference rather than a copy.
     */
    private OutputStream _get_EJBHome(InputStream input, ResponseHandler handler) throws Throwable {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = handler.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * The handle is written with writeAbstractObject, which can marshal either an object reference
     * or a value, so the handle's own type decides how it travels.
     */
    private OutputStream _get_handle(InputStream input, ResponseHandler handler) throws Throwable {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = handler.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The primary key's class is not fixed here, so it is written as a CORBA any, which carries
     * type information alongside the value for the client to unmarshal.
     */
    private OutputStream _get_primaryKey(InputStream input, ResponseHandler handler) throws Throwable {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = handler.createReply();
        Util.writeAny(out, result);
        return out;
    }

    /**
     * Returns a copy so a caller cannot alter the shared static array that every instance reports.
     */
    public String[] _ids() {
        return _type_ids.clone();
    }

    /**
     * Dispatches on the length of the operation name first and only then on exact equality, so
     * most requests need a single string comparison. Example: "remove" has six characters, reaches
     * case 6, matches and runs the remove handler; a nine-character name has no case, leaves the
     * switch and gets BAD_OPERATION.
     */
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, ResponseHandler handler) throws SystemException {
        try {
            // The narrower CORBA 2.3 stream is needed because the handlers use read_value, which
            // the base portable stream lacks; the cast fails if the ORB supplies a different
            // stream type.
            InputStream input = (InputStream) _input;
            switch (method.length()) {
                // Both isIdentical and _get_handle are eleven characters long, so this case tests
                // both names before breaking.
                case 11:
                    if (method.equals("isIdentical"))
                        return isIdentical(input, handler);

                    if (method.equals("_get_handle"))
                        return _get_handle(input, handler);
                    break;

                case 15:
                    if (method.equals("_get_primaryKey"))
                        return _get_primaryKey(input, handler);
                    break;

                case 26:
                    if (method.equals("generateLoanFeeTransaction"))
                        return generateLoanFeeTransaction(input, handler);
                    break;

                case 12:
                    if (method.equals("_get_EJBHome"))
                        return _get_EJBHome(input, handler);
                    break;

                case 6:
                    if (method.equals("remove"))
                        return remove(input, handler);
                    break;

                case 30:
                    if (method.equals("getNextApolloTransactionNumber"))
                        return getNextApolloTransactionNumber(input, handler);
                    break;

                case 24:
                    if (method.equals("generateLoanTransactions"))
                        return generateLoanTransactions(input, handler);
                    break;

                case 20:
                    if (method.equals("getNextApolloPayeeId"))
                        return getNextApolloPayeeId(input, handler);
                    break;

                case 22:
                    if (method.equals("getLoanTransactionData"))
                        return getLoanTransactionData(input, handler);
                    break;
            }
            // Reached for every name with no matching case, and also for a name whose length
            // matches a case but whose spelling does not.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * A null delegate means the object is disconnected; _orb() is only called when a delegate is
     * present because it reads the ORB through that delegate.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Resolves a class by fully qualified name for the static cache fields; a missing class
     * surfaces as NoClassDefFoundError, so callers need no checked exception handling.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Acts only while connected; passing null to _set_delegate also resets the orb field to null,
     * so a repeated call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Each of these static Class caches is null until a handler first needs it, when the
     * conditional expression beside the call fills it through class$ and later calls reuse it.
     */
    static Class class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException;

    static Class class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException;

    static Class class$com$teldelor$pension$exception$SystemException;

    /**
     * Reads the LoanTransaction value and then the String, in the order the client writes them;
     * reversing the reads would misinterpret the stream. The three declared exceptions become
     * exception replies, anything else propagates to _invoke.
     */
    private OutputStream generateLoanFeeTransaction(InputStream input, ResponseHandler handler) throws Throwable {
        LoanTransaction loanTxn = (LoanTransaction) input.read_value(class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction != null ? class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction
                : (class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction = class$("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction")));
        String origPayeeId = (String) input.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        LoanTransaction result;
        try {
            result = target.generateLoanFeeTransaction(loanTxn, origPayeeId);
        } catch (ApolloStoredProcDatabaseException ex) {
            // An exception reply carries the repository ID string first and the exception value
            // second, so the client can pick the matching exception class before reading the body.
            String exName = "IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcDatabaseEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException != null ? class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException
                            : (class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException = class$("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException")));
            return out;
        } catch (ApolloStoredProcApplicationException ex) {
            String exName = "IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcApplicationEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException != null ? class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException
                            : (class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException = class$("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException")));
            return out;
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        // A normal reply is created only after the servant returned without throwing, and the
        // result is written as a value using the cached LoanTransaction class.
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(result,
                class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction != null ? class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction
                        : (class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction = class$("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction")));
        return out;
    }

    static Class class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction;

    static Class class$java$lang$String;

    /**
     * Marshals exactly like generateLoanFeeTransaction, a LoanTransaction then a String in and a
     * LoanTransaction out with the same three exception replies, differing only in the servant
     * method it calls.
     */
    private OutputStream generateLoanTransactions(InputStream input, ResponseHandler handler) throws Throwable {
        LoanTransaction loanTxnValues = (LoanTransaction) input.read_value(class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction != null ? class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction
                : (class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction = class$("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction")));
        String orignPayeeId = (String) input.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        LoanTransaction result;
        try {
            result = target.generateLoanTransactions(loanTxnValues, orignPayeeId);
        } catch (ApolloStoredProcDatabaseException ex) {
            String exName = "IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcDatabaseEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException != null ? class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException
                            : (class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException = class$("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException")));
            return out;
        } catch (ApolloStoredProcApplicationException ex) {
            String exName = "IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcApplicationEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException != null ? class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException
                            : (class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException = class$("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException")));
            return out;
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(result,
                class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction != null ? class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction
                        : (class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction = class$("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction")));
        return out;
    }

    /**
     * Reads two CORBA longs, which are 32-bit and map to Java int, in the order contractId then
     * loanId; only the pension SystemException is declared, so it is the only exception turned
     * into an exception reply here.
     */
    private OutputStream getLoanTransactionData(InputStream input, ResponseHandler handler) throws Throwable {
        int contractId = input.read_long();
        int loanId = input.read_long();
        LoanTransaction result;
        try {
            result = target.getLoanTransactionData(contractId, loanId);
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(result,
                class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction != null ? class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction
                        : (class$com$teldelor$pension$service$synchronization$valueobject$LoanTransaction = class$("com.teldelor.pension.service.synchronization.valueobject.LoanTransaction")));
        return out;
    }

    /**
     * Takes no arguments, so the request stream is left unread; the String result is written with
     * write_value, matching how read_value reads String arguments elsewhere in this class.
     */
    private OutputStream getNextApolloPayeeId(InputStream input, ResponseHandler handler) throws Throwable {
        String result;
        try {
            result = target.getNextApolloPayeeId();
        } catch (ApolloStoredProcDatabaseException ex) {
            String exName = "IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcDatabaseEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException != null ? class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException
                            : (class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException = class$("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException")));
            return out;
        } catch (ApolloStoredProcApplicationException ex) {
            String exName = "IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcApplicationEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException != null ? class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException
                            : (class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException = class$("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException")));
            return out;
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(result, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        return out;
    }

    /**
     * Same shape as getNextApolloPayeeId: no arguments, a String result and the same three
     * exception replies.
     */
    private OutputStream getNextApolloTransactionNumber(InputStream input, ResponseHandler handler) throws Throwable {
        String result;
        try {
            result = target.getNextApolloTransactionNumber();
        } catch (ApolloStoredProcDatabaseException ex) {
            String exName = "IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcDatabaseEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException != null ? class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException
                            : (class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcDatabaseException = class$("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcDatabaseException")));
            return out;
        } catch (ApolloStoredProcApplicationException ex) {
            String exName = "IDL:com/teldelor/pension/service/synchronization/transaction/dao/ApolloStoredProcApplicationEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException != null ? class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException
                            : (class$com$teldelor$pension$service$synchronization$transaction$dao$ApolloStoredProcApplicationException = class$("com.teldelor.pension.service.synchronization.transaction.dao.ApolloStoredProcApplicationException")));
            return out;
        } catch (com.teldelor.pension.exception.SystemException ex) {
            String exName = "IDL:com/teldelor/pension/_exception/SystemEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex,
                    class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        out.write_value(result, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        return out;
    }

    /**
     * Returns the servant given to setTarget, or null before it has been set.
     */
    public Remote getTarget() {
        return target;
    }

    static Class class$javax$ejb$EJBObject;

    /**
     * Reads the argument as an object reference narrowed to EJBObject and lets the container
     * wrapper decide identity; the reply is a single boolean.
     */
    private OutputStream isIdentical(InputStream input, ResponseHandler handler) throws Throwable {
        EJBObject ejbObj = (EJBObject) input.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
        boolean result = ((EJSWrapper) target).isIdentical(ejbObj);
        OutputStream out = handler.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Reads the ORB through the delegate rather than the cached field, so it fails when no
     * delegate is set.
     */
    public ORB orb() {
        return _orb();
    }

    /**
     * The parameter shadows the field; connecting registers this object with the given ORB, and
     * the field is updated only when a delegate reaches _set_delegate.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    static Class class$javax$ejb$RemoveException;

    /**
     * Removal goes through the container wrapper; a RemoveException becomes an exception reply
     * with its own repository ID.
     */
    private OutputStream remove(InputStream input, ResponseHandler handler) throws Throwable {
        try {
            ((EJSWrapper) target).remove();
        } catch (RemoveException ex) {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
            return out;
        }
        // The operation returns nothing, so a successful call answers with an empty normal reply.
        return handler.createReply();
    }

    /**
     * The cast throws ClassCastException if the given object is not this bean's remote wrapper
     * type, leaving the previous target in place.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteStatelessLoanRequestSynchronizationTransa_390b77a4) target;
    }

    /**
     * Since this class extends ObjectImpl, the tie itself is the CORBA object that the ORB
     * exports.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
