/*
 * Client-side proxy for the contract print service and for the EJBObject operations, sending each
 * call over RMI-IIOP or handing it to a servant in the same process. Each business and EJBObject
 * method runs the same loop. For a remote target it writes the arguments to a request stream in
 * declared order, invokes, and reads the typed reply; on an ApplicationException it reads the
 * repository id and rethrows the matching declared exception, or an UnexpectedException. For a
 * local target it borrows the servant through _servant_preinvoke and copies arguments, results and
 * thrown exceptions through the ORB, so callers keep by-value semantics. Class objects used for
 * marshalling are looked up by name once and cached in static fields that every instance and
 * method shares.
 */
package com.teldelor.pension.service.contractprint;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.exception.ContractDataException;
import com.teldelor.pension.service.contract.ContractSearchCriteria;
import com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData;
import com.teldelor.pension.service.template.exception.NoFormVersionExistsException;
import com.teldelor.pension.service.template.exception.NoTemplateExistsException;
import com.teldelor.pension.service.template.util.ContractContext;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.valueobject.Template;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

// RMI-IIOP client stub: each call goes over IIOP, or straight to the servant
// when it is co-located; the loop retries after a remarshal request or when
// no local servant is available.
public class _ContractPrintServiceRemote_Stub extends Stub
        implements ContractPrintServiceRemote {
    /**
     * Repository ids of the interfaces this reference supports, the service interface first and
     * EJBObject second. The ORB reads them through _ids, for example when narrowing a reference to
     * this stub type.
     */
    private static final String[] typeIds = {
            "RMI:com.teldelor.pension.service.contractprint.ContractPrintServiceRemote:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Reports the supported repository ids to the ORB machinery in ObjectImpl.
     */
    public String[] _ids() {
        // A clone is returned so a caller that edits the array cannot change the shared static
        // list seen by every stub instance.
        return typeIds.clone();
    }

    /**
     * Lets a byte[] be passed to write_value, whose value parameter is Serializable. Java arrays
     * implement Serializable, so the cast succeeds for the content array in previewTemplate, and a
     * null reference passes through unchanged.
     */
    private Serializable toSerializable(Object object) {
        return (Serializable) object;
    }

    /**
     * Loads a class by name for the lazy caches below and turns the checked ClassNotFoundException
     * into NoClassDefFoundError. The lookup can then sit inside a conditional expression with no
     * try block, and a missing class surfaces as an Error at the first call that needs it rather
     * than as a RemoteException.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Sends one print request and returns the package bytes the service builds from it. Five
     * declared application exceptions are recognised in both the remote and the local branch;
     * anything else reaches the caller as a RemoteException.
     */
    public byte[] generatePackage(final ContractPrintRequestData data)
            throws ContractDataException, SystemException,
            InvalideMergeFieldException, NoTemplateExistsException,
            NoFormVersionExistsException, RemoteException {
        // The loop ends only by return or throw. Both continue statements below restart at the
        // locality check, so a retried call may take the other branch.
        for (;;) {
            // Util.isLocal is false when the target object lives in another ORB or process, so the
            // call has to be marshalled.
            if (!Util.isLocal(this)) {
                // Remains null until a reply or an exception stream exists. The finally block
                // releases whatever it holds, including null when the failure came before any
                // reply.
                InputStream input = null;
                try {
                    {
                        // Passing true asks for a response. The operation name must match the name
                        // the server dispatches on, so it cannot be renamed here alone.
                        OutputStream output = (OutputStream) this._request(
                                "generatePackage", true);
                        // The argument is written as a value of the cached class. On the first
                        // call the conditional loads the class by name and stores it; later calls
                        // reuse the stored Class.
                        output.write_value(
                                data,
                                (contractPrintRequestDataClass != null) ? contractPrintRequestDataClass
                                        : (contractPrintRequestDataClass = classForName("com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData")));
                        // _invoke sends the request and waits. A normal reply comes back as a
                        // stream; a declared server exception arrives as ApplicationException, and
                        // a request the ORB wants rebuilt and sent again arrives as
                        // RemarshalException.
                        input = (InputStream) this._invoke(output);
                        // "[B" is the JVM name of byte[]. The return runs inside the try, so the
                        // finally still releases the reply stream afterwards.
                        return (byte[]) input
                                .read_value((byteArrayClass != null) ? byteArrayClass
                                        : (byteArrayClass = classForName("[B")));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        // Storing the exception stream in input ensures the finally releases it as
                        // well, whether an exception is rethrown or the conversion fails.
                        input = (InputStream) exception.getInputStream();
                        // The repository id is read first. The exception body that follows can
                        // only be unmarshalled once its type is known from this id.
                        String id = input.read_string();
                        // Each check matches the repository id the server writes ahead of the
                        // exception body. The id follows the Java-to-IDL names: a package called
                        // exception becomes _exception and a trailing Exception becomes Ex. For
                        // example, com.teldelor.pension.exception.SystemException arrives as
                        // IDL:com/teldelor/pension/_exception/SystemEx:1.0. Renaming or moving a
                        // declared exception class changes the id the server sends, and it then
                        // ends in UnexpectedException here.
                        if (id.equals("IDL:com/teldelor/pension/service/common/_exception/ContractDataEx:1.0")) {
                            // read_value rebuilds the server's exception object from the stream,
                            // and it is thrown to the caller with its declared type.
                            throw (ContractDataException) input
                                    .read_value((contractDataExceptionClass != null) ? contractDataExceptionClass
                                            : (contractDataExceptionClass = classForName("com.teldelor.pension.service.common.exception.ContractDataException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) input
                                    .read_value((systemExceptionClass != null) ? systemExceptionClass
                                            : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
                            throw (InvalideMergeFieldException) input
                                    .read_value((invalidMergeFieldExceptionClass != null) ? invalidMergeFieldExceptionClass
                                            : (invalidMergeFieldExceptionClass = classForName("com.teldelor.pension.service.template.util.InvalideMergeFieldException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/service/template/_exception/NoTemplateExistsEx:1.0")) {
                            throw (NoTemplateExistsException) input
                                    .read_value((noTemplateExistsExceptionClass != null) ? noTemplateExistsExceptionClass
                                            : (noTemplateExistsExceptionClass = classForName("com.teldelor.pension.service.template.exception.NoTemplateExistsException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/service/template/_exception/NoFormVersionExistsEx:1.0")) {
                            throw (NoFormVersionExistsException) input
                                    .read_value((noFormVersionExistsExceptionClass != null) ? noFormVersionExistsExceptionClass
                                            : (noFormVersionExistsExceptionClass = classForName("com.teldelor.pension.service.template.exception.NoFormVersionExistsException")));
                        }
                        // No id matched a declared exception of this method. The id string becomes
                        // the message, so the caller can still see which type the server raised.
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        // Reading the exception body can itself fail in the ORB; that failure is
                        // mapped to a RemoteException like any other transport error rather than
                        // escaping in its CORBA form.
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    // A remarshal request means the ORB wants the call rebuilt. The loop writes a
                    // fresh request with the same arguments instead of reusing the old stream.
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    // This is org.omg.CORBA.SystemException, a transport failure. The short name
                    // SystemException in this file means the declared
                    // com.teldelor.pension.exception class, a separate type. mapSystemException
                    // turns the CORBA error into a RemoteException subtype.
                    throw Util.mapSystemException(systemException);
                } finally {
                    // Runs on every exit from the remote branch (return, throw or continue),
                    // returning the reply buffer to the ORB.
                    this._releaseReply(input);
                }
            }
            // Local branch. _servant_preinvoke takes the operation name and the interface the
            // servant must implement, and returns null when no servant of that type can be used
            // in-process.
            final ServantObject so = this
                    ._servant_preinvoke(
                            "generatePackage",
                            (contractPrintServiceRemoteClass != null) ? contractPrintServiceRemoteClass
                                    : (contractPrintServiceRemoteClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceRemote")));
            // With no usable servant, continue goes back to the locality check, which may now
            // report a remote target and send the call over IIOP.
            if (so == null) {
                continue;
            }
            try {
                // The servant receives its own copy of the request data. A change the servant
                // makes to it therefore does not reach the caller's object, matching what a remote
                // call would do.
                final ContractPrintRequestData dataCopy = (ContractPrintRequestData) Util
                        .copyObject(data, this._orb());
                // The returned array is copied as well, so the caller and the servant never share
                // the same bytes.
                return (byte[]) Util
                        .copyObject(
                                ((ContractPrintServiceRemote) so.servant)
                                        .generatePackage(dataCopy),
                                this._orb());
            } catch (final Throwable ex) {
                // Any throwable from the servant is first copied through the ORB, so the caller
                // receives an exception object independent of the servant's state.
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                // The checks run in order and the first matching instanceof wins, so if any of
                // these exception types inherit from one another, their order decides which cast
                // applies.
                if (copied instanceof ContractDataException) {
                    throw (ContractDataException) copied;
                }
                if (copied instanceof SystemException) {
                    throw (SystemException) copied;
                }
                if (copied instanceof InvalideMergeFieldException) {
                    throw (InvalideMergeFieldException) copied;
                }
                if (copied instanceof NoTemplateExistsException) {
                    throw (NoTemplateExistsException) copied;
                }
                if (copied instanceof NoFormVersionExistsException) {
                    throw (NoFormVersionExistsException) copied;
                }
                // Runtime exceptions, errors and any undeclared checked exception become the
                // RemoteException that Util.wrapException returns.
                throw Util.wrapException(copied);
            } finally {
                // Releases what _servant_preinvoke acquired. It is reached only after a non-null
                // servant, because the null check continues before this try starts.
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Fetches the details of one contract by its Integer id and returns them as a List.
     * ContractDataException is the only application exception this method recognises.
     */
    public List getContractDetails(final Integer contractId) throws ContractDataException,
            RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                InputStream input = null;
                try {
                    {
                        // The remote form of this call carries one value argument, the contract
                        // id.
                        OutputStream output = (OutputStream) this._request(
                                "getContractDetails", true);
                        output.write_value(
                                contractId,
                                (integerClass != null) ? integerClass
                                        : (integerClass = classForName("java.lang.Integer")));
                        input = (InputStream) this._invoke(output);
                        // Only java.util.List is requested. The concrete list class and its
                        // element types are taken from the type information the server writes into
                        // the stream.
                        return (List) input
                                .read_value((listClass != null) ? listClass
                                        : (listClass = classForName("java.util.List")));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = (InputStream) exception.getInputStream();
                        String id = input.read_string();
                        // Any server exception other than ContractDataException ends in the
                        // UnexpectedException below.
                        if (id.equals("IDL:com/teldelor/pension/service/common/_exception/ContractDataEx:1.0")) {
                            throw (ContractDataException) input
                                    .read_value((contractDataExceptionClass != null) ? contractDataExceptionClass
                                            : (contractDataExceptionClass = classForName("com.teldelor.pension.service.common.exception.ContractDataException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            final ServantObject so = this
                    ._servant_preinvoke(
                            "getContractDetails",
                            (contractPrintServiceRemoteClass != null) ? contractPrintServiceRemoteClass
                                    : (contractPrintServiceRemoteClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceRemote")));
            // A null servant sends control back to the locality check, as in generatePackage.
            if (so == null) {
                continue;
            }
            try {
                // The Integer id is copied through the ORB like any other argument before the
                // servant sees it.
                final Integer contractIdCopy = (Integer) Util
                        .copyObject(contractId, this._orb());
                // The result list is copied, so the caller can modify it without touching the
                // servant's list or its elements.
                return (List) Util
                        .copyObject(
                                ((ContractPrintServiceRemote) so.servant)
                                        .getContractDetails(contractIdCopy),
                                this._orb());
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                // ContractDataException is rethrown as itself; every other throwable is wrapped.
                if (copied instanceof ContractDataException) {
                    throw (ContractDataException) copied;
                }
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Searches contracts by the given criteria object and returns a List. Only RemoteException is
     * declared, so no server application exception has a typed path.
     */
    public List getContracts(final ContractSearchCriteria criteria) throws RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                InputStream input = null;
                try {
                    {
                        OutputStream output = (OutputStream) this._request(
                                "getContracts", true);
                        // The criteria object travels by value, so the server works on its own
                        // unmarshalled copy.
                        output.write_value(
                                criteria,
                                (contractSearchCriteriaClass != null) ? contractSearchCriteriaClass
                                        : (contractSearchCriteriaClass = classForName("com.teldelor.pension.service.contract.ContractSearchCriteria")));
                        input = (InputStream) this._invoke(output);
                        return (List) input
                                .read_value((listClass != null) ? listClass
                                        : (listClass = classForName("java.util.List")));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = (InputStream) exception.getInputStream();
                        // The id is read only to give the UnexpectedException a message, because
                        // this method has no declared exception to match against.
                        String id = input.read_string();
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            final ServantObject so = this
                    ._servant_preinvoke(
                            "getContracts",
                            (contractPrintServiceRemoteClass != null) ? contractPrintServiceRemoteClass
                                    : (contractPrintServiceRemoteClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                // The criteria are copied before the servant runs, so changes the servant makes to
                // them stay invisible to the caller.
                final ContractSearchCriteria criteriaCopy = (ContractSearchCriteria) Util
                        .copyObject(criteria, this._orb());
                return (List) Util
                        .copyObject(
                                ((ContractPrintServiceRemote) so.servant)
                                        .getContracts(criteriaCopy),
                                this._orb());
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                // With no declared application exceptions, every throwable from the servant goes
                // through wrapException.
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * EJBObject accessor for the home of this bean. Under the Java-to-IDL mapping, getEJBHome
     * becomes the attribute read operation _get_EJBHome, which is the name the server expects.
     */
    public EJBHome getEJBHome() throws RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream input = null;
                try {
                    {
                        org.omg.CORBA.portable.OutputStream output = this
                                ._request("_get_EJBHome", true);
                        input = this._invoke(output);
                        // read_Object reads an object reference, not a value, and returns it as an
                        // instance of the requested EJBHome class.
                        return (EJBHome) input
                                .read_Object((ejbHomeClass != null) ? ejbHomeClass
                                        : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = exception.getInputStream();
                        String id = input.read_string();
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            // The EJBObject class is passed because this operation belongs to that interface, not
            // to the service interface.
            final ServantObject so = this
                    ._servant_preinvoke(
                            "_get_EJBHome",
                            (ejbObjectClass != null) ? ejbObjectClass
                                    : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                // The home returned by the servant is copied through the ORB before it reaches the
                // caller.
                return (EJBHome) Util
                        .copyObject(((EJBObject) so.servant).getEJBHome(),
                                this._orb());
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Lists the generated packages for a contract and a code string. The arguments are written as
     * contractId and then code, and the server reads them in that order, so swapping the two
     * writes would corrupt the call.
     */
    public List getGeneratedContractPackages(final Integer contractId, final String code)
            throws RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                InputStream input = null;
                try {
                    {
                        OutputStream output = (OutputStream) this._request(
                                "getGeneratedContractPackages", true);
                        output.write_value(
                                contractId,
                                (integerClass != null) ? integerClass
                                        : (integerClass = classForName("java.lang.Integer")));
                        // The String is sent as a value of class java.lang.String, whose cached
                        // Class is shared with the other String arguments in this stub.
                        output.write_value(
                                code,
                                (stringClass != null) ? stringClass
                                        : (stringClass = classForName("java.lang.String")));
                        input = (InputStream) this._invoke(output);
                        return (List) input
                                .read_value((listClass != null) ? listClass
                                        : (listClass = classForName("java.util.List")));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = (InputStream) exception.getInputStream();
                        String id = input.read_string();
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            final ServantObject so = this
                    ._servant_preinvoke(
                            "getGeneratedContractPackages",
                            (contractPrintServiceRemoteClass != null) ? contractPrintServiceRemoteClass
                                    : (contractPrintServiceRemoteClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                // copyObjects copies all arguments in one pass and keeps any sharing between them,
                // as RMI semantics require. The results come back in array order: index 0 is
                // contractId and index 1 is code.
                final java.lang.Object[] copy_args = Util
                        .copyObjects(new java.lang.Object[] { contractId, code },
                                this._orb());
                // The indices must follow the order of the array built just above; reordering one
                // side without the other would fail with a ClassCastException.
                final Integer contractIdCopy = (Integer) copy_args[0];
                final String codeCopy = (String) copy_args[1];
                return (List) Util
                        .copyObject(
                                (((ContractPrintServiceRemote) so.servant)
                                        .getGeneratedContractPackages(contractIdCopy,
                                                codeCopy)), this._orb());
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * EJBObject accessor for a handle to this bean, sent as the attribute read operation
     * _get_handle.
     */
    public Handle getHandle() throws RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                InputStream input = null;
                try {
                    {
                        org.omg.CORBA.portable.OutputStream output = this._request(
                                "_get_handle", true);
                        input = (InputStream) this._invoke(output);
                        // Under Java-to-IDL, Handle is an abstract interface.
                        // read_abstract_interface lets the reply hold either an object reference
                        // or a serialized value, chosen by a flag in the stream.
                        return (Handle) input
                                .read_abstract_interface((handleClass != null) ? handleClass
                                        : (handleClass = classForName("javax.ejb.Handle")));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = (InputStream) exception.getInputStream();
                        String id = input.read_string();
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            // As with the other EJBObject operations, the servant must implement EJBObject.
            final ServantObject so = this
                    ._servant_preinvoke(
                            "_get_handle",
                            (ejbObjectClass != null) ? ejbObjectClass
                                    : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                // The handle is copied before it is returned, so the caller does not share it with
                // the servant.
                return (Handle) Util
                        .copyObject(((EJBObject) so.servant).getHandle(),
                                this._orb());
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the descriptions stored under a lookup key as a List. The declared SystemException
     * is the application type from com.teldelor.pension.exception, the only one matched below.
     */
    public List getLookupDescription(final String lookupKey) throws SystemException,
            RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                InputStream input = null;
                try {
                    {
                        OutputStream output = (OutputStream) this._request(
                                "getLookupDescription", true);
                        output.write_value(
                                lookupKey,
                                (stringClass != null) ? stringClass
                                        : (stringClass = classForName("java.lang.String")));
                        input = (InputStream) this._invoke(output);
                        return (List) input
                                .read_value((listClass != null) ? listClass
                                        : (listClass = classForName("java.util.List")));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = (InputStream) exception.getInputStream();
                        String id = input.read_string();
                        // Only the application SystemException id is matched; any other id becomes
                        // an UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) input
                                    .read_value((systemExceptionClass != null) ? systemExceptionClass
                                            : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            final ServantObject so = this
                    ._servant_preinvoke(
                            "getLookupDescription",
                            (contractPrintServiceRemoteClass != null) ? contractPrintServiceRemoteClass
                                    : (contractPrintServiceRemoteClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                // Unlike most methods here, the String key is passed to the servant without a
                // copy. String is immutable, so the servant cannot alter the caller's value; only
                // the returned list is copied.
                return (List) Util
                        .copyObject(
                                ((ContractPrintServiceRemote) so.servant)
                                        .getLookupDescription(lookupKey),
                                this._orb());
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                // The copied application SystemException is rethrown with its own type; anything
                // else is wrapped.
                if (copied instanceof SystemException) {
                    throw (SystemException) copied;
                }
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * EJBObject accessor for the bean's primary key, sent as the attribute read operation
     * _get_primaryKey.
     */
    public Object getPrimaryKey() throws RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream input = null;
                try {
                    {
                        org.omg.CORBA.portable.OutputStream output = this
                                ._request("_get_primaryKey", true);
                        input = this._invoke(output);
                        // The declared type is Object, which travels as a CORBA any. Util.readAny
                        // unpacks it, and the value inside the any decides the Java type returned.
                        return Util.readAny(input);
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = exception.getInputStream();
                        String id = input.read_string();
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            // The servant must implement EJBObject, since getPrimaryKey is declared there.
            final ServantObject so = this
                    ._servant_preinvoke(
                            "_get_primaryKey",
                            (ejbObjectClass != null) ? ejbObjectClass
                                    : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                // The key is copied so the caller cannot change the key object held by the
                // servant.
                return Util.copyObject(
                        ((EJBObject) so.servant).getPrimaryKey(), this._orb());
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns a ContractContext for the given contract id. The declared SystemException is the
     * application type, matched by its repository id in the remote branch and by instanceof in the
     * local one.
     */
    public ContractContext getUnallocatedContractData(final Integer contractId)
            throws SystemException, RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                InputStream input = null;
                try {
                    {
                        OutputStream output = (OutputStream) this._request(
                                "getUnallocatedContractData", true);
                        output.write_value(
                                contractId,
                                (integerClass != null) ? integerClass
                                        : (integerClass = classForName("java.lang.Integer")));
                        input = (InputStream) this._invoke(output);
                        // ContractContext comes back as a value; the caller gets a fresh object
                        // rebuilt from the stream.
                        return (ContractContext) input
                                .read_value((contractContextClass != null) ? contractContextClass
                                        : (contractContextClass = classForName("com.teldelor.pension.service.template.util.ContractContext")));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = (InputStream) exception.getInputStream();
                        String id = input.read_string();
                        // Same single-match rule as in getLookupDescription: the application
                        // SystemException or an UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) input
                                    .read_value((systemExceptionClass != null) ? systemExceptionClass
                                            : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            final ServantObject so = this
                    ._servant_preinvoke(
                            "getUnallocatedContractData",
                            (contractPrintServiceRemoteClass != null) ? contractPrintServiceRemoteClass
                                    : (contractPrintServiceRemoteClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                final Integer contractIdCopy = (Integer) Util
                        .copyObject(contractId, this._orb());
                // The context returned by the servant is copied, so the caller and the servant
                // hold separate objects.
                return (ContractContext) Util
                        .copyObject(
                                ((ContractPrintServiceRemote) so.servant)
                                        .getUnallocatedContractData(contractIdCopy),
                                this._orb());
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                if (copied instanceof SystemException) {
                    throw (SystemException) copied;
                }
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Asks whether the given EJBObject refers to the same bean as this reference. The reply is a
     * plain boolean.
     */
    public boolean isIdentical(final EJBObject ejbObject) throws RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                org.omg.CORBA.portable.InputStream input = null;
                try {
                    {
                        org.omg.CORBA.portable.OutputStream output = this
                                ._request("isIdentical", true);
                        // Util.writeRemoteObject writes the argument as a CORBA object reference,
                        // not as a serialized value, so the server compares references.
                        Util.writeRemoteObject(output, ejbObject);
                        input = this._invoke(output);
                        // read_boolean reads a primitive directly, so no Class object is needed
                        // for the reply.
                        return input.read_boolean();
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = exception.getInputStream();
                        String id = input.read_string();
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            final ServantObject so = this
                    ._servant_preinvoke(
                            "isIdentical",
                            (ejbObjectClass != null) ? ejbObjectClass
                                    : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                // The argument is copied through the ORB before the servant compares it, as for
                // other by-value arguments.
                final EJBObject ejbObjectCopy = (EJBObject) Util
                        .copyObject(ejbObject, this._orb());
                // A boolean result needs no copy and is returned as is.
                return ((EJBObject) so.servant).isIdentical(ejbObjectCopy);
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Reports whether the given reason text is already recorded for a contract. The arguments are
     * written as contractId and then reasonText; the server reads them in that order.
     */
    public boolean isPrintReasonTextExist(final Integer contractId, final String reasonText)
            throws SystemException, RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                InputStream input = null;
                try {
                    {
                        OutputStream output = (OutputStream) this._request(
                                "isPrintReasonTextExist", true);
                        output.write_value(
                                contractId,
                                (integerClass != null) ? integerClass
                                        : (integerClass = classForName("java.lang.Integer")));
                        output.write_value(
                                reasonText,
                                (stringClass != null) ? stringClass
                                        : (stringClass = classForName("java.lang.String")));
                        input = (InputStream) this._invoke(output);
                        // The reply is a single primitive boolean, read with no class lookup.
                        return input.read_boolean();
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = (InputStream) exception.getInputStream();
                        String id = input.read_string();
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) input
                                    .read_value((systemExceptionClass != null) ? systemExceptionClass
                                            : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            final ServantObject so = this
                    ._servant_preinvoke(
                            "isPrintReasonTextExist",
                            (contractPrintServiceRemoteClass != null) ? contractPrintServiceRemoteClass
                                    : (contractPrintServiceRemoteClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                // Both arguments are copied together; index 0 holds contractId and index 1 holds
                // reasonText, matching the array built here.
                final java.lang.Object[] copy_args = Util
                        .copyObjects(new java.lang.Object[] { contractId, reasonText },
                                this._orb());
                final Integer contractIdCopy = (Integer) copy_args[0];
                final String reasonTextCopy = (String) copy_args[1];
                // The primitive result is returned as is; only the arguments needed copying.
                return ((ContractPrintServiceRemote) so.servant)
                        .isPrintReasonTextExist(contractIdCopy, reasonTextCopy);
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                if (copied instanceof SystemException) {
                    throw (SystemException) copied;
                }
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Renders a preview from request data, raw content bytes and a template, and returns the
     * result bytes. The fully qualified com.teldelor.pension.exception.ApplicationException is a
     * different type from the CORBA ApplicationException caught in the remote branch.
     */
    public byte[] previewTemplate(final ContractPrintRequestData data, final byte[] content, final Template template)
            throws ContractDataException,
            com.teldelor.pension.exception.ApplicationException,
            InvalideMergeFieldException, SystemException, RemoteException {
        for (;;) {
            if (!Util.isLocal(this)) {
                InputStream input = null;
                try {
                    {
                        OutputStream output = (OutputStream) this._request(
                                "previewTemplate", true);
                        output.write_value(
                                data,
                                (contractPrintRequestDataClass != null) ? contractPrintRequestDataClass
                                        : (contractPrintRequestDataClass = classForName("com.teldelor.pension.service.contractprint.valueobject.ContractPrintRequestData")));
                        // The byte array passes through toSerializable to satisfy write_value's
                        // Serializable parameter. byteArrayClass is shared by this argument and by
                        // the byte[] result read below.
                        output.write_value(
                                toSerializable(content),
                                (byteArrayClass != null) ? byteArrayClass
                                        : (byteArrayClass = classForName("[B")));
                        // The arguments go out as data, content and then template; the server
                        // reads them in this order.
                        output.write_value(
                                template,
                                (templateClass != null) ? templateClass
                                        : (templateClass = classForName("com.teldelor.pension.service.template.valueobject.Template")));
                        input = (InputStream) this._invoke(output);
                        return (byte[]) input
                                .read_value((byteArrayClass != null) ? byteArrayClass
                                        : (byteArrayClass = classForName("[B")));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = (InputStream) exception.getInputStream();
                        String id = input.read_string();
                        // Four declared exceptions are tried in turn; an id matching none of them
                        // becomes an UnexpectedException.
                        if (id.equals("IDL:com/teldelor/pension/service/common/_exception/ContractDataEx:1.0")) {
                            throw (ContractDataException) input
                                    .read_value((contractDataExceptionClass != null) ? contractDataExceptionClass
                                            : (contractDataExceptionClass = classForName("com.teldelor.pension.service.common.exception.ContractDataException")));
                        }
                        // Same id rule: com.teldelor.pension.exception.ApplicationException
                        // arrives as ApplicationEx under _exception.
                        if (id.equals("IDL:com/teldelor/pension/_exception/ApplicationEx:1.0")) {
                            throw (com.teldelor.pension.exception.ApplicationException) input
                                    .read_value((applicationExceptionClass != null) ? applicationExceptionClass
                                            : (applicationExceptionClass = classForName("com.teldelor.pension.exception.ApplicationException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/service/template/util/InvalideMergeFieldEx:1.0")) {
                            throw (InvalideMergeFieldException) input
                                    .read_value((invalidMergeFieldExceptionClass != null) ? invalidMergeFieldExceptionClass
                                            : (invalidMergeFieldExceptionClass = classForName("com.teldelor.pension.service.template.util.InvalideMergeFieldException")));
                        }
                        if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                            throw (SystemException) input
                                    .read_value((systemExceptionClass != null) ? systemExceptionClass
                                            : (systemExceptionClass = classForName("com.teldelor.pension.exception.SystemException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
            }
            final ServantObject so = this
                    ._servant_preinvoke(
                            "previewTemplate",
                            (contractPrintServiceRemoteClass != null) ? contractPrintServiceRemoteClass
                                    : (contractPrintServiceRemoteClass = classForName("com.teldelor.pension.service.contractprint.ContractPrintServiceRemote")));
            if (so == null) {
                continue;
            }
            try {
                // copyObjects copies all three arguments in one pass and keeps sharing between
                // them. For example, if the same object were passed for two arguments, the servant
                // would also see a single copy shared by both.
                final java.lang.Object[] copy_args = Util
                        .copyObjects(new java.lang.Object[] { data, content, template },
                                this._orb());
                // Index 0 is data, index 1 is content and index 2 is template, following the array
                // order above.
                final ContractPrintRequestData dataCopy = (ContractPrintRequestData) copy_args[0];
                final byte[] contentCopy = (byte[]) copy_args[1];
                final Template templateCopy = (Template) copy_args[2];
                return (byte[]) Util
                        .copyObject(
                                ((ContractPrintServiceRemote) so.servant)
                                        .previewTemplate(dataCopy, contentCopy,
                                                templateCopy), this._orb());
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                // The first instanceof match wins. The application ApplicationException is tested
                // by its full name, because the short name in this file refers to the CORBA type.
                if (copied instanceof ContractDataException) {
                    throw (ContractDataException) copied;
                }
                if (copied instanceof com.teldelor.pension.exception.ApplicationException) {
                    throw (com.teldelor.pension.exception.ApplicationException) copied;
                }
                if (copied instanceof InvalideMergeFieldException) {
                    throw (InvalideMergeFieldException) copied;
                }
                if (copied instanceof SystemException) {
                    throw (SystemException) copied;
                }
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Removes the bean through EJBObject.remove. There is no result, and RemoveException is the
     * only declared application exception.
     */
    public void remove() throws RemoteException, RemoveException {
        for (;;) {
            if (!Util.isLocal(this)) {
                InputStream input = null;
                try {
                    {
                        // Request and invoke happen in one expression, with no arguments and no
                        // reply to read.
                        this._invoke(this._request("remove", true));
                    }
                } catch (final ApplicationException exception) {
                    try {
                        input = (InputStream) exception.getInputStream();
                        String id = input.read_string();
                        // The repository id for javax.ejb.RemoveException follows the same naming
                        // rule as the other ids: the trailing Exception becomes Ex.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            throw (RemoveException) input
                                    .read_value((removeExceptionClass != null) ? removeExceptionClass
                                            : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
                        }
                        throw new UnexpectedException(id);
                    } catch (final org.omg.CORBA.SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    }
                } catch (final RemarshalException remarshal) {
                    continue;
                } catch (final org.omg.CORBA.SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(input);
                }
                // Reached only when the remote call ended with no exception and no remarshal,
                // after the finally has run.
                return;
            }
            // For a local target, remove is delegated to a servant that must implement EJBObject.
            final ServantObject so = this
                    ._servant_preinvoke(
                            "remove",
                            (ejbObjectClass != null) ? ejbObjectClass
                                    : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
            if (so == null) {
                continue;
            }
            try {
                ((EJBObject) so.servant).remove();
                // Returning here still runs _servant_postinvoke in the finally below.
                return;
            } catch (final Throwable ex) {
                final Throwable copied = (Throwable) Util
                        .copyObject(ex, this._orb());
                // A copied RemoveException is rethrown as itself; any other throwable is wrapped.
                if (copied instanceof RemoveException) {
                    throw (RemoveException) copied;
                }
                throw Util.wrapException(copied);
            } finally {
                this._servant_postinvoke(so);
            }
        }
    }

    /**
     * Each static Class field starts null and is filled the first time a conditional expression
     * above needs it. Every stub instance and method shares them. There is no locking, so two
     * threads may both call classForName, and each stores the Class that Class.forName returns for
     * the same name.
     */
    static Class ejbHomeClass;
    /**
     * Used as the expected servant type for the EJBObject operations (getEJBHome, getHandle,
     * getPrimaryKey, isIdentical and remove).
     */
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class contractPrintRequestDataClass;
    /**
     * Holds the byte[] class loaded from "[B", shared by generatePackage and previewTemplate for
     * both the argument and the reply.
     */
    static Class byteArrayClass;
    static Class contractDataExceptionClass;
    /**
     * Holds the application SystemException from com.teldelor.pension.exception, not the CORBA
     * type of the same short name.
     */
    static Class systemExceptionClass;
    static Class invalidMergeFieldExceptionClass;
    static Class noTemplateExistsExceptionClass;
    static Class noFormVersionExistsExceptionClass;
    /**
     * Used as the expected servant type for every service method that _servant_preinvoke checks.
     */
    static Class contractPrintServiceRemoteClass;
    static Class integerClass;
    /**
     * Shared by every method that returns a List. Only the interface is requested when reading;
     * the stream supplies the concrete class.
     */
    static Class listClass;
    static Class stringClass;
    static Class templateClass;
    /**
     * Holds the application ApplicationException read by previewTemplate, loaded by its full name
     * so it is never confused with the CORBA type.
     */
    static Class applicationExceptionClass;
    static Class contractSearchCriteriaClass;
    static Class contractContextClass;
}
