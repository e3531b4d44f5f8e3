package com.teldelor.pension.service.contract;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ClientGFONumbers;
import com.teldelor.pension.service.contract.valueobject.ContactVO;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for ContractService. Each call goes over IIOP when the target is remote. When the
 * target is in the same process it calls the servant directly and copies the results, so callers
 * see the same by-value behaviour either way.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * These Class references start null and are filled on first use by the conditional expressions
     * at each call site, then reused.
     */
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Collection;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContactVO;
    static Class class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO;
    static Class class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers;

    public ClientGFONumbers getClientGFONumbers(int contractId) throws RemoteException, SystemException {
        try {
        // The loop exists so that a RemarshalException, or a null from _servant_preinvoke, sends
        // the call back through the remote-or-local decision instead of failing.
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    // Passing true asks for a reply; the operation name must match the name the
                    // server side dispatches on.
                    OutputStream outputstream = this._request("getClientGFONumbers", true);
                    // The Java int goes out as a 32-bit IDL long, so every int value crosses
                    // unchanged.
                    outputstream.write_long(contractId);
                    inputstream = (InputStream)this._invoke(outputstream);
                    // The value is read back by its expected class, so the server must send a
                    // ClientGFONumbers-compatible value or the cast fails.
                    ClientGFONumbers value = (ClientGFONumbers)inputstream.read_value(class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers != null ? class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers : (class$com$teldelor$pension$service$contract$valueobject$ClientGFONumbers = class$("com.teldelor.pension.service.contract.valueobject.ClientGFONumbers")));
                    ClientGFONumbers clientgfonumbers = value;
                    return clientgfonumbers;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    try {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        // A user-exception reply starts with the exception's repository ID, so it
                        // must be read before the exception value itself.
                        String s = inputstream.read_string();
                        // SystemException is the only declared application exception; any other
                        // repository ID becomes an UnexpectedException carrying that ID.
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    } catch(org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                } catch (RemarshalException remarshalexception) {
                	// The ORB asks for the same request to be sent again, so the loop restarts and
                	// builds a fresh request.
                	continue;
				} catch(org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    // The reply is released on every exit, including returns and throws.
                    // inputstream is still null if _invoke failed before a reply arrived.
                    this._releaseReply(inputstream);
                }
            }
            // In-process path. The servant is looked up by operation name and checked against the
            // ContractService interface.
            ServantObject _so = this._servant_preinvoke("getClientGFONumbers", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            // A null means the servant cannot be called locally right now, so control falls back
            // to the top of the loop.
            if (_so != null) {
                try {
                    ClientGFONumbers tmpVal = ((ContractService)_so.servant).getClientGFONumbers(contractId);
                    // The result is copied through the ORB so the caller and the servant never
                    // share one mutable object, matching remote by-value semantics.
                    ClientGFONumbers clientgfonumbers = (ClientGFONumbers)Util.copyObject(tmpVal, this._orb());
                    ClientGFONumbers clientgfonumbers1 = clientgfonumbers;
                    return clientgfonumbers1;
                } catch(Throwable throwable) {
                    // Exceptions are copied for the same reason. A declared SystemException is
                    // rethrown as itself; anything else is wrapped for the caller.
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    // Every successful _servant_preinvoke must be paired with a postinvoke,
                    // whether the servant returns or throws.
                    this._servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            // Everything thrown from the call path, declared or not, leaves through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same remote-or-local pattern as getClientGFONumbers; gfoId is sent as a 32-bit IDL long.
     */
    public ContactVO getContactsDetail(int gfoId) throws SystemException, RemoteException {
        try {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    OutputStream outputstream = this._request("getContactsDetail", true);
                    outputstream.write_long(gfoId);
                    inputstream = (InputStream)this._invoke(outputstream);
                    // The reply must decode to a ContactVO value; a different type fails the cast
                    // here.
                    ContactVO value = (ContactVO)inputstream.read_value(class$com$teldelor$pension$service$contract$valueobject$ContactVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContactVO : (class$com$teldelor$pension$service$contract$valueobject$ContactVO = class$("com.teldelor.pension.service.contract.valueobject.ContactVO")));
                    ContactVO contactvo = value;
                    return contactvo;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    try {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    } catch(org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                } catch (RemarshalException remarshalexception) {
                	// Restarts the whole call after a remarshal request; no state from the
                	// abandoned attempt is reused.
                	continue;
				} catch(org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(inputstream);
                }
            }
            ServantObject _so = this._servant_preinvoke("getContactsDetail", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (_so != null) {
                try {
                    ContactVO tmpVal = ((ContractService)_so.servant).getContactsDetail(gfoId);
                    // The copy keeps later changes made by the servant from reaching the returned
                    // ContactVO.
                    ContactVO contactvo = (ContactVO)Util.copyObject(tmpVal, this._orb());
                    ContactVO contactvo1 = contactvo;
                    return contactvo1;
                } catch(Throwable throwable) {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same pattern; the argument is named contractNumber here but is still a 32-bit int on the
     * wire.
     */
    public ContractDetailsVO getContractAutoEnrollData(int contractNumber) throws SystemException, RemoteException {
        try {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    OutputStream outputstream = this._request("getContractAutoEnrollData", true);
                    outputstream.write_long(contractNumber);
                    inputstream = (InputStream)this._invoke(outputstream);
                    // The reply is decoded as a ContractDetailsVO value.
                    ContractDetailsVO value = (ContractDetailsVO)inputstream.read_value(class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO != null ? class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO : (class$com$teldelor$pension$service$contract$valueobject$ContractDetailsVO = class$("com.teldelor.pension.service.contract.valueobject.ContractDetailsVO")));
                    ContractDetailsVO contractdetailsvo = value;
                    return contractdetailsvo;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    try {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    } catch(org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                } catch (RemarshalException remarshalexception) {
                	continue;
				} catch(org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(inputstream);
                }
            }
            ServantObject _so = this._servant_preinvoke("getContractAutoEnrollData", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (_so != null) {
                try {
                    ContractDetailsVO tmpVal = ((ContractService)_so.servant).getContractAutoEnrollData(contractNumber);
                    // The local result is copied before return, just as on the remote path a fresh
                    // object is built from the stream.
                    ContractDetailsVO contractdetailsvo = (ContractDetailsVO)Util.copyObject(tmpVal, this._orb());
                    ContractDetailsVO contractdetailsvo1 = contractdetailsvo;
                    return contractdetailsvo1;
                } catch(Throwable throwable) {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a raw Collection. The element types are whatever the server puts in it, and the stub
     * does not check them.
     */
    public Collection getContractDefaultInvestments(int contractId) throws RemoteException, SystemException {
        try {
        while(true) {
            if (!Util.isLocal(this)) {
                InputStream inputstream = null;
                try {
                    OutputStream outputstream = this._request("getContractDefaultInvestments", true);
                    outputstream.write_long(contractId);
                    inputstream = (InputStream)this._invoke(outputstream);
                    // The value is read against java.util.Collection, so the concrete collection
                    // class comes from the stream, not from this code.
                    Collection value = (Collection)inputstream.read_value(class$java$util$Collection != null ? class$java$util$Collection : (class$java$util$Collection = class$("java.util.Collection")));
                    Collection collection = value;
                    return collection;
                } catch(org.omg.CORBA.portable.ApplicationException applicationexception) {
                    try {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        if (s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        throw new UnexpectedException(s);
                    } catch(org.omg.CORBA.SystemException systemexception) {
                        throw Util.mapSystemException(systemexception);
                    }
                } catch (RemarshalException remarshalexception) {
                	continue;
				} catch(org.omg.CORBA.SystemException systemexception) {
                    throw Util.mapSystemException(systemexception);
                } finally {
                    this._releaseReply(inputstream);
                }
            }
            ServantObject _so = this._servant_preinvoke("getContractDefaultInvestments", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (_so != null) {
                try {
                    Collection tmpVal = ((ContractService)_so.servant).getContractDefaultInvestments(contractId);
                    // The copy covers the collection and the objects it holds, so callers may
                    // change it without touching the servant's data.
                    Collection collection1 = (Collection)Util.copyObject(tmpVal, this._orb());
                    Collection collection2 = collection1;
                    return collection2;
                } catch(Throwable throwable) {
                    Throwable throwable1 = (Throwable)Util.copyObject(throwable, this._orb());
                    if (throwable1 instanceof SystemException)
                        throw (SystemException)throwable1;
                    throw Util.wrapException(throwable1);
                } finally {
                    this._servant_postinvoke(_so);
                }
            }
        }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
