package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for SecurityService. Each method either marshals its call to a remote object or, when the
 * target is in the same process, invokes the servant directly. The static Class fields are filled
 * lazily on first use, so each class lookup runs once per field.
 */
public class _SecurityService_Stub extends Stub implements SecurityService {
	static Class class$java$lang$String;
	static Class class$com$teldelor$pension$service$security$transaction$EZKSecurityException;
	static Class class$com$teldelor$pension$service$security$SecurityService;
	static Class class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal;
	static Class class$java$util$List;
	static Class class$com$teldelor$pension$exception$SystemException;
	static Class class$com$teldelor$pension$service$security$valueobject$UserInfo;
	static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;

	public void changePasswordThroughForgotPassword(UserInfo userInfo,
                String oldPassword) throws RemoteException, SystemException,
	                SecurityServiceException 
	{		   
		try {
		// The loop repeats the whole call when the ORB asks for a remarshal. It also repeats when
		// the local servant cannot be obtained, and isLocal is then checked again.
		while(true) {
    	if(!Util.isLocal(this)) {
    		InputStream inputstream = null;
    		try{
    			// The true flag requests a two-way call, so _invoke waits for the reply.
    			OutputStream outputstream = (OutputStream)super._request("changePasswordThroughForgotPassword", true);
    			// Arguments must be written in the order the server reads them: userInfo first,
    			// then oldPassword.
    			outputstream.write_value(userInfo, class$com$teldelor$pension$service$security$valueobject$UserInfo != null ? class$com$teldelor$pension$service$security$valueobject$UserInfo : (class$com$teldelor$pension$service$security$valueobject$UserInfo = class$("com.teldelor.pension.service.security.valueobject.UserInfo")));
    			outputstream.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));       			
                _invoke(outputstream);
    			return;
    		}catch(ApplicationException applicationexception){
    			try{
	    			inputstream = (InputStream)applicationexception.getInputStream();
	    			// The repository ID comes first in the reply stream and must be read before
	    			// the exception value.
	    			java.lang.String s = inputstream.read_string();
	    			// Only SystemEx and SecurityServiceEx map to declared exceptions. Any other ID
	    			// becomes an UnexpectedException carrying that ID.
	    			if(!s.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")){
	    	    	    if(s.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")){
	    	    	    	throw (SecurityServiceException)inputstream.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException != null ? class$com$teldelor$pension$service$security$exception$SecurityServiceException : (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")));
	    	    	    }else {
	    	    	    	throw new UnexpectedException(s);
	    	    	    }
	    			}else{
	    				// This is the application SystemException. CORBA's own SystemException is
	    				// always named in full here so the two never clash.
	    				throw (SystemException)inputstream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
	    			}
    			}catch(org.omg.CORBA.SystemException systemexception){
    				// CORBA system failures while reading the reply are turned into
    				// RemoteException subclasses.
    				throw Util.mapSystemException(systemexception);
    			}
    		}catch(RemarshalException remarshalexception){
    			// the request has to be sent again
    			continue;
    		}catch(org.omg.CORBA.SystemException systemexception){
    			throw Util.mapSystemException(systemexception);
    		}finally{
    			// inputstream is null when no reply stream was obtained.
    			_releaseReply(inputstream);
    		}
    	}else{
	    	// A null result means the servant cannot be called in process, so the loop tries
	    	// again.
	    	ServantObject servantobject = _servant_preinvoke("changePasswordThroughForgotPassword", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
	    	if(servantobject != null){  
	    		try{
		    		// Arguments are copied so that the servant gets pass-by-value semantics, as in
		    		// a remote call. Changes it makes never reach the caller's objects.
		    		java.lang.Object[] aobj = Util.copyObjects(new java.lang.Object[]{userInfo, oldPassword}, _orb());
		    		UserInfo userinfo = (UserInfo)aobj[0];
		    		java.lang.String s1 = (java.lang.String)aobj[1];
		    		((SecurityService)servantobject.servant).changePasswordThroughForgotPassword(userinfo, s1);
	    		}catch(Throwable throwable1){
		    		// The thrown object is copied for the same reason before it is checked against
		    		// the declared types.
		    		Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
		    		if(throwable instanceof SystemException){
		    			throw (SystemException)throwable;
		    		}
		    		if(throwable instanceof SecurityServiceException){
		    			throw (SecurityServiceException)throwable;
		    		}else{
		    			// Anything not declared by the interface is wrapped rather than thrown as
		    			// is.
		    			throw Util.wrapException(throwable);
		    		}
	    		}finally{
	    			// This must run after every successful _servant_preinvoke, whether the servant
	    			// returns or throws.
	    			_servant_postinvoke(servantobject);
	    		}
	    		// Returning here is what ends the loop on the local path.
	    		return;
		    }
    	}
		}
		} catch (Throwable undeclared$) {
			// Every throwable from the loop, declared or not, passes through rethrow$.
			throw rethrow$(undeclared$);
		}
    }
	
