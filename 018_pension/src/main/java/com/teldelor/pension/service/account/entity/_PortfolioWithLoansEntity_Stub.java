package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for PortfolioWithLoansEntity. Each call either marshals a CORBA
 * request to a remote object or, when the object lives in the same ORB, calls the servant directly
 * on copied arguments.
 */
public class _PortfolioWithLoansEntity_Stub extends Stub implements PortfolioWithLoansEntity {
    /**
     * The most-derived interface comes first, then its bases. The ORB matches these ids against
     * the remote object's type, so they must follow the interface hierarchy.
     */
    private static final String[] _type_ids = { "RMI:com.teldelor.pension.service.account.entity.PortfolioWithLoansEntity:0000000000000000", "RMI:com.teldelor.pension.service.account.entity.PortfolioEntity:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };

    /**
     * Returns a clone so that callers cannot alter the shared static array.
     */
    public String[] _ids() { return (String[])_type_ids.clone(); }
	/**
	 * Class objects cached per type. Each is looked up by name on first use in the ternary
	 * expressions below and reused afterwards.
	 */
	static Class class$javax$ejb$EJBHome;
	static Class class$javax$ejb$EJBObject;
	static Class class$javax$ejb$RemoveException;
	static Class class$javax$ejb$Handle;
	static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
	static Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
	static Class class$java$lang$String;
	static Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
	static Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
	static Class class$com$teldelor$pension$service$account$entity$RebalanceStatus;
	static Class class$com$teldelor$pension$service$account$entity$UpdateStatus;
	static Class class$com$teldelor$pension$service$account$entity$ComboStatus;
	static Class array$Lcom$teldelor$pension$service$account$entity$InvestmentHolding;
	static Class class$java$math$BigDecimal;
	static Class class$java$util$Date;
	static Class array$Ljava$lang$String;
	static Class class$com$teldelor$pension$service$account$entity$ContractEntity;
	static Class class$com$teldelor$pension$service$account$valueobject$AutoRebalanceValueObject;
	static Class class$com$teldelor$pension$service$account$entity$FundToFundDistribution;
	static Class class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus;
	static Class array$Lcom$teldelor$pension$service$account$entity$FundToFundDistribution;
	static Class class$com$teldelor$pension$service$account$entity$FundToFundUpdateStatus;
/**
 * Calculates market value adjustment for fundtofund transfer
 * @param in_transferAmount com.teldelor.pension.service.account.entity.FundToFundDistribution
 * @param in_status com.teldelor.pension.service.account.entity.AvailabilityStatus
 * @param in_requestId java.lang.String
 */
public FundToFundValidateStatus calculateMarketValueAdjustment(FundToFundDistribution in_transferAmount, AvailabilityStatus in_status, String in_requestId) throws AccountException, RemoteException {
    // retried after a remarshal request or when the local servant is not available
    while (true) {
        // Remote path. When the target is local, the else branch avoids marshalling but still
        // copies values to keep pass-by-value semantics.
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // The mangled operation name encodes the parameter types so the server can
                    // tell the two overloads apart. It must match the server side exactly. Passing
                    // true means a reply is expected.
                    OutputStream out = (OutputStream) _request("calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                    // Arguments must be written in the same order the server reads them: transfer
                    // amount, status, request id.
                    out.write_value(in_transferAmount,class$com$teldelor$pension$service$account$entity$FundToFundDistribution!=null ? class$com$teldelor$pension$service$account$entity$FundToFundDistribution : (class$com$teldelor$pension$service$account$entity$FundToFundDistribution = class$("com.teldelor.pension.service.account.entity.FundToFundDistribution")));
                    out.write_value(in_status,class$com$teldelor$pension$service$account$entity$AvailabilityStatus!=null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                    out.write_value(in_requestId,class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    // Reaching this line means the reply carried a normal result of this type.
                    return (FundToFundValidateStatus) in.read_value(class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus!=null ? class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus : (class$com$teldelor$pension$service$account$entity$FundToFundValidateStatus = class$("com.teldelor.pension.service.account.entity.FundToFundValidateStatus")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    // A user exception reply starts with its repository id. Only the
                    // AccountException id is decoded; any other id becomes an UnexpectedException.
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException!=null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException re) {
                    // The ORB asked for the request to be sent again, so the loop builds a fresh
                    // request from the same arguments.
                    continue;
                }
            } catch (SystemException ex) {
                // Turns CORBA system exceptions into the matching java.rmi exceptions declared by
                // the interface.
                throw Util.mapSystemException(ex);
            }  finally {
                // Runs on every exit, including the retry after remarshalling and failures before
                // any reply, when in is still null.
                _releaseReply(in);
            }
        } else {
            // Asks for the local servant as a PortfolioEntity. A null result means it cannot be
            // used right now, so the loop starts again and may take the remote path.
            ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__com_teldelor_pension_service_account_entity_FundToFundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",class$com$teldelor$pension$service$account$entity$PortfolioEntity!=null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
            if (_so == null) continue;
            try {
                // The arguments are copied together so that references shared between them stay
                // shared in the copies. The servant then never sees the caller's own objects.
                Object[] _ob = Util.copyObjects(new Object[] {in_transferAmount,in_status,in_requestId},_orb());
                FundToFundDistribution in_transferAmount_copy = (FundToFundDistribution)_ob[0];
                AvailabilityStatus in_status_copy = (AvailabilityStatus)_ob[1];
                String in_requestId_copy = (String)_ob[2];
                // The result is copied too, so the caller cannot change state held by the servant.
                return (FundToFundValidateStatus)Util.copyObject(((PortfolioEntity)_so.servant).calculateMarketValueAdjustment(in_transferAmount_copy,in_status_copy,in_requestId_copy),_orb());
            } catch (Throwable ex) {
                // Thrown exceptions are copied just like return values. Only AccountException is
                // rethrown as declared; everything else goes through Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                if (exCopy instanceof AccountException)
                    throw (AccountException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                // Pairs with the successful _servant_preinvoke above and runs whether the call
                // returned or threw.
                _servant_postinvoke(_so);
            }
        }
    }
}
/**
 * Calculates market value adjustment for fund level transfer
 * @param in_transferAmount com.teldelor.pension.service.account.entity.FundDistribution[]
 * @param in_status com.teldelor.pension.service.account.entity.AvailabilityStatus
 * @param in_requestId java.lang.String
 */
public MarketValueAdjustment calculateMarketValueAdjustment(FundDistribution[] in_transferAmount, AvailabilityStatus in_status, String in_requestId) throws AccountException, RemoteException {
    // retried after a remarshal request or when the local servant is not available
    while (true) {
        if (!Util.isLocal(this)) {
            InputStream in = null;
            try {
                try {
                    // This overload takes a FundDistribution array instead of a single
                    // FundToFundDistribution. Its operation name marks the first argument as a
                    // boxed one-dimensional sequence.
                    OutputStream out = (OutputStream) _request("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", true);
                    // The array is written as a value of the array class itself, matching the
                    // boxed sequence type in the operation name.
                    out.write_value(cast_array(in_transferAmount), array$Lcom$teldelor$pension$service$account$entity$FundDistribution!=null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution : (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
                    out.write_value(in_status,class$com$teldelor$pension$service$account$entity$AvailabilityStatus!=null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
                    out.write_value(in_requestId,class$java$lang$String!=null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    in = (InputStream) _invoke(out);
                    return (MarketValueAdjustment) in.read_value(class$com$teldelor$pension$service$account$entity$MarketValueAdjustment!=null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
                } catch (ApplicationException e) {
                    in = (InputStream)e.getInputStream();
                    String _id = in.read_string();
                    if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0"))
                        throw (AccountException)in.read_value(class$com$teldelor$pension$service$account$AccountException!=null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                    else throw new UnexpectedException(_id);
                } catch (RemarshalException re) {
                    continue;
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }  finally {
                _releaseReply(in);
            }
        } else {
            ServantObject _so = _servant_preinvoke("calculateMarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue", class$com$teldelor$pension$service$account$entity$PortfolioEntity!=null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
            if (_so == null) continue;
            try {
                Object[] _ob = Util.copyObjects(new Object[] {in_transferAmount,in_status,in_requestId},_orb());
                FundDistribution[] in_transferAmount_copy = (FundDistribution[])_ob[0];
                AvailabilityStatus in_status_copy = (AvailabilityStatus)_ob[1];
                String in_requestId_copy = (String)_ob[2];
                return (MarketValueAdjustment)Util.copyObject(((PortfolioEntity)_so.servant).calculateMarketValueAdjustment(in_transferAmount_copy,in_status_copy,in_requestId_copy),_orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex,_orb());
                if (exCopy instanceof AccountException)
                    throw (AccountException)exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(_so);
            }
        }
    }
}
}
