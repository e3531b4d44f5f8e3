package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException;
import com.teldelor.pension.service.security.passcode.MailServerInactiveException;
import com.teldelor.pension.service.security.passcode.PasscodeGenerationResult;
import com.teldelor.pension.service.security.passcode.PasscodeRecipient;
import com.teldelor.pension.service.security.passcode.RequestDetails;
import com.teldelor.pension.service.security.passcode.SmsServerInactiveException;
import com.teldelor.pension.service.security.passcode.VoiceServerInactiveException;
import com.teldelor.pension.service.security.utility.email.Company;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * <p>
 * This class is a stub class.
 * </p>
 */
public class _SecurityService_Stub extends Stub implements SecurityService {

  /**
   * Class objects used for value marshalling. Each is null until first used, then filled by class$
   * and reused.
   */
  static Class class$java$lang$String;
  static Class class$com$teldelor$pension$service$security$SecurityService;
  static Class class$com$teldelor$pension$exception$SystemException;
  static Class class$java$util$HashMap;
  static Class class$com$teldelor$pension$service$security$passcode$RequestDetails;
  static Class class$java$math$BigDecimal;
  static Class class$com$teldelor$pension$service$security$passcode$PasscodeRecipient;
  static Class class$com$teldelor$pension$service$security$utility$email$Company;
  static Class class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult;
  static Class class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException;
  static Class class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException;
  static Class class$com$teldelor$pension$service$security$passcode$MailServerInactiveException;
  static Class class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException;

