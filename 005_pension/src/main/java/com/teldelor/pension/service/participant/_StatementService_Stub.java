/*
 * Client-side RMI-IIOP stub for StatementService. Each method either calls the servant directly
 * when the target lives in this ORB, or marshals its arguments into a CORBA request and unmarshals
 * the reply. Every method loops on the same pattern. It first asks Util.isLocal; the local branch
 * brackets the servant call with _servant_preinvoke and _servant_postinvoke and passes values
 * through Util.copyObject. The remote branch builds a request with _request, sends it with
 * _invoke, and reads the result with the declared class. Failures are sorted by kind: a declared
 * exception is rebuilt from its repository id, RemarshalException restarts the loop, and CORBA
 * system exceptions become RemoteException. The static Class fields are shared lazy caches, each
 * filled through loadClass the first time a marshalling type is needed.
 */
package com.teldelor.pension.service.participant;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;
import com.teldelor.pension.service.ria.valueobject.RiaStatementDocument;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsResponseData;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementDocumentVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementListVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Extends the CORBA Stub base, which supplies _request, _invoke, _releaseReply, _orb and the
 * servant pre/post-invoke hooks. It implements StatementService for its business methods and also
 * answers the EJBObject methods getEJBHome, getHandle, getPrimaryKey, isIdentical and remove.
 */
public class _StatementService_Stub extends Stub implements StatementService {
    /**
     * Repository ids this stub reports: the business interface first, EJBObject second. Every
     * instance shares the one array, and _ids only hands out copies of it.
     */
    private static final String[] typeIds;
    /**
     * These Class fields start null and are filled on first use by the inline "field != null ?
     * field : (field = loadClass(...))" expressions. They are then reused as the expected type
     * when writing arguments, reading results, or asking for a local servant.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class participantStatementsRequestVoClass;
    static Class participantStatementListVoClass;
    static Class systemExceptionClass;
    /**
     * Passed to _servant_preinvoke by every business method. The EJBObject methods pass
     * ejbObjectClass instead, so the servant is checked against the interface that declares the
     * called method.
     */
    static Class statementServiceClass;
    static Class participantStatementDocumentVoClass;
    /**
     * Used both for Integer arguments and for the Integer result of getProfileIdforParticipant, so
     * one cache entry serves every Integer on the wire.
     */
    static Class integerClass;
    static Class contractConsentInfoClass;
    static Class pptConsentInfoClass;
    static Class listClass;
    static Class econsentSendEmailRequestVoClass;
    static Class stringClass;
    static Class dateClass;
    static Class riaStatementsRequestDataClass;
    static Class riaStatementsResponseDataClass;
    static Class riaStatementDocumentClass;

