package com.teldelor.pension.service.planReview;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for the plan review remote service. Calls go over IIOP, or straight to the servant
 * when it is in the same process.
 */
public class _PlanReviewServiceRemote_Stub extends Stub implements PlanReviewServiceRemote
{
	/**
	 * Class tokens for the marshalled types. Each starts null and is set the first time a call
	 * needs that type, then reused by every method.
	 */
	static Class class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;
	static Class class$java$lang$Integer;
	static Class class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo;

	public PlanReviewRequestVO reSubmitPlanReviewPrintRequest(PlanReviewRequestVO pr, Integer contractNumber, Integer userProfileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		// Checked on every call. False means the object lives in another ORB and the request is
		// marshalled. True means the servant may be called directly in this process.
		if (!Util.isLocal(this)) 
		{
			InputStream in = null;
			try 
			{
				// Passing true asks for a reply, so _invoke waits for either a result or an
				// exception.
				OutputStream out = (OutputStream) _request("reSubmitPlanReviewPrintRequest",true);
				// Arguments must be written in the same order and with the same types the server
				// reads them: pr, then contractNumber, then userProfileId. Changing only one side
				// breaks the call.
				out.write_value(pr, (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));
				out.write_value(contractNumber, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				out.write_value(userProfileId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				in = (InputStream) _invoke(out);
				PlanReviewRequestVO _result = (PlanReviewRequestVO) in.read_value((class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));
				return _result;
			} 
			catch	(ApplicationException _ex) 
			{
				// A declared exception arrives as an ApplicationException whose stream starts with
				// a repository id. Only the SystemException id is read back and rethrown. Any
				// other id surfaces as UnexpectedException carrying that id.
				try 
				{
					in = (InputStream)_ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
					{
						throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					} 
					else 
					{
						throw new UnexpectedException(_id);
					}
				} 
				catch (org.omg.CORBA.SystemException _sysEx) 
				{
					// A failure while reading the exception body is mapped to a RemoteException,
					// like any other ORB failure.
					throw Util.mapSystemException(_sysEx);
				}
			} 
			catch (RemarshalException _ex) 
			{
				// RemarshalException means the ORB wants the request sent again. The whole method
				// is reissued with the same arguments, so the local check is also made again.
				return reSubmitPlanReviewPrintRequest(pr,contractNumber,userProfileId);
			} 
			catch (org.omg.CORBA.SystemException _ex) 
			{
				throw Util.mapSystemException(_ex);
			} 
			finally 
			{
				// Runs on every path. in is still null when no reply stream was obtained.
				_releaseReply(in);
			}
		} 
		else 
		{
			// A null result means the servant cannot be used locally for this call. The call is
			// then started again from the top.
			ServantObject _so = _servant_preinvoke("reSubmitPlanReviewPrintRequest", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));

			if (_so == null) 
			{
				return reSubmitPlanReviewPrintRequest(pr,contractNumber,userProfileId);
			}
			try 
			{
				// Copying keeps pass-by-value semantics, so the servant cannot change the caller's
				// objects. The arguments are copied together so that references shared between
				// them stay shared in the copies.
				Object[] _args = Util.copyObjects(new Object[] { pr, contractNumber, userProfileId }, _orb());
				pr = (PlanReviewRequestVO) _args[0];
				contractNumber = (Integer) _args[1];
				userProfileId = (Integer) _args[2];
				PlanReviewServiceRemote _localServant = (PlanReviewServiceRemote) _so.servant;
				PlanReviewRequestVO _result = _localServant.reSubmitPlanReviewPrintRequest(pr,contractNumber,userProfileId);
				// The result is copied back for the same reason before it reaches the caller.
				return (PlanReviewRequestVO) Util.copyObject(_result, _orb());
			} 
			catch (Throwable _ex) 
			{
				// Thrown objects are copied too. SystemException passes through as declared, and
				// anything else is turned into its client-side form by Util.wrapException.
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) 
				{
					throw (com.teldelor.pension.exception.SystemException)_exCopy;
				}

				throw Util.wrapException(_exCopy);
			} 
			finally 
			{
				// Pairs with _servant_preinvoke and runs even when the servant throws.
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same pattern as reSubmitPlanReviewPrintRequest. The operation name passed to _request and
	 * _servant_preinvoke must match the name the server dispatches on.
	 */
	public PlanReviewRequestVO reSubmitPlanReviewRequest(PlanReviewRequestVO pr, Integer contractNumber, Integer userProfileId) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) 
		{
			InputStream in = null;
			try 
			{
				OutputStream out = (OutputStream) _request("reSubmitPlanReviewRequest",true);
				out.write_value(pr, (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));
				out.write_value(contractNumber, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				out.write_value(userProfileId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				in = (InputStream) _invoke(out);
				PlanReviewRequestVO _result = (PlanReviewRequestVO) in.read_value((class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));
				return _result;
			} 
			catch	(ApplicationException _ex) 
			{
				try 
				{
					in = (InputStream)_ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
					{
						throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					} 
					else 
					{
						throw new UnexpectedException(_id);
					}
				} 
				catch (org.omg.CORBA.SystemException _sysEx) 
				{
					throw Util.mapSystemException(_sysEx);
				}
			} 
			catch (RemarshalException _ex) 
			{
				return reSubmitPlanReviewRequest(pr,contractNumber,userProfileId);
			} 
			catch (org.omg.CORBA.SystemException _ex) 
			{
				throw Util.mapSystemException(_ex);
			} 
			finally 
			{
				_releaseReply(in);
			}
		} 
		else 
		{
			ServantObject _so = _servant_preinvoke("reSubmitPlanReviewRequest", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));

			if (_so == null) 
			{
				return reSubmitPlanReviewRequest(pr,contractNumber,userProfileId);
			}
			try 
			{
				Object[] _args = Util.copyObjects(new Object[] { pr, contractNumber, userProfileId }, _orb());
				pr = (PlanReviewRequestVO) _args[0];
				contractNumber = (Integer) _args[1];
				userProfileId = (Integer) _args[2];
				PlanReviewServiceRemote _localServant = (PlanReviewServiceRemote) _so.servant;
				PlanReviewRequestVO _result = _localServant.reSubmitPlanReviewRequest(pr,contractNumber,userProfileId);
				return (PlanReviewRequestVO) Util.copyObject(_result, _orb());
			} 
			catch (Throwable _ex) 
			{
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) 
				{
					throw (com.teldelor.pension.exception.SystemException)_exCopy;
				}

				throw Util.wrapException(_exCopy);
			} 
			finally 
			{
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Same pattern for an operation with no result. Arguments go profileId first, then avo.
	 */
	public void recordPlanReveiwActivityEvent(Integer profileId, ActivityEventVo avo) throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
	{
		if (!Util.isLocal(this)) 
		{
			InputStream in = null;
			try 
			{
				OutputStream out = (OutputStream) _request("recordPlanReveiwActivityEvent",true);
				out.write_value(profileId, (class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer"))));
				out.write_value(avo, (class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo != null ? class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo : (class$com$teldelor$pension$service$planReview$valueobject$ActivityEventVo = class$("com.teldelor.pension.service.planReview.valueobject.ActivityEventVo"))));
				// The reply carries no value, but the call still waits for it so that a
				// server-side exception reaches the caller.
				_invoke(out);
				return;
			} 
			catch	(ApplicationException _ex) 
			{
				try 
				{
					in = (InputStream)_ex.getInputStream();
					String _id = in.read_string();
					if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) 
					{
						throw (com.teldelor.pension.exception.SystemException)in.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
					} 
					else 
					{
						throw new UnexpectedException(_id);
					}
				} 
				catch (org.omg.CORBA.SystemException _sysEx) 
				{
					throw Util.mapSystemException(_sysEx);
				}
			} 
			catch (RemarshalException _ex) 
			{
				// The retried call carries the outcome. There is nothing to return.
				recordPlanReveiwActivityEvent(profileId,avo);
			} 
			catch (org.omg.CORBA.SystemException _ex) 
			{
				throw Util.mapSystemException(_ex);
			} 
			finally 
			{
				_releaseReply(in);
			}
		} 
		else 
		{
			ServantObject _so = _servant_preinvoke("recordPlanReveiwActivityEvent", (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote"))));

			if (_so == null) 
			{
				// Return after the retry so that the local call below does not run as well.
				recordPlanReveiwActivityEvent(profileId,avo);
				return;
			}
			try 
			{
				Object[] _args = Util.copyObjects(new Object[] { profileId, avo }, _orb());
				profileId = (Integer) _args[0];
				avo = (ActivityEventVo) _args[1];
				PlanReviewServiceRemote _localServant = (PlanReviewServiceRemote) _so.servant;
				_localServant.recordPlanReveiwActivityEvent(profileId,avo);
				return;
			} 
			catch (Throwable _ex) 
			{
				Throwable _exCopy = (Throwable)Util.copyObject(_ex, _orb());
				if (_exCopy instanceof com.teldelor.pension.exception.SystemException) 
				{
					throw (com.teldelor.pension.exception.SystemException)_exCopy;
				}

				throw Util.wrapException(_exCopy);
			} 
			finally 
			{
				_servant_postinvoke(_so);
			}
		}
	}
}
