package com.teldelor.pension.service.contract;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client proxy for ContractService over RMI-IIOP. Each method either marshals the call to a server
 * or, when the target lives in the same ORB, calls the servant directly, copying arguments and
 * results so both paths keep pass-by-value semantics.
 */
public class _ContractService_Stub extends Stub implements ContractService{

    // Class objects of the marshalled types, loaded lazily through class$
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$java$util$Map;
    static Class class$java$util$Date;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$java$util$Set;
    
    public java.lang.String getTeldelorCompanyIdForContract(int arg0) throws
    com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        // The path is chosen on every call. A colocated object skips marshalling entirely.
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                // The operation name must match the one the server dispatches on. The true flag
                // asks for a reply.
                OutputStream out = (OutputStream) this._request("getTeldelorCompanyIdForContract", true);
                // A CORBA long is 32 bits, the same range as a Java int, so no value is truncated.
                out.write_long(arg0);
                in = (InputStream) this._invoke(out);
                java.lang.String __result = (java.lang.String)in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                return __result;
            } catch(ApplicationException __ex) {
                in = (InputStream) __ex.getInputStream();
                // The reply starts with the repository ID of the thrown exception. It must be read
                // before the exception body.
                String _id = in.read_string();
             // Only this exact ID is mapped back to the declared SystemException. Any other ID
             // surfaces as UnexpectedException.
             if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            } else {
                    throw new UnexpectedException(_id);
            }
            } catch(org.omg.CORBA.SystemException __ex) {
                        // Converts the CORBA failure into the matching RemoteException, so callers
                        // see only declared types.
                        throw Util.mapSystemException(__ex);
            } catch (RemarshalException __rx) {
                // The ORB asked for the request to be sent again. The whole call is repeated from
                // scratch, recursing once per remarshal.
                return getTeldelorCompanyIdForContract(arg0);
            } finally {
                // in is still null if no reply arrived. The reply stream is released on every
                // exit.
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getTeldelorCompanyIdForContract", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            // A null servant means the local call cannot be made. Retrying re-runs the isLocal
            // check and may take the remote path.
            if (_so == null) {
                return getTeldelorCompanyIdForContract(arg0);
            }
            try {
                // The String result is returned uncopied, since Java strings are immutable.
                java.lang.String result = ((com.teldelor.pension.service.contract.ContractService)_so.servant).getTeldelorCompanyIdForContract(arg0);
                return result;
            } catch(Throwable ex) {
                // The exception is copied so the caller never shares the servant's instance,
                // matching what a remote caller would receive.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                } else {
                    // Undeclared exceptions are converted to their client-side form.
                    throw Util.wrapException(exCopy);
                }
            } finally {
                // Every preinvoke that returned a servant is paired with postinvoke, including
                // when the servant throws.
                _servant_postinvoke(_so);
            }
        }
        
    }
    
    
    public java.util.List getMoneyTypesByGroup(int arg0, java.util.Date arg1, java.util.Set arg2) throws
    com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getMoneyTypesByGroup", true);
                // The server reads arguments in exactly this order. Reordering these writes
                // corrupts the request.
                out.write_long(arg0);
                out.write_value(arg1, class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
                // The Set must also be Serializable, or this cast throws ClassCastException before
                // anything is sent. A null Set passes the cast and is written as a null value.
                out.write_value((java.io.Serializable)arg2, class$java$util$Set != null ? class$java$util$Set : (class$java$util$Set = class$("java.util.Set")));
                in = (InputStream) this._invoke(out);
                java.util.List __result = (java.util.List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                return __result;
            } catch(ApplicationException __ex) {
                in = (InputStream) __ex.getInputStream();
                String _id = in.read_string();
             if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            } else {
                    throw new UnexpectedException(_id);
            }
            } catch(org.omg.CORBA.SystemException __ex) {
                        throw Util.mapSystemException(__ex);
            } catch (RemarshalException __rx) {
                return getMoneyTypesByGroup(arg0, arg1, arg2);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getMoneyTypesByGroup", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (_so == null) {
                return getMoneyTypesByGroup(arg0, arg1, arg2);
            }
            try {
                // Both arguments are copied in one call, so references shared between them stay
                // shared. The servant therefore cannot change the caller's Date or Set. arg0 is a
                // primitive and needs no copy.
                java.lang.Object[] _copy = Util.copyObjects( new java.lang.Object[] { arg1, arg2 }, _orb());
                arg1 = (java.util.Date)_copy[0];
                arg2 = (java.util.Set)_copy[1];
                java.util.List result = ((com.teldelor.pension.service.contract.ContractService)_so.servant).getMoneyTypesByGroup(arg0, arg1, arg2);
                // The copy means the caller and the servant never share the returned List.
                java.util.List copy = (java.util.List)Util.copyObject(result, _orb());
                return copy;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        
    }
    
    
    public java.util.List getMostRecentEzIncreaseContributionChangeRequest(int arg0) throws
    java.rmi.RemoteException{
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getMostRecentEzIncreaseContributionChangeRequest", true);
                out.write_long(arg0);
                in = (InputStream) this._invoke(out);
                java.util.List __result = (java.util.List)in.read_value(class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                return __result;
            } catch(ApplicationException __ex) {
                in = (InputStream) __ex.getInputStream();
                String _id = in.read_string();
            // This operation declares no application exceptions, so any user-exception reply is
            // unexpected.
            throw new UnexpectedException(_id);
            } catch(org.omg.CORBA.SystemException __ex) {
                        throw Util.mapSystemException(__ex);
            } catch (RemarshalException __rx) {
                return getMostRecentEzIncreaseContributionChangeRequest(arg0);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getMostRecentEzIncreaseContributionChangeRequest", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (_so == null) {
                return getMostRecentEzIncreaseContributionChangeRequest(arg0);
            }
            try {
                java.util.List result = ((com.teldelor.pension.service.contract.ContractService)_so.servant).getMostRecentEzIncreaseContributionChangeRequest(arg0);
                java.util.List copy = (java.util.List)Util.copyObject(result, _orb());
                return copy;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                // With no checked exception declared, every servant exception is wrapped.
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
        
    }
    
    
    public java.util.Map getMtaContractDetails(int arg0) throws
    com.teldelor.pension.exception.SystemException, java.rmi.RemoteException{
        if(!Util.isLocal(this)) {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream) this._request("getMtaContractDetails", true);
                out.write_long(arg0);
                in = (InputStream) this._invoke(out);
                java.util.Map __result = (java.util.Map)in.read_value(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
                return __result;
            } catch(ApplicationException __ex) {
                in = (InputStream) __ex.getInputStream();
                String _id = in.read_string();
             if(_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (com.teldelor.pension.exception.SystemException)in.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
            } else {
                    throw new UnexpectedException(_id);
            }
            } catch(org.omg.CORBA.SystemException __ex) {
                        throw Util.mapSystemException(__ex);
            } catch (RemarshalException __rx) {
                return getMtaContractDetails(arg0);
            } finally {
                this._releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("getMtaContractDetails", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (_so == null) {
                return getMtaContractDetails(arg0);
            }
            try {
                java.util.Map result = ((com.teldelor.pension.service.contract.ContractService)_so.servant).getMtaContractDetails(arg0);
                java.util.Map copy = (java.util.Map)Util.copyObject(result, _orb());
                return copy;
            } catch(Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw (com.teldelor.pension.exception.SystemException)exCopy;
                } else {
                    throw Util.wrapException(exCopy);
                }
            } finally {
                _servant_postinvoke(_so);
            }
        }
        
    }
    
}
