package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for ContractService. Each method either marshals the call over IIOP
 * or, when the target lives in this JVM, calls the servant directly while keeping pass-by-value
 * semantics.
 */
public class _ContractService_Stub extends Stub implements ContractService
{

    /**
     * Class objects for the marshalled types, each filled on first use and then reused.
     */
    static Class class$java$util$List;

    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$ArrayList;
    static Class class$java$util$Map;
    static Class class$com$teldelor$pension$service$contract$ContractNotExistException;
    
    public int getActiveParticipantCount(int contractId) throws ContractNotExistException, RemoteException {
        // Util.isLocal decides the path for each call, so the same stub works in-process and
        // remotely.
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            ApplicationException applicationexception;
            try
            {
                // The operation name must match what the server skeleton dispatches on.
                org.omg.CORBA.portable.OutputStream outputstream = _request("getActiveParticipantCount", true);
                // An IDL long is 32 bits, the same width as a Java int.
                outputstream.write_long(contractId);
                inputstream = (InputStream)_invoke(outputstream);
                int $result = inputstream.read_long();                
                return $result;
            }
            catch(ApplicationException _ex)
            {
                // The remote side raised a declared or undeclared exception. It is decoded after
                // the finally has released the reply stream.
                applicationexception = _ex;
            }
            catch(RemarshalException _ex)
            {
                // the ORB asked for the request to be sent again
                return getActiveParticipantCount(contractId);
            }
            catch(org.omg.CORBA.SystemException systemexception1)
            {
                // CORBA system exceptions are turned into RemoteException subclasses, so callers
                // only see the RMI exception types.
                throw Util.mapSystemException(systemexception1);
            }
            finally
            {
                // On the ApplicationException path _invoke threw before assignment, so the stream
                // here is still null.
                _releaseReply(inputstream);
            }
            // This is reached only after an ApplicationException, because every other path above
            // returns or throws.
            try
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                // The repository id comes first on the stream, and the exception value follows it.
                // The id must be read before read_value.
                String s = inputstream.read_string();                    
                // Only ContractNotExistException is declared here. Any other id becomes an
                // UnexpectedException carrying that id.
                if(s.equals("IDL:com/teldelor/pension/service/contract/ContractNotExistEx:1.0"))
                    throw (ContractNotExistException)inputstream.read_value(class$com$teldelor$pension$service$contract$ContractNotExistException != null ? class$com$teldelor$pension$service$contract$ContractNotExistException : (class$com$teldelor$pension$service$contract$ContractNotExistException = class$("com.teldelor.pension.service.contract.ContractNotExistException")));
                throw new UnexpectedException(s);
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } else {
            // This returns null when the local servant cannot be used. Control then falls through
            // to the retry at the end of the method.
            ServantObject servantobject = _servant_preinvoke("getActiveParticipantCount", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (servantobject != null) {
                try
                {
                    // An int is returned by value, so unlike the object results it needs no
                    // copyObject.
                    int $result = ((ContractService)servantobject.servant).getActiveParticipantCount(contractId);
                    return $result;
                }
                catch(Throwable throwable)
                {
                    // The exception is copied before it is rethrown, so the caller never shares an
                    // object with the servant. Only the declared type is rethrown as-is.
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof ContractNotExistException)
                        throw (ContractNotExistException)obj;
                    // Undeclared throwables are wrapped for the caller.
                    throw Util.wrapException((Throwable)obj);
                }
                finally
                {
                    // This is always paired with a successful _servant_preinvoke, even when the
                    // servant throws.
                    _servant_postinvoke(servantobject);
                }
            }
        }
        // no local servant available: try again
        return getActiveParticipantCount(contractId);
    }    
    
    public ArrayList getActiveCoFidServiceProviders() throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            ApplicationException applicationexception;
            try
            {   
                // There are no arguments, so the request is sent as soon as it is created.
                inputstream = (InputStream)_invoke(_request("getActiveCoFidServiceProviders", true));
                // The value is read as an ArrayList, so the server must send that concrete type.
                ArrayList $result = (ArrayList)inputstream.read_value(class$java$util$ArrayList != null ? class$java$util$ArrayList : (class$java$util$ArrayList = class$("java.util.ArrayList")));
                return $result;
            }
            catch(ApplicationException _ex)
            {
                applicationexception = _ex;
            }
            catch(RemarshalException _ex)
            {
                // the ORB asked for the request to be sent again
                return getActiveCoFidServiceProviders();
            }
            catch(org.omg.CORBA.SystemException systemexception1)
            {
                throw Util.mapSystemException(systemexception1);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            try
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                // The Java-to-IDL mapping escapes the package segment "exception" as "_exception"
                // and shortens the trailing "Exception" to "Ex". So
                // com.teldelor.pension.exception.SystemException has this id.
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("getActiveCoFidServiceProviders", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (servantobject != null) {
                try
                {
                    // The result is copied so the caller cannot modify state that the servant
                    // still holds.
                    ArrayList $result = (ArrayList)Util.copyObject(((ContractService)servantobject.servant).getActiveCoFidServiceProviders(), _orb());
                    return $result;
                }
                catch(Throwable throwable)
                {
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    throw Util.wrapException((Throwable)obj);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
        }
        // no local servant available: try again
        return getActiveCoFidServiceProviders();
    }   
    
    
    public Map getAdditional457BPlanDescriptions() throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            ApplicationException applicationexception;
            try
            {                    
                // A no-argument getX method maps to the IDL attribute accessor "_get_x". This name
                // therefore differs from the Java method name.
                inputstream = (InputStream)_invoke(_request("_get_additional457BPlanDescriptions", true));
                Map $result = (Map)inputstream.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                return $result;
            }
            catch(ApplicationException _ex)
            {
                applicationexception = _ex;
            }
            catch(RemarshalException _ex)
            {
                // the ORB asked for the request to be sent again
                return getAdditional457BPlanDescriptions();
            }
            catch(org.omg.CORBA.SystemException systemexception1)
            {
                throw Util.mapSystemException(systemexception1);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            try
            {
                // No application exception is declared, so any id here is unexpected.
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                throw new UnexpectedException(s);
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("_get_additional457BPlanDescriptions", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (servantobject != null) {
                try
                {
                    Map $result = (Map)Util.copyObject(((ContractService)servantobject.servant).getAdditional457BPlanDescriptions(), _orb());
                    return $result;
                }
                catch(Throwable throwable)
                {
                    Object obj = Util.copyObject(throwable, _orb());
                    // No checked exception is declared, so every throwable is wrapped.
                    throw Util.wrapException((Throwable)obj);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
        }
        // no local servant available: try again
        return getAdditional457BPlanDescriptions();
    }    
    
    public java.util.Date getAdjustedNextPaymentDate(List deadlineDates) throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream inputstream = null;
            ApplicationException applicationexception;
            try
            {                    
                // This is cast to the CORBA_2_3 stream because write_value with a class argument
                // is defined only there.
                OutputStream outputstream = (OutputStream)_request("getAdjustedNextPaymentDate", true);
                // deadlineDates must be Serializable, or the cast throws ClassCastException before
                // anything is sent.
                outputstream.write_value((Serializable)deadlineDates, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                inputstream = (InputStream)_invoke(outputstream);
                java.util.Date $result = (java.util.Date)inputstream.read_value(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));                    
                return $result;
            }
            catch(ApplicationException _ex)
            {
                applicationexception = _ex;
            }
            catch(RemarshalException _ex)
            {
                // the ORB asked for the request to be sent again
                return getAdjustedNextPaymentDate(deadlineDates);
            }
            catch(org.omg.CORBA.SystemException systemexception1)
            {
                throw Util.mapSystemException(systemexception1);
            }
            finally
            {
                _releaseReply(inputstream);
            }
            try
            {
                inputstream = (InputStream)applicationexception.getInputStream();
                String s = inputstream.read_string();
                if(s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0"))
                    throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                throw new UnexpectedException(s);
            }
            catch(org.omg.CORBA.SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
            finally
            {
                _releaseReply(inputstream);
            }
        } else {
            ServantObject servantobject = _servant_preinvoke("getAdjustedNextPaymentDate", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (servantobject != null) {
                try
                {
                    // The argument is copied before the call, so the servant cannot change the
                    // caller's list.
                    List copiedDates = (List)Util.copyObject(deadlineDates, _orb());
                    // The returned Date is copied as well, because Date is mutable.
                    java.util.Date $result = (java.util.Date)Util.copyObject(((ContractService)servantobject.servant).getAdjustedNextPaymentDate(copiedDates), _orb());                    
                    return $result;
                }
                catch(Throwable throwable)
                {
                    Object obj = Util.copyObject(throwable, _orb());
                    if(obj instanceof SystemException)
                        throw (SystemException)obj;
                    throw Util.wrapException((Throwable)obj);
                }
                finally
                {
                    _servant_postinvoke(servantobject);
                }
            }
        }
        // no local servant available: try again
        return getAdjustedNextPaymentDate(deadlineDates);
    }  
}
