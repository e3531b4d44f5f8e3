package com.teldelor.pension.service.security;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Stub that sends each call to a remote object over IIOP, or calls the servant directly when it
 * lives in the same ORB. The cached Class fields start null and are filled on first use; two
 * threads racing only store the same Class twice.
 */
public class _BDPublicSecurityService_Stub extends Stub implements BDPublicSecurityService {
   static Class class$java$lang$String;
   static Class class$com$teldelor$pension$exception$SystemException;
   static Class class$com$teldelor$pension$service$security$exception$SecurityServiceException;
   static Class class$com$teldelor$pension$service$security$BDPublicSecurityService;
   static Class class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject;
   static Class class$com$teldelor$pension$service$security$BDPrincipal;
   static Class array$Lcom$teldelor$pension$service$security$bd$valueobject$PasswordChallenge;

   public void validateInteractionRequest(long interactionId, String actualRequestStr, String expectreRequestStr, String originalRequestGuid) throws SecurityServiceException, RemoteException {
      try {
         // Retries until the call returns or throws. A RemarshalException, or a co-located servant
         // that can no longer be obtained, starts the next pass.
         while(true) {
            if (!Util.isLocal(this)) {
               InputStream localInput = null;

               try {
                  try {
                     // This operation name, with its suffix of parameter types, must match the
                     // name the server dispatches on exactly. Any other string reaches no method,
                     // or the wrong overload.
                     org.omg.CORBA_2_3.portable.OutputStream localOutput = (org.omg.CORBA_2_3.portable.OutputStream)this._request("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", true);
                     // The arguments are written in the same order the server reads them.
                     // Reordering, adding or dropping a write corrupts every later field of the
                     // request.
                     localOutput.write_longlong(interactionId);
                     localOutput.write_value(actualRequestStr, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     localOutput.write_value(expectreRequestStr, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     localOutput.write_value(originalRequestGuid, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     this._invoke(localOutput);
                     return;
                  } catch (ApplicationException appEx) {
                     // A declared exception from the server arrives as a repository id followed by
                     // the exception value. The id must be read first to know which type to read
                     // next.
                     localInput = (InputStream)appEx.getInputStream();
                     String _id = localInput.read_string();
                     if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException)localInput.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException);
                     }

                     // A reply id matching no declared exception becomes an UnexpectedException
                     // carrying that id.
                     throw new UnexpectedException(_id);
                  } catch (RemarshalException remarshalEx) {
                     // send the request again
                     continue;
                  }
               } catch (org.omg.CORBA.SystemException sysEx) {
                  // CORBA system exceptions, such as communication failures, are turned into
                  // RemoteException subclasses.
                  throw Util.mapSystemException(sysEx);
               } finally {
                  // localInput stays null unless a reply stream was obtained; it is released on
                  // every exit, including after an exception.
                  this._releaseReply(localInput);
               }
            }

            // Returns null when the servant is no longer usable locally. The loop then retries,
            // and can take the remote path.
            ServantObject so = this._servant_preinvoke("validateInteractionRequest__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")) : class$com$teldelor$pension$service$security$BDPublicSecurityService);
            if (so == null) {
               continue;
            }

            try {
               ((BDPublicSecurityService)so.servant).validateInteractionRequest(interactionId, actualRequestStr, expectreRequestStr, originalRequestGuid);
               return;
            } catch (Throwable _ex) {
               // The exception is copied before it is thrown, so the caller never shares an object
               // with the servant, as it would not over a real remote call.
               Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
               if (_exCopy instanceof SecurityServiceException) {
                  throw (SecurityServiceException)_exCopy;
               }

               // Throwables outside the throws clause are wrapped by Util.wrapException instead of
               // escaping as they are.
               throw Util.wrapException(_exCopy);
            } finally {
               // Must run for every successful preinvoke, whether the call returns or throws.
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable undeclared$) {
         // Every throwable leaving the loop passes through rethrow$.
         throw rethrow$(undeclared$);
      }
   }

