package com.teldelor.pension.service.contract;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService: each call runs remotely over IIOP unless Util.isLocal finds the
 * target in this process, in which case the servant is called directly.
 */
public class _ContractService_Stub extends Stub implements ContractService {

   // Cached class objects, resolved lazily through class$
   static Class class$com$teldelor$pension$service$contract$ContractService;
   static Class class$com$teldelor$pension$exception$SystemException;
   static Class class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO;

/**
 * Of the four methods, only this one declares SystemException, so only here is a remote
 * application exception turned back into it.
 */
public void updateIPSAnnualReviewDate(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO p1)throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
{
    try {
    // The loop exists only for retries: a RemarshalException or a null local servant restarts the
    // call, and the remote or local decision is made again.
    while(true) {
        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                try {
                    // The true argument asks for a reply, so _invoke waits and any exception the
                    // server raises comes back as an ApplicationException.
                    OutputStream $out = (OutputStream)_request("updateIPSAnnualReviewDate", true);
                    // The class passed to write_value must be the argument's declared type, so
                    // both sides marshal the value object the same way.
                    $out.write_value(p1, (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO != null ? class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO : (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO = class$("com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO"))));
                    _invoke($out);
                    // no result to return
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    // The ORB has asked for the request to be sent again, so the whole call is
                    // rebuilt from the start.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    // A reply exception begins with its repository ID, which must be read before
                    // the exception value.
                    String repositoryId = $in.read_string();
                    // This ID must match exactly what the server writes for SystemException; any
                    // other ID, or a mismatch, ends up as an UnexpectedException.
                    if( repositoryId.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0") )
                        throw (com.teldelor.pension.exception.SystemException) $in.read_value(((class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")))));
                    throw new UnexpectedException(repositoryId);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions, such as a lost connection, reach the caller as
                // RemoteException.
                throw Util.mapSystemException(ex);
            }
            finally {
                // This runs on every path, including when no reply was read and $in is still null.
                _releaseReply($in);
            }
        }
        else {
            // The expected type lets the ORB refuse a servant that does not implement
            // ContractService.
            ServantObject $so = _servant_preinvoke("updateIPSAnnualReviewDate", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            // A null servant means the local call cannot go ahead now, so the loop tries again and
            // may take the remote path.
            if ($so == null)
                continue;
            try {
                    // The argument is copied so the local call keeps pass-by-value behaviour, as a
                    // remote call would, and changes made by the servant never reach the caller's
                    // p1.
                    com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO copy0= (com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO)Util.copyObject(p1,_orb());

                    ((com.teldelor.pension.service.contract.ContractService)$so.servant).updateIPSAnnualReviewDate(copy0);                return;
            }
            catch (Throwable ex) {
                // The exception is copied too, so the caller never holds the servant's own
                // exception object.
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                if(exCopy instanceof com.teldelor.pension.exception.SystemException) {
                    throw(com.teldelor.pension.exception.SystemException)exCopy;
                }
                // Anything not declared by the interface is converted into the client-side form
                // that Util.wrapException gives.
                throw Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, whether the
                // servant returns or throws.
                _servant_postinvoke($so);

            }
        }
    }
    } catch (Throwable undeclared$) {
        // Every throwable from the loop, declared or not, passes through rethrow$ before it leaves
        // the method.
        throw rethrow$(undeclared$);
    }
}

/**
 * It declares no application exceptions, so any exception the server reports becomes an
 * UnexpectedException that carries its repository ID.
 */
public void updateIPSFeatureAndWeighting(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO p1)throws java.rmi.RemoteException
{
    try {
    while(true) {
        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                try {
                    OutputStream $out = (OutputStream)_request("updateIPSFeatureAndWeighting", true);
                    $out.write_value(p1, (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO != null ? class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO : (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO = class$("com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO"))));
                    _invoke($out);
                    // no result to return
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    String repositoryId = $in.read_string();
                    throw new UnexpectedException(repositoryId);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply($in);
            }
        }
        else {
            ServantObject $so = _servant_preinvoke("updateIPSFeatureAndWeighting", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if ($so == null)
                continue;
            try {
                    com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO copy0= (com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO)Util.copyObject(p1,_orb());

                    ((com.teldelor.pension.service.contract.ContractService)$so.servant).updateIPSFeatureAndWeighting(copy0);                return;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke($so);

            }
        }
    }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

/**
 * It follows the same call pattern as updateIPSFeatureAndWeighting and reports server exceptions
 * the same way.
 */
public void updateIPSFeatureHist(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO p1)throws java.rmi.RemoteException
{
    try {
    while(true) {
        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                try {
                    OutputStream $out = (OutputStream)_request("updateIPSFeatureHist", true);
                    $out.write_value(p1, (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO != null ? class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO : (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO = class$("com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO"))));
                    _invoke($out);
                    // no result to return
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    String repositoryId = $in.read_string();
                    throw new UnexpectedException(repositoryId);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply($in);
            }
        }
        else {
            ServantObject $so = _servant_preinvoke("updateIPSFeatureHist", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if ($so == null)
                continue;
            try {
                    com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO copy0= (com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO)Util.copyObject(p1,_orb());

                    ((com.teldelor.pension.service.contract.ContractService)$so.servant).updateIPSFeatureHist(copy0);                return;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke($so);

            }
        }
    }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

/**
 * It follows the same call pattern as updateIPSFeatureAndWeighting and reports server exceptions
 * the same way.
 */
public void updateIPSWeightingHist(com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO p1)throws java.rmi.RemoteException
{
    try {
    while(true) {
        if (!Util.isLocal(this)) {
            InputStream $in = null;
            try {
                try {
                    OutputStream $out = (OutputStream)_request("updateIPSWeightingHist", true);
                    $out.write_value(p1, (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO != null ? class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO : (class$com$teldelor$pension$service$contract$valueobject$InvestmentPolicyStatementVO = class$("com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO"))));
                    _invoke($out);
                    // no result to return
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException ex) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException ex) {
                    $in = (InputStream) ex.getInputStream();
                    String repositoryId = $in.read_string();
                    throw new UnexpectedException(repositoryId);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw Util.mapSystemException(ex);
            }
            finally {
                _releaseReply($in);
            }
        }
        else {
            ServantObject $so = _servant_preinvoke("updateIPSWeightingHist", (class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService"))));
            if ($so == null)
                continue;
            try {
                    com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO copy0= (com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO)Util.copyObject(p1,_orb());

                    ((com.teldelor.pension.service.contract.ContractService)$so.servant).updateIPSWeightingHist(copy0);                return;
            }
            catch (Throwable ex) {
                Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke($so);

            }
        }
    }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}


}
