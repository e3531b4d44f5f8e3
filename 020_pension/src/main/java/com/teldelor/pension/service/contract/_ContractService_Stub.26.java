package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeature;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeatureLite;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Remote proxy class implementing ContractService.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Each Class field is null until first use, then holds the looked-up class so later calls skip
     * the lookup by name.
     */
    static Class class$java$lang$String;

    static Class class$com$teldelor$pension$service$contract$ContractService;

    static Class class$java$util$Collection;

    static Class class$com$teldelor$pension$exception$SystemException;

    static Class class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO;

    static Class class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeatureLite;

    static Class class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeature;

    /**
     * Fetches a contract profile either through the ORB or straight from a servant in the same
     * process. Either way the returned object is not shared with the servant.
     */
    public ContractProfileVO getContractProfileDetails(int contractNumber, String ssn) throws RemoteException {
        try {
            // A remarshal request or a missing local servant starts the call over
            while (true) {
                // A servant in another process is reached by marshalling. A local one is called
                // directly below.
                if (!Util.isLocal(this)) {
                    OutputStream __out;
                    // __in starts as null so the finally can release it even when no reply stream
                    // was obtained.
                    InputStream __in = null;
                    ContractProfileVO __result;
                    try {
                        try {
                            // The true flag asks for a reply, which is needed to read the result.
                            __out = (OutputStream) ((ObjectImpl) this)._request("getContractProfileDetails", true);
                            // An IDL long is 32 bits, which matches the Java int exactly.
                            __out.write_long(contractNumber);
                            // String is written as a value type, so a null ssn can be marshalled.
                            __out.write_value(ssn, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                            __in = (InputStream) ((ObjectImpl) this)._invoke(__out);
                            __result = (ContractProfileVO) __in.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO : (class$com$teldelor$pension$service$contract$valueobject$ContractProfileVO = class$("com.teldelor.pension.service.contract.valueobject.ContractProfileVO")));
                        } catch (ApplicationException e) {
                            __in = (InputStream) e.getInputStream();
                            String id = __in.read_string();
                            // This method declares no application exceptions, so any user
                            // exception from the server is reported only by its repository id.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException _ex) {
                            // The whole request is rebuilt, and every argument is marshalled again
                            // on the next pass.
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        // A CORBA system exception is mapped to a RemoteException or a runtime
                        // exception, so callers never see ORB types.
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(__in);
                    }

                    return __result;
                }

                ServantObject __so = ((ObjectImpl) this)._servant_preinvoke("getContractProfileDetails", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                // A null servant means the local path cannot be used for this call. The loop then
                // checks Util.isLocal again.
                if (__so == null) {
                    continue;
                }

                // _servant_postinvoke in the finally always pairs with the successful
                // _servant_preinvoke above, even when the servant throws.
                try {
                    // The int and the String argument are passed without copyObject. A primitive
                    // and an immutable String cannot be changed by the servant in a way the caller
                    // would see.
                    int __spoinedContractNumber = contractNumber;
                    ContractProfileVO __result = ((ContractService) __so.servant).getContractProfileDetails(__spoinedContractNumber, ssn);
                    // Copying the result keeps pass-by-value semantics on the local path, so the
                    // caller never shares an object with the servant, just as if it had been
                    // marshalled.
                    __result = (ContractProfileVO) Util.copyObject(__result, ((ObjectImpl) this)._orb());
                    return __result;
                } catch (Throwable __exception) {
                    // The exception is copied for the same reason, so the caller cannot reach
                    // servant-side state through it.
                    __exception = (Throwable) Util.copyObject(__exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(__exception);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(__so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the lifecycle suites selected for a contract. On the local path the whole Collection
     * is copied before it is returned.
     */
    public Collection getContractSelectedLifecycleSuites(int contractNumber) throws RemoteException {
        try {
            // A remarshal request or a missing local servant starts the call over
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.OutputStream __out;
                    InputStream __in = null;
                    Collection __result;
                    try {
                        try {
                            // Only this request is created with the plain portable OutputStream
                            // type. The call goes through write_long alone, which that type
                            // provides.
                            __out = ((ObjectImpl) this)._request("getContractSelectedLifecycleSuites", true);
                            __out.write_long(contractNumber);
                            __in = (InputStream) ((ObjectImpl) this)._invoke(__out);
                            __result = (Collection) __in.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                        } catch (ApplicationException e) {
                            __in = (InputStream) e.getInputStream();
                            String id = __in.read_string();
                            throw new UnexpectedException(id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(__in);
                    }

                    return __result;
                }

                ServantObject __so = ((ObjectImpl) this)._servant_preinvoke("getContractSelectedLifecycleSuites", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (__so == null) {
                    continue;
                }

                try {
                    int __spoinedContractNumber = contractNumber;
                    Collection __result = ((ContractService) __so.servant).getContractSelectedLifecycleSuites(__spoinedContractNumber);
                    // The whole Collection is copied, so changes the caller makes do not reach the
                    // servant's data.
                    __result = (Collection) Util.copyObject(__result, ((ObjectImpl) this)._orb());
                    return __result;
                } catch (Throwable __exception) {
                    __exception = (Throwable) Util.copyObject(__exception, ((ObjectImpl) this)._orb());
                    throw Util.wrapException(__exception);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(__so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the managed account service feature for a contract. A SystemException reaches the
     * caller as itself on both the remote and the local path.
     */
    public ManagedAccountServiceFeature getContractSelectedManagedAccountService(int contractNumber) throws SystemException, RemoteException {
        try {
            // A remarshal request or a missing local servant starts the call over
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.OutputStream __out;
                    InputStream __in = null;
                    ManagedAccountServiceFeature __result;
                    try {
                        try {
                            __out = ((ObjectImpl) this)._request("getContractSelectedManagedAccountService", true);
                            __out.write_long(contractNumber);
                            __in = (InputStream) ((ObjectImpl) this)._invoke(__out);
                            __result = (ManagedAccountServiceFeature) __in.read_value(class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeature != null ? class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeature : (class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeature = class$("com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeature")));
                        } catch (ApplicationException e) {
                            __in = (InputStream) e.getInputStream();
                            String id = __in.read_string();
                            // The repository id tells which declared exception the reply carries.
                            // Only the SystemException id is read back as a value. Any other id
                            // ends in UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException) __in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(__in);
                    }

                    return __result;
                }

                ServantObject __so = ((ObjectImpl) this)._servant_preinvoke("getContractSelectedManagedAccountService", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (__so == null) {
                    continue;
                }

                try {
                    int __spoinedContractNumber = contractNumber;
                    ManagedAccountServiceFeature __result = ((ContractService) __so.servant).getContractSelectedManagedAccountService(__spoinedContractNumber);
                    __result = (ManagedAccountServiceFeature) Util.copyObject(__result, ((ObjectImpl) this)._orb());
                    return __result;
                } catch (Throwable __exception) {
                    __exception = (Throwable) Util.copyObject(__exception, ((ObjectImpl) this)._orb());
                    // SystemException is declared by this method, so it is thrown as it is.
                    // Anything else goes through Util.wrapException, which turns it into the form
                    // the client would get from a remote call.
                    if (__exception instanceof SystemException) throw (SystemException) __exception;
                    throw Util.wrapException(__exception);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(__so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as getContractSelectedManagedAccountService, but reads and copies a
     * ManagedAccountServiceFeatureLite.
     */
    public ManagedAccountServiceFeatureLite getContractSelectedManagedAccountServiceLite(int contractNumber) throws SystemException, RemoteException {
        try {
            // A remarshal request or a missing local servant starts the call over
            while (true) {
                if (!Util.isLocal(this)) {
                    org.omg.CORBA.portable.OutputStream __out;
                    InputStream __in = null;
                    ManagedAccountServiceFeatureLite __result;
                    try {
                        try {
                            __out = ((ObjectImpl) this)._request("getContractSelectedManagedAccountServiceLite", true);
                            __out.write_long(contractNumber);
                            __in = (InputStream) ((ObjectImpl) this)._invoke(__out);
                            __result = (ManagedAccountServiceFeatureLite) __in.read_value(class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeatureLite != null ? class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeatureLite : (class$com$teldelor$pension$service$contract$managedaccount$ManagedAccountServiceFeatureLite = class$("com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceFeatureLite")));
                        } catch (ApplicationException e) {
                            __in = (InputStream) e.getInputStream();
                            String id = __in.read_string();
                            // Only the SystemException repository id is read back as a value. Any
                            // other id ends in UnexpectedException.
                            if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException) __in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                            throw new UnexpectedException(id);
                        } catch (RemarshalException _ex) {
                            continue;
                        }
                    } catch (org.omg.CORBA.SystemException ex) {
                        throw Util.mapSystemException(ex);
                    } finally {
                        ((ObjectImpl) this)._releaseReply(__in);
                    }

                    return __result;
                }

                ServantObject __so = ((ObjectImpl) this)._servant_preinvoke("getContractSelectedManagedAccountServiceLite", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                if (__so == null) {
                    continue;
                }

                try {
                    int __spoinedContractNumber = contractNumber;
                    ManagedAccountServiceFeatureLite __result = ((ContractService) __so.servant).getContractSelectedManagedAccountServiceLite(__spoinedContractNumber);
                    __result = (ManagedAccountServiceFeatureLite) Util.copyObject(__result, ((ObjectImpl) this)._orb());
                    return __result;
                } catch (Throwable __exception) {
                    __exception = (Throwable) Util.copyObject(__exception, ((ObjectImpl) this)._orb());
                    // SystemException is declared by this method, so it is thrown as it is.
                    // Anything else goes through Util.wrapException.
                    if (__exception instanceof SystemException) throw (SystemException) __exception;
                    throw Util.wrapException(__exception);
                } finally {
                    ((ObjectImpl) this)._servant_postinvoke(__so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