   public void validatePasswordChallenge(BDPrincipal principal, PasswordChallenge[] challenges, String guid) throws RemoteException, SystemException, SecurityServiceException {
      try {
         while(true) {
            if (!Util.isLocal(this)) {
               InputStream localInput = null;

               try {
                  try {
                     // Plain operation name, with no type suffix, unlike
                     // validateInteractionRequest.
                     org.omg.CORBA_2_3.portable.OutputStream localOutput = (org.omg.CORBA_2_3.portable.OutputStream)this._request("validatePasswordChallenge", true);
                     localOutput.write_value(principal, class$com$teldelor$pension$service$security$BDPrincipal == null ? (class$com$teldelor$pension$service$security$BDPrincipal = class$("com.teldelor.pension.service.security.BDPrincipal")) : class$com$teldelor$pension$service$security$BDPrincipal);
                     localOutput.write_value(cast_array(challenges), array$Lcom$teldelor$pension$service$security$bd$valueobject$PasswordChallenge == null ? (array$Lcom$teldelor$pension$service$security$bd$valueobject$PasswordChallenge = class$("[Lcom.teldelor.pension.service.security.bd.valueobject.PasswordChallenge;")) : array$Lcom$teldelor$pension$service$security$bd$valueobject$PasswordChallenge);
                     localOutput.write_value(guid, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     this._invoke(localOutput);
                     return;
                  } catch (ApplicationException appEx) {
                     localInput = (InputStream)appEx.getInputStream();
                     // Checks SystemException and SecurityServiceException ids. Any other id falls
                     // through to UnexpectedException.
                     String _id = localInput.read_string();

                     if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)localInput.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                     }

                     if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException)localInput.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException);
                     }

                     throw new UnexpectedException(_id);
                  } catch (RemarshalException remarshalEx) {
                     // send the request again
                     continue;
                  }
               } catch (org.omg.CORBA.SystemException sysEx) {
                  throw Util.mapSystemException(sysEx);
               } finally {
                  this._releaseReply(localInput);
               }
            }

            ServantObject so = this._servant_preinvoke("validatePasswordChallenge", class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")) : class$com$teldelor$pension$service$security$BDPublicSecurityService);
            if (so == null) {
               continue;
            }

            try {
               // All three arguments are copied in one call, so references shared between them
               // stay shared in the copies. The servant then cannot change the caller's principal
               // or challenge array.
               Object[] _list_read = Util.copyObjects(new Object[]{principal, challenges, guid}, this._orb());
               BDPrincipal _arg0 = (BDPrincipal)_list_read[0];
               PasswordChallenge[] _arg1 = (PasswordChallenge[])_list_read[1];
               String _arg2 = (String)_list_read[2];
               ((BDPublicSecurityService)so.servant).validatePasswordChallenge(_arg0, _arg1, _arg2);
               return;
            } catch (Throwable _ex) {
               Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
               // Only the two declared checked types are rethrown as they are. Everything else is
               // wrapped on the next line.
               if (_exCopy instanceof SystemException) {
                  throw (SystemException)_exCopy;
               }

               if (_exCopy instanceof SecurityServiceException) {
                  throw (SecurityServiceException)_exCopy;
               }

               throw Util.wrapException(_exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public RiaUserCreationValueObject validateRiaUserRegInfo(long interactionId, String subDomainId, String distributorCode, String firmName, String firmBranchName, String certificateData, String originalRequestGuid) throws SecurityServiceException, SystemException, RemoteException {
      try {
         while(true) {
            if (!Util.isLocal(this)) {
               InputStream localInput = null;

               RiaUserCreationValueObject _result;
               try {
                  try {
                     org.omg.CORBA_2_3.portable.OutputStream localOutput = (org.omg.CORBA_2_3.portable.OutputStream)this._request("validateRiaUserRegInfo", true);
                     localOutput.write_longlong(interactionId);
                     localOutput.write_value(subDomainId, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     localOutput.write_value(distributorCode, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     localOutput.write_value(firmName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     localOutput.write_value(firmBranchName, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     localOutput.write_value(certificateData, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     localOutput.write_value(originalRequestGuid, class$java$lang$String == null ? (class$java$lang$String = class$("java.lang.String")) : class$java$lang$String);
                     // The reply stream is kept in localInput so the finally block releases it
                     // after the result has been read.
                     localInput = (InputStream)this._invoke(localOutput);
                     // The result must be read before the finally block releases the stream. That
                     // is why the return comes after the try.
                     _result = (RiaUserCreationValueObject)localInput.read_value(class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject == null ? (class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject = class$("com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject")) : class$com$teldelor$pension$service$security$bd$valueobject$RiaUserCreationValueObject);
                  } catch (ApplicationException appEx) {
                     localInput = (InputStream)appEx.getInputStream();
                     String _id = localInput.read_string();
                     if (_id.equals("IDL:com/teldelor/pension/service/security/_exception/SecurityServiceEx:1.0")) {
                        throw (SecurityServiceException)localInput.read_value(class$com$teldelor$pension$service$security$exception$SecurityServiceException == null ? (class$com$teldelor$pension$service$security$exception$SecurityServiceException = class$("com.teldelor.pension.service.security.exception.SecurityServiceException")) : class$com$teldelor$pension$service$security$exception$SecurityServiceException);
                     }

                     if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                        throw (SystemException)localInput.read_value(class$com$teldelor$pension$exception$SystemException == null ? (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")) : class$com$teldelor$pension$exception$SystemException);
                     }

                     throw new UnexpectedException(_id);
                  } catch (RemarshalException remarshalEx) {
                     // send the request again
                     continue;
                  }
               } catch (org.omg.CORBA.SystemException sysEx) {
                  throw Util.mapSystemException(sysEx);
               } finally {
                  this._releaseReply(localInput);
               }

               // Reached only after a normal reply. Every other path throws or continues.
               return _result;
            }

            ServantObject so = this._servant_preinvoke("validateRiaUserRegInfo", class$com$teldelor$pension$service$security$BDPublicSecurityService == null ? (class$com$teldelor$pension$service$security$BDPublicSecurityService = class$("com.teldelor.pension.service.security.BDPublicSecurityService")) : class$com$teldelor$pension$service$security$BDPublicSecurityService);
            // When preinvoke returns null the loop simply repeats.
            if (so != null) {
               try {
                  RiaUserCreationValueObject _result = ((BDPublicSecurityService)so.servant).validateRiaUserRegInfo(interactionId, subDomainId, distributorCode, firmName, firmBranchName, certificateData, originalRequestGuid);
                  // The result is copied so the caller gets its own value object, not one the
                  // servant may still hold.
                  return (RiaUserCreationValueObject)Util.copyObject(_result, this._orb());
               } catch (Throwable _ex) {
                  Throwable _exCopy = (Throwable)Util.copyObject(_ex, this._orb());
                  if (_exCopy instanceof SecurityServiceException) {
                     throw (SecurityServiceException)_exCopy;
                  }

                  if (_exCopy instanceof SystemException) {
                     throw (SystemException)_exCopy;
                  }

                  throw Util.wrapException(_exCopy);
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
}
