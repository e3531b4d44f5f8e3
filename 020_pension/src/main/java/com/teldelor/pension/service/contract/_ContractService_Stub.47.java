package com.teldelor.pension.service.contract;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import java.util.List;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client stub for ContractService over RMI-IIOP. Each call either goes over the wire or, when the
 * servant shares this ORB, calls it in-process. The in-process path copies arguments, results and
 * exceptions so that callers see the same pass-by-value behaviour either way.
 */
public class _ContractService_Stub extends Stub implements ContractService {
    /**
     * Class objects for the marshalled types. Each is looked up by name on first use and cached
     * here; null means it has not been loaded yet.
     */
    static Class class$java$lang$String;
    static Class class$com$teldelor$pension$service$contract$ContractService;
    static Class class$com$teldelor$pension$exception$SystemException;
    static Class class$java$util$List;
    static Class class$java$lang$Integer;
    static Class class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO;
    static Class class$com$teldelor$pension$service$plan$valueobject$PlanDataLite;
    static Class array$Ljava$lang$String;
    static Class class$java$util$HashMap;
    
    public String[] getPlanContributionRulesDescriptions(List planContributionRuleList, String state) throws RemoteException {
        // When the target is not local, the request is marshalled and sent. The else branch calls
        // the servant directly.
        if (!Util.isLocal(this)) {
            InputStream istream = null;
            try {
                OutputStream ostream = (OutputStream) ((ObjectImpl) this)._request("getPlanContributionRulesDescriptions", true);
                // The list is written as a value type, so the cast needs a Serializable List
                // implementation; any other kind throws ClassCastException before anything is
                // sent.
                ostream.write_value((Serializable) planContributionRuleList, class$java$util$List != null ? class$java$util$List : (class$java$util$List = class$("java.util.List")));
                ostream.write_value(state, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                istream = (InputStream) ((ObjectImpl) this)._invoke(ostream);
                String[] _result = (String[]) istream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                return _result;
            } catch (ApplicationException e) {
                try {
                    istream = (InputStream) e.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException e2) {
                    throw Util.mapSystemException(e2);
                }
            } catch (org.omg.CORBA.SystemException e) {
                // CORBA system exceptions are mapped to the matching RemoteException for RMI
                // callers.
                throw Util.mapSystemException(e);
            } catch (RemarshalException e) {
                // The ORB asked for the request to be sent again. The call repeats from the top,
                // including the local check, and may recurse again.
                return getPlanContributionRulesDescriptions(planContributionRuleList, state);
            } finally {
                ((ObjectImpl) this)._releaseReply(istream);
            }
        } else {
            // A null ServantObject means the servant cannot be reached in-process right now.
            // Retrying re-runs the local check and may fall through to the remote path.
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getPlanContributionRulesDescriptions", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                return getPlanContributionRulesDescriptions(planContributionRuleList, state);
            }
            try {
                // Both arguments are copied in one call so references shared between them stay
                // shared in the copies. The servant then cannot change the caller's objects.
                Object[] copies = Util.copyObjects(new Object[]{planContributionRuleList, state}, ((ObjectImpl) this)._orb());
                List planContributionRuleList_copy = (List) copies[0];
                String state_copy = (String) copies[1];
                String[] _result = ((ContractService) so.servant).getPlanContributionRulesDescriptions(planContributionRuleList_copy, state_copy);
                // The result is copied for the same reason, so the caller never holds the
                // servant's own array.
                _result = (String[]) Util.copyObject(_result, ((ObjectImpl) this)._orb());
                return _result;
            } catch (Throwable ex) {
                // The exception is copied before leaving so it carries no servant state.
                // wrapException then produces what this method throws.
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }
    
    public HashMap getPlanDataDetailsForCSF(int planId) throws SystemException, RemoteException {
        if (!Util.isLocal(this)) {
            InputStream istream = null;
            try {
                org.omg.CORBA.portable.OutputStream ostream = ((ObjectImpl) this)._request("getPlanDataDetailsForCSF", true);
                // The int is written as a CORBA long, which is 32 bits, so every int value fits.
                ostream.write_long(planId);
                istream = (InputStream) ((ObjectImpl) this)._invoke(ostream);
                HashMap _result = (HashMap) istream.read_value(class$java$util$HashMap != null ? class$java$util$HashMap : (class$java$util$HashMap = class$("java.util.HashMap")));
                return _result;
            } catch (ApplicationException e) {
                try {
                    istream = (InputStream) e.getInputStream();
                    String id = istream.read_string();
                    // SystemException is the only declared exception. When its repository id
                    // arrives, the marshalled instance is read and rethrown as is; any other id
                    // becomes an UnexpectedException.
                    if (id.equals("IDL:com/teldelor/pension/_exception/SystemEx:1.0")) throw (SystemException) istream.read_value(class$com$teldelor$pension$exception$SystemException != null ? class$com$teldelor$pension$exception$SystemException : (class$com$teldelor$pension$exception$SystemException = class$("com.teldelor.pension.exception.SystemException")));
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException e2) {
                    throw Util.mapSystemException(e2);
                }
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } catch (RemarshalException e) {
                return getPlanDataDetailsForCSF(planId);
            } finally {
                ((ObjectImpl) this)._releaseReply(istream);
            }
        } else {
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getPlanDataDetailsForCSF", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                return getPlanDataDetailsForCSF(planId);
            }
            try {
                // No argument copy is needed, since the int is already passed by value.
                HashMap _result = ((ContractService) so.servant).getPlanDataDetailsForCSF(planId);
                _result = (HashMap) Util.copyObject(_result, ((ObjectImpl) this)._orb());
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // The declared SystemException passes through unwrapped. Every other throwable
                // goes through wrapException.
                if (exCopy instanceof SystemException) throw (SystemException) exCopy;
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }
    
    public PlanDataLite getPlanDataLight(Integer planId) throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream istream = null;
            try {
                OutputStream ostream = (OutputStream) ((ObjectImpl) this)._request("getPlanDataLight", true);
                // Unlike the int of getPlanDataDetailsForCSF, a boxed Integer goes as a value
                // type, so a null planId can be sent.
                ostream.write_value(planId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                istream = (InputStream) ((ObjectImpl) this)._invoke(ostream);
                PlanDataLite _result = (PlanDataLite) istream.read_value(class$com$teldelor$pension$service$plan$valueobject$PlanDataLite != null ? class$com$teldelor$pension$service$plan$valueobject$PlanDataLite : (class$com$teldelor$pension$service$plan$valueobject$PlanDataLite = class$("com.teldelor.pension.service.plan.valueobject.PlanDataLite")));
                return _result;
            } catch (ApplicationException e) {
                try {
                    istream = (InputStream) e.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException e2) {
                    throw Util.mapSystemException(e2);
                }
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } catch (RemarshalException e) {
                return getPlanDataLight(planId);
            } finally {
                ((ObjectImpl) this)._releaseReply(istream);
            }
        } else {
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getPlanDataLight", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                return getPlanDataLight(planId);
            }
            try {
                // The Integer is copied like any other argument, keeping the in-process path
                // uniform with the remote one.
                Integer planId_copy = (Integer) Util.copyObject(planId, ((ObjectImpl) this)._orb());
                PlanDataLite _result = ((ContractService) so.servant).getPlanDataLight(planId_copy);
                _result = (PlanDataLite) Util.copyObject(_result, ((ObjectImpl) this)._orb());
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }
    
    /**
     * Same shape as getPlanDataLight, with a different result type; no checked service exception
     * is declared.
     */
    public PlanDataWithdrawalVO getPlanDataWithdrawal(Integer planId) throws RemoteException {
        if (!Util.isLocal(this)) {
            InputStream istream = null;
            try {
                OutputStream ostream = (OutputStream) ((ObjectImpl) this)._request("getPlanDataWithdrawal", true);
                ostream.write_value(planId, class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
                istream = (InputStream) ((ObjectImpl) this)._invoke(ostream);
                PlanDataWithdrawalVO _result = (PlanDataWithdrawalVO) istream.read_value(class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO != null ? class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO : (class$com$teldelor$pension$service$contract$valueobject$PlanDataWithdrawalVO = class$("com.teldelor.pension.service.contract.valueobject.PlanDataWithdrawalVO")));
                return _result;
            } catch (ApplicationException e) {
                try {
                    istream = (InputStream) e.getInputStream();
                    String id = istream.read_string();
                    throw new UnexpectedException(id);
                } catch (org.omg.CORBA.SystemException e2) {
                    throw Util.mapSystemException(e2);
                }
            } catch (org.omg.CORBA.SystemException e) {
                throw Util.mapSystemException(e);
            } catch (RemarshalException e) {
                return getPlanDataWithdrawal(planId);
            } finally {
                ((ObjectImpl) this)._releaseReply(istream);
            }
        } else {
            ServantObject so = ((ObjectImpl) this)._servant_preinvoke("getPlanDataWithdrawal", class$com$teldelor$pension$service$contract$ContractService != null ? class$com$teldelor$pension$service$contract$ContractService : (class$com$teldelor$pension$service$contract$ContractService = class$("com.teldelor.pension.service.contract.ContractService")));
            if (so == null) {
                return getPlanDataWithdrawal(planId);
            }
            try {
                Integer planId_copy = (Integer) Util.copyObject(planId, ((ObjectImpl) this)._orb());
                PlanDataWithdrawalVO _result = ((ContractService) so.servant).getPlanDataWithdrawal(planId_copy);
                _result = (PlanDataWithdrawalVO) Util.copyObject(_result, ((ObjectImpl) this)._orb());
                return _result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(so);
            }
        }
    }
}
