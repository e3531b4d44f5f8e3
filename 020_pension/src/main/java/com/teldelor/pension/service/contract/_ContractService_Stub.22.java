package com.teldelor.pension.service.contract;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import java.util.List;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side proxy for ContractService. Each call runs directly on a servant in the same ORB when
 * one is available, and otherwise as an IIOP request. Both paths give the caller the same copy and
 * exception behaviour.
 */
public class _ContractService_Stub extends javax.rmi.CORBA.Stub implements com.teldelor.pension.service.contract.ContractService {
    /**
     * These Class references are looked up by name on first use and cached. They stay null until
     * then. Lookups are not synchronized, so a race only repeats the lookup.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$java$util$HashMap;

    /**
     * The contract id is sent as a 32-bit CORBA long. The result is a nullable String read back as
     * a value.
     */
    public String getContractEnrollmentAccessNumber(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        // The loop only repeats when the local servant is unavailable or the ORB asks for the
        // request to be marshalled again. Every other outcome returns or throws.
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getContractEnrollmentAccessNumber", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                // A null servant means the local call cannot go ahead right now, so the loop
                // starts over. It checks locality again and may fall through to the remote path.
                if (servant == null) {
                    continue;
                }
                try {
                    // The String result is returned without a copy because Strings are immutable.
                    String result = ((ContractService)servant.servant).getContractEnrollmentAccessNumber(contractId);
                    return result;
                } catch (Throwable localException) {
                    // The exception is copied so the caller cannot share state with the servant's
                    // own object, just as if it had been unmarshalled.
                    Throwable ex = (java.lang.Throwable)Util.copyObject(localException, _orb());
                    if (ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)ex;
                    }
                    // SystemException is the only declared application exception. Anything else is
                    // handed to Util.wrapException, so an undeclared throwable reaches the caller
                    // the way the ORB maps it.
                    throw Util.wrapException(ex);
                } finally {
                    // This must pair with every successful _servant_preinvoke, including when the
                    // call throws.
                    _servant_postinvoke(servant);
                }
            }
            // _input stays null if the request fails before a reply arrives. _releaseReply is
            // called either way.
            InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("getContractEnrollmentAccessNumber", true);
                // Arguments must be written in the order the server reads them.
                _output.write_long(contractId);
                _input = (InputStream)_invoke(_output);
                String result = (String)_input.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                return result;
            } catch (ApplicationException appEx) {
                _input = (InputStream)appEx.getInputStream();
                String id = _input.read_string();
                // The reply body starts with the repository id of the exception. Only an exact
                // match is read back as SystemException.
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (com.teldelor.pension.exception.SystemException)_input.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                }
                // An unrecognised id cannot be unmarshalled, so only the id itself reaches the
                // caller.
                throw new UnexpectedException(id);
            } catch (RemarshalException re) {
                // The ORB signals that the request should be sent again, for example to a
                // forwarded location. The loop rebuilds it from scratch.
                continue;
            } catch (org.omg.CORBA.SystemException sysEx) {
                // CORBA system exceptions are turned into the RemoteException subtypes callers of
                // a remote interface expect.
                throw Util.mapSystemException(sysEx);
            } finally {
                // The reply stream goes back to the ORB on every exit, including exceptions thrown
                // from the catch blocks above.
                _releaseReply(_input);
            }
        }
    }

    /**
     * Same flow as getContractEnrollmentAccessNumber, with two extra String arguments.
     */
    public List getContractFundReplacementRecommendations(int contractId, String variableCode, String fixedQuotedFundCode) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getContractFundReplacementRecommendations", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if (servant == null) {
                    continue;
                }
                try {
                    // The list is deep-copied so local callers get pass-by-value semantics and
                    // cannot change the servant's data.
                    List result = (List)Util.copyObject(((ContractService)servant.servant).getContractFundReplacementRecommendations(contractId, variableCode, fixedQuotedFundCode), _orb());
                    return result;
                } catch (Throwable localException) {
                    Throwable ex = (java.lang.Throwable)Util.copyObject(localException, _orb());
                    if (ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)ex;
                    }
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            InputStream _input = null;
            try {
                OutputStream _output = (OutputStream)_request("getContractFundReplacementRecommendations", true);
                _output.write_long(contractId);
                // Strings are written as values rather than with write_string, so a null code can
                // be sent.
                _output.write_value(variableCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _output.write_value(fixedQuotedFundCode, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                _input = (InputStream)_invoke(_output);
                List result = (List)_input.read_value((class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List"))));
                return result;
            } catch (ApplicationException appEx) {
                _input = (InputStream)appEx.getInputStream();
                String id = _input.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (com.teldelor.pension.exception.SystemException)_input.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException re) {
                continue;
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    /**
     * Same flow as getContractEnrollmentAccessNumber, returning a HashMap.
     */
    public HashMap getContractFundsByAssetClass(int contractId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getContractFundsByAssetClass", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if (servant == null) {
                    continue;
                }
                try {
                    // The map is copied for the same pass-by-value reason as the list result
                    // above.
                    HashMap result = (HashMap)Util.copyObject(((ContractService)servant.servant).getContractFundsByAssetClass(contractId), _orb());
                    return result;
                } catch (Throwable ex) {
                    Throwable ex2 = (Throwable)Util.copyObject(ex, _orb());
                    if ((ex2 instanceof com.teldelor.pension.exception.SystemException)) {
                        throw ((com.teldelor.pension.exception.SystemException)ex2);
                    }
                    throw Util.wrapException(ex2);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("getContractFundsByAssetClass", true);
                _output.write_long(contractId);
                _input = (InputStream)_invoke(_output);
                HashMap result = (HashMap)_input.read_value((class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
                return result;
            } catch (ApplicationException appEx) {
                _input = (InputStream)appEx.getInputStream();
                String id = _input.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (com.teldelor.pension.exception.SystemException)_input.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException re) {
                continue;
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            } finally {
                _releaseReply(_input);
            }
        }
    }

    /**
     * Same flow as getContractEnrollmentAccessNumber. The order of the throws clause has no effect
     * on behaviour.
     */
    public String getContractGiflVersionNo(int contractId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        while (true) {
            if (Util.isLocal(this)) {
                ServantObject servant = _servant_preinvoke("getContractGiflVersionNo", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
                if (servant == null) {
                    continue;
                }
                try {
                    String result = ((ContractService)servant.servant).getContractGiflVersionNo(contractId);
                    return result;
                } catch (Throwable localException) {
                    Throwable ex = (java.lang.Throwable)Util.copyObject(localException, _orb());
                    if (ex instanceof com.teldelor.pension.exception.SystemException) {
                        throw (com.teldelor.pension.exception.SystemException)ex;
                    }
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(servant);
                }
            }
            InputStream _input = null;
            try {
                org.omg.CORBA.portable.OutputStream _output = _request("getContractGiflVersionNo", true);
                _output.write_long(contractId);
                _input = (InputStream)_invoke(_output);
                String result = (String)_input.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                return result;
            } catch (ApplicationException appEx) {
                _input = (InputStream)appEx.getInputStream();
                String id = _input.read_string();
                if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                    throw (com.teldelor.pension.exception.SystemException)_input.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException re) {
                continue;
            } catch (org.omg.CORBA.SystemException sysEx) {
                throw Util.mapSystemException(sysEx);
            } finally {
                _releaseReply(_input);
            }
        }
    }

}
