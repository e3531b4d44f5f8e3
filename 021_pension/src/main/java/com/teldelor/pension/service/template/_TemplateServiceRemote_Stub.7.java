package com.teldelor.pension.service.template;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side IIOP stub for TemplateServiceRemote. Each method either sends the call over the ORB
 * or, when the target lives in the same process, calls the servant directly, keeping the same
 * by-value copying rules.
 */
public class _TemplateServiceRemote_Stub extends Stub implements TemplateServiceRemote {
	/**
	 * Class objects are looked up on first use and kept in these fields, so later calls skip the
	 * lookup.
	 */
	static Class class$com$teldelor$pension$service$template$TemplateServiceRemote;
	static Class class$java$lang$String;
	static Class class$java$util$List;
	/**
	 * get the product group
	 * 
	 * @param productGroup
	 *            the product group
	 * 
	 * @return list for the product group
	 */
	public List getProductGroup(String productGroup) throws RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getProductGroup", true);
				// The String is sent as a value type, which lets a null productGroup be passed
				// through.
				outputStream.write_value(productGroup,
						class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
				return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List")));

			} catch (ApplicationException applicationException) {
				// TemplateServiceRemote declares no application exceptions, so any user exception
				// in the reply is unexpected. Only its repository id is read and reported.
				try {
					inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException
							.getInputStream();
					String string = inputStream.read_string();
					throw new UnexpectedException(string);

				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				}
			} catch (RemarshalException remarshalException) {
				// The ORB asked for the request to be sent again, so the whole call is repeated.
				// There is no retry limit here.
				return getProductGroup(productGroup);

			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				// This runs on every path. inputStream is still null if the request failed before
				// a reply arrived.
				_releaseReply(inputStream);

			}
		} else {
			ServantObject servantObject = _servant_preinvoke("getProductGroup",
					class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote
							: (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
			// A null here means the servant cannot be used locally right now. The retry checks
			// Util.isLocal again and may take the remote path instead.
			if (servantObject == null) {
				return getProductGroup(productGroup);
			}
			try {
				Throwable throwable;
				try {
					// The result is copied so the caller gets a by-value list, just as over the
					// wire, and cannot change the servant's own objects.
					return (List) Util.copyObject(((TemplateServiceRemote) servantObject.servant)
							.getProductGroup(productGroup), _orb());
				} catch (Throwable servantException) {
					throwable = servantException;
				}
				// The exception is copied for the same reason, then wrapped so checked exceptions
				// reach the caller as RemoteException.
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				// Every successful _servant_preinvoke must be paired with this call, whether the
				// servant returned or threw.
				_servant_postinvoke(servantObject);
			}
		}
	}

	/**
	 * get the list of product types
	 * 
	 * @return list of product types
	 */
	public List getProductTypes() throws RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				// The operation name is "_get_productTypes", not "getProductTypes", because a
				// no-argument getter maps to an attribute accessor. The server matches on this
				// exact string, so it must not be renamed.
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request(
						"_get_productTypes", true));
				return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List")));

			} catch (ApplicationException applicationException) {
				try {
					inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException
							.getInputStream();
					String string = inputStream.read_string();
					throw new UnexpectedException(string);

				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				}
			} catch (RemarshalException remarshalException) {
				return getProductTypes();

			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(inputStream);

			}
		} else {
			// This uses the same accessor name as the remote request above, so the local dispatch
			// finds the same operation.
			ServantObject servantObject = _servant_preinvoke("_get_productTypes",
					class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote
							: (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
			if (servantObject == null) {
				return getProductTypes();
			}
			try {
				Throwable throwable;
				try {
					return (List) Util.copyObject(((TemplateServiceRemote) servantObject.servant)
							.getProductTypes(), _orb());
				} catch (Throwable servantException) {
					throwable = servantException;
				}
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}

		}
	}

	/**
	 * get the SelectedContractFormVersion object by formVersionId
	 * 
	 * @param formVersionId
	 *            the form version id
	 * 
	 * @return list of SelectedContractFormVersion objects
	 */
	public List getSelectedContractFormVersionByFormVersionId(String formVersionId)
			throws RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"getSelectedContractFormVersionByFormVersionId", true);
				outputStream.write_value(formVersionId,
						class$java$lang$String != null ? class$java$lang$String
								: (class$java$lang$String = class$("java.lang.String")));
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
				return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List")));

			} catch (ApplicationException applicationException) {
				try {
					inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException
							.getInputStream();
					String string = inputStream.read_string();
					throw new UnexpectedException(string);

				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				}
			} catch (RemarshalException remarshalException) {
				return getSelectedContractFormVersionByFormVersionId(formVersionId);

			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(inputStream);

			}
		} else {
			ServantObject servantObject = _servant_preinvoke(
					"getSelectedContractFormVersionByFormVersionId",
					class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote
							: (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
			if (servantObject == null) {
				return getSelectedContractFormVersionByFormVersionId(formVersionId);
			}
			try {
				Throwable throwable;
				try {
					return (List) Util.copyObject(((TemplateServiceRemote) servantObject.servant)
							.getSelectedContractFormVersionByFormVersionId(formVersionId), _orb());
				} catch (Throwable servantException) {
					throwable = servantException;
				}
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
	}

	/**
	 * 
	 * @param formVersionId
	 * @return the list of states for form version id
	 * @throws RemoteException
	 */
	public List getStatesByFormVersionId(int formVersionId) throws RemoteException {
		if (!Util.isLocal(this)) {
			org.omg.CORBA_2_3.portable.InputStream inputStream = null;
			try {
				org.omg.CORBA.portable.OutputStream outputStream = _request(
						"getStatesByFormVersionId", true);
				// The int is written as a 32-bit CORBA long with no value header, so no Class is
				// needed, unlike the String arguments.
				outputStream.write_long(formVersionId);
				inputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(outputStream);
				return (List) inputStream.read_value(class$java$util$List != null ? class$java$util$List
						: (class$java$util$List = class$("java.util.List")));

			} catch (ApplicationException applicationException) {
				try {
					inputStream = (org.omg.CORBA_2_3.portable.InputStream) applicationException
							.getInputStream();
					String string = inputStream.read_string();
					throw new UnexpectedException(string);

				} catch (SystemException systemException) {
					throw Util.mapSystemException(systemException);
				}
			} catch (RemarshalException remarshalException) {
				return getStatesByFormVersionId(formVersionId);

			} catch (SystemException systemException) {
				throw Util.mapSystemException(systemException);
			} finally {
				_releaseReply(inputStream);

			}
		} else {
			ServantObject servantObject = _servant_preinvoke("getStatesByFormVersionId",
					class$com$teldelor$pension$service$template$TemplateServiceRemote != null ? class$com$teldelor$pension$service$template$TemplateServiceRemote
							: (class$com$teldelor$pension$service$template$TemplateServiceRemote = class$("com.teldelor.pension.service.template.TemplateServiceRemote")));
			if (servantObject == null) {
				return getStatesByFormVersionId(formVersionId);
			}
			try {
				Throwable throwable;
				try {
					return (List) Util.copyObject(((TemplateServiceRemote) servantObject.servant)
							.getStatesByFormVersionId(formVersionId), _orb());
				} catch (Throwable servantException) {
					throwable = servantException;
				}
				throw Util.wrapException((Throwable) Util.copyObject(throwable, _orb()));
			} finally {
				_servant_postinvoke(servantObject);
			}
		}
	}
}
