package com.teldelor.pension.service.planReview;

import java.io.Serializable;
import javax.rmi.CORBA.Stub;

import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for PlanReviewServiceRemote. Each method either sends an IIOP request, or, when the
 * target lives in the same ORB, calls the servant directly. On the direct path it copies values so
 * both paths keep pass-by-value results.
 */
public class _PlanReviewServiceRemote_Stub
    extends Stub
    implements com.teldelor.pension.service.planReview.PlanReviewServiceRemote
{

    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
        {
            try {
                // The loop ends only by return or throw. It runs again after a RemarshalException,
                // or when no local servant is handed out.
                while(true) {
                    if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        InputStream $in = null;
                        try {
                            // The operation name must match the name the server side dispatches
                            // on. The second argument asks for a reply.
                            org.omg.CORBA.portable.OutputStream $out =
                                    _request("remove", true);

                            // remove returns nothing, so the reply stream is not kept. $in stays
                            // null and _releaseReply gets null on this path.
                            _invoke($out);
                            return;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            try {
                                $in = (InputStream) $ex.getInputStream();
                                // An application exception reply starts with a repository ID
                                // string. It must be read before the exception body, because the
                                // ID decides which class to read.
                                String _id = $in.read_string();

                                // Only RemoveException is declared here. Any other ID becomes
                                // UnexpectedException, with the ID as its message.
                                if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                    throw (javax.ejb.RemoveException)$in.read_value(
                                            (java.lang.Class)(
                                                    class$javax$ejb$RemoveException != null 
                                                        ? class$javax$ejb$RemoveException 
                                                        : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException"))
                                            )
                                        );
                                } else {
                                    throw new java.rmi.UnexpectedException(_id);
                                }
                            } catch(org.omg.CORBA.SystemException $sysEx) {
                                // A CORBA failure while reading the exception body is mapped to a
                                // RemoteException, not passed on raw.
                                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                            }
                        } catch(RemarshalException $rm) {
                            // the enclosing loop sends the request again
                        } catch(org.omg.CORBA.SystemException $ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException($ex);
                        } finally {
                            // Runs on every exit from the remote branch, including the retry after
                            // RemarshalException. $in is null when no reply stream was obtained.
                            _releaseReply($in);
                        }
                    } else {
                        // remove is declared on EJBObject, so that is the type the local servant
                        // must have. The other methods use the service interface.
                        org.omg.CORBA.portable.ServantObject $so = 
                                _servant_preinvoke("remove", 
                                    (java.lang.Class)(class$javax$ejb$EJBObject != null 
                                        ? class$javax$ejb$EJBObject 
                                        : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")))
                                );

                        // no local servant available: check locality again
                        if ($so == null) {
                            // A null servant means the local call cannot be made now. The next
                            // pass checks isLocal again and may go remote.
                            continue;
                        }

                        try {
                            javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$so.servant;

                            $servant.remove();
                            return;
                        } catch(java.lang.Throwable $ex) {
                            // The exception is copied through the ORB. The caller then gets its
                            // own object, as it would from a remote reply, not the servant's
                            // instance.
                            java.lang.Throwable $exCopy = 
                                (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(
                                    $ex, _orb());

                            // The declared checked exception is rethrown as is. Anything else goes
                            // through Util.wrapException.
                            if ($exCopy instanceof javax.ejb.RemoveException) {
                                throw (javax.ejb.RemoveException)$exCopy;
                            } else {
                                throw javax.rmi.CORBA.Util.wrapException($exCopy);
                            }
                        } finally {
                            // This runs only after _servant_preinvoke returned a servant, because
                            // the null case continues before the try.
                            _servant_postinvoke($so);
                        }
                    }
                }
            } catch(java.lang.Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

    public com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO retrievePlanReviewRequestDetails(java.lang.String arg1, java.lang.String arg2, boolean arg3)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
        {
            try {
                while(true) {
                    if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        InputStream $in = null;
                        try {
                            OutputStream $out =
                                    (OutputStream) _request("retrievePlanReviewRequestDetails", true);

                            // The write order and types must match the order the server reads. The
                            // first two strings go as values and may be null, then the boolean
                            // follows.
                            $out.write_value(arg1, (java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_value(arg2, (java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            $out.write_boolean(arg3);
                            $in = (InputStream) _invoke($out);

                            // The result is read as a value and may be null.
                            com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO $result = (com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO)$in.read_value((java.lang.Class)(class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO != null ? class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO : (class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO = class$("com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO"))));

                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            try {
                                $in = (InputStream) $ex.getInputStream();
                                String _id = $in.read_string();

                                // The ID must match the server's ID exactly, character for
                                // character. Otherwise a declared SystemException arrives as
                                // UnexpectedException.
                                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    throw (com.teldelor.pension.exception.SystemException)$in.read_value(
                                            (java.lang.Class)(
                                                    class$com$teldelor$pension$exception$SystemException != null 
                                                        ? class$com$teldelor$pension$exception$SystemException 
                                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                            )
                                        );
                                } else {
                                    throw new java.rmi.UnexpectedException(_id);
                                }
                            } catch(org.omg.CORBA.SystemException $sysEx) {
                                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                            }
                        } catch(RemarshalException $rm) {
                            // the enclosing loop sends the request again
                        } catch(org.omg.CORBA.SystemException $ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException($ex);
                        } finally {
                            _releaseReply($in);
                        }
                    } else {
                        org.omg.CORBA.portable.ServantObject $so = 
                                _servant_preinvoke("retrievePlanReviewRequestDetails", 
                                    (java.lang.Class)(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null 
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote 
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")))
                                );

                        // no local servant available: check locality again
                        if ($so == null) {
                            continue;
                        }

                        try {
                            com.teldelor.pension.service.planReview.PlanReviewServiceRemote $servant = (com.teldelor.pension.service.planReview.PlanReviewServiceRemote)$so.servant;
                            // The arguments are two Strings and a boolean, which are immutable, so
                            // they are passed uncopied. Only the returned value object is copied,
                            // so the caller cannot change the servant's instance.
                            com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO $result =
                                (com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO)javax.rmi.CORBA.Util.copyObject(
                                    $servant.retrievePlanReviewRequestDetails(arg1, arg2, arg3), _orb());

                            return $result;
                        } catch(java.lang.Throwable $ex) {
                            java.lang.Throwable $exCopy = 
                                (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(
                                    $ex, _orb());

                            if ($exCopy instanceof com.teldelor.pension.exception.SystemException) {
                                throw (com.teldelor.pension.exception.SystemException)$exCopy;
                            } else {
                                throw javax.rmi.CORBA.Util.wrapException($exCopy);
                            }
                        } finally {
                            _servant_postinvoke($so);
                        }
                    }
                }
            } catch(java.lang.Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

    public java.lang.String updateApolloWithEnvelopeStatus(com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO arg1, javax.sql.DataSource arg2)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
        {
            try {
                while(true) {
                    if (!javax.rmi.CORBA.Util.isLocal(this)) {
                        InputStream $in = null;
                        try {
                            OutputStream $out =
                                    (OutputStream) _request("updateApolloWithEnvelopeStatus", true);

                            // The value object goes first and the DataSource second, matching the
                            // server's read order.
                            $out.write_value(arg1, (java.lang.Class)(class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO != null ? class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO : (class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO = class$("com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO"))));
                            // write_value takes a Serializable, so the DataSource is cast. A
                            // DataSource that is not Serializable fails here with
                            // ClassCastException, before any request is sent.
                            $out.write_value((Serializable) arg2, (java.lang.Class)(class$javax$sql$DataSource != null ? class$javax$sql$DataSource : (class$javax$sql$DataSource = class$("javax.sql.DataSource"))));
                            $in = (InputStream) _invoke($out);

                            java.lang.String $result = (java.lang.String)$in.read_value((java.lang.Class)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));

                            return $result;
                        } catch(org.omg.CORBA.portable.ApplicationException $ex) {
                            try {
                                $in = (InputStream) $ex.getInputStream();
                                String _id = $in.read_string();

                                if (_id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) {
                                    throw (com.teldelor.pension.exception.SystemException)$in.read_value(
                                            (java.lang.Class)(
                                                    class$com$teldelor$pension$exception$SystemException != null 
                                                        ? class$com$teldelor$pension$exception$SystemException 
                                                        : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException"))
                                            )
                                        );
                                } else {
                                    throw new java.rmi.UnexpectedException(_id);
                                }
                            } catch(org.omg.CORBA.SystemException $sysEx) {
                                throw javax.rmi.CORBA.Util.mapSystemException($sysEx);
                            }
                        } catch(RemarshalException $rm) {
                            // the enclosing loop sends the request again
                        } catch(org.omg.CORBA.SystemException $ex) {
                            throw javax.rmi.CORBA.Util.mapSystemException($ex);
                        } finally {
                            _releaseReply($in);
                        }
                    } else {
                        org.omg.CORBA.portable.ServantObject $so = 
                                _servant_preinvoke("updateApolloWithEnvelopeStatus", 
                                    (java.lang.Class)(class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote != null 
                                        ? class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote 
                                        : (class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote = class$("com.teldelor.pension.service.planReview.PlanReviewServiceRemote")))
                                );

                        // no local servant available: check locality again
                        if ($so == null) {
                            continue;
                        }

                        try {
                            com.teldelor.pension.service.planReview.PlanReviewServiceRemote $servant = (com.teldelor.pension.service.planReview.PlanReviewServiceRemote)$so.servant;
                            // Both arguments are copied in one call, so a reference shared between
                            // them stays shared in the copies. The servant never sees the caller's
                            // objects.
                            java.lang.Object[] $args =
                                (java.lang.Object[])javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[] { arg1, arg2 }, _orb());

                            arg1 = (com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO)$args[0];
                            arg2 = (javax.sql.DataSource)$args[1];

                            // The String result is immutable, so it is returned uncopied.
                            java.lang.String $result =
                                $servant.updateApolloWithEnvelopeStatus(arg1, arg2);

                            return $result;
                        } catch(java.lang.Throwable $ex) {
                            java.lang.Throwable $exCopy = 
                                (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(
                                    $ex, _orb());

                            if ($exCopy instanceof com.teldelor.pension.exception.SystemException) {
                                throw (com.teldelor.pension.exception.SystemException)$exCopy;
                            } else {
                                throw javax.rmi.CORBA.Util.wrapException($exCopy);
                            }
                        } finally {
                            _servant_postinvoke($so);
                        }
                    }
                }
            } catch(java.lang.Throwable thrown) {
                throw rethrow$(thrown);
            }
        }

    /**
     * Each field caches a Class looked up by name on first use. While a field is null, the lookup
     * runs again on the next call, so a race between threads only repeats the lookup.
     */
    static java.lang.Class class$javax$ejb$EJBObject;
    static java.lang.Class class$javax$ejb$RemoveException;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$teldelor$pension$service$planReview$valueobject$PlanReviewRequestVO;
    static java.lang.Class class$com$teldelor$pension$exception$SystemException;
    static java.lang.Class class$com$teldelor$pension$service$planReview$PlanReviewServiceRemote;
    static java.lang.Class class$com$teldelor$pension$service$planReview$valueobject$ApolloPricingReviewVersionVO;
    static java.lang.Class class$javax$sql$DataSource;
}
