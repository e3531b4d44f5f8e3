package com.teldelor.pension.service.order;

import com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo;
import com.teldelor.pension.service.order.valueobject.Batch;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

public class _OrderServiceRemote_Stub extends javax.rmi.CORBA.Stub
    implements com.teldelor.pension.service.order.OrderServiceRemote {
  // Type descriptors
  static Class class$javax$ejb$EJBObject, class$javax$ejb$Handle,
  		class$java$lang$String, class$com$teldelor$pension$service$order$OrderServiceRemote,
  		class$com$teldelor$pension$service$order$valueobject$Batch,
  		class$com$teldelor$pension$documents$model$FeeDisclosureDocumentInfo;  

	@Override
	public int getFeeDisclosureShipment(int batchNumber)
			throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("getFeeDisclosureShipment",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote :
							(class$com$teldelor$pension$service$order$OrderServiceRemote
								= class$("com.teldelor.pension.service." +
									"order.OrderServiceRemote")));
				if (so == null) {
					// A null servant means the local object cannot take this call; calling again
					// repeats the isLocal check, so it may go remote on the next pass.
					return getFeeDisclosureShipment(batchNumber);
				}
				try {
					return ((OrderServiceRemote) so.servant)
						.getFeeDisclosureShipment(batchNumber);
				} catch (Throwable ex) {
					// The exception is copied so that the caller gets the same by-value semantics
					// as a remote call and shares no state with the servant.
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					// This pairs with _servant_preinvoke and must run on every path, including
					// when the call throws.
					_servant_postinvoke(so);
				}

			} else {
				org.omg.CORBA.portable.InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"getFeeDisclosureShipment", true);
						// An IDL long is 32 bits, the same as a Java int, so batchNumber crosses
						// unchanged.
						out.write_long(batchNumber);
						in = _invoke(out);
						int $result = in.read_long();
						return $result;
					} catch (ApplicationException ex) {
						in = ex.getInputStream();
						// The reply starts with the exception's repository id. No application
						// exception is declared here beyond RemoteException, so any one is
						// reported as unexpected.
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						// The ORB asked for the request to be sent again, so it is rebuilt from
						// the start with the same arguments.
						return getFeeDisclosureShipment(batchNumber);
					} finally {
						// This gives the reply stream back to the ORB on every path, including
						// after an ApplicationException swaps in its stream.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// A CORBA system exception is turned into the RemoteException the interface
					// declares.
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public Handle getHandle() throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				// The EJBObject handle is exposed under the IDL attribute accessor name
				// "_get_handle".
				ServantObject so = _servant_preinvoke("_get_handle",
						class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
				if (so == null) {
					return getHandle();
				}
				try {
					return (Handle) Util.copyObject(((EJBObject) so.servant)
							.getHandle(), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}

			} else {
				InputStream in = null;
				try {
					try {
						in = (InputStream) _invoke(_request("_get_handle", true));
						// Handle is read as an abstract interface, so either a reference or a
						// value may come back.
						Handle $result = (javax.ejb.Handle) in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
						return $result;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						return getHandle();
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	@Override
	public FeeDisclosureDocumentInfo getInforceFeeDisclosurePdfDetails(
			int batchNumber, int employerContractId) throws RemoteException {
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("getInforceFeeDisclosurePdfDetails",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote :
							(class$com$teldelor$pension$service$order$OrderServiceRemote
								= class$("com.teldelor.pension.service." +
									"order.OrderServiceRemote")));
				if (so == null) {
					return getInforceFeeDisclosurePdfDetails(batchNumber, employerContractId);
				}
				try {
					// The result is copied for the same by-value reason. The int arguments need no
					// copy.
					return (FeeDisclosureDocumentInfo) Util.copyObject(((OrderServiceRemote) so.servant)
						.getInforceFeeDisclosurePdfDetails(batchNumber, employerContractId), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}

			} else {
				InputStream in = null;
				try {
					try {
						org.omg.CORBA.portable.OutputStream out = _request(
								"getInforceFeeDisclosurePdfDetails", true);
						// The order is batchNumber then employerContractId and must match the
						// order the server reads them.
						out.write_long(batchNumber);
						out.write_long(employerContractId);
						in = (InputStream) _invoke(out);
						FeeDisclosureDocumentInfo $result = (FeeDisclosureDocumentInfo) in.read_value(class$com$teldelor$pension$documents$model$FeeDisclosureDocumentInfo != null ? class$com$teldelor$pension$documents$model$FeeDisclosureDocumentInfo : (class$com$teldelor$pension$documents$model$FeeDisclosureDocumentInfo = class$("com.teldelor.pension.documents.model.FeeDisclosureDocumentInfo")));
						return $result;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						return getInforceFeeDisclosurePdfDetails(batchNumber, employerContractId);
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

  public Batch getOrderByBatchTypeAndStatus(java.lang.String batchType, java.lang.String status) throws java.rmi.RemoteException{
		try {
			if (Util.isLocal(this)) {
				ServantObject so = _servant_preinvoke("getOrderByBatchTypeAndStatus",
						class$com$teldelor$pension$service$order$OrderServiceRemote != null ? class$com$teldelor$pension$service$order$OrderServiceRemote :
							(class$com$teldelor$pension$service$order$OrderServiceRemote
								= class$("com.teldelor.pension.service." +
									"order.OrderServiceRemote")));
				if (so == null) {
					return getOrderByBatchTypeAndStatus(batchType, status);
				}
				try {
					// The String arguments are passed uncopied because they are immutable. The
					// returned Batch is copied so the caller cannot change the servant's object.
					return (Batch) Util.copyObject(((OrderServiceRemote) so.servant)
						.getOrderByBatchTypeAndStatus(batchType, status), _orb());
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
					throw Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(so);
				}

			} else {
				InputStream in = null;
				try {
					try {
						OutputStream out = (OutputStream) _request(
								"getOrderByBatchTypeAndStatus", true);
						// Strings go as values rather than IDL strings, so a null batchType or
						// status can be marshaled; the server must read them in this same order.
						out.write_value(batchType, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang."
												+ "String")));
						
						out.write_value(status, class$java$lang$String != null ? class$java$lang$String
										: (class$java$lang$String = class$("java.lang."
												+ "String")));
						
						in = (InputStream) _invoke(out);
						Batch $result = (Batch) in.read_value(class$com$teldelor$pension$service$order$valueobject$Batch != null ? class$com$teldelor$pension$service$order$valueobject$Batch
										: (class$com$teldelor$pension$service$order$valueobject$Batch = class$("com.teldelor"
												+ ".pension.service.order.valueobject.Batch")));
						return $result;
					} catch (ApplicationException ex) {
						in = (InputStream) ex.getInputStream();
						String id = in.read_string();
						throw new UnexpectedException(id);
					} catch (RemarshalException ex) {
						return getOrderByBatchTypeAndStatus(batchType, status);
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}
