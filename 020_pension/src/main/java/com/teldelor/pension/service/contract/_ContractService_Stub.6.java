package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.FirstClientContactData;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side stub for the remote {@link ContractService} interface.
 * Calls go to a co-located servant when one is available, otherwise over IIOP.
 */

public class _ContractService_Stub extends Stub implements ContractService {

    /**
     * Class objects cached on first use by the methods below; a null field means the class has not
     * been looked up yet.
     */
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$contract$ContractService;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$com$teldelor$pension$service$contract$valueobject$FirstClientContactData;

    /**
     * Sends the contact data as a by-value object. No application exception is declared, so any
     * exception id in a reply becomes UnexpectedException.
     */
    public void createOrUpdateFirstClientContact(FirstClientContactData contactData) throws RemoteException {
        try {
            // The loop repeats only when the ORB has no servant to hand out or asks for the
            // request to be sent again; every normal outcome breaks, returns or throws.
            while(true) {
                // Locality is checked again on each pass, so a retried call can switch between the
                // co-located servant and the remote path.
                if(Util.isLocal(this)) {
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("createOrUpdateFirstClientContact", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    // A null servant means local dispatch is unavailable right now; the loop
                    // starts again rather than failing the call.
                    if(servantObject == null) {
                        continue;
                    }
                    try {
                        // Copying through the ORB keeps pass-by-value rules, so changes the
                        // servant makes to the argument never reach the caller's object.
                        FirstClientContactData contactDataCopy = (FirstClientContactData)Util.copyObject(contactData, ((ObjectImpl) this)._orb());
                        ((ContractService)servantObject.servant).createOrUpdateFirstClientContact(contactDataCopy);
                    } catch(Throwable ex) {
                        // The exception is copied too, so the caller never shares state with the
                        // servant's exception object.
                        Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                        throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }
                    // The break is needed because this method returns void; without it a
                    // successful local call would also be sent remotely.
                    break;
                }
                OutputStream out = null;
                InputStream in = null;
                try {
                    // True asks for a reply, so servant exceptions come back as
                    // ApplicationException instead of being lost.
                    out = (OutputStream)((ObjectImpl) this)._request("createOrUpdateFirstClientContact", true);
                    // Written as a value type, so a null argument is sent as null and not
                    // rejected.
                    out.write_value(contactData, class$com$teldelor$pension$service$contract$valueobject$FirstClientContactData != null ? class$com$teldelor$pension$service$contract$valueobject$FirstClientContactData : (class$com$teldelor$pension$service$contract$valueobject$FirstClientContactData = class$("com.teldelor.pension.service.contract.valueobject.FirstClientContactData")));
                    ((ObjectImpl) this)._invoke(out);
                    break;
                } catch(ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        // The reply begins with the exception's repository id; it must be read
                        // first to pick how the rest of the stream is read.
                        String id = in.read_string();
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.SystemException readEx) {
                        throw Util.mapSystemException(readEx);
                    }
                } catch(RemarshalException ex) {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward, so the whole call is rebuilt from the top.
                    continue;
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
        } catch(Throwable undeclared$) {
            // Anything thrown out of the loop passes through rethrow$ before it reaches the
            // caller.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The key is a String and strings are immutable, so the local path passes it to the servant
     * without copying.
     */
    public void deleteEventShutdown(int autoId, String eventShutdownToolKey) throws SystemException, RemoteException {
        try {
            while(true) {
                if(Util.isLocal(this)) {
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("deleteEventShutdown", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if(servantObject == null) {
                        continue;
                    }
                    try {
                        ((ContractService)servantObject.servant).deleteEventShutdown(autoId, eventShutdownToolKey);
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                        // Only SystemException is declared by this method; it is rethrown as is,
                        // and every other exception is wrapped.
                        if(exCopy instanceof SystemException)
                            throw (SystemException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }
                    break;
                }
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = (OutputStream)((ObjectImpl) this)._request("deleteEventShutdown", true);
                    // IDL long is 32 bits, which matches a Java int exactly.
                    out.write_long(autoId);
                    out.write_value(eventShutdownToolKey, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    ((ObjectImpl) this)._invoke(out);
                    break;
                } catch(ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        // This id has to match the repository id the server writes for
                        // SystemException; if it does not, the exception reaches the caller as
                        // UnexpectedException.
                        if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.SystemException readEx) {
                        throw Util.mapSystemException(readEx);
                    }
                } catch(RemarshalException ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * For both primitives and the immutable String result, the local path returns the servant's
     * value directly.
     */
    public String determineSignUpMethod(int contractNumber) throws SystemException, RemoteException {
        try {
            while(true) {
                if(Util.isLocal(this)) {
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("determineSignUpMethod", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if(servantObject == null) {
                        continue;
                    }
                    try {
                        String _result = ((ContractService)servantObject.servant).determineSignUpMethod(contractNumber);
                        return _result;
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                        if(exCopy instanceof SystemException)
                            throw (SystemException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }
                }
                // The reply stream is kept in in so the finally block can release it after the
                // result has been read.
                org.omg.CORBA.portable.OutputStream out = null;
                InputStream in = null;
                try {
                    out = ((ObjectImpl) this)._request("determineSignUpMethod", true);
                    out.write_long(contractNumber);
                    in = (InputStream)((ObjectImpl) this)._invoke(out);
                    // The result is read as a value type, so it may be null.
                    String _result = (String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return _result;
                } catch(ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.SystemException readEx) {
                        throw Util.mapSystemException(readEx);
                    }
                } catch(RemarshalException ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same dispatch and exception mapping as determineSignUpMethod, with a boolean result.
     */
    public boolean doesQualifyForAnnualICC(int contractId) throws SystemException, RemoteException {
        try {
            while(true) {
                if(Util.isLocal(this)) {
                    ServantObject servantObject = ((ObjectImpl) this)._servant_preinvoke("doesQualifyForAnnualICC", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
                    if(servantObject == null) {
                        continue;
                    }
                    try {
                        boolean _result = ((ContractService)servantObject.servant).doesQualifyForAnnualICC(contractId);
                        return _result;
                    } catch(Throwable ex) {
                        Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                        if(exCopy instanceof SystemException)
                            throw (SystemException)exCopy;
                        else
                            throw Util.wrapException(exCopy);
                    } finally {
                        ((ObjectImpl) this)._servant_postinvoke(servantObject);
                    }
                }
                org.omg.CORBA.portable.OutputStream out = null;
                InputStream in = null;
                try {
                    out = ((ObjectImpl) this)._request("doesQualifyForAnnualICC", true);
                    out.write_long(contractId);
                    in = (InputStream)((ObjectImpl) this)._invoke(out);
                    // The reply carries a single CORBA boolean and nothing else.
                    boolean _result = in.read_boolean();
                    return _result;
                } catch(ApplicationException ex) {
                    try {
                        in = (InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                            throw (SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                        else
                            throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.SystemException readEx) {
                        throw Util.mapSystemException(readEx);
                    }
                } catch(RemarshalException ex) {
                    continue;
                } catch(org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                } finally {
                    ((ObjectImpl) this)._releaseReply(in);
                }
            }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
