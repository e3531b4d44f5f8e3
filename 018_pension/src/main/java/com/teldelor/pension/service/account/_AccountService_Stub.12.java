package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;
import java.rmi.RemoteException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP stub for AccountService.
 */
public class _AccountService_Stub extends Stub 
    implements AccountService 
{
    /**
     * Cached Class objects for the marshalled types, each filled on first use by the conditional
     * expressions below. Null only means the class has not been looked up yet.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$com$teldelor$pension$service$account$valueobject$InvestmentReport;
    static Class class$com$teldelor$pension$service$account$valueobject$AccountBalance;
    

    /**
     * Stub implementation of the account service.
     *
     * @param principal the principal under whose credentials the
     * operation will be performed.
     *
     * @param contratNumber the contract number
     *
     * @param individualId the individual id
     *
     * @return AccountBalance encapsulation of the balance information.
     *
     * @exception AccountException if any validation or runtime
     * exception occurred during the transaction execution.
     *
     * @exception RemoteException if a system exception occurred during
     * the transaction execution.
     */
    public com.teldelor.pension.service.account.valueobject.AccountBalance executeViewAccountBalanceTransaction(com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal, String contratNumber, String individualId) throws java.rmi.RemoteException, com.teldelor.pension.service.account.AccountException {
        // Every throwable that leaves the retry loop, checked or not, goes through rethrow$ before
        // reaching the caller.
        try {
            // The loop restarts the whole call, including the local-or-remote decision. This
            // happens when the ORB asks for a remarshal, or when no local servant could be
            // obtained.
            while (true) {
                // When the target lives in this ORB, the call goes straight to the servant without
                // any IIOP marshalling.
                if (Util.isLocal(this)) {
                    // This may return null when the ORB cannot serve the call locally. The loop
                    // then tries again.
                    ServantObject _so = _servant_preinvoke("executeViewAccountBalanceTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
                    if (_so != null) {
                        try {
                            com.teldelor.pension.service.account.valueobject.AccountBalance result;
                            // Arguments are copied together so the servant gets by-value
                            // semantics, as a remote call would. Changes it makes to them never
                            // reach the caller's objects.
                            Object args[] = Util.copyObjects(new Object[]{principal, contratNumber, individualId},_orb());
                            principal = (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal) args[0];
                            contratNumber = (String) args[1];
                            individualId = (String) args[2];                      
                            result = ((AccountService)_so.servant).executeViewAccountBalanceTransaction(principal, contratNumber, individualId);
                          
                            // The result is copied too, so the caller never shares state with the
                            // servant.
                            return (com.teldelor.pension.service.account.valueobject.AccountBalance) Util.copyObject(result,_orb());
                        } catch (Throwable ex) {
                            // The exception is copied before it is examined. AccountException is
                            // the only application exception declared, so it passes through
                            // unchanged. Anything else is turned into its client-side form.
                            Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                            if( exCopy instanceof com.teldelor.pension.service.account.AccountException ) {
                              throw (com.teldelor.pension.service.account.AccountException) exCopy;
                            }
                            throw Util.wrapException(exCopy);
                        } finally {
                            // This must run on every exit after a successful preinvoke, including
                            // exits by exception, to release the servant.
                            _servant_postinvoke(_so);
                        }
                    }
                    // no servant available yet: retry locally
                    continue;
                }
                try {
                    final String opName = "executeViewAccountBalanceTransaction";
                    OutputStream _os = null;
                    InputStream _is = null; 
                    try { 
                        // The true flag asks for a reply, so this is not a oneway call.
                        _os = (OutputStream)_request(opName, true);
                        // The write order must match the order the server reads: principal,
                        // contract number, individual id. Reordering these lines corrupts the
                        // request.
                        _os.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))) );
                        _os.write_value(contratNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        _os.write_value(individualId, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        // This sends the request and blocks until a reply or an exception arrives.
                        _is = (InputStream)_invoke(_os);
                        return (com.teldelor.pension.service.account.valueobject.AccountBalance) _is.read_value( (class$com$teldelor$pension$service$account$valueobject$AccountBalance != null ? class$com$teldelor$pension$service$account$valueobject$AccountBalance : (class$com$teldelor$pension$service$account$valueobject$AccountBalance = class$("com.teldelor.pension.service.account.valueobject.AccountBalance"))) );
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {                
                        // The reply stream starts with the repository id, so the id must be read
                        // before the exception value.
                        _is = (InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        // The id is matched exactly. Any other id becomes an UnexpectedException
                        // carrying that id.
                        if ( _id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0") ) {
                            throw (com.teldelor.pension.service.account.AccountException)_is.read_value( (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))) );
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // The ORB wants the request sent again. The loop rebuilds it from the
                        // current arguments.
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        // CORBA system exceptions are mapped to their RemoteException equivalents.
                        throw Util.mapSystemException(_ex);
                    } finally {                    
                        // This runs on every exit, including when _is is still null because no
                        // reply was received.
                        _releaseReply(_is);
                    }
                } catch (SystemException ex) {
                    // This catches a SystemException raised by _releaseReply in the finally block,
                    // which the inner catch does not cover.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }
    
    /**
     * Stub returning the investment report grouped by asset class.
     */
    public InvestmentReport executeViewFundsByAssetClassTransaction(CustomerServicePrincipal principal, String contractNumber, String userKey, boolean includeSubcontracts) throws RemoteException, com.teldelor.pension.service.account.AccountException {
        // Same protocol as the account balance call, with a trailing boolean argument.
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = _servant_preinvoke("executeViewFundsByAssetClassTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
                    if (_so != null) {
                        try {
                            InvestmentReport result;
                            // Only the object arguments are copied. The boolean is a primitive and
                            // is passed to the servant as is.
                            Object args[] = Util.copyObjects(new Object[]{principal, contractNumber, userKey},_orb());
                            principal = (CustomerServicePrincipal) args[0];
                            contractNumber = (String) args[1];
                            userKey = (String) args[2];               
                            
                            result = ((AccountService)_so.servant).executeViewFundsByAssetClassTransaction(principal, contractNumber, userKey, includeSubcontracts);
                            
                            // The report is copied so the caller cannot alias the servant's copy.
                            return (InvestmentReport) Util.copyObject(result,_orb());
                        } catch (Throwable ex) {
                            // Only AccountException keeps its type. Every other throwable is
                            // wrapped.
                            Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                            if( exCopy instanceof com.teldelor.pension.service.account.AccountException ) {    
                                throw (com.teldelor.pension.service.account.AccountException) exCopy;
                            }
                            throw Util.wrapException(exCopy);
                        } finally {
                            // This releases the servant on every path once preinvoke has
                            // succeeded.
                            _servant_postinvoke(_so);
                        }
                    }
                    // no servant available yet: retry locally
                    continue;
                }
                try {
                    final String opName = "executeViewFundsByAssetClassTransaction";
                    OutputStream _os = null;
                    InputStream _is = null; 
                    try { 
                        // The true flag asks for a reply, so this is not a oneway call.
                        _os = (OutputStream)_request(opName, true);
                        // Arguments are written in declaration order: principal, contract number,
                        // user key, then the boolean. The server must read them in this same
                        // order.
                        _os.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))) );
                        _os.write_value(contractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        _os.write_value(userKey, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        // The boolean goes as a raw CORBA boolean, not as a value type.
                        _os.write_boolean(includeSubcontracts);
                        _is = (InputStream)_invoke(_os);
                        return (com.teldelor.pension.service.account.valueobject.InvestmentReport) _is.read_value( (class$com$teldelor$pension$service$account$valueobject$InvestmentReport != null ? class$com$teldelor$pension$service$account$valueobject$InvestmentReport : (class$com$teldelor$pension$service$account$valueobject$InvestmentReport = class$("com.teldelor.pension.service.account.valueobject.InvestmentReport"))) );
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        
                        // The repository id comes first on the exception stream.
                        _is = (InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        // Only this exact id is decoded as AccountException. Others become
                        // UnexpectedException.
                        if ( _id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0") ) {
                            throw (com.teldelor.pension.service.account.AccountException)_is.read_value( (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))) );
                        }
                        else
                            throw new java.rmi.UnexpectedException(_id);
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // On a remarshal request the whole call is sent again.
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {                    
                        // This releases the reply stream on every exit, even when _is is still
                        // null.
                        _releaseReply(_is);
                    }
                } catch (SystemException ex) {
                    // This maps system exceptions thrown by _releaseReply in the finally block.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }

    /**
     * Stub returning the investment report grouped by risk category.
     */
    public InvestmentReport executeViewFundsByRiskCategoryTransaction(CustomerServicePrincipal principal, String contractNumber, String userKey, boolean includeSubcontracts) throws RemoteException, com.teldelor.pension.service.account.AccountException {
        // Same protocol as the asset class call. Only the operation name differs.
        try {
            while (true) {
                if (Util.isLocal(this)) {
                    ServantObject _so = _servant_preinvoke("executeViewFundsByRiskCategoryTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
                    if (_so != null) {
                        try {
                            InvestmentReport result;
                            // Only the object arguments are copied. The boolean passes unchanged.
                            Object args[] = Util.copyObjects(new Object[]{principal, contractNumber, userKey},_orb());
                            principal = (CustomerServicePrincipal) args[0];
                            contractNumber = (String) args[1];
                            userKey = (String) args[2];
                            
                            result = ((AccountService)_so.servant).executeViewFundsByRiskCategoryTransaction(principal, contractNumber, userKey, includeSubcontracts);
                            
                            return (InvestmentReport) Util.copyObject(result,_orb());
                        } catch (Throwable ex) {
                            // The exception is copied before it is checked. Only AccountException
                            // is rethrown as is.
                            Throwable exCopy = (Throwable) Util.copyObject(ex,_orb());
                            if( exCopy instanceof com.teldelor.pension.service.account.AccountException ) {
                              throw (com.teldelor.pension.service.account.AccountException) exCopy;
                            }
                            throw Util.wrapException(exCopy);
                        } finally {
                            // The servant must be released even when the call throws.
                            _servant_postinvoke(_so);
                        }
                    }
                    // no servant available yet: retry locally
                    continue;
                }
                try {
                    final String opName = "executeViewFundsByRiskCategoryTransaction";
                    OutputStream _os = null;
                    InputStream _is = null; 
                    try { 
                        // The true flag asks for a reply, so this is not a oneway call.
                        _os = (OutputStream)_request(opName, true);
                        // Write order must stay principal, contract number, user key, boolean, to
                        // match the server side.
                        _os.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal"))) );
                        _os.write_value(contractNumber, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        _os.write_value(userKey, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))) );
                        _os.write_boolean(includeSubcontracts);
                        _is = (InputStream)_invoke(_os);
                        return (com.teldelor.pension.service.account.valueobject.InvestmentReport) _is.read_value( (class$com$teldelor$pension$service$account$valueobject$InvestmentReport != null ? class$com$teldelor$pension$service$account$valueobject$InvestmentReport : (class$com$teldelor$pension$service$account$valueobject$InvestmentReport = class$("com.teldelor.pension.service.account.valueobject.InvestmentReport"))) );
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        
                        // Read the repository id before the exception value.
                        _is = (InputStream)_ex.getInputStream();
                        String _id = _is.read_string();
                        // Only this exact id maps to AccountException.
                        if ( _id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0") ) {
                            throw (com.teldelor.pension.service.account.AccountException)_is.read_value( (class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))) );
                        }
                        else {
                            throw new java.rmi.UnexpectedException(_id);                      
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        // On a remarshal request the loop sends the call again from the start.
                        continue;
                    } catch (org.omg.CORBA.SystemException _ex) {
                        throw Util.mapSystemException(_ex);
                    } finally {                    
                        // This runs on every exit, even with a null stream.
                        _releaseReply(_is);
                    }
                } catch (SystemException ex) {
                    // This catches a SystemException from _releaseReply, which the inner catch
                    // does not see.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable ex) {
            throw rethrow$(ex);
        }
    }


}
