package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import java.rmi.UnexpectedException;

/**
 * Client-side RMI-IIOP stub for PortfolioWithLoansEntity. Each remote call is either marshalled to
 * the server or, when the target is in the same ORB, run directly on the servant with its
 * arguments and results copied.
 */
public class _PortfolioWithLoansEntity_Stub extends javax.rmi.CORBA.Stub implements PortfolioWithLoansEntity
{

    /**
     * Class objects are looked up by name on first use and cached in these fields. Later calls
     * reuse the cached value.
     */
    static java.lang.Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
    static java.lang.Class class$com$teldelor$pension$service$account$AccountException;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
    static java.lang.Class class$com$teldelor$pension$service$account$entity$UpdateStatus;

    public UpdateStatus updateInvestmentInstructions(FundDistribution[] p0, InvestmentInstructions p1, AvailabilityStatus p2) throws AccountException, java.rmi.RemoteException
    {
        // The loop repeats the whole call after a RemarshalException, or when the local servant
        // cannot be obtained. On the next pass isLocal is checked again, so a call may switch
        // between the remote and local paths.
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // The operation name carries every parameter type because the method is
                        // overloaded. It must match the server side's name exactly, or the request
                        // will not reach this overload.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", true);
                        // Arguments must be written in the same order as the parameter list, since
                        // the receiver reads them back in that order.
                        out.write_value(cast_array(p0), (array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));
                        out.write_value(p1, (class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions"))));
                        out.write_value(p2, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return (UpdateStatus)in.read_value((class$com$teldelor$pension$service$account$entity$UpdateStatus != null ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = class$("com.teldelor.pension.service.account.entity.UpdateStatus"))));
                    } catch(org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                        // A user exception reply starts with its repository ID, which decides how
                        // the rest of the stream is read.
                        String id = in.read_string();
                        // Only AccountException is declared by this method. Any other ID is
                        // reported as an UnexpectedException carrying that ID.
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)in.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshalException) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException systemException) {
                    // CORBA system exceptions reach the caller as the matching RemoteException
                    // type, not as raw CORBA exceptions.
                    throw javax.rmi.CORBA.Util.mapSystemException(systemException);
                } finally {
                    // The reply is released on every exit, including when no reply stream was ever
                    // obtained.
                    _releaseReply(in);
                }
            } else {
                // The servant is asked for as a PortfolioEntity, because the cast below depends on
                // that type.
                org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
                // A null result means the local servant cannot serve this call, so the loop
                // retries.
                if(servantObject == null)
                    continue;
                try {
                    FundDistribution p0_copy[] = null;
                    InvestmentInstructions p1_copy = null;
                    AvailabilityStatus p2_copy = null;
                    // Arguments are copied in one call to keep pass-by-value semantics. Copying
                    // them together keeps any object shared between arguments shared in the
                    // copies.
                    Object aobj[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {
                        p0, p1, p2
                    }, _orb());
                    p0_copy = (FundDistribution[])aobj[0];
                    p1_copy = (InvestmentInstructions)aobj[1];
                    p2_copy = (AvailabilityStatus)aobj[2];
                    UpdateStatus updateStatus = null;
                    // The result is copied as well, so the caller never holds a reference into the
                    // servant's state.
                    updateStatus = (UpdateStatus)javax.rmi.CORBA.Util.copyObject(((PortfolioEntity)servantObject.servant).updateInvestmentInstructions(p0_copy, p1_copy, p2_copy), _orb());
                    return updateStatus;
                } catch(java.lang.Throwable throwable) {
                    // The thrown exception is copied just like a return value. AccountException
                    // passes through as declared, and everything else goes through wrapException
                    // to become a client-side exception.
                    Throwable exception = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                    if(exception instanceof AccountException)
                        throw (AccountException)exception;
                    throw javax.rmi.CORBA.Util.wrapException(exception);
                } finally {
                    // Every successful preinvoke must be paired with this postinvoke, whatever the
                    // outcome.
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Same flow as the three-argument overload, with the String written and copied as a fourth
     * argument.
     */
    public UpdateStatus updateInvestmentInstructions(FundDistribution[] p0, InvestmentInstructions p1, AvailabilityStatus p2, String p3) throws AccountException, java.rmi.RemoteException
    {
        while(true) {
            if(!javax.rmi.CORBA.Util.isLocal(this)) {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    try {
                        // The trailing CORBA_WStringValue in the name marks the String parameter,
                        // which is what tells this overload apart from the other.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                        out.write_value(cast_array(p0), (array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;"))));
                        out.write_value(p1, (class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions"))));
                        out.write_value(p2, (class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))));
                        out.write_value(p3, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                        return (UpdateStatus)in.read_value((class$com$teldelor$pension$service$account$entity$UpdateStatus != null ? class$com$teldelor$pension$service$account$entity$UpdateStatus : (class$com$teldelor$pension$service$account$entity$UpdateStatus = class$("com.teldelor.pension.service.account.entity.UpdateStatus"))));
                    } catch(org.omg.CORBA.portable.ApplicationException applicationException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                            throw (AccountException)in.read_value((class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException"))));
                        throw new UnexpectedException(id);
                    } catch(org.omg.CORBA.portable.RemarshalException remarshalException) {
                        continue;
                    }
                } catch(org.omg.CORBA.SystemException systemException) {
                    throw javax.rmi.CORBA.Util.mapSystemException(systemException);
                } finally {
                    _releaseReply(in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("updateInvestmentInstructions__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", (class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity"))));
                if(servantObject == null)
                    continue;
                try {
                    FundDistribution p0_copy[] = null;
                    InvestmentInstructions p1_copy = null;
                    AvailabilityStatus p2_copy = null;
                    String p3_copy = null;
                    Object aobj[] = javax.rmi.CORBA.Util.copyObjects(new Object[] {
                        p0, p1, p2, p3
                    }, _orb());
                    p0_copy = (FundDistribution[])aobj[0];
                    p1_copy = (InvestmentInstructions)aobj[1];
                    p2_copy = (AvailabilityStatus)aobj[2];
                    p3_copy = (String)aobj[3];
                    UpdateStatus updateStatus = null;
                    updateStatus = (UpdateStatus)javax.rmi.CORBA.Util.copyObject(((PortfolioEntity)servantObject.servant).updateInvestmentInstructions(p0_copy, p1_copy, p2_copy, p3_copy), _orb());
                    return updateStatus;
                } catch(java.lang.Throwable throwable) {
                    Throwable exception = (Throwable)javax.rmi.CORBA.Util.copyObject(throwable, _orb());
                    if(exception instanceof AccountException)
                        throw (AccountException)exception;
                    throw javax.rmi.CORBA.Util.wrapException(exception);
                } finally {
                    _servant_postinvoke(servantObject);
                }
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T has no effect at
     * run time.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
