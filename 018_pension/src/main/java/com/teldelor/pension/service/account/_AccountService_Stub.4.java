package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Date;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP stub that forwards AccountService calls either to the remote object
 * or to a co-located servant, mapping the returned exceptions for each call.
 */
public class _AccountService_Stub extends Stub implements AccountService {

    /**
     * Class objects cached for marshalling and casts. A null field means the class has not been
     * looked up yet, and the ternaries below fill it on first use. Both Date parameters share one
     * field, and so do both String parameters.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal,
            class$java$lang$String,
            class$com$teldelor$pension$service$account$AccountException,
            class$com$teldelor$pension$service$account$AccountService,
            class$java$util$Date,
            array$Lcom$teldelor$pension$service$account$valueobject$FundGroup,
            class$com$teldelor$pension$service$account$valueobject$AdhocROROutput,
            class$com$teldelor$pension$service$account$AdhocRORException,
            class$com$teldelor$pension$service$account$SystemUnavailableException,
            array$Lcom$teldelor$pension$service$account$valueobject$FundDisplayInformation;

    /**
     * Runs the ad hoc ROR transaction remotely or on a co-located servant. Declared
     * AdhocRORException and SystemUnavailableException reach the caller on either path.
     */
    public AdhocROROutput executeAdhocRORTransaction(CustomerServicePrincipal principal, Date rolloverDate,
            Date contributionPurchaseDate, String includeReverse, String includeInvalidEdits)
            throws AdhocRORException, RemoteException, SystemUnavailableException {
        try {
            // Retry until the call is carried out, re-checking locality after a remarshal or a vanished servant
            while (true) {
                // Locality is checked again on every pass of the loop, so a call retried after a
                // remarshal can switch between the remote and co-located paths.
                if (!Util.isLocal(this)) {
                    InputStream reply = null;
                    try {
                        try {
                            // The true flag asks for a reply, since a result value is read back.
                            OutputStream request = (OutputStream)this._request("executeAdhocRORTransaction", true);
                            // Arguments must be written in the order the server reads them:
                            // principal, rollover date, contribution purchase date,
                            // includeReverse, includeInvalidEdits. Swapping the two dates would
                            // not fail, because they share a type.
                            request.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal!=null) ?
                                    class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            request.write_value(rolloverDate, (class$java$util$Date!=null) ?
                                    class$java$util$Date : (class$java$util$Date = _AccountService_Stub.class$("java.util.Date")));
                            request.write_value(contributionPurchaseDate, (class$java$util$Date!=null) ?
                                    class$java$util$Date : (class$java$util$Date = _AccountService_Stub.class$("java.util.Date")));
                            request.write_value(includeReverse, (class$java$lang$String!=null) ?
                                    class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                            request.write_value(includeInvalidEdits, (class$java$lang$String!=null) ?
                                    class$java$lang$String : (class$java$lang$String = _AccountService_Stub.class$("java.lang.String")));
                            // A user exception from the server arrives as ApplicationException.
                            // RemarshalException means the request must be built and sent again.
                            reply = (InputStream)this._invoke(request);
                            return (AdhocROROutput)reply.read_value((class$com$teldelor$pension$service$account$valueobject$AdhocROROutput!=null) ?
                                    class$com$teldelor$pension$service$account$valueobject$AdhocROROutput : (class$com$teldelor$pension$service$account$valueobject$AdhocROROutput = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.AdhocROROutput")));
                        } catch(ApplicationException exception) {
                            // From here, reply points at the exception stream, so the finally
                            // block releases that stream instead of the normal one.
                            reply = (InputStream)exception.getInputStream();
                            String name = reply.read_string();
                            // The repository id string comes first on the stream and decides which
                            // class the value that follows is read as.
                            if (name.equals("IDL:com/teldelor/pension/service/account/AdhocROREx:1.0")) {
                                throw (AdhocRORException)reply.read_value((class$com$teldelor$pension$service$account$AdhocRORException!=null) ?
                                        class$com$teldelor$pension$service$account$AdhocRORException : (class$com$teldelor$pension$service$account$AdhocRORException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AdhocRORException")));
                            }
                            if (name.equals("IDL:com/teldelor/pension/service/account/SystemUnavailableEx:1.0")) {
                                throw (SystemUnavailableException)reply.read_value((class$com$teldelor$pension$service$account$SystemUnavailableException!=null) ?
                                        class$com$teldelor$pension$service$account$SystemUnavailableException : (class$com$teldelor$pension$service$account$SystemUnavailableException = _AccountService_Stub.class$("com.teldelor.pension.service.account.SystemUnavailableException")));
                            }
                            // Any repository id not declared for this method ends as
                            // UnexpectedException carrying that id.
                            throw new UnexpectedException(name);
                        }
                    } catch (RemarshalException remarshal) {
                        // Loops back to rebuild the whole request, because the earlier stream
                        // cannot be reused.
                        continue;
                    } catch (SystemException systemException) {
                        // CORBA system exceptions are turned into the RMI exception the caller can
                        // handle.
                        throw Util.mapSystemException(systemException);
                    } finally {
                        // Runs on success, on exception and on remarshal. Reply may still be null
                        // if the call failed before any reply arrived.
                        this._releaseReply(reply);
                    }
                } else {
                    // A null result means the servant cannot be used locally right now. The loop
                    // then runs again and checks locality anew.
                    ServantObject servantObject = this._servant_preinvoke("executeAdhocRORTransaction", (class$com$teldelor$pension$service$account$AccountService!=null) ?
                            class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));
                    if (servantObject != null) {
                        try {
                            // ------------------------------------------------
                            // Set up arguments
                            // ------------------------------------------------
                            Object[] args = { principal, rolloverDate, contributionPurchaseDate, includeReverse, includeInvalidEdits };
                            ORB orb = this._orb();
                            // All arguments are copied in one call so that sharing between them is
                            // kept, for example the same Date passed as both dates. The servant
                            // also gets copies, as it would over the wire, never the caller's
                            // objects.
                            args = Util.copyObjects(args, orb);
                            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _principal =
                                    (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)args[0];
                            java.util.Date _rolloverDate =
                                    (java.util.Date)args[1];
                            java.util.Date _contributionPurchaseDate =
                                    (java.util.Date)args[2];
                            java.lang.String _includeReverse =
                                    (java.lang.String)args[3];
                            java.lang.String _includeInvalidEdits =
                                    (java.lang.String)args[4];
                            // ------------------------------------------------
                            // Perform Method Invoke on Servant and Return Result
                            // ------------------------------------------------
                            AdhocROROutput _ob_result = ((AccountService)servantObject.servant).executeAdhocRORTransaction(_principal, _rolloverDate, _contributionPurchaseDate, _includeReverse, _includeInvalidEdits);
                            // The result is copied so the caller cannot alias servant-side state.
                            return (AdhocROROutput)Util.copyObject(_ob_result, this._orb());
                        } catch (Throwable exception) {
                            // The exception is copied for the same reason as the result. After
                            // that, only the declared types are rethrown as they are.
                            exception = (Throwable)Util.copyObject(exception, this._orb());
                            if(exception instanceof AdhocRORException) throw (AdhocRORException)exception;
                            if(exception instanceof SystemUnavailableException) throw (SystemUnavailableException)exception;
                            // Any other throwable is turned into its client-side form rather than
                            // passed through.
                            throw Util.wrapException(exception);
                        } finally {
                            // Pairs with the successful preinvoke above and runs only when a
                            // servant was obtained.
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving the loop, declared ones included, passes through here.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Fetches all fund groups for the principal, remotely or co-located. Only AccountException is
     * mapped as a declared application error.
     */
    public com.teldelor.pension.service.account.valueobject.FundGroup[] executeAllFundGroupsTransaction(
            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal principal)
            throws AccountException, RemoteException {
        try {
            // Retry until the call is carried out, re-checking locality after a remarshal or a vanished servant
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream reply = null;
                    try {
                        try {
                            OutputStream request = (OutputStream)this._request("executeAllFundGroupsTransaction", true);
                            // The principal is the only argument, so the server reads exactly one
                            // value.
                            request.write_value(principal, (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal!=null) ?
                                    class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = _AccountService_Stub.class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                            reply = (InputStream)this._invoke(request);
                            // The array class is named with its JVM descriptor, so the reply is
                            // read as FundGroup[].
                            return (FundGroup[])reply.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundGroup!=null) ?
                                    array$Lcom$teldelor$pension$service$account$valueobject$FundGroup : (array$Lcom$teldelor$pension$service$account$valueobject$FundGroup = _AccountService_Stub.class$("[Lcom.teldelor.pension.service.account.valueobject.FundGroup;")));
                        } catch(ApplicationException exception) {
                            reply = (InputStream)exception.getInputStream();
                            String name = reply.read_string();
                            // Only the AccountEx id is known for this method, and any other id
                            // becomes UnexpectedException.
                            if (name.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)reply.read_value((class$com$teldelor$pension$service$account$AccountException!=null) ?
                                        class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            throw new UnexpectedException(name);
                        }
                    } catch (RemarshalException remarshal) {
                        // Remarshal restarts the loop and re-checks locality before the request is
                        // rebuilt.
                        continue;
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(reply);
                    }
                } else {
                    // The interface class lets preinvoke check that the local servant implements
                    // AccountService.
                    ServantObject servantObject = this._servant_preinvoke("executeAllFundGroupsTransaction", (class$com$teldelor$pension$service$account$AccountService!=null) ?
                            class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));
                    // A null servant falls through to another pass of the loop.
                    if (servantObject != null) {
                        try {
                            // ------------------------------------------------
                            // Set up arguments
                            // ------------------------------------------------
                            com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal _principal =
                                    (com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal)Util.copyObject(principal, this._orb());
                            // ------------------------------------------------
                            // Perform Method Invoke on Servant and Return Result
                            // ------------------------------------------------
                            FundGroup[] _ob_result = ((AccountService)servantObject.servant).executeAllFundGroupsTransaction(_principal);
                            // The array and its elements are copied so the caller gets value
                            // semantics.
                            return (FundGroup[])Util.copyObject(_ob_result, this._orb());
                        } catch (Throwable exception) {
                            // Copied before the instanceof checks, so the caller never receives
                            // the servant's own exception object.
                            exception = (Throwable)Util.copyObject(exception, this._orb());
                            if(exception instanceof AccountException) throw (AccountException)exception;
                            throw Util.wrapException(exception);
                        } finally {
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Takes no arguments, so the request carries only the operation name.
     */
    public com.teldelor.pension.service.account.valueobject.FundDisplayInformation[] executeAllFundsDisplayInformationTransaction()
            throws AccountException, RemoteException {
        try {
            // Retry until the call is carried out, re-checking locality after a remarshal or a vanished servant
            while (true) {
                if (!Util.isLocal(this)) {
                    InputStream reply = null;
                    try {
                        try {
                            // There is nothing to marshal, so the request is invoked as soon as it
                            // is created.
                            reply = (InputStream)_invoke(_request("executeAllFundsDisplayInformationTransaction", true));
                            // The reply is read as FundDisplayInformation[], named by its array
                            // descriptor.
                            return (FundDisplayInformation[])reply.read_value((array$Lcom$teldelor$pension$service$account$valueobject$FundDisplayInformation!=null) ?
                                    array$Lcom$teldelor$pension$service$account$valueobject$FundDisplayInformation : (array$Lcom$teldelor$pension$service$account$valueobject$FundDisplayInformation = _AccountService_Stub.class$("[Lcom.teldelor.pension.service.account.valueobject.FundDisplayInformation;")));
                        } catch(ApplicationException exception) {
                            reply = (InputStream)exception.getInputStream();
                            String name = reply.read_string();
                            // As in the other methods, only the AccountEx id is turned back into
                            // its declared exception.
                            if (name.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                                throw (AccountException)reply.read_value((class$com$teldelor$pension$service$account$AccountException!=null) ?
                                        class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountException")));
                            }
                            throw new UnexpectedException(name);
                        }
                    } catch (RemarshalException remarshal) {
                        // A remarshal sends the empty request again on the next pass.
                        continue;
                    } catch (SystemException systemException) {
                        throw Util.mapSystemException(systemException);
                    } finally {
                        this._releaseReply(reply);
                    }
                } else {
                    ServantObject servantObject = this._servant_preinvoke("executeAllFundsDisplayInformationTransaction", (class$com$teldelor$pension$service$account$AccountService!=null) ?
                            class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = _AccountService_Stub.class$("com.teldelor.pension.service.account.AccountService")));
                    // Without arguments there is nothing to copy on the way in. Only the result
                    // and any exception are copied on the way out.
                    if (servantObject != null) {
                        try {
                            FundDisplayInformation[] _ob_result =
                                    ((AccountService)servantObject.servant).executeAllFundsDisplayInformationTransaction();
                            // Copying keeps the caller from holding references into the servant's
                            // data.
                            return (FundDisplayInformation[])Util.copyObject(_ob_result, this._orb());
                        } catch (Throwable exception) {
                            exception = (Throwable)Util.copyObject(exception, this._orb());
                            if(exception instanceof AccountException) throw (AccountException)exception;
                            throw Util.wrapException(exception);
                        } finally {
                            // Always releases the servant obtained by preinvoke, even when the
                            // call throws.
                            this._servant_postinvoke(servantObject);
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


}
