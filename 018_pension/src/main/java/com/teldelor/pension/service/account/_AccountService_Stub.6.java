package com.teldelor.pension.service.account;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundToFundUpdateData;
import com.teldelor.pension.service.account.valueobject.RedemptionFees;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub for AccountService. Each method first tries an in-process servant, copying values to keep
 * pass-by-value behaviour, and otherwise marshals the call over IIOP. Both paths loop until the
 * call returns or throws.
 */
public class _AccountService_Stub extends Stub implements AccountService {
    /**
     * These Class fields start null and are filled on first use by the conditional expressions
     * below. They are not synchronized, so two threads may both perform the lookup before one
     * assignment wins.
     */
    static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$AccountService;
    static Class class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData;
    static Class class$com$teldelor$pension$service$account$valueobject$RedemptionFees;
    public FundToFundUpdateData executeCommitFundToFundUpdateTransaction(CustomerServicePrincipal a0, String a1, String a2, FundToFundUpdateData a3) throws RemoteException, AccountException {
        try {
        while (true) {
        // isLocal is checked again on every pass of the loop. After a retry the call can therefore
        // go down the remote branch instead.
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("executeCommitFundToFundUpdateTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (so == null){
                // No local servant available: retry the call
                continue;
            }
            try {
                // All arguments are copied in one call rather than one by one, so references
                // shared between arguments stay shared in the copies. The servant works on copies
                // and cannot change the caller's objects.
                Object[] copied_ = Util.copyObjects(new Object[]{a0,a1,a2,a3},_orb());
                CustomerServicePrincipal _a0 = (CustomerServicePrincipal)(CustomerServicePrincipal)copied_[0];
                String _a1 = (String)(String)copied_[1];
                String _a2 = (String)(String)copied_[2];
                FundToFundUpdateData _a3 = (FundToFundUpdateData)(FundToFundUpdateData)copied_[3];
                FundToFundUpdateData _result =  (((AccountService)so.servant).executeCommitFundToFundUpdateTransaction(_a0,_a1,_a2,_a3));
                // The result is copied before it is returned, so the caller never holds the
                // servant's own instance.
                FundToFundUpdateData _result_copied =  (FundToFundUpdateData)(FundToFundUpdateData)Util.copyObject(_result,_orb());
                return(_result_copied);
            }
            catch(java.lang.Throwable ex){
                // Exceptions are copied too. Only AccountException is rethrown as itself; any
                // other throwable is wrapped by Util.wrapException.
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof AccountException)
                throw (AccountException) exCopy;
                else
                throw Util.wrapException(exCopy);
            }
            finally {
                // This runs on every exit from the try, including the return, so each successful
                // preinvoke is paired with a postinvoke.
                _servant_postinvoke(so);
            }
        }else{
            InputStream inputstream_ = null;
            try {
                try {
                    // The true argument asks for a reply, which is needed here to receive the
                    // result or an exception.
                    org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeCommitFundToFundUpdateTransaction",true);
                    // The arguments are written in declaration order, and the receiving side must
                    // read them in the same order and with the same types.
                    out_.write_value(a0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out_.write_value(a1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out_.write_value(a2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out_.write_value(a3, class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData != null ? class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData : (class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData = class$("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out_);
                    // Reading the result may throw SystemException, which is mapped below. The
                    // finally block then still releases the stream.
                    FundToFundUpdateData result_ = (FundToFundUpdateData) inputstream_.read_value(class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData != null ? class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData : (class$com$teldelor$pension$service$account$valueobject$FundToFundUpdateData = class$("com.teldelor.pension.service.account.valueobject.FundToFundUpdateData")));
                    return(result_);
                }catch(ApplicationException ex){
                    // A user exception reply starts with its repository id string, which is read
                    // before the exception value.
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = inputstream_.read_string();
                    // Only this repository id is decoded as AccountException. Any other id is
                    // reported as UnexpectedException carrying that id.
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (AccountException)inputstream_.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                    throw new UnexpectedException(_id);
                }catch(RemarshalException ex){
                    // A RemarshalException means the request has to be sent again, so the loop
                    // rebuilds and resends it from the start.
                    continue;
                }
            }catch(SystemException ex){
                // CORBA system exceptions are turned into RemoteException subclasses, which
                // matches the throws clause.
                throw Util.mapSystemException(ex);
            }
            finally {
                // inputstream_ is still null when _request or writing fails before a reply
                // arrives, so null reaches _releaseReply on that path.
                _releaseReply(inputstream_);
            }
        }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    /**
     * Same flow as executeCommitFundToFundUpdateTransaction, with three arguments and a
     * RedemptionFees result.
     */
    public RedemptionFees executeContractRedemptionFeesTransaction(CustomerServicePrincipal a0, String a1, String a2) throws RemoteException, AccountException {
        try {
        while (true) {
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("executeContractRedemptionFeesTransaction",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (so == null){
                // No local servant available: retry the call
                continue;
            }
            try {
                Object[] copied_ = Util.copyObjects(new Object[]{a0,a1,a2},_orb());
                CustomerServicePrincipal _a0 = (CustomerServicePrincipal)(CustomerServicePrincipal)copied_[0];
                String _a1 = (String)(String)copied_[1];
                String _a2 = (String)(String)copied_[2];
                RedemptionFees _result =  (((AccountService)so.servant).executeContractRedemptionFeesTransaction(_a0,_a1,_a2));
                RedemptionFees _result_copied =  (RedemptionFees)(RedemptionFees)Util.copyObject(_result,_orb());
                return(_result_copied);
            }
            catch(java.lang.Throwable ex){
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof AccountException)
                throw (AccountException) exCopy;
                else
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }else{
            InputStream inputstream_ = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeContractRedemptionFeesTransaction",true);
                    out_.write_value(a0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    out_.write_value(a1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    out_.write_value(a2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out_);
                    RedemptionFees result_ = (RedemptionFees) inputstream_.read_value(class$com$teldelor$pension$service$account$valueobject$RedemptionFees != null ? class$com$teldelor$pension$service$account$valueobject$RedemptionFees : (class$com$teldelor$pension$service$account$valueobject$RedemptionFees = class$("com.teldelor.pension.service.account.valueobject.RedemptionFees")));
                    return(result_);
                }catch(ApplicationException ex){
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = inputstream_.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (AccountException)inputstream_.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                    throw new UnexpectedException(_id);
                }catch(RemarshalException ex){
                    continue;
                }
            }catch(SystemException ex){
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(inputstream_);
            }
        }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
    /**
     * Void variant: there is no result to copy or read. Errors come back only as exceptions.
     */
    public void executeClearProductCache(CustomerServicePrincipal a0) throws RemoteException, AccountException {
        try {
        while (true) {
        if(Util.isLocal(this)){
            ServantObject so = _servant_preinvoke("executeClearProductCache",(class$com$teldelor$pension$service$account$AccountService != null ? class$com$teldelor$pension$service$account$AccountService : (class$com$teldelor$pension$service$account$AccountService = class$("com.teldelor.pension.service.account.AccountService"))));
            if (so == null){
                // No local servant available: retry the call
                continue;
            }
            try {
                // With a single argument, copyObject is used instead of copyObjects.
                Object copied_ = Util.copyObject(a0,_orb());
                CustomerServicePrincipal _a0 = (CustomerServicePrincipal)(CustomerServicePrincipal)copied_;
                ((AccountService)so.servant).executeClearProductCache(_a0);
                return;
            }
            catch(java.lang.Throwable ex){
                Throwable exCopy = (java.lang.Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof AccountException)
                throw (AccountException) exCopy;
                else
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }else{
            InputStream inputstream_ = null;
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out_ = (org.omg.CORBA_2_3.portable.OutputStream) _request("executeClearProductCache",true);
                    out_.write_value(a0, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
                    // The reply stream is not kept on success because there is nothing to read.
                    // inputstream_ stays null for _releaseReply.
                    _invoke(out_);
                    return;
                }catch(ApplicationException ex){
                    inputstream_ = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String _id = inputstream_.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                    throw (AccountException)inputstream_.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else
                    throw new UnexpectedException(_id);
                }catch(RemarshalException ex){
                    // The request is resent, as in the other methods.
                    continue;
                }
            }catch(SystemException ex){
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply(inputstream_);
            }
        }
        }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