    static {
        // Filled once when the class is initialised, so the array exists before any instance can
        // answer _ids.
        typeIds = new String[] { "RMI:com.teldelor.pension.service.participant.StatementService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    }

    /**
     * Returns a clone so that a caller changing the returned array cannot alter the ids that every
     * other stub instance reports.
     */
    public String[] _ids() {
        return typeIds.clone();
    }

    // Resolves a marshalling class by name; callers cache the result in the static fields.
    static Class loadClass(String s) 
    {
        // Used only as the return value. Any failure leaves this method by throwing, never by
        // returning null.
        Class loaded;

        try {
            loaded = Class.forName(s);
        } catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
            // the inline cache expressions need no try block. A missing value class therefore
            // shows up as an Error at the first call that needs it, not when the stub is created.
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return loaded;
    }

    /**
     * Sends one Integer and returns a ContractConsentInfo. Both branches keep to the declared
     * throws list: the pension SystemException passes through as itself, and every other failure
     * reaches the caller as a RemoteException subtype.
     */
    public ContractConsentInfo getContractConsentInfo(Integer integer)
            throws com.teldelor.pension.exception.SystemException, RemoteException {
        // The loop exists only for retries. A RemarshalException in the remote branch, or a null
        // servant in the local branch, falls through to the next pass, which tests Util.isLocal
        // again. Every other path returns or throws on the first pass.
        while ( true ) {
            // Util.isLocal is true when the target object is served by this process's ORB, so the
            // call can skip marshalling entirely and invoke the servant in place.
            if (Util.isLocal(this)) {
                // _servant_preinvoke looks up the servant by operation name and expected
                // interface. A null result means no local servant can be used this time, so the
                // block below is skipped and the loop tries again.
                ServantObject servantObject = _servant_preinvoke("getContractConsentInfo", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // The argument goes through Util.copyObject with this stub's ORB, so the
                        // servant gets the by-value semantics a remote caller would see. The
                        // result is passed back through copyObject the same way before it is
                        // returned.
                        Integer integer1 = (Integer)Util.copyObject(integer, this._orb());
                        return (ContractConsentInfo)Util.copyObject(((StatementService)servantObject.servant).getContractConsentInfo(integer1), this._orb());
                    } catch (Throwable ex) {
                        // The throwable is also passed through copyObject and then sorted. The
                        // com.teldelor.pension.exception.SystemException is rethrown as declared;
                        // it is unrelated to org.omg.CORBA.SystemException despite the shared
                        // simple name. Anything else is turned by Util.wrapException into a
                        // RemoteException.
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        // Every non-null _servant_preinvoke must be matched by
                        // _servant_postinvoke. Placing it in finally makes it run on return and on
                        // throw alike.
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                // Declared outside the inner try so that the finally can release whichever reply
                // stream was obtained, from _invoke or from an ApplicationException. It stays null
                // if the request fails before either one.
                InputStream input = null;

                try {
                    try {
                        // _request with responseExpected true starts a two-way call named after
                        // the operation. The server dispatches on that name, so it must match the
                        // servant's method name exactly.
                        OutputStream output = (OutputStream)_request("getContractConsentInfo", true);
                        // Arguments are written in parameter order, each tagged with its declared
                        // class. The server reads them back in the same order.
                        output.write_value(integer, integerClass != null ? integerClass : (integerClass = _StatementService_Stub.loadClass("java.lang.Integer")));
                        // _invoke sends the request and blocks for the reply. A normal reply
                        // yields the stream read below; a user exception raises
                        // ApplicationException; a retry request raises RemarshalException.
                        input = (InputStream)_invoke(output);
                        // read_value with the declared result class unmarshals the reply body into
                        // a ContractConsentInfo.
                        return (ContractConsentInfo)input.read_value(contractConsentInfoClass != null ? contractConsentInfoClass : (contractConsentInfoClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo")));
                    } catch (ApplicationException ex) {
                        // An ApplicationException carries a reply stream that begins with the
                        // repository id string of the exception the server raised, followed by
                        // that exception's state.
                        input = (InputStream)ex.getInputStream();
                        String s1 = input.read_string();
                        // Only this id is mapped to the declared pension SystemException, whose
                        // state is then read from the same stream. Any other id becomes an
                        // UnexpectedException whose message is the id string.
                        if (s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s1);
                    } catch (RemarshalException ex) {
                        // RemarshalException means the same request has to be sent again, for
                        // instance after a location forward. Continue restarts the loop and builds
                        // a fresh request, because the old output stream cannot be reused.
                        continue;
                    } finally {
                        // Hands the reply stream back to the ORB. It runs on return, on throw, and
                        // before the continue that starts a retry.
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions such as communication or object-existence failures
                    // are mapped by Util.mapSystemException to the matching RemoteException
                    // subtype, so callers never see CORBA exception types.
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Takes two Integers and returns a ContractConsentInfo. The flow matches
     * getContractConsentInfo; only the number of arguments differs.
     */
    public ContractConsentInfo getContractPptConsentInfo(Integer integer, Integer integer2)
            throws com.teldelor.pension.exception.SystemException, RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("getContractPptConsentInfo", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // Util.copyObjects copies both arguments in one call. If the same object
                        // is passed twice, the servant receives one shared copy, just as a single
                        // remote request would deliver it.
                        Object[] copies = Util.copyObjects(new Object[] { integer, integer2 }, _orb());
                        // Copies come back by position: index 0 is integer and index 1 is
                        // integer2. Swapping the indices would silently swap the servant's
                        // arguments, because both are Integers.
                        Integer integerCopy = (Integer)copies[0];
                        Integer integer2Copy = (Integer)copies[1];
                        return (ContractConsentInfo)Util.copyObject(
                            ((StatementService)
                            servantObject.servant).getContractPptConsentInfo(integerCopy, integer2Copy), _orb());
                    } catch (Throwable ex) {
                        // As in the other business methods, the pension SystemException is
                        // rethrown unchanged and every other throwable is wrapped into a
                        // RemoteException.
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("getContractPptConsentInfo", true);
                        // integer is written before integer2, and the server reads them in that
                        // order. Because both use the Integer class, reordering these writes would
                        // not fail; it would swap the values.
                        output.write_value(integer, integerClass != null ? integerClass : (integerClass = _StatementService_Stub.loadClass("java.lang.Integer")));
                        output.write_value(integer2, integerClass != null ? integerClass : (integerClass = _StatementService_Stub.loadClass("java.lang.Integer")));
                        input = (InputStream)_invoke(output);
                        return (ContractConsentInfo)input.read_value(contractConsentInfoClass != null ? contractConsentInfoClass : (contractConsentInfoClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo")));
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        // The repository id is compared as a whole string, so a different spelling
                        // on the server side falls through to UnexpectedException.
                        String s1 = input.read_string();
                        if (s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s1);
                    } catch (RemarshalException ex) {
                        // Retry path: the finally below releases any stream first, then the loop
                        // builds the request again with the same two values.
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Returns a String status code for one Integer argument.
     */
    public String getContractStatusCode(Integer integer)
            throws com.teldelor.pension.exception.SystemException, RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("getContractStatusCode", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        Integer integer1 = (Integer)Util.copyObject(integer, this._orb());
                        // The String result is returned without copyObject, unlike the object
                        // results elsewhere. String is immutable, so sharing it with the servant
                        // cannot change what the caller sees.
                        return ((StatementService)servantObject.servant).getContractStatusCode(integer1);
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        // Runs before the String reaches the caller and also when the servant
                        // throws.
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("getContractStatusCode", true);
                        // One Integer is the whole request body.
                        output.write_value(integer, integerClass != null ? integerClass : (integerClass = _StatementService_Stub.loadClass("java.lang.Integer")));
                        input = (InputStream)_invoke(output);
                        // The reply body is read as a value with String as its expected class.
                        return (String)input.read_value(stringClass != null ? stringClass : (stringClass = _StatementService_Stub.loadClass("java.lang.String")));
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s1 = input.read_string();
                        if (s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        // Any repository id other than the SystemException id ends up here as an
                        // UnexpectedException, which is a RemoteException subtype and fits the
                        // declared throws list.
                        throw new UnexpectedException(s1);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * EJBObject method that returns the bean's home. It declares no application exception, so in
     * this method every ApplicationException is unexpected and every local failure is wrapped.
     */
    public EJBHome getEJBHome()
            throws RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                // Uses ejbObjectClass as the expected servant type. The operation name
                // _get_EJBHome is the IDL attribute-accessor form of getEJBHome, not the Java
                // method name, and the remote branch sends the same name.
                ServantObject servantObject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _StatementService_Stub.loadClass("javax.ejb.EJBObject")));

                if (servantObject != null) {
                    try {
                        // The home reference returned by the servant is passed through copyObject
                        // before it reaches the caller, as with the other local results.
                        return (EJBHome)Util.copyObject(((EJBObject)servantObject.servant).getEJBHome(), this._orb());
                    } catch (Throwable ex) {
                        // With no checked exception to pass through, the servant's throwable is
                        // copied and wrapped in a single step.
                        throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                // Uses the portable stream type because read_Object needs no CORBA_2_3 methods.
                org.omg.CORBA.portable.InputStream input = null;

                try {
                    try {
                        // There are no arguments, so the request is sent as soon as it is created.
                        input = _invoke(_request("_get_EJBHome", true));
                        // The home is a remote reference, so it is read with read_Object narrowed
                        // to EJBHome rather than read_value.
                        return (EJBHome)input.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = _StatementService_Stub.loadClass("javax.ejb.EJBHome")));
                    } catch (ApplicationException ex) {
                        input = ex.getInputStream();
                        String s1 = input.read_string();
                        // Any application exception here is unexpected, and its repository id
                        // becomes the message.
                        throw new UnexpectedException(s1);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * EJBObject method that returns a Handle for this bean through the _get_handle accessor
     * operation.
     */
    public Handle getHandle()
            throws RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _StatementService_Stub.loadClass("javax.ejb.EJBObject")));

                if (servantObject != null) {
                    try {
                        // The Handle the servant returns is passed through copyObject before it is
                        // returned.
                        return (Handle)Util.copyObject(((EJBObject)servantObject.servant).getHandle(), this._orb());
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                // Typed as the CORBA_2_3 stream because read_abstract_interface below exists only
                // there.
                InputStream input = null;

                try {
                    try {
                        input = (InputStream)_invoke(_request("_get_handle", true));
                        // Handle is read as an abstract interface, since the reply may carry it
                        // either as a value or as an object reference. The cast on the _invoke
                        // result makes this method available.
                        return (Handle)input.read_abstract_interface(handleClass != null ? handleClass : (handleClass = _StatementService_Stub.loadClass("javax.ejb.Handle")));
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s1 = input.read_string();
                        // No application exception is declared, so every repository id ends in
                        // UnexpectedException.
                        throw new UnexpectedException(s1);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Returns a Date for one Integer argument.
     */
    public Date getParticipantFirstStatementDate(Integer integer)
            throws com.teldelor.pension.exception.SystemException, RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("getParticipantFirstStatementDate", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        Integer integer1 = (Integer)Util.copyObject(integer, this._orb());
                        // Date is mutable, so the local result is passed back through copyObject.
                        // A caller changing the returned Date therefore does not touch the object
                        // the servant returned.
                        return (Date)Util.copyObject(((StatementService)servantObject.servant).getParticipantFirstStatementDate(integer1), this._orb());
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("getParticipantFirstStatementDate", true);
                        // One Integer is written; the layout matches getContractStatusCode.
                        output.write_value(integer, integerClass != null ? integerClass : (integerClass = _StatementService_Stub.loadClass("java.lang.Integer")));
                        input = (InputStream)_invoke(output);
                        // The reply is read as a java.util.Date value with dateClass as the
                        // expected type.
                        return (Date)input.read_value(dateClass != null ? dateClass : (dateClass = _StatementService_Stub.loadClass("java.util.Date")));
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s1 = input.read_string();
                        if (s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s1);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Takes a ParticipantStatementsRequestVO and returns a ParticipantStatementDocumentVO. It
     * shares its request type with getParticipantStatementsList and differs only in the operation
     * name and the result class.
     */
    public ParticipantStatementDocumentVO getParticipantStatementDocument(ParticipantStatementsRequestVO participantStatementsRequestVO1)
            throws RemoteException, com.teldelor.pension.exception.SystemException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("getParticipantStatementDocument", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // The request object is copied before the servant sees it. The servant may
                        // change its copy without affecting the caller's object, just as if the
                        // call had crossed the wire.
                        ParticipantStatementsRequestVO voVO = (ParticipantStatementsRequestVO)Util.copyObject(participantStatementsRequestVO1, this._orb());
                        return (ParticipantStatementDocumentVO)Util.copyObject(((StatementService)servantObject.servant).getParticipantStatementDocument(voVO), this._orb());
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        // Pairs with the preinvoke above, whether the servant returned or threw.
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("getParticipantStatementDocument", true);
                        // The request object is written as a value tagged with its declared class.
                        // Anything reachable from it must be serializable for write_value to
                        // marshal it.
                        output.write_value(participantStatementsRequestVO1, participantStatementsRequestVoClass != null ? participantStatementsRequestVoClass : (participantStatementsRequestVoClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO")));
                        input = (InputStream)_invoke(output);
                        // The document comes back as a value of ParticipantStatementDocumentVO,
                        // with its class cached in participantStatementDocumentVoClass.
                        return (ParticipantStatementDocumentVO)input.read_value(participantStatementDocumentVoClass != null ? participantStatementDocumentVoClass : (participantStatementDocumentVoClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.statement.valueobject.ParticipantStatementDocumentVO")));
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s1 = input.read_string();
                        if (s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            // The exception's state follows the id in the same stream and is read
                            // as a value of the pension SystemException class.
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s1);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Takes the same request type as getParticipantStatementDocument and returns a
     * ParticipantStatementListVO.
     */
    public ParticipantStatementListVO getParticipantStatementsList(ParticipantStatementsRequestVO participantStatementsRequestVO1)
            throws RemoteException, com.teldelor.pension.exception.SystemException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("getParticipantStatementsList", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        ParticipantStatementsRequestVO voVO = (ParticipantStatementsRequestVO)Util.copyObject(participantStatementsRequestVO1, this._orb());
                        // Both the request and the returned list object pass through copyObject,
                        // so neither side keeps a reference to the other side's object.
                        return (ParticipantStatementListVO)Util.copyObject(((StatementService)servantObject.servant).getParticipantStatementsList(voVO), this._orb());
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("getParticipantStatementsList", true);
                        // The same participantStatementsRequestVoClass cache serves both statement
                        // methods.
                        output.write_value(participantStatementsRequestVO1, participantStatementsRequestVoClass != null ? participantStatementsRequestVoClass : (participantStatementsRequestVoClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO")));
                        input = (InputStream)_invoke(output);
                        // Only the expected result class differs from
                        // getParticipantStatementDocument.
                        return (ParticipantStatementListVO)input.read_value(participantStatementListVoClass != null ? participantStatementListVoClass : (participantStatementListVoClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.statement.valueobject.ParticipantStatementListVO")));
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s1 = input.read_string();
                        if (s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s1);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * EJBObject method that returns the bean's primary key, typed Object.
     */
    public Object getPrimaryKey()
            throws RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _StatementService_Stub.loadClass("javax.ejb.EJBObject")));

                if (servantObject != null) {
                    try {
                        // The key is returned through copyObject, so the caller gets its own copy
                        // even though the static type is just Object.
                        return Util.copyObject(((EJBObject)servantObject.servant).getPrimaryKey(), this._orb());
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                // Uses the portable stream type; Util.readAny needs nothing from CORBA_2_3.
                org.omg.CORBA.portable.InputStream input = null;

                try {
                    try {
                        input = _invoke(_request("_get_primaryKey", true));
                        // The key's type is only known at run time, so it is read as a CORBA any
                        // with Util.readAny instead of read_value with a fixed class.
                        return Util.readAny(input);
                    } catch (ApplicationException ex) {
                        input = ex.getInputStream();
                        String s1 = input.read_string();
                        throw new UnexpectedException(s1);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Takes two Integers and returns an Integer profile id.
     */
    public Integer getProfileIdforParticipant(Integer integer, Integer integer2)
            throws com.teldelor.pension.exception.SystemException, RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("getProfileIdforParticipant", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // The two arguments are copied together and taken back by position, index
                        // 0 then index 1, in the order they were passed.
                        Object[] copies = Util.copyObjects(new Object[] { integer, integer2 }, _orb());
                        Integer integerCopy = (Integer)copies[0];
                        Integer integer2Copy = (Integer)copies[1];
                        // The Integer result goes through copyObject like the other object
                        // results. Only String and primitive results skip it.
                        return (Integer)Util.copyObject(
                            ((StatementService)
                            servantObject.servant).getProfileIdforParticipant(integerCopy, integer2Copy), _orb());
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("getProfileIdforParticipant", true);
                        // integer is written first and integer2 second, and the server reads them
                        // in that order.
                        output.write_value(integer, integerClass != null ? integerClass : (integerClass = _StatementService_Stub.loadClass("java.lang.Integer")));
                        output.write_value(integer2, integerClass != null ? integerClass : (integerClass = _StatementService_Stub.loadClass("java.lang.Integer")));
                        input = (InputStream)_invoke(output);
                        // The result reuses integerClass, the same cache entry that tagged both
                        // arguments.
                        return (Integer)input.read_value(integerClass != null ? integerClass : (integerClass = _StatementService_Stub.loadClass("java.lang.Integer")));
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s1 = input.read_string();
                        if (s1.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s1);
                    }
                    catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Takes an Integer and two Strings and returns a Date.
     */
    public Date getProposalProductFeatureEffectiveDate(Integer integer, String s, String s1)
            throws com.teldelor.pension.exception.SystemException, RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("getProposalProductFeatureEffectiveDate", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // All three arguments are copied in one copyObjects call and recovered by
                        // position: index 0 is integer, 1 is s, and 2 is s1.
                        Object[] copies = Util.copyObjects(new Object[] { integer, s, s1 }, _orb());
                        Integer integerCopy = (Integer)copies[0];
                        String sCopy = (String)copies[1];
                        // If index 1 and 2 were swapped, the servant would get s and s1 reversed
                        // without any cast failing, since both are Strings.
                        String s1Copy = (String)copies[2];
                        return (Date)Util.copyObject(
                            ((StatementService)
                            servantObject.servant).getProposalProductFeatureEffectiveDate(integerCopy, sCopy, s1Copy), _orb());
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("getProposalProductFeatureEffectiveDate", true);
                        output.write_value(integer, integerClass != null ? integerClass : (integerClass = _StatementService_Stub.loadClass("java.lang.Integer")));
                        // s is written before s1, and the server reads them in that order.
                        // Swapping these two writes would swap the values on the server without
                        // any type error.
                        output.write_value(s, stringClass != null ? stringClass : (stringClass = _StatementService_Stub.loadClass("java.lang.String")));
                        output.write_value(s1, stringClass != null ? stringClass : (stringClass = _StatementService_Stub.loadClass("java.lang.String")));
                        input = (InputStream)_invoke(output);
                        return (Date)input.read_value(dateClass != null ? dateClass : (dateClass = _StatementService_Stub.loadClass("java.util.Date")));
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        // Named s2 because s and s1 are already taken by the parameters.
                        String s2 = input.read_string();
                        if (s2.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            // The declared pension SystemException is rebuilt from the rest of the
                            // reply stream.
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s2);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Takes a RiaStatementsRequestData and returns a RiaStatementDocument; it follows the same
     * local and remote pattern as the participant statement methods.
     */
    public RiaStatementDocument getRiaStatementDocument(RiaStatementsRequestData data)
            throws com.teldelor.pension.exception.SystemException, RemoteException {

        // Retries work as in the other methods: a null servant or a RemarshalException leads to
        // another pass.
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("getRiaStatementDocument",
                        statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // The request is copied with this stub's ORB before the servant runs, so
                        // the servant's changes stay on its side.
                        RiaStatementsRequestData vo = (RiaStatementsRequestData) Util.copyObject(data,
                                _orb());

                        return (RiaStatementDocument) Util.copyObject(
                                ((StatementService) servantObject.servant).getRiaStatementDocument(vo),
                                _orb());
                    } catch (Throwable error) {
                        // The copied throwable is sorted just as in the other business methods.
                        Throwable throwable = (Throwable) Util.copyObject(error,
                                _orb());

                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream) _request("getRiaStatementDocument", true);
                        // The request is written as a value whose class is cached in
                        // riaStatementsRequestDataClass. getRiaStatementsList uses the same entry.
                        output.write_value(data,
                                riaStatementsRequestDataClass != null ? riaStatementsRequestDataClass
                                        : (riaStatementsRequestDataClass = _StatementService_Stub
                                                .loadClass("com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData")));

                        input = (InputStream) _invoke(output);
                        // The reply body is read as a RiaStatementDocument value.
                        return (RiaStatementDocument) input
                                .read_value(riaStatementDocumentClass != null ? riaStatementDocumentClass
                                        : (riaStatementDocumentClass = _StatementService_Stub
                                                .loadClass("com.teldelor.pension.service.ria.valueobject.RiaStatementDocument")));
                    } catch (ApplicationException error) {
                        input = (InputStream) error.getInputStream();
                        String s = input.read_string();
                        // Only the pension SystemException id is recognised; any other id becomes
                        // an UnexpectedException.
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) input
                                    .read_value(systemExceptionClass != null ? systemExceptionClass
                                            : (systemExceptionClass = _StatementService_Stub
                                                    .loadClass("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(s);
                    } catch (RemarshalException error) {
                        // Restarts the loop with a freshly built request after the reply stream is
                        // released.
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException error) {
                    throw Util.mapSystemException(error);
                }
            }
        }
    }

    /**
     * Takes the same RiaStatementsRequestData as getRiaStatementDocument and returns a
     * RiaStatementsResponseData.
     */
    public RiaStatementsResponseData getRiaStatementsList(RiaStatementsRequestData data)
            throws com.teldelor.pension.exception.SystemException, RemoteException {

        while (true) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("getRiaStatementsList",
                        statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // The request is copied for the servant as in getRiaStatementDocument.
                        RiaStatementsRequestData vo = (RiaStatementsRequestData) Util.copyObject(data, _orb());

                        // The response object is copied back before it reaches the caller.
                        return (RiaStatementsResponseData) Util.copyObject(
                                ((StatementService) servantObject.servant).getRiaStatementsList(vo), _orb());
                    } catch (Throwable error) {
                        Throwable throwable = (Throwable) Util.copyObject(error, _orb());

                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException) throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream) _request("getRiaStatementsList", true);
                        // Written with the shared riaStatementsRequestDataClass entry.
                        output.write_value(data,
                                riaStatementsRequestDataClass != null ? riaStatementsRequestDataClass
                                        : (riaStatementsRequestDataClass = _StatementService_Stub
                                                .loadClass("com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData")));

                        input = (InputStream) _invoke(output);
                        // Only the expected result class, RiaStatementsResponseData, differs from
                        // getRiaStatementDocument.
                        return (RiaStatementsResponseData) input
                                .read_value(riaStatementsResponseDataClass != null ? riaStatementsResponseDataClass
                                        : (riaStatementsResponseDataClass = _StatementService_Stub
                                                .loadClass("com.teldelor.pension.service.ria.valueobject.RiaStatementsResponseData")));
                    } catch (ApplicationException error) {
                        input = (InputStream) error.getInputStream();
                        String s = input.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (com.teldelor.pension.exception.SystemException) input
                                    .read_value(systemExceptionClass != null ? systemExceptionClass
                                            : (systemExceptionClass = _StatementService_Stub
                                                    .loadClass("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(s);
                    } catch (RemarshalException error) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException error) {
                    throw Util.mapSystemException(error);
                }
            }
        }
    }

    /**
     * EJBObject method that asks whether another EJBObject refers to the same bean. The argument
     * is sent as an object reference, not as a serialized value.
     */
    public boolean isIdentical(EJBObject ejbobject)
            throws RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _StatementService_Stub.loadClass("javax.ejb.EJBObject")));

                if (servantObject != null) {
                    try {
                        // In the local branch the argument is passed through copyObject like any
                        // other argument before the servant compares it.
                        EJBObject ejbobject1 = (EJBObject)Util.copyObject(ejbobject, this._orb());
                        // The boolean result is a primitive, so it needs no copy.
                        return ((EJBObject)servantObject.servant).isIdentical(ejbobject1);
                    } catch (Throwable ex) {
                        throw Util.wrapException((Throwable)Util.copyObject(ex, this._orb()));
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                // Uses the portable stream types; writeRemoteObject and read_boolean need nothing
                // from CORBA_2_3.
                org.omg.CORBA.portable.InputStream input = null;

                try {
                    try {
                        org.omg.CORBA.portable.OutputStream output = _request("isIdentical", true);
                        // Util.writeRemoteObject marshals ejbobject as a remote reference rather
                        // than as a serialized value, which is what an identity comparison on the
                        // server needs.
                        Util.writeRemoteObject(output, ejbobject);
                        input = _invoke(output);
                        // The answer is a plain boolean read straight from the reply.
                        return input.read_boolean();
                    } catch (ApplicationException ex) {
                        input = ex.getInputStream();
                        String s = input.read_string();
                        throw new UnexpectedException(s);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * EJBObject method that removes the bean. Its only declared checked exception is
     * RemoveException, so that exception, not the pension SystemException, is the one both
     * branches let through.
     */
    public void remove()
            throws RemoteException, RemoveException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = _StatementService_Stub.loadClass("javax.ejb.EJBObject")));

                if (servantObject != null) {
                    // Because the call returns nothing, there is no result to copy, and the method
                    // returns right after the servant returns.
                    try {
                        ((EJBObject)servantObject.servant).remove();
                        return;
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        // RemoveException is rethrown as declared; every other throwable is
                        // wrapped into a RemoteException.
                        if (throwable instanceof RemoveException) {
                            throw (RemoveException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                // Assigned only in the ApplicationException path below; on a normal return it is
                // still null when the finally runs.
                InputStream input = null;

                try {
                    try {
                        // The void reply has no body to read, so the method returns as soon as
                        // _invoke completes.
                        _invoke(_request("remove", true));
                        return;
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s2 = input.read_string();
                        // The RemoveException repository id takes the place of the pension
                        // SystemException id checked by the business methods.
                        if (s2.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        {
                            // The RemoveException's state follows its id in the stream and is read
                            // as a value of that class.
                            throw (RemoveException)input.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = _StatementService_Stub.loadClass("javax.ejb.RemoveException")));
                        }

                        throw new UnexpectedException(s2);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Takes an EconsentSendEmailRequestVo and returns the boolean reported by the servant.
     */
    public boolean sendEMail(EconsentSendEmailRequestVo econsentSendEmailRequestVo1)
            throws com.teldelor.pension.exception.SystemException, RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("sendEMail", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // The request object is copied before the servant runs, so the caller's
                        // object is unaffected by anything the servant does to it.
                        EconsentSendEmailRequestVo voVO = (EconsentSendEmailRequestVo)Util.copyObject(econsentSendEmailRequestVo1, this._orb());
                        // The boolean result is returned directly, because primitives need no
                        // copy.
                        return ((StatementService)servantObject.servant).sendEMail(voVO);
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("sendEMail", true);
                        // The request is written as a value tagged with
                        // EconsentSendEmailRequestVo's class.
                        output.write_value(econsentSendEmailRequestVo1, econsentSendEmailRequestVoClass != null ? econsentSendEmailRequestVoClass : (econsentSendEmailRequestVoClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo")));
                        input = (InputStream)_invoke(output);
                        // The result is a primitive boolean, so it is read with read_boolean
                        // rather than read_value.
                        return input.read_boolean();
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s2 = input.read_string();
                        if (s2.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s2);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Takes a raw List and returns the servant's boolean result.
     */
    public boolean updateContractConsentInfo(List list)
            throws com.teldelor.pension.exception.SystemException, RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("updateContractConsentInfo", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // The whole list is passed through copyObject before the servant sees it,
                        // so changes the servant makes to its list do not reach the caller's list.
                        List list1 = (List)Util.copyObject(list, this._orb());
                        return ((StatementService)servantObject.servant).updateContractConsentInfo(list1);
                    } catch (Throwable ex) {
                        Throwable throwable = (Throwable)Util.copyObject(ex, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("updateContractConsentInfo", true);
                        // write_value takes a Serializable, hence the cast. A List implementation
                        // that is not Serializable fails here with a ClassCastException before
                        // anything is sent. The list is tagged with the java.util.List class.
                        output.write_value((Serializable)list, listClass != null ? listClass : (listClass = _StatementService_Stub.loadClass("java.util.List")));
                        input = (InputStream)_invoke(output);
                        // The boolean result is read directly from the reply.
                        return input.read_boolean();
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s = input.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }

    /**
     * Takes a single PptConsentInfo and returns the servant's boolean result.
     */
    public boolean updatePptConsentInfo(PptConsentInfo pptconsentinfo)
            throws com.teldelor.pension.exception.SystemException, RemoteException {
        while ( true ) {
            if (Util.isLocal(this)) {
                ServantObject servantObject = _servant_preinvoke("updatePptConsentInfo", statementServiceClass != null ? statementServiceClass : (statementServiceClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.participant.StatementService")));

                if (servantObject != null) {
                    try {
                        // The PptConsentInfo is copied before the servant runs, so the caller's
                        // object is unaffected by anything the servant does to it.
                        PptConsentInfo vo = (PptConsentInfo)Util.copyObject(pptconsentinfo, this._orb());
                        return ((StatementService)servantObject.servant).updatePptConsentInfo(vo);
                    } catch (Throwable error) {
                        Throwable throwable = (Throwable)Util.copyObject(error, this._orb());
                        if (throwable instanceof com.teldelor.pension.exception.SystemException) {
                            throw (com.teldelor.pension.exception.SystemException)throwable;
                        }
                        throw Util.wrapException(throwable);
                    } finally {
                        _servant_postinvoke(servantObject);
                    }
                }
            } else {
                InputStream input = null;

                try {
                    try {
                        OutputStream output = (OutputStream)_request("updatePptConsentInfo", true);
                        // The value is written with its class cached in pptConsentInfoClass.
                        output.write_value(pptconsentinfo, pptConsentInfoClass != null ? pptConsentInfoClass : (pptConsentInfoClass = _StatementService_Stub.loadClass("com.teldelor.pension.service.econsent.valueobject.PptConsentInfo")));
                        input = (InputStream)_invoke(output);
                        // The result is read as a primitive boolean.
                        return input.read_boolean();
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String s = input.read_string();
                        // As in every business method, only the pension SystemException id is
                        // rebuilt; any other id becomes an UnexpectedException.
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                        {
                            throw (com.teldelor.pension.exception.SystemException)input.read_value(systemExceptionClass != null ? systemExceptionClass : (systemExceptionClass = _StatementService_Stub.loadClass("com.teldelor.pension.exception.SystemException")));
                        }

                        throw new UnexpectedException(s);
                    } catch (RemarshalException ex) {
                        continue;
                    } finally {
                        _releaseReply(input);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        }
    }
}
