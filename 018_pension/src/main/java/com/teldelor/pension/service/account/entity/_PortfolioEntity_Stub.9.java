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
 * Client stub for PortfolioEntity over RMI-IIOP. Each call goes to the remote server, or, when the
 * servant runs in this same process, calls it directly on copies of the arguments so both paths
 * pass arguments by value.
 */
public class _PortfolioEntity_Stub extends Stub implements PortfolioEntity {
	/**
	 * Type caches, each filled on first use and reused afterwards. Filling is unsynchronized, so
	 * two threads may both look a type up; both store the same Class, so no harm follows.
	 */
	static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
	static Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
	static Class class$com$teldelor$pension$service$account$AccountException;
	static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
	static Class class$java$lang$String;
	static Class array$Lcom$teldelor$pension$service$account$entity$FundDistribution;
	static Class class$com$teldelor$pension$service$account$entity$MarketValueAdjustment;
	static Class class$com$teldelor$pension$service$account$entity$ComboStatus;

	/**
	 * Overload without bdReason. Its operation name differs from the seven-argument overload's,
	 * and that name alone tells the server which method is meant.
	 */
	public ComboStatus updateInstructionsAndRebalanceAccountBalance(FundDistribution sourceDistributions[], MarketValueAdjustment marketValueAdjustment, FundDistribution rebalanceOrderDistributions[], InvestmentInstructions investmentInstructions, AvailabilityStatus availabilityStatus, String groupNumber) throws AccountException, RemoteException {
		// This loop repeats only after a RemarshalException or when the local servant cannot be
		// obtained. Every other path returns or throws.
		do {
			// Util.isLocal is checked again on every pass, so a retry can switch between the
			// remote and local paths.
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					// The operation name encodes every parameter type and must match the server's
					// name exactly. Passing true means a reply is expected.
					OutputStream outputStream = (OutputStream) _request(
							"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
							true);
					// Arguments must be written in the order the server reads them. Both
					// distribution arrays are marshalled with the same cached array type.
					outputStream.write_value(cast_array(sourceDistributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution
							: (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
					outputStream.write_value(marketValueAdjustment, class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
					outputStream.write_value(cast_array(rebalanceOrderDistributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution
							: (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
					outputStream.write_value(investmentInstructions, class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
					outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
					outputStream.write_value(groupNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					// Sends the request and blocks until the reply or an exception arrives.
					inputStream = (InputStream) _invoke(outputStream);
					ComboStatus comboStatus = (ComboStatus) inputStream.read_value(class$com$teldelor$pension$service$account$entity$ComboStatus != null ? class$com$teldelor$pension$service$account$entity$ComboStatus : (class$com$teldelor$pension$service$account$entity$ComboStatus = class$("com.teldelor.pension.service.account.entity.ComboStatus")));
					return comboStatus;
				} catch (ApplicationException applicationException) {
					try {
						// A user exception reply starts with its repository id. Only the AccountEx
						// id is read back as AccountException. Any other id surfaces as
						// UnexpectedException carrying that id.
						inputStream = (InputStream) applicationException.getInputStream();
						String exceptionId = inputStream.read_string();
						if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							throw (AccountException) inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						throw new UnexpectedException(exceptionId);
					} catch (SystemException systemException) {
						// A failure while reading the exception body is mapped to a
						// RemoteException, like any other system exception.
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
				} catch (SystemException systemException) {
					// CORBA system exceptions reach callers as RemoteException subclasses through
					// Util.mapSystemException.
					throw Util.mapSystemException(systemException);
				} finally {
					// Runs on every exit, including the remarshal retry, so a reply stream is
					// never left held across passes.
					_releaseReply(inputStream);
				}
			} else {
				// A null result means the servant cannot be used in-process right now, and the
				// loop starts over.
				ServantObject servantObject = _servant_preinvoke("updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",
						class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
				if (servantObject != null) {
					try {
						// All arguments are copied in one call so that references shared between
						// them stay shared in the copies. For example, the same array passed as
						// both source and rebalance distributions arrives as one array.
						Object aobj[] = Util.copyObjects(new Object[] { sourceDistributions, marketValueAdjustment, rebalanceOrderDistributions, investmentInstructions, availabilityStatus, groupNumber }, _orb());
						sourceDistributions = (FundDistribution[]) aobj[0];
						marketValueAdjustment = (MarketValueAdjustment) aobj[1];
						rebalanceOrderDistributions = (FundDistribution[]) aobj[2];
						investmentInstructions = (InvestmentInstructions) aobj[3];
						availabilityStatus = (AvailabilityStatus) aobj[4];
						groupNumber = (String) aobj[5];
						ComboStatus comboStatus1 = ((PortfolioEntity) servantObject.servant).updateInstructionsAndRebalanceAccountBalance(sourceDistributions, marketValueAdjustment, rebalanceOrderDistributions, investmentInstructions, availabilityStatus, groupNumber);
						// The result is copied so that the caller never holds a reference into the
						// servant's state.
						return (ComboStatus) Util.copyObject(comboStatus1, _orb());
					} catch (Throwable throwable) {
						// Exceptions are copied as well. AccountException is rethrown as declared.
						// Anything else goes through Util.wrapException, which turns checked
						// exceptions into RemoteException.
						Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
						if (throwable1 instanceof AccountException) {
							throw (AccountException) throwable1;
						}
						throw Util.wrapException(throwable1);
					} finally {
						// Pairs with the successful _servant_preinvoke on every exit path.
						_servant_postinvoke(servantObject);
					}
				} else {
					// Retries instead of failing. The next pass checks Util.isLocal again.
					continue;
				}
			}
		} while (true);
	}

	/**
	 * Same call with an extra bdReason. Its operation name carries one more __CORBA_WStringValue
	 * suffix, so the server can tell the two overloads apart.
	 */
	public ComboStatus updateInstructionsAndRebalanceAccountBalance(FundDistribution sourceDistributions[], MarketValueAdjustment marketValueAdjustment, FundDistribution rebalanceOrderDistributions[], InvestmentInstructions investmentInstructions, AvailabilityStatus availabilityStatus, String groupNumber, String bdReason) throws AccountException, RemoteException {
		do {
			if (!Util.isLocal(this)) {
				InputStream inputStream = null;
				try {
					OutputStream outputStream = (OutputStream) _request(
							"updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",
							true);
					outputStream.write_value(cast_array(sourceDistributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution
							: (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
					outputStream.write_value(marketValueAdjustment, class$com$teldelor$pension$service$account$entity$MarketValueAdjustment != null ? class$com$teldelor$pension$service$account$entity$MarketValueAdjustment : (class$com$teldelor$pension$service$account$entity$MarketValueAdjustment = class$("com.teldelor.pension.service.account.entity.MarketValueAdjustment")));
					outputStream.write_value(cast_array(rebalanceOrderDistributions), array$Lcom$teldelor$pension$service$account$entity$FundDistribution != null ? array$Lcom$teldelor$pension$service$account$entity$FundDistribution
							: (array$Lcom$teldelor$pension$service$account$entity$FundDistribution = class$("[Lcom.teldelor.pension.service.account.entity.FundDistribution;")));
					outputStream.write_value(investmentInstructions, class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions")));
					outputStream.write_value(availabilityStatus, class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus")));
					outputStream.write_value(groupNumber, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					// bdReason goes last, after groupNumber, to match the server's read order.
					// Both Strings travel as wide string values.
					outputStream.write_value(bdReason, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
					inputStream = (InputStream) _invoke(outputStream);
					ComboStatus comboStatus = (ComboStatus) inputStream.read_value(class$com$teldelor$pension$service$account$entity$ComboStatus != null ? class$com$teldelor$pension$service$account$entity$ComboStatus : (class$com$teldelor$pension$service$account$entity$ComboStatus = class$("com.teldelor.pension.service.account.entity.ComboStatus")));
					return comboStatus;
				} catch (ApplicationException applicationException) {
					try {
						inputStream = (InputStream) applicationException.getInputStream();
						String exceptionId = inputStream.read_string();
						if (exceptionId.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {
							throw (AccountException) inputStream.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
						}
						throw new UnexpectedException(exceptionId);
					} catch (SystemException systemException) {
						throw Util.mapSystemException(systemException);
					}
				} catch (RemarshalException remarshalException) {
				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				} finally {
					_releaseReply(inputStream);
				}
			} else {
				ServantObject servantObject = _servant_preinvoke("updateInstructionsAndRebalanceAccountBalance__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_MarketValueAdjustment__org_omg_boxedRMI_com_teldelor_pension_service_account_entity_seq1_FundDistribution__com_teldelor_pension_service_account_entity_InvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue__CORBA_WStringValue",
						class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
				if (servantObject != null) {
					try {
						// Seven arguments are copied together. Indices 0 to 6 below must follow
						// this array's order exactly.
						Object aobj[] = Util.copyObjects(new Object[] { sourceDistributions, marketValueAdjustment, rebalanceOrderDistributions, investmentInstructions, availabilityStatus, groupNumber, bdReason }, _orb());
						sourceDistributions = (FundDistribution[]) aobj[0];
						marketValueAdjustment = (MarketValueAdjustment) aobj[1];
						rebalanceOrderDistributions = (FundDistribution[]) aobj[2];
						investmentInstructions = (InvestmentInstructions) aobj[3];
						availabilityStatus = (AvailabilityStatus) aobj[4];
						groupNumber = (String) aobj[5];
						bdReason = (String) aobj[6];
						ComboStatus comboStatus1 = ((PortfolioEntity) servantObject.servant).updateInstructionsAndRebalanceAccountBalance(sourceDistributions, marketValueAdjustment, rebalanceOrderDistributions, investmentInstructions, availabilityStatus, groupNumber, bdReason);
						return (ComboStatus) Util.copyObject(comboStatus1, _orb());
					} catch (Throwable throwable) {
						Throwable throwable1 = (Throwable) Util.copyObject(throwable, _orb());
						if (throwable1 instanceof AccountException) {
							throw (AccountException) throwable1;
						}
						throw Util.wrapException(throwable1);
					} finally {
						_servant_postinvoke(servantObject);
					}
				} else {
					continue;
				}
			}
		} while (true);
	}

}
