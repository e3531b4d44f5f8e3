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
 * Client-side stub for PortfolioWithLoansEntity. Each call takes a local path when the servant is
 * in the same ORB and otherwise sends a request, retrying until one of them returns or throws.
 */
public class _PortfolioWithLoansEntity_Stub extends Stub implements PortfolioWithLoansEntity {
	/**
	 * Class objects for the marshalled types. They are filled on first use by the ternaries below
	 * and reused on later calls.
	 */
	static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
	static Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
	static Class class$java$lang$String;
	static Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
	static Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
	static Class class$com$teldelor$pension$service$account$entity$ComboStatus;

	public ComboStatus updateInstructionsAndRebalanceAccountBalance(
			FundDistribution[] firstDistributions, MarketValueAdjustment adjustment,
			FundDistribution[] secondDistributions, InvestmentInstructions instructions,
			AvailabilityStatus status, String firstString) throws AccountException,
			RemoteException {
		do {
			if (Util.isLocal(this)) {
				ServantObject localServantObject = _servant_preinvoke(
						"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
						class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")
								: class$com$teldelor$pension$service$account$entity$PortfolioEntity);
				// If the servant cannot be obtained, continue jumps to the loop test, which is
				// always true. Util.isLocal is then checked again, so the call may go remote on
				// the next pass.
				if (localServantObject == null)
					continue;
				try {
					// Arguments are copied so the servant never shares mutable objects with the
					// caller. This keeps pass-by-value semantics the same as on the remote path.
					// All six are copied in one call, so objects shared between arguments stay
					// shared in the copies.
					Object[] copiedArguments = Util.copyObjects(new Object[] {
							firstDistributions, adjustment, secondDistributions, instructions, status, firstString }, _orb());
					FundDistribution[] localFirstDistributions = (FundDistribution[]) copiedArguments[0];
					MarketValueAdjustment localMarketValueAdjustment = (MarketValueAdjustment) copiedArguments[1];
					FundDistribution[] localSecondDistributions = (FundDistribution[]) copiedArguments[2];
					InvestmentInstructions localInvestmentInstructions = (InvestmentInstructions) copiedArguments[3];
					AvailabilityStatus localAvailabilityStatus = (AvailabilityStatus) copiedArguments[4];
					String localFirstString = (String) copiedArguments[5];
					// The result is copied too, so the caller cannot alias the servant's state.
					ComboStatus localComboStatus = (ComboStatus) Util.copyObject(
							((PortfolioEntity) localServantObject.servant)
									.updateInstructionsAndRebalanceAccountBalance(
											localFirstDistributions,
											localMarketValueAdjustment,
											localSecondDistributions,
											localInvestmentInstructions,
											localAvailabilityStatus, localFirstString), _orb());
					return localComboStatus;
				} catch (Throwable thrown) {
					// Exceptions are copied before rethrowing for the same aliasing reason.
					// AccountException is the only checked type declared, so it is thrown as is.
					// Anything else is wrapped by Util.wrapException.
					Throwable copiedThrown = (Throwable) Util.copyObject(
							thrown, _orb());
					if (copiedThrown instanceof AccountException)
						throw ((AccountException) copiedThrown);
					throw Util.wrapException(copiedThrown);
				} finally {
					// The servant must always be released, including when it throws, so the
					// release is in finally.
					_servant_postinvoke(localServantObject);
				}
			}
			InputStream localObject = null;
			try {
				OutputStream localOutputStream = (OutputStream) _request(
						"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
						true);
				// Arguments must be written in the same order and with the same types the servant
				// reads them. Reordering these writes would corrupt every argument after the
				// change.
				localOutputStream
						.write_value(
								cast_array(firstDistributions),
								array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")
										: array$Lcom$teldelor$pension$service$account$entity$FundDistribution);
				localOutputStream
						.write_value(
								adjustment,
								class$com$teldelor$pension$service$account$entity$MarketValueAdjustment == null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")
										: class$com$teldelor$pension$service$account$entity$MarketValueAdjustment);
				localOutputStream
						.write_value(
								cast_array(secondDistributions),
								array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")
										: array$Lcom$teldelor$pension$service$account$entity$FundDistribution);
				localOutputStream
						.write_value(
								instructions,
								class$com$teldelor$pension$service$account$entity$InvestmentInstructions == null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")
										: class$com$teldelor$pension$service$account$entity$InvestmentInstructions);
				localOutputStream
						.write_value(
								status,
								class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")
										: class$com$teldelor$pension$service$account$entity$AvailabilityStatus);
				localOutputStream
						.write_value(firstString, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				// Both ApplicationException and RemarshalException come from here. A
				// RemarshalException restarts the loop and rebuilds the request from scratch.
				localObject = (InputStream) _invoke(localOutputStream);
				ComboStatus localComboStatus = (ComboStatus) localObject
						.read_value(class$com$teldelor$pension$service$account$entity$ComboStatus == null ? class$com$teldelor$pension$service$account$entity$ComboStatus = class$("com.teldelor.pension.service.account.entity.ComboStatus")
								: class$com$teldelor$pension$service$account$entity$ComboStatus);
				return localComboStatus;
			} catch (ApplicationException localApplicationException) {
				try {
					localObject = (InputStream) localApplicationException
							.getInputStream();
					// The reply starts with the exception's repository id. It must be read before
					// the exception body.
					String exceptionId = ((InputStream) localObject).read_string();
					if (exceptionId
							.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						AccountException localAccountException = (AccountException) ((InputStream) localObject)
								.read_value(class$com$teldelor$pension$service$account$AccountException == null ? class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")
										: class$com$teldelor$pension$service$account$AccountException);
						throw localAccountException;
					}
					throw new UnexpectedException(exceptionId);
				} catch (SystemException localSystemException) {
					// A system exception while reading the user exception is mapped to a
					// RemoteException, like one from the call itself.
					throw Util.mapSystemException(localSystemException);
				}
			} catch (RemarshalException localRemarshalException) {
				// the request is sent again on the next pass of the loop
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			} finally {
				// The reply stream is released on every exit from the remote path: return, throw
				// or remarshal. localObject is still null if _invoke did not return.
				_releaseReply((InputStream) localObject);
			}
		} while (true);
	}

	/**
	 * Seven-argument overload. It follows the same local, remote and retry rules as the
	 * six-argument form. It sends secondString as one more wide string after firstString.
	 */
	public ComboStatus updateInstructionsAndRebalanceAccountBalance(
			FundDistribution[] firstDistributions, MarketValueAdjustment adjustment,
			FundDistribution[] secondDistributions, InvestmentInstructions instructions,
			AvailabilityStatus status, String firstString, String secondString)
			throws AccountException, RemoteException {
		do {
			if (Util.isLocal(this)) {
				ServantObject localServantObject = _servant_preinvoke(
						"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",
						class$com$teldelor$pension$service$account$entity$PortfolioEntity == null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")
								: class$com$teldelor$pension$service$account$entity$PortfolioEntity);
				if (localServantObject == null)
					continue;
				try {
					// The array has seven entries. The indices below must follow the parameter
					// order.
					Object[] copiedArguments = Util.copyObjects(new Object[] {
							firstDistributions, adjustment, secondDistributions, instructions, status, firstString, secondString },
							_orb());
					FundDistribution[] localFirstDistributions = (FundDistribution[]) copiedArguments[0];
					MarketValueAdjustment localMarketValueAdjustment = (MarketValueAdjustment) copiedArguments[1];
					FundDistribution[] localSecondDistributions = (FundDistribution[]) copiedArguments[2];
					InvestmentInstructions localInvestmentInstructions = (InvestmentInstructions) copiedArguments[3];
					AvailabilityStatus localAvailabilityStatus = (AvailabilityStatus) copiedArguments[4];
					String localFirstString = (String) copiedArguments[5];
					String localSecondString = (String) copiedArguments[6];
					ComboStatus localComboStatus = (ComboStatus) Util.copyObject(
							((PortfolioEntity) localServantObject.servant)
									.updateInstructionsAndRebalanceAccountBalance(
											localFirstDistributions,
											localMarketValueAdjustment,
											localSecondDistributions,
											localInvestmentInstructions,
											localAvailabilityStatus, localFirstString,
											localSecondString), _orb());
					return localComboStatus;
				} catch (Throwable thrown) {
					Throwable copiedThrown = (Throwable) Util.copyObject(
							thrown, _orb());
					if (copiedThrown instanceof AccountException)
						throw ((AccountException) copiedThrown);
					throw Util.wrapException(copiedThrown);
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
			InputStream localObject = null;
			try {
				OutputStream localOutputStream = (OutputStream) _request(
						"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",
						true);
				localOutputStream
						.write_value(
								cast_array(firstDistributions),
								array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")
										: array$Lcom$teldelor$pension$service$account$entity$FundDistribution);
				localOutputStream
						.write_value(
								adjustment,
								class$com$teldelor$pension$service$account$entity$MarketValueAdjustment == null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")
										: class$com$teldelor$pension$service$account$entity$MarketValueAdjustment);
				localOutputStream
						.write_value(
								cast_array(secondDistributions),
								array$Lcom$teldelor$pension$service$account$entity$FundDistribution == null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")
										: array$Lcom$teldelor$pension$service$account$entity$FundDistribution);
				localOutputStream
						.write_value(
								instructions,
								class$com$teldelor$pension$service$account$entity$InvestmentInstructions == null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")
										: class$com$teldelor$pension$service$account$entity$InvestmentInstructions);
				localOutputStream
						.write_value(
								status,
								class$com$teldelor$pension$service$account$entity$AvailabilityStatus == null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")
										: class$com$teldelor$pension$service$account$entity$AvailabilityStatus);
				localOutputStream
						.write_value(firstString, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				// secondString is written last, after firstString. The server must read both in
				// this order.
				localOutputStream
						.write_value(secondString, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String")
								: class$java$lang$String);
				localObject = (InputStream) _invoke(localOutputStream);
				ComboStatus localComboStatus = (ComboStatus) localObject
						.read_value(class$com$teldelor$pension$service$account$entity$ComboStatus == null ? class$com$teldelor$pension$service$account$entity$ComboStatus = class$("com.teldelor.pension.service.account.entity.ComboStatus")
								: class$com$teldelor$pension$service$account$entity$ComboStatus);
				return localComboStatus;
			} catch (ApplicationException localApplicationException) {
				try {
					localObject = (InputStream) localApplicationException
							.getInputStream();
					String exceptionId = ((InputStream) localObject).read_string();
					// This is the same AccountException id check as in the six-argument overload.
					// Both must change together if the id changes.
					if (exceptionId
							.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
						AccountException localAccountException = (AccountException) ((InputStream) localObject)
								.read_value(class$com$teldelor$pension$service$account$AccountException == null ? class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")
										: class$com$teldelor$pension$service$account$AccountException);
						throw localAccountException;
					}
					throw new UnexpectedException(exceptionId);
				} catch (SystemException localSystemException) {
					throw Util.mapSystemException(localSystemException);
				}
			} catch (RemarshalException localRemarshalException) {
				// the request is sent again on the next pass of the loop
			} catch (SystemException localSystemException) {
				throw Util.mapSystemException(localSystemException);
			} finally {
				_releaseReply((InputStream) localObject);
			}
		} while (true);
	}

}