	/**
	 * The same remote and local pattern as above, but EZKSecurityException is the only declared
	 * application exception.
	 */
	public void changeSomeChallengeQuestions(CustomerServicePrincipal customerservicepricipal, String oldPassword, String mostPreviousAnswer, String previousAnswer,  List newQuestion) throws RemoteException, EZKSecurityException {
		try {
		while(true) {
    	if(!Util.isLocal(this)) {
    		InputStream inputstream = null;
    		try {
    			OutputStream outputstream = (OutputStream)super._request("changeSomeChallengeQuestions", true);    			    			
    			outputstream.write_value(customerservicepricipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    			outputstream.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			outputstream.write_value(mostPreviousAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			outputstream.write_value(previousAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			// newQuestion must be a Serializable List implementation, or this cast throws
    			// ClassCastException before anything is sent.
    			outputstream.write_value((Serializable)newQuestion, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
    			
                _invoke(outputstream);
                return;
          }
          catch(ApplicationException applicationexception)
          {
            try {
	            inputstream = (InputStream)applicationexception.getInputStream();
	            java.lang.String s = inputstream.read_string();
	            // Any repository ID other than EZKSecurityEx becomes an UnexpectedException.
	            if(!s.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
	                throw new UnexpectedException(s);
	            else
	                throw (EZKSecurityException)inputstream.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            }
            catch(org.omg.CORBA.SystemException systemexception){
            	throw Util.mapSystemException(systemexception);
            }
          }
          catch(RemarshalException remarshalexception){
        	  // the request has to be sent again
        	  continue;
          }
          catch(org.omg.CORBA.SystemException systemexception){
        	  throw Util.mapSystemException(systemexception);
          }finally{
        	  _releaseReply(inputstream);
          }
    	}else{
	    	ServantObject servantobject = _servant_preinvoke("changeSomeChallengeQuestions", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
	    	if(servantobject != null){  
	    		try{
		    		// The copy keeps the parameter order, so aobj[4] is newQuestion.
		    		java.lang.Object[] aobj = Util.copyObjects(new java.lang.Object[]{customerservicepricipal, oldPassword, mostPreviousAnswer, previousAnswer, newQuestion}, _orb());
		    		CustomerServicePrincipal customerservicepricipal1 = (CustomerServicePrincipal)aobj[0];
		    		java.lang.String s1 = (java.lang.String)aobj[1];
		    		java.lang.String s2 = (java.lang.String)aobj[2];
		    		java.lang.String s3 = (java.lang.String)aobj[3];
		    		java.util.List l = (java.util.List)aobj[4];		    		
		    		((SecurityService)servantobject.servant).changeSomeChallengeQuestions(customerservicepricipal1, s1, s2, s3, l);
	    		}catch(Throwable throwable1){
		    		Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
		    		// Only EZKSecurityException passes through unwrapped.
		    		if(throwable instanceof EZKSecurityException){
		    			throw (EZKSecurityException)throwable;
		    		}else{
		    			throw Util.wrapException(throwable);
		    		}
	    		}finally{
	    			_servant_postinvoke(servantobject);
	    		}
	    		return;
		    }
    	}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
    }
	
	/**
	 * The same pattern as changeSomeChallengeQuestions, with a new user name in place of the
	 * question list.
	 */
	public void changeUserName(CustomerServicePrincipal customerservicepricipal, String oldPassword, String mostPreviousAnswer, String previousAnswer, String newUserName) throws RemoteException, EZKSecurityException{
		try {
		while(true) {
    	if(!Util.isLocal(this)) {
    		InputStream inputstream = null;
    		try {
    			OutputStream outputstream = (OutputStream)super._request("changeUserName", true);    			    			
    			outputstream.write_value(customerservicepricipal, class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal != null ? class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal : (class$com$teldelor$pension$service$account$valueobject$CustomerServicePrincipal = class$("com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal")));
    			outputstream.write_value(oldPassword, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			outputstream.write_value(mostPreviousAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			outputstream.write_value(previousAnswer, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			// The write order must match the parameter order the server reads: principal,
    			// oldPassword, mostPreviousAnswer, previousAnswer, newUserName.
    			outputstream.write_value(newUserName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
    			
                _invoke(outputstream);
                return;
          }
          catch(ApplicationException applicationexception)
          {
            try {
	            inputstream = (InputStream)applicationexception.getInputStream();
	            java.lang.String s = inputstream.read_string();
	            if(!s.equals("IDL:com/teldelor/pension/service/security/transaction/EZKSecurityEx:1.0"))
	                throw new UnexpectedException(s);
	            else
	                throw (EZKSecurityException)inputstream.read_value(class$com$teldelor$pension$service$security$transaction$EZKSecurityException != null ? class$com$teldelor$pension$service$security$transaction$EZKSecurityException : (class$com$teldelor$pension$service$security$transaction$EZKSecurityException = class$("com.teldelor.pension.service.security.transaction.EZKSecurityException")));
            }
            catch(org.omg.CORBA.SystemException systemexception){
            	throw Util.mapSystemException(systemexception);
            }
          }
          catch(RemarshalException remarshalexception){
        	  // the request has to be sent again
        	  continue;
          }
          catch(org.omg.CORBA.SystemException systemexception){
        	  throw Util.mapSystemException(systemexception);
          }finally{
        	  _releaseReply(inputstream);
          }
    	}else {
	    	ServantObject servantobject = _servant_preinvoke("changeUserName", class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService")));
	    	if(servantobject != null){  
	    		try{
		    		java.lang.Object[] aobj = Util.copyObjects(new java.lang.Object[]{customerservicepricipal, oldPassword, mostPreviousAnswer, previousAnswer, newUserName}, _orb());
		    		CustomerServicePrincipal customerservicepricipal1 = (CustomerServicePrincipal)aobj[0];
		    		java.lang.String oldPass = (java.lang.String)aobj[1];
		    		// prevPass holds mostPreviousAnswer and newPass holds previousAnswer. The
		    		// position in aobj, not the local name, decides which servant parameter each
		    		// value fills.
		    		java.lang.String prevPass = (java.lang.String)aobj[2];
		    		java.lang.String newPass = (java.lang.String)aobj[3];
		    		java.lang.String newUserName1 = (java.lang.String)aobj[4];
		    		
		    		((SecurityService)servantobject.servant).changeUserName(customerservicepricipal1, oldPass, prevPass, newPass, newUserName1);
	    		}catch(Throwable throwable1){
		    		Throwable throwable = (Throwable)Util.copyObject(throwable1, _orb());
		    		if(throwable instanceof EZKSecurityException){
		    			throw (EZKSecurityException)throwable;
		    		}else{
		    			throw Util.wrapException(throwable);
		    		}
	    		}finally{
	    			_servant_postinvoke(servantobject);
	    		}
	    		return;
		    }
    	}
		}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
    }
	
}
