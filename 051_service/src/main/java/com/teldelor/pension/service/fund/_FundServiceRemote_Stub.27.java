package com.teldelor.pension.service.fund;

import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP stub for FundServiceRemote. A call goes straight to the servant when it is
 * co-located, otherwise it is sent over IIOP.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class _FundServiceRemote_Stub extends javax.rmi.CORBA.Stub implements FundServiceRemote {

	// Class objects cached lazily on first use and shared by every method below, which pass them
	// when marshalling values or looking up the servant.
	static java.lang.Class class$com$teldelor$pension$exception$SystemException;
	static java.lang.Class class$com$teldelor$pension$service$fund$FundServiceRemote;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$teldelor$pension$service$fund$valueobject$WarrantyValidationVO;

	// Sends the four-argument call either straight to a co-located servant or over IIOP, retrying
	// until the call returns or throws.
	public void updateProcessProgessStatusForIccAnnualNotice(int processId, int processStatus, String hsiCallTransactonId, String documentType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				// Overloaded Java methods travel under names that carry their parameter types: int
				// maps to long and String to CORBA_WStringValue. The server must dispatch on this
				// exact string.
				ServantObject is_so = this._servant_preinvoke("updateProcessProgessStatusForIccAnnualNotice__long__long__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
				// A null ServantObject means the local servant could not be used for this call, so
				// the loop checks isLocal again and may fall through to the remote path.
				if (is_so == null) {
					continue;
				}
				com.teldelor.pension.service.fund.FundServiceRemote _self = (com.teldelor.pension.service.fund.FundServiceRemote) is_so.servant;
				try {
					_self.updateProcessProgessStatusForIccAnnualNotice(processId, processStatus, hsiCallTransactonId, documentType);
					return;
				} catch (Throwable ex) {
					// Exceptions are copied through the ORB so a co-located caller sees the same
					// pass-by-value behaviour as a remote one.
					java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					// Runs on every exit from the local path, so the servant obtained by preinvoke
					// is always handed back.
					this._servant_postinvoke(is_so);
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream is = null;
				try {
					try {
						// The second argument asks the ORB to wait for a reply, so server-side
						// exceptions reach this caller.
						org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateProcessProgessStatusForIccAnnualNotice__long__long__CORBA_WStringValue__CORBA_WStringValue", true);
						int processId1 = processId;
						int processStatus1 = processStatus;
						String hsiCallTransactonId1 = hsiCallTransactonId;
						String documentType1 = documentType;
						// Write order must match the order the servant reads the arguments:
						// processId, processStatus, then the two strings.
						os.write_long(processId1);
						os.write_long(processStatus1);
						os.write_value(hsiCallTransactonId1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						os.write_value(documentType1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						// The reply stream is not read because the method returns nothing.
						this._invoke(os);
						return;
					} catch (ApplicationException ex) {
						is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// A user exception reply begins with its repository id, which has to be
						// read before the exception value.
						String _id = is.read_string();
						// This id follows the Java-to-IDL mapping of SystemException, so renaming
						// that class or its package changes the id the server sends.
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) is.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						} else {
							// Any other declared exception id is reported as an
							// UnexpectedException carrying that id.
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _exception) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					// ORB-level failures surface to callers as RemoteException subclasses.
					throw Util.mapSystemException(ex);
				} finally {
					// Runs after every remote attempt. When no exception reply was read, is is
					// still null here.
					this._releaseReply(is);
				}
			}
		}
	}
	
	// This overload has no processStatus, so its operation name lists one long instead of two.
	public void updateProcessProgessStatusForIccAnnualNotice(int processId, String hsiCallTransactonId, String documentType) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject is_so = this._servant_preinvoke("updateProcessProgessStatusForIccAnnualNotice__long__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
				if (is_so == null) {
					continue;
				}
				com.teldelor.pension.service.fund.FundServiceRemote _self = (com.teldelor.pension.service.fund.FundServiceRemote) is_so.servant;
				try {
					_self.updateProcessProgessStatusForIccAnnualNotice(processId, hsiCallTransactonId, documentType);
					return;
				} catch (Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					this._servant_postinvoke(is_so);
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream is = null;
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateProcessProgessStatusForIccAnnualNotice__long__CORBA_WStringValue__CORBA_WStringValue", true);
						int processId1 = processId;
						String hsiCallTransactonId1 = hsiCallTransactonId;
						String documentType1 = documentType;
						os.write_long(processId1);
						os.write_value(hsiCallTransactonId1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						os.write_value(documentType1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						this._invoke(os);
						return;
					} catch (ApplicationException ex) {
						is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = is.read_string();
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) is.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _exception) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(is);
				}
			}
		}
	}
	
	// Not overloaded, so the operation name is the bare method name.
	public WarrantyValidationVO validateWarranty(String warrantyCode) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		while (true) {
			if (Util.isLocal(this)) {
				ServantObject is_so = this._servant_preinvoke("validateWarranty", class$com$teldelor$pension$service$fund$FundServiceRemote == null ? class$com$teldelor$pension$service$fund$FundServiceRemote = class$("com.teldelor.pension.service.fund.FundServiceRemote") : class$com$teldelor$pension$service$fund$FundServiceRemote);
				if (is_so == null) {
					continue;
				}
				com.teldelor.pension.service.fund.FundServiceRemote _self = (com.teldelor.pension.service.fund.FundServiceRemote) is_so.servant;
				try {
					// The result is copied so the caller never shares an object with the servant.
					return (com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO) Util.copyObject(_self.validateWarranty(warrantyCode), _orb());
				} catch (Throwable ex) {
					java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
					if (exCopy instanceof com.teldelor.pension.exception.SystemException) {
						throw (com.teldelor.pension.exception.SystemException) exCopy;
					} else {
						throw Util.wrapException(exCopy);
					}
				} finally {
					this._servant_postinvoke(is_so);
				}
			} else {
				org.omg.CORBA_2_3.portable.InputStream is = null;
				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) this._request("validateWarranty", true);
						String warrantyCode1 = warrantyCode;
						os.write_value(warrantyCode1, class$java$lang$String == null ? class$java$lang$String = class$("java.lang.String") : class$java$lang$String);
						is = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(os);
						// The return value is read from the reply stream after a normal reply. It
						// is typed as WarrantyValidationVO, and the server must write it that way.
						return (com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO) is.read_value(class$com$teldelor$pension$service$fund$valueobject$WarrantyValidationVO == null ? class$com$teldelor$pension$service$fund$valueobject$WarrantyValidationVO = class$("com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO") : class$com$teldelor$pension$service$fund$valueobject$WarrantyValidationVO);
					} catch (ApplicationException ex) {
						is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = is.read_string();
						if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
							throw (com.teldelor.pension.exception.SystemException) is.read_value(class$com$teldelor$pension$exception$SystemException == null ? class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException") : class$com$teldelor$pension$exception$SystemException);
						} else {
							throw new UnexpectedException(_id);
						}
					} catch (RemarshalException _exception) {
						// retry the request
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw Util.mapSystemException(ex);
				} finally {
					this._releaseReply(is);
				}
			}
		}
	}
}
