/*
 * Acts as the remote component wrapper that routes each client call to a NoticeDocumentServiceBean
 * instance obtained from the container. Every method follows the same sequence: borrow an
 * EJSDeployedSupport, build the JACC argument array only if the container asks for it, call
 * preInvoke with the method's index, then call the bean. Indices 0 to 3 belong to
 * generateAndSaveNotice, validateNoticeDocumentGeneration, getNoticeGenerationList and
 * updateNoticeEffectiveDate, and each method repeats its index in postInvoke. SystemException
 * passes through as a checked exception, and any other Throwable becomes a RemoteException.
 */
package com.teldelor.pension.service.document;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessNoticeDocumentService_6aaca340 extends EJSWrapper implements
		NoticeDocumentServiceRemote {
	public EJSRemoteStatelessNoticeDocumentService_6aaca340() throws java.rmi.RemoteException {
		super();
	}

	public int generateAndSaveNotice(
			com.teldelor.pension.service.request.valueobject.NoticeRequest p_noticeRequest)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		// Allocated outside the try block so the finally block can return it whatever the bean
		// call does.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		int __result = 0;
		Object[] createArgs = null;

		try {
			// The notice request is put into the argument array only when the container reports
			// that JACC needs the EJB arguments.
			if (container.doesJaccNeedsEJBArguments(this)) {
				createArgs = new java.lang.Object[] {
					p_noticeRequest
				};
			}
			// The object from preInvoke is cast to NoticeDocumentServiceBean, and the int that
			// bean returns becomes the result.
			__result = ((com.teldelor.pension.service.document.NoticeDocumentServiceBean) container
					.preInvoke(this, 0, __s, createArgs)).generateAndSaveNotice(p_noticeRequest);
		} catch (com.teldelor.pension.exception.SystemException __ex) {
			// SystemException is the service's declared checked failure, so the client receives it
			// unwrapped.
			__s.setCheckedException(__ex);
			throw __ex;
		} catch (java.rmi.RemoteException __ex) {
			__s.setUncheckedException(__ex);
		} catch (Throwable __ex) {
			// Any other Throwable is marked unchecked and rethrown as a RemoteException that keeps
			// the original cause.
			__s.setUncheckedException(__ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
		} finally {
			// The nested finally makes sure putEJSDeployedSupport runs even if postInvoke fails.
			try {
				container.postInvoke(this, 0, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;
	}

	public String validateNoticeDocumentGeneration(
			com.teldelor.pension.service.request.valueobject.NoticeRequest p_noticeRequest)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		String __result = null;
		Object[] createArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				createArgs = new java.lang.Object[] {
					p_noticeRequest
				};
			}
			// Index 1 routes to validateNoticeDocumentGeneration, and the String status from the
			// bean is returned.
			__result = ((com.teldelor.pension.service.document.NoticeDocumentServiceBean) container
					.preInvoke(this, 1, __s, createArgs))
					.validateNoticeDocumentGeneration(p_noticeRequest);
		} catch (com.teldelor.pension.exception.SystemException __ex) {
			__s.setCheckedException(__ex);
			throw __ex;
		} catch (java.rmi.RemoteException __ex) {
			__s.setUncheckedException(__ex);
		} catch (Throwable __ex) {
			__s.setUncheckedException(__ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
		} finally {
			try {
				container.postInvoke(this, 1, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;
	}

	public java.util.List getNoticeGenerationList()
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		java.util.List __result = null;
		Object[] createArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				createArgs = new java.lang.Object[] {
				};
			}
			// Index 2 has no parameters, so the JACC array is empty whenever it is built.
			__result = ((com.teldelor.pension.service.document.NoticeDocumentServiceBean) container
					.preInvoke(this, 2, __s, createArgs)).getNoticeGenerationList();
		} catch (com.teldelor.pension.exception.SystemException __ex) {
			__s.setCheckedException(__ex);
			throw __ex;
		} catch (java.rmi.RemoteException __ex) {
			__s.setUncheckedException(__ex);
		} catch (Throwable __ex) {
			__s.setUncheckedException(__ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
		} finally {
			try {
				container.postInvoke(this, 2, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}

		return __result;
	}

	public void updateNoticeEffectiveDate(java.util.Date p_noticeEffectiveDate, int orderNo)
			throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException {
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] createArgs = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The int order number is boxed into an Integer because the argument array holds
				// objects, while the date goes in as is.
				createArgs = new java.lang.Object[] {
						p_noticeEffectiveDate, new java.lang.Integer(orderNo)
				};
			}
			((com.teldelor.pension.service.document.NoticeDocumentServiceBean) container.preInvoke(
					this, 3, __s, createArgs)).updateNoticeEffectiveDate(p_noticeEffectiveDate,
					orderNo);
		} catch (com.teldelor.pension.exception.SystemException __ex) {
			__s.setCheckedException(__ex);
			throw __ex;
		} catch (java.rmi.RemoteException __ex) {
			__s.setUncheckedException(__ex);
		} catch (Throwable __ex) {
			__s.setUncheckedException(__ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
		} finally {
			try {
				// Index 3 here must match the index given to preInvoke for
				// updateNoticeEffectiveDate.
				container.postInvoke(this, 3, __s);
			} finally {
				container.putEJSDeployedSupport(__s);
			}
		}
	}

}