  /**
   * Sends the request to the remote service, or calls a co-located servant directly, looping until
   * one path returns or throws.
   */
  public PasscodeGenerationResult generatePasscodeForUser(String in0, long in1, PasscodeRecipient in2, Company in3, RequestDetails in4) throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException, java.rmi.RemoteException, com.teldelor.pension.service.security.passcode.SmsServerInactiveException, com.teldelor.pension.service.security.passcode.MailServerInactiveException, com.teldelor.pension.service.security.passcode.VoiceServerInactiveException {
    // retried on remarshal or when no local servant is available
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            // Passing true asks for a reply, which is why _invoke below can return a stream to
            // read the result from.
            org.omg.CORBA_2_3.portable.OutputStream _os = (OutputStream)_request( "generatePasscodeForUser", true );


      // Arguments must be written in the exact order and types the server reads them in.
      // Reordering or changing a write call breaks the call with no compile error.
      _os.write_value(in0, (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

      // The Java long travels as a 64-bit IDL longlong. Sent as a smaller type, large values would
      // be cut short.
      _os.write_longlong(in1);

      _os.write_value(in2, (class$com$teldelor$pension$service$security$passcode$PasscodeRecipient != null ? class$com$teldelor$pension$service$security$passcode$PasscodeRecipient : (class$com$teldelor$pension$service$security$passcode$PasscodeRecipient = class$("com.teldelor.pension.service.security.passcode.PasscodeRecipient"))));

      _os.write_value(in3, (class$com$teldelor$pension$service$security$utility$email$Company != null ? class$com$teldelor$pension$service$security$utility$email$Company : (class$com$teldelor$pension$service$security$utility$email$Company = class$("com.teldelor.pension.service.security.utility.email.Company"))));

      _os.write_value(in4, (class$com$teldelor$pension$service$security$passcode$RequestDetails != null ? class$com$teldelor$pension$service$security$passcode$RequestDetails : (class$com$teldelor$pension$service$security$passcode$RequestDetails = class$("com.teldelor.pension.service.security.passcode.RequestDetails"))));

            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
            return (PasscodeGenerationResult)_is.read_value((class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult != null ? class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult : (class$com$teldelor$pension$service$security$passcode$PasscodeGenerationResult = class$("com.teldelor.pension.service.security.passcode.PasscodeGenerationResult"))));
          } catch( ApplicationException _ex ) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            // The reply stream opens with the exception's repository id. That id decides which
            // declared exception is read next.
            String _id = _is.read_string();
            // These ids must match, character for character, what the server writes. If one does
            // not match, the call falls through to UnexpectedException.
            if ( _id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0") )
                throw (com.teldelor.pension.exception.SystemException)_is.read_value((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))));
            if ( _id.equals("IDL:com/teldelor/pension/service/security/passcode/IllegalPasscodeStateEx:1.0") )
                throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)_is.read_value((class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException != null ? class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException : (class$com$teldelor$pension$service$security$passcode$IllegalPasscodeStateException = class$("com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException"))));
            if ( _id.equals("IDL:com/teldelor/pension/service/security/passcode/SmsServerInactiveEx:1.0") )
                throw (com.teldelor.pension.service.security.passcode.SmsServerInactiveException)_is.read_value((class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException != null ? class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException : (class$com$teldelor$pension$service$security$passcode$SmsServerInactiveException = class$("com.teldelor.pension.service.security.passcode.SmsServerInactiveException"))));
            if ( _id.equals("IDL:com/teldelor/pension/service/security/passcode/MailServerInactiveEx:1.0") )
                throw (com.teldelor.pension.service.security.passcode.MailServerInactiveException)_is.read_value((class$com$teldelor$pension$service$security$passcode$MailServerInactiveException != null ? class$com$teldelor$pension$service$security$passcode$MailServerInactiveException : (class$com$teldelor$pension$service$security$passcode$MailServerInactiveException = class$("com.teldelor.pension.service.security.passcode.MailServerInactiveException"))));
            if ( _id.equals("IDL:com/teldelor/pension/service/security/passcode/VoiceServerInactiveEx:1.0") )
                throw (com.teldelor.pension.service.security.passcode.VoiceServerInactiveException)_is.read_value((class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException != null ? class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException : (class$com$teldelor$pension$service$security$passcode$VoiceServerInactiveException = class$("com.teldelor.pension.service.security.passcode.VoiceServerInactiveException"))));
            // An id matching none of the declared exceptions is reported as UnexpectedException,
            // carrying that id.
            throw new UnexpectedException(_id);
          } catch( RemarshalException _rm ) {
            // A RemarshalException means the request must be sent again. The loop rebuilds it from
            // the start.
            continue;
          }
        } catch( org.omg.CORBA.SystemException _sx ) {
          // CORBA system exceptions are turned into the matching RemoteException for the caller.
          throw Util.mapSystemException(_sx);
        } finally {
          // Runs on every remote exit. _is is still null if no reply stream was obtained.
          _releaseReply( _is );
        }
      } else {
        // Returns null when the servant cannot be called locally right now. The loop then retries,
        // and Util.isLocal is checked again.
        ServantObject _so = _servant_preinvoke("generatePasscodeForUser", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if ( _so == null )
            continue;
        try {
          // All reference arguments are copied in one call, so the local servant gets by-value
          // copies just as a remote caller would. Copying them together keeps any sharing between
          // them. The primitive in1 needs no copy.
          Object[] _copies = Util.copyObjects(new Object[]{in0, in2, in3, in4}, _orb());
          String _arg0=(String)_copies[0];
          PasscodeRecipient _arg1=(PasscodeRecipient)_copies[1];
          Company _arg2=(Company)_copies[2];
          RequestDetails _arg3=(RequestDetails)_copies[3];
          PasscodeGenerationResult _result = ((SecurityService)_so.servant).generatePasscodeForUser(_arg0,in1, _arg1,_arg2, _arg3);
          // The result is copied too, so the caller cannot change an object the servant still
          // holds.
          return (PasscodeGenerationResult)Util.copyObject(_result, _orb());
        } catch( Throwable _ex ) {
          // The exception is copied before its type is checked, so the caller never holds the
          // servant's own instance. Anything not declared by this method goes through
          // Util.wrapException.
          Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
          if ( _exception instanceof com.teldelor.pension.exception.SystemException) {
          throw (com.teldelor.pension.exception.SystemException)_exception;
          } else if ( _exception instanceof com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException) {
          throw (com.teldelor.pension.service.security.passcode.IllegalPasscodeStateException)_exception;
          } else if ( _exception instanceof com.teldelor.pension.service.security.passcode.SmsServerInactiveException) {
          throw (com.teldelor.pension.service.security.passcode.SmsServerInactiveException)_exception;
          } else if ( _exception instanceof com.teldelor.pension.service.security.passcode.MailServerInactiveException) {
          throw (com.teldelor.pension.service.security.passcode.MailServerInactiveException)_exception;
          } else if ( _exception instanceof com.teldelor.pension.service.security.passcode.VoiceServerInactiveException) {
          throw (com.teldelor.pension.service.security.passcode.VoiceServerInactiveException)_exception;
          }  else {
          throw Util.wrapException(_exception);
          }
        } finally {
          // Always pairs with _servant_preinvoke above, including when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * Same pattern as above, with one BigDecimal argument and no declared application exceptions.
   */
  public String generateSerialNoforDirectMail(BigDecimal in0) throws java.rmi.RemoteException {
    // retried on remarshal or when no local servant is available
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            org.omg.CORBA_2_3.portable.OutputStream _os = (OutputStream)_request( "generateSerialNoforDirectMail", true );


      _os.write_value(in0, (class$java$math$BigDecimal != null ? class$java$math$BigDecimal : (class$java$math$BigDecimal = class$("java.math.BigDecimal"))));

            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
            return (String)_is.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
          } catch( ApplicationException _ex ) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _is.read_string();
            // This method declares no application exceptions, so any user exception ends up as
            // UnexpectedException.
            throw new UnexpectedException(_id);
          } catch( RemarshalException _rm ) {
            continue;
          }
        } catch( org.omg.CORBA.SystemException _sx ) {
          throw Util.mapSystemException(_sx);
        } finally {
          _releaseReply( _is );
        }
      } else {
        ServantObject _so = _servant_preinvoke("generateSerialNoforDirectMail", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if ( _so == null )
            continue;
        try {
          // The argument is copied so the servant cannot change the caller's BigDecimal.
          BigDecimal _arg0=(BigDecimal)Util.copyObject(in0, _orb());
          String _result = ((SecurityService)_so.servant).generateSerialNoforDirectMail(_arg0);
          // The String result is returned as is, without a copy.
          return _result;
        } catch( Throwable _ex ) {
          Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exception);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

  /**
   * The getter is sent as the operation _get_allChallengeQuestionsText. That name must match the
   * one the server expects.
   */
  public HashMap getAllChallengeQuestionsText() throws java.rmi.RemoteException {
    // retried on remarshal or when no local servant is available
    while (true) {
      if (!Util.isLocal(this)) {
        org.omg.CORBA_2_3.portable.InputStream _is = null;
        try {
          try {
            // There are no arguments, so the request is invoked without writing anything to _os.
            org.omg.CORBA_2_3.portable.OutputStream _os = (OutputStream)_request( "_get_allChallengeQuestionsText", true );
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke( _os );
            return (HashMap)_is.read_value((class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap"))));
          } catch( ApplicationException _ex ) {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _is.read_string();
            throw new UnexpectedException(_id);
          } catch( RemarshalException _rm ) {
            continue;
          }
        } catch( org.omg.CORBA.SystemException _sx ) {
          throw Util.mapSystemException(_sx);
        } finally {
          _releaseReply( _is );
        }
      } else {
        ServantObject _so = _servant_preinvoke("_get_allChallengeQuestionsText", (class$com$teldelor$pension$service$security$SecurityService != null ? class$com$teldelor$pension$service$security$SecurityService : (class$com$teldelor$pension$service$security$SecurityService = class$("com.teldelor.pension.service.security.SecurityService"))));
        if ( _so == null )
            continue;
        try {
          HashMap _result = ((SecurityService)_so.servant).getAllChallengeQuestionsText();
          // The map is copied before it is returned, so the caller and the servant never share one
          // HashMap.
          return (HashMap)Util.copyObject(_result, _orb());
        } catch( Throwable _ex ) {
          Throwable _exception = (Throwable)Util.copyObject(_ex, _orb());
          throw Util.wrapException(_exception);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }
  }

}
