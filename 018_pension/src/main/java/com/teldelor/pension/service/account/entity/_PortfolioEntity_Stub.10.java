package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for PortfolioEntity. Each call either sends a request to a remote object or, when
 * the target is in the same process, calls the servant directly.
 */
public class _PortfolioEntity_Stub extends Stub implements PortfolioEntity {
    /**
     * These Class fields start null and are filled on first use by the ternaries below. Two
     * threads racing only do the lookup twice and store the same class.
     */
    static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
    static Class class$com$teldelor$pension$service$account$AccountException;
    static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static Class class$java$lang$String;
    static Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
    static Class class$com$teldelor$pension$service$account$entity$UpdateStatus;


    public UpdateStatus updateInvestmentInstructions(FundDistribution[] __boxedRMI_seq1_arg, InvestmentInstructions __arg, AvailabilityStatus __arg1) throws java.rmi.RemoteException, AccountException {
        // The loop repeats only on a RemarshalException or when no local servant is handed out.
        // Every other path returns or throws.
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;
                try {
                    try {
                        // The operation name must match what the server dispatches on. The two
                        // overloads differ only by their suffix, so altering it breaks the call.
                        // "true" asks for a reply.
                        OutputStream out = (OutputStream)this._request("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", true);

                        // Arguments must be written in the same order the server reads them:
                        // distributions, instructions, status.
                        out.write_value(cast_array(__boxedRMI_seq1_arg), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                        out.write_value(__arg, class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
                        out.write_value(__arg1, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        in = (InputStream)this._invoke(out);
                        UpdateStatus updateStatus = (UpdateStatus)in.read_value(class$com$teldelor$pension$service$account$entity$UpdateStatus != null ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = class$("com.teldelor.pension.service.account.entity.UpdateStatus")));

                        return updateStatus;
                    } catch(ApplicationException appException) {
                        in = (InputStream)appException.getInputStream();
                        String className = in.read_string();
                        // Only this repository id becomes an AccountException. Any other id is
                        // reported as an UnexpectedException carrying that id.
                        if(className.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        }

                        throw new UnexpectedException(className);
                    } catch(RemarshalException remarshal) {
                        // the request has to be sent again
                        continue;
                    }
                } catch(SystemException systemException) {
                    // CORBA system failures reach the caller as RemoteException subclasses.
                    throw Util.mapSystemException(systemException);
                } finally {
                    // "in" is still null when the failure happens before a reply stream exists.
                    this._releaseReply(in);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null?class$com$teldelor$pension$service$account$entity$PortfolioEntity:(class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                // A null servant means the local path is not available for this call. The loop
                // retries and tests isLocal again, so the call may go remote instead.
                if(servantObject == null) {
                    continue;
                }

                // local servant: call it directly with copied arguments and copy the result back
                try {
                    // Copying together keeps pass-by-value behaviour, so the servant cannot change
                    // the caller's array or objects. References shared between the arguments stay
                    // shared in the copies.
                    Object[] copies = Util.copyObjects(new Object[]{__boxedRMI_seq1_arg, __arg, __arg1}, this._orb());
                    UpdateStatus servantResult = ((PortfolioEntity)servantObject.servant).updateInvestmentInstructions((FundDistribution[])copies[0], (InvestmentInstructions)copies[1], (AvailabilityStatus)copies[2]);
                    // The result is copied too, so the caller never holds the servant's own
                    // instance.
                    Object copiedResult = Util.copyObject(servantResult, this._orb());
                    UpdateStatus result = (UpdateStatus)copiedResult;
                    return result;
                } catch(Throwable thrown) {
                    // The exception is copied as well, so only a copy leaves this method, like a
                    // remote reply.
                    Throwable copiedException = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copiedException instanceof AccountException) {
                        throw (AccountException)copiedException;
                    }

                    // Unchecked throwables are rethrown. Other checked exceptions arrive wrapped
                    // as an UnexpectedException.
                    throw Util.wrapException(copiedException);
                } finally {
                    // Always balances the preinvoke, on return as well as on throw.
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Same protocol as the three-argument overload, plus a String sent as a CORBA wide-string
     * value. The name suffix makes this a separate operation on the server.
     */
    public UpdateStatus updateInvestmentInstructions(FundDistribution[] __boxedRMI_seq1_arg, InvestmentInstructions __arg, AvailabilityStatus __arg1, String __wstring) throws java.rmi.RemoteException, AccountException {
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream in = null;

                try {
                    try {
                        OutputStream out = (OutputStream)this._request("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);

                        out.write_value(cast_array(__boxedRMI_seq1_arg), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                        out.write_value(__arg, class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
                        out.write_value(__arg1, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                        // The String is written as a value type, so a null argument can be sent.
                        out.write_value(__wstring, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                        in = (InputStream)this._invoke(out);
                        UpdateStatus result = (UpdateStatus)in.read_value(class$com$teldelor$pension$service$account$entity$UpdateStatus != null ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = class$("com.teldelor.pension.service.account.entity.UpdateStatus")));

                        return result;
                    } catch(ApplicationException appException) {
                        in = (InputStream)appException.getInputStream();
                        String className = in.read_string();
                        if(className.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
                            throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                        }

                        throw new UnexpectedException(className);
                    } catch(RemarshalException remarshal) {
                        // the request has to be sent again
                        continue;
                    }
                } catch(SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                } finally {
                    this._releaseReply(in);
                }
            } else {
                ServantObject servantObject = this._servant_preinvoke("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", class$com$teldelor$pension$service$account$entity$PortfolioEntity != null?class$com$teldelor$pension$service$account$entity$PortfolioEntity:(class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
                if(servantObject == null) {
                    continue;
                }

                // local servant: call it directly with copied arguments and copy the result back
                try {
                    // The String goes into the same copy batch as the other arguments, in position
                    // 3.
                    Object[] copies = Util.copyObjects(new Object[]{__boxedRMI_seq1_arg, __arg, __arg1, __wstring}, this._orb());
                    UpdateStatus servantResult = ((PortfolioEntity)servantObject.servant).updateInvestmentInstructions((FundDistribution[])copies[0], (InvestmentInstructions)copies[1], (AvailabilityStatus)copies[2], (String)copies[3]);
                    Object copiedResult = Util.copyObject(servantResult, this._orb());
                    UpdateStatus result = (UpdateStatus)copiedResult;
                    return result;
                } catch(Throwable thrown) {
                    Throwable copiedException = (Throwable)Util.copyObject(thrown, this._orb());
                    if(copiedException instanceof AccountException) {
                        throw (AccountException)copiedException;
                    }

                    throw Util.wrapException(copiedException);
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            }
        }
    }

    // rethrows any throwable without the compiler asking for it to be declared
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
