/*
 * Remote wrapper that passes every SalesPrintService call to a SalesPrintServiceBean instance
 * obtained from the EJB container. Every method runs the same sequence. It borrows an
 * EJSDeployedSupport record and packs its arguments into an array only when JACC authorization
 * asks for them. It calls preInvoke with the method's index to get the bean, delegates the call,
 * and sorts any exception into checked or unchecked. Finally it calls postInvoke and hands the
 * record back. Each method uses its own index from 0 to 12, and preInvoke and postInvoke inside
 * one method must receive the same number.
 */
package com.teldelor.pension.service.salesPrint;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.FeeDisclosureUserDetails;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.RequestProposalDataValidationException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.util.SalesPrintData;
import com.teldelor.pension.service.salesPrint.valuobject.DocumentData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;

/**
 * Implementing the remote interface makes this wrapper the object that SalesPrintService clients
 * call; the container field it uses comes from EJSWrapper.
 */
public class EJSRemoteStatelessSalesPrintService_2ead3001 extends EJSWrapper implements SalesPrintService
{
	/**
	 * Index 0. This method shows the pattern that every later method repeats with its own index
	 * and argument list.
	 */
	public boolean isRJProposal(SalesPrintRequestData requestData) throws java.rmi.RemoteException,SystemException { 
 
		// Borrowed once for each call and released in the innermost finally, so each invocation
		// has its own record.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		boolean result = false;		
		try 
		{ 
			// The array is built only when the container reports that JACC needs the EJB
			// arguments; otherwise preInvoke receives null.
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[1];
				args[0] = requestData; 
			} 
			// preInvoke does the container's work before the call for method index 0 and returns
			// the bean instance; the cast expects that instance to be a SalesPrintServiceBean.
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 0, __s, args); 
			result = beanRef.isRJProposal(requestData);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			// A declared exception is recorded as checked on the record, then rethrown unchanged
			// so the client sees the same type.
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			// Any other throwable, such as a runtime exception or an error, is recorded as
			// unchecked and then wrapped so it fits the throws clause; the original is kept as the
			// cause.
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			// The nested finally makes putEJSDeployedSupport run even if postInvoke throws, so the
			// borrowed record is still handed back.
			try 
			{ 
				// Because this sits in finally, postInvoke with index 0 closes what preInvoke
				// opened on success and on each exception path.
				container.postInvoke(this, 0, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 1. It passes the request data to the bean and returns the bean's byte array as is.
	 */
	public byte[] retrieveDocument(SalesPrintRequestData requestData) throws java.rmi.RemoteException,SystemException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		byte[] result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[1];
				args[0] = requestData; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 1, __s, args); 
			result = beanRef.retrieveDocument(requestData);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 1, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 2. Besides SystemException, it rethrows both proposal exceptions as checked
	 * exceptions, so clients can tell invalid user input apart from failed proposal validation.
	 */
	public SalesPrintData retireveProposalDataAndCreateDocumentRequest(SalesPrintRequestData requestData, boolean isRegenerate) throws java.rmi.RemoteException,SystemException,UserInputInvalidException,RequestProposalDataValidationException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		SalesPrintData result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[2];
				args[0] = requestData; 
				// The boolean is boxed because the array holds objects; this copy only serves
				// authorization, and the bean gets the primitive directly.
				args[1] = new Boolean(isRegenerate); 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 2, __s, args); 
			result = beanRef.retireveProposalDataAndCreateDocumentRequest(requestData, isRegenerate);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (UserInputInvalidException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RequestProposalDataValidationException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 2, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 3. Both arguments go into the authorization array in parameter order: request data
	 * first, then user details.
	 */
	public DocumentData generateDocument(SalesPrintRequestData requestData, FeeDisclosureUserDetails userDetails) throws java.rmi.RemoteException,SystemException,UserInputInvalidException,RequestProposalDataValidationException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		DocumentData result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[2];
				args[0] = requestData; 
				args[1] = userDetails; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 3, __s, args); 
			result = beanRef.generateDocument(requestData, userDetails);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (UserInputInvalidException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (RequestProposalDataValidationException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 3, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 4. The request id stays an Integer the whole way, so a null id reaches the bean
	 * without being unboxed here.
	 */
	public SalesPrintRequestData getDocumentRequestAndParametersByRequestId(Integer requestId) throws java.rmi.RemoteException,SystemException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		SalesPrintRequestData result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[1];
				args[0] = requestId; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 4, __s, args); 
			result = beanRef.getDocumentRequestAndParametersByRequestId(requestId);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 4, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 5. The numbers do not follow the declaration order in SalesPrintService, so a new
	 * method needs an index that matches the container's method metadata, not its position in the
	 * interface.
	 */
	public java.lang.String getProposalDistributionChannel(java.math.BigDecimal proposalNumber) throws java.rmi.RemoteException,SystemException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		java.lang.String result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[1];
				args[0] = proposalNumber; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 5, __s, args); 
			result = beanRef.getProposalDistributionChannel(proposalNumber);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 5, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 6. Apart from the bean method it calls and its index, it is the same as the
	 * distribution channel lookup.
	 */
	public java.lang.String getProposalServiceProvider(java.math.BigDecimal proposalNumber) throws java.rmi.RemoteException,SystemException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		java.lang.String result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[1];
				args[0] = proposalNumber; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 6, __s, args); 
			result = beanRef.getProposalServiceProvider(proposalNumber);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 6, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 7. It returns every request the bean reports and takes no filter.
	 */
	public java.util.ArrayList getAllDocumentRequests() throws java.rmi.RemoteException,SystemException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		// A raw ArrayList still implements the interface's ArrayList<SalesPrintRequestItem>
		// through erasure, but this layer does not check the element types.
		java.util.ArrayList result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				// With no parameters, a zero-length array is still allocated whenever the
				// container asks for arguments.
				args = new Object[0];
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 7, __s, args); 
			result = beanRef.getAllDocumentRequests();
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 7, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 8. It filters requests by profile id and returns the bean's list unchanged.
	 */
	public java.util.ArrayList getDocumentRequestByProfileId(java.math.BigDecimal profileId) throws java.rmi.RemoteException,SystemException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		java.util.ArrayList result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[1];
				args[0] = profileId; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 8, __s, args); 
			result = beanRef.getDocumentRequestByProfileId(profileId);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 8, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 9. It returns a list even though it looks up a single request id; the bean decides how
	 * many items it holds.
	 */
	public java.util.ArrayList getDocumentRequestByRequestId(Integer requestId) throws java.rmi.RemoteException,SystemException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		java.util.ArrayList result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[1];
				args[0] = requestId; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 9, __s, args); 
			result = beanRef.getDocumentRequestByRequestId(requestId);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 9, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 10. The SalesPrintRequestItem argument is the search criteria, and the authorization
	 * array gets it as a single object.
	 */
	public java.util.ArrayList getDocumentRequestBySearchCriteria(SalesPrintRequestItem requestItem) throws java.rmi.RemoteException,SystemException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		java.util.ArrayList result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[1];
				args[0] = requestItem; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 10, __s, args); 
			result = beanRef.getDocumentRequestBySearchCriteria(requestItem);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 10, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 11. Keyed by profile id like the index 8 lookup, but it calls a different bean method.
	 */
	public java.util.ArrayList retrievePSImportBackUpFiles(java.math.BigDecimal profileId) throws java.rmi.RemoteException,SystemException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		java.util.ArrayList result = null;		
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				args = new Object[1];
				args[0] = profileId; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 11, __s, args); 
			result = beanRef.retrievePSImportBackUpFiles(profileId);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 11, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
		return result;
	}

	/**
	 * Index 12. There is no result variable because the method is void; DataParsingException and
	 * UserInputInvalidException are rethrown as checked exceptions alongside SystemException.
	 */
	public void generateAndsaveDocument(java.lang.String docType, SalesPrintData psData, FeeDisclosureUserDetails userDetails) throws java.rmi.RemoteException,SystemException,DataParsingException,UserInputInvalidException { 
 
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object[] args = null;
		try 
		{ 
			if (container.doesJaccNeedsEJBArguments(this)) 
			{ 
				// The three arguments go into the array in parameter order: document type, print
				// data, then user details.
				args = new Object[3];
				args[0] = docType; 
				args[1] = psData; 
				args[2] = userDetails; 
			} 
			SalesPrintServiceBean beanRef = (SalesPrintServiceBean) container.preInvoke(this, 12, __s, args); 
			beanRef.generateAndsaveDocument(docType, psData, userDetails);
		} 
		catch (java.rmi.RemoteException ex) 
		{
			__s.setUncheckedException(ex);
		}
		catch (SystemException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (DataParsingException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (UserInputInvalidException ex) 
		{ 
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) 
		{
			__s.setUncheckedException(ex);
			throw new java.rmi.RemoteException
			("bean method raised unchecked exception", ex 
			);
		} 
		finally 
		{ 
			try 
			{ 
				container.postInvoke(this, 12, __s);
			} 
			finally 
			{ 
				container.putEJSDeployedSupport(__s); 
			}
		} 
	}

	/**
	 * Adds no state of its own; everything the methods use, including container, comes from
	 * EJSWrapper.
	 */
	public EJSRemoteStatelessSalesPrintService_2ead3001() throws java.rmi.RemoteException { 
		super();
	}
}
