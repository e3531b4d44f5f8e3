package com.teldelor.pension.service.order;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

/*
 * Generated RMI-IIOP stub for the order service remote interface.
 * Holds the remote call stubs for fee disclosure PDF fulfillment, the fee disclosure
 * recipient lookup, and the getters for pending AIMS fund fee and fee disclosure batches.
 */
public class _OrderServiceRemote_Stub extends javax.rmi.CORBA.Stub implements
		com.teldelor.pension.service.order.OrderServiceRemote {

	// Lazily resolved classes used for marshalling parameters and return values
	static Class class$java$lang$String; // String
	static Class class$com$teldelor$pension$service$order$OrderServiceRemote; // OrderServiceRemote
	static Class class$java$util$List; // List
	static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO; // FeeDisclosureBatchContractVO
	static Class class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO; // FeeDisclosureShipmentContractVO
	static Class class$com$teldelor$pension$service$order$domain$OrderServiceConstants$FeeDisclosurePdfTypes; // FeeDisclosurePdfTypes

	public void doFullfillmentForFeeDisclsourePDF(
			OrderServiceConstants.FeeDisclosurePdfTypes deploymentEntryActionId,
			FeeDisclosureBatchContractVO feeServiceContractVo,
			FeeDisclosureShipmentContractVO shipmentContractVO)
			throws RemoteException {
		// Util.isLocal picks the path. A servant in this JVM is called directly with copied
		// arguments, and any other target gets an IIOP request.
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out;
				out = (org.omg.CORBA_2_3.portable.OutputStream) this
						._request(
								"doFullfillmentForFeeDisclsourePDF", true);
				// The three arguments are written in the order of the interface signature, and the
				// server reads them back in that order. Reordering these writes breaks the call.
				out.write_value(deploymentEntryActionId,
						class$com$teldelor$pension$service$order$domain$OrderServiceConstants$FeeDisclosurePdfTypes != null ? class$com$teldelor$pension$service$order$domain$OrderServiceConstants$FeeDisclosurePdfTypes
								: (class$com$teldelor$pension$service$order$domain$OrderServiceConstants$FeeDisclosurePdfTypes = class$("com.teldelor.pension.service.order.domain.OrderServiceConstants$FeeDisclosurePdfTypes"))); // FeeDisclosurePdfTypes
				out.write_value(
						feeServiceContractVo,
						class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO
								: (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureBatchContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureBatchContractVO"))); // FeeDisclosureBatchContractVO
				out.write_value(shipmentContractVO,
						class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO != null ? class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO
								: (class$com$teldelor$pension$service$order$valueobject$FeeDisclosureShipmentContractVO = class$("com.teldelor.pension.service.order.valueobject.FeeDisclosureShipmentContractVO"))); // FeeDisclosureShipmentContractVO
				this._invoke(out);
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					// None of these methods declares an application exception other than
					// RemoteException. Whatever arrives here is reported as UnexpectedException,
					// carrying the repository id read from the reply stream.
					throw new UnexpectedException(in.read_string());
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				// The ORB asks for the request to be sent again, so the whole call is repeated
				// with the same arguments. The return keeps this void method from running on after
				// the retry.
				doFullfillmentForFeeDisclsourePDF(deploymentEntryActionId,
						feeServiceContractVo, shipmentContractVO);
				return;
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				// The reply stream is released on every exit. For this void call, in is only set
				// on the ApplicationException path.
				this._releaseReply(in);
			}
		} else {
			// A null ServantObject means the local servant cannot be used for this call. The
			// method is then re-entered, and isLocal is checked again.
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"doFullfillmentForFeeDisclsourePDF",
					class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
							: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))); // OrderServiceRemote
			if (so == null) {
				doFullfillmentForFeeDisclsourePDF(deploymentEntryActionId,
						feeServiceContractVo, shipmentContractVO);
				return;
			}
			try {
				Object[] copyresult;
				java.lang.Object _arguments[] = new java.lang.Object[3];
				_arguments[0] = deploymentEntryActionId;
				_arguments[1] = feeServiceContractVo;
				_arguments[2] = shipmentContractVO;

				// The arguments are copied in one call so the servant cannot change the caller's
				// objects, as with a remote call. Any object shared between two arguments stays
				// shared in the copies.
				copyresult = Util.copyObjects(_arguments, this._orb());
				Object arg0 = (OrderServiceConstants.FeeDisclosurePdfTypes) copyresult[0];
				Object arg1 = (FeeDisclosureBatchContractVO) copyresult[1];
				Object arg2 = (FeeDisclosureShipmentContractVO) copyresult[2];
				((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
						.doFullfillmentForFeeDisclsourePDF((OrderServiceConstants.FeeDisclosurePdfTypes) arg0,
								(FeeDisclosureBatchContractVO) arg1,
								(FeeDisclosureShipmentContractVO) arg2);

			} catch (Throwable ex) {
				// The exception is copied like a return value, so the caller never holds the
				// servant's instance. wrapException then turns it into the exception this method
				// throws.
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				// This runs after every local invocation, including failed ones, to balance
				// _servant_preinvoke.
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns the recipients list for one contract, either unmarshalled from the reply or copied
	 * from the local servant's result.
	 */
	public java.util.List getActiveFeeDisclosureRecipients(String contractId)
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream out;
				java.util.List _result;
				out = (org.omg.CORBA_2_3.portable.OutputStream) this
						._request(
								"getActiveFeeDisclosureRecipients", true);
				out.write_value(contractId,
						class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String"))); // String
				in = (org.omg.CORBA_2_3.portable.InputStream) this
						._invoke(out);
				// The list's concrete class comes from the stream, and List is only the expected
				// type.
				_result = (java.util.List) ((org.omg.CORBA_2_3.portable.InputStream) in)
						.read_value(class$java$util$List != null ? class$java$util$List
								: (class$java$util$List = class$("java.util.List"))); // List
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex
							.getInputStream();
					throw new UnexpectedException(in.read_string());
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return getActiveFeeDisclosureRecipients(contractId);
			} catch (org.omg.CORBA.SystemException ex) {
				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"getActiveFeeDisclosureRecipients",
					class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
							: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))); // OrderServiceRemote
			if (so == null) {
				return getActiveFeeDisclosureRecipients(contractId);
			}
			try {
				Object copyresult;
				java.util.List result;
				result = ((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
						.getActiveFeeDisclosureRecipients(contractId);

				// The result is copied so the caller gets its own list rather than the servant's
				// instance, matching a remote reply.
				copyresult = Util.copyObject(result, this._orb());
				return (java.util.List) copyresult;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		}
	}

	/**
	 * This getter is dispatched as an attribute read, so its operation name carries the _get_
	 * prefix instead of the method name.
	 */
	public java.util.List getAllPendingAIMSFundFeeBatches()
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				java.util.List _result;
				in = (org.omg.CORBA_2_3.portable.InputStream) this
						._invoke(this
								._request(
										"_get_allPendingAIMSFundFeeBatches", true));
				_result = (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List"))); // List
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					throw new UnexpectedException(in.read_string());
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return getAllPendingAIMSFundFeeBatches();
			} catch (org.omg.CORBA.SystemException ex) {

				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_allPendingAIMSFundFeeBatches",
					class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
							: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))); // OrderServiceRemote
			if (so == null) {
				return getAllPendingAIMSFundFeeBatches();
			}
			try {
				Object copyresult;
				java.util.List result;
				result = ((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
						.getAllPendingAIMSFundFeeBatches();

				copyresult = Util.copyObject(result, this._orb());
				return (java.util.List) copyresult;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		}

	}

	/**
	 * This follows the same pattern as getAllPendingAIMSFundFeeBatches, with its own _get_
	 * operation name.
	 */
	public java.util.List getAllPendingFeeDisclosureBatches()
			throws java.rmi.RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			try {
				java.util.List _result;
				in = (org.omg.CORBA_2_3.portable.InputStream) this
						._invoke(this
								._request(
										"_get_allPendingFeeDisclosureBatches", true));
				_result = (java.util.List) in.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List"))); // List
				return _result;
			} catch (org.omg.CORBA.portable.ApplicationException ex) {
				try {
					in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
					throw new UnexpectedException(in.read_string());
				} catch (org.omg.CORBA.SystemException sysEx) {
					throw Util.mapSystemException(sysEx);
				}
			} catch (org.omg.CORBA.portable.RemarshalException ex) {
				return getAllPendingFeeDisclosureBatches();
			} catch (org.omg.CORBA.SystemException ex) {

				throw Util.mapSystemException(ex);
			} finally {
				this._releaseReply(in);
			}
		} else {
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke(
					"_get_allPendingFeeDisclosureBatches",
					class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote
							: (class$com$teldelor$pension$service$order$OrderServiceRemote = class$("com.teldelor.pension.service.order.OrderServiceRemote"))); // OrderServiceRemote
			if (so == null) {
				return getAllPendingFeeDisclosureBatches();
			}
			try {
				Object copyresult;
				java.util.List result;
				result = ((com.teldelor.pension.service.order.OrderServiceRemote) so.servant)
						.getAllPendingFeeDisclosureBatches();

				copyresult = Util.copyObject(result, this._orb());
				return (java.util.List) copyresult;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, this._orb());
				throw Util.wrapException(exCopy);
			} finally {
				this._servant_postinvoke(so);
			}
		}

	}

}
