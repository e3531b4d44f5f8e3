package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.account.AccountException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub. Each call goes over the ORB when the target is remote, or straight to
 * the servant when it is local, copying arguments and results so both paths keep pass-by-value
 * behaviour.
 */
public class _PortfolioWithLoansEntity_Stub extends Stub implements PortfolioWithLoansEntity
{
     /**
      * Class objects are looked up on first use and cached in these fields. Concurrent first calls
      * may each store the same Class, which does no harm.
      */
     static Class class$javax$ejb$EJBHome;
     static Class class$javax$ejb$EJBObject;
     static Class class$com$teldelor$pension$service$account$entity$AvailabilityStatus;
     static Class class$com$teldelor$pension$service$account$entity$InvestmentInstructions;
     static Class class$com$teldelor$pension$service$account$AccountException;
     static Class class$com$teldelor$pension$service$account$entity$PortfolioEntity;
     static Class class$java$lang$String;
     static Class class$com$teldelor$pension$service$account$entity$ContractEntity;
    
     /**
      * Read-only attribute, so the wire name is the "_get_" form.
      */
     public ContractEntity getContractEntity() throws RemoteException
     {
         // Util.isLocal is checked on every call. A retry can therefore take the other branch.
         if(!Util.isLocal(this)){
         org.omg.CORBA.portable.InputStream _in = null;       
         try {
         try {
         
                // Nothing to marshal. The reply carries an object reference, so it is read with
                // read_Object rather than read_value.
                _in = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_contractEntity",true));       
                
                ContractEntity _result = 
                    (ContractEntity)_in.read_Object(class$com$teldelor$pension$service$account$entity$ContractEntity != null ? class$com$teldelor$pension$service$account$entity$ContractEntity : (class$com$teldelor$pension$service$account$entity$ContractEntity = class$("com.teldelor.pension.service.account.entity.ContractEntity"))); 
                return _result;                
            } catch (ApplicationException _ex) {
                // No application exception is declared here, so any repository id that comes back
                // is reported as UnexpectedException.
                _in = _ex.getInputStream();                
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                // The ORB asked for the request to be sent again. This recursion has no limit, so
                // repeated remarshal requests keep deepening the stack.
                return getContractEntity();                
            }
            } catch (SystemException _sys) {
                // CORBA system exceptions are turned into their RemoteException equivalents.
                throw Util.mapSystemException(_sys);
            }finally {
                ((ObjectImpl) this)._releaseReply(_in);
            }} else {
            // The expected type passed to _servant_preinvoke is the interface that declares the
            // method, and the servant is cast to that type below.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("_get_contractEntity",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));            
            // A null ServantObject means the local servant cannot be used for this call. The
            // method starts over and isLocal is checked again.
            if(_so == null) 
               return getContractEntity();            
            try {
                // The result is copied so the caller cannot share state with the servant.
                return (ContractEntity)Util.copyObject(((PortfolioEntity)_so.servant).getContractEntity(),((ObjectImpl) this)._orb());                
            }catch(Throwable ex){
                 // Exceptions are copied too, then wrapped unless they are declared.
                 Throwable exCopy = (Throwable)Util.copyObject(ex,((ObjectImpl) this)._orb()); throw Util.wrapException(exCopy);}
finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }}
        }
        
    
     /**
      * Same remote and local pattern, with a valuetype argument and an application exception.
      */
     public InvestmentInstructions getCurrentInvestmentInstructions(AvailabilityStatus status) throws AccountException,RemoteException
     {
         if(!Util.isLocal(this)){
         InputStream _in = null;       
         try {
         try {
         
                // Overloads are told apart by mangled operation names. This string must match the
                // receiving side exactly, or the request will not dispatch.
                OutputStream _out = (OutputStream)((ObjectImpl) this)._request("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus",true);
                // Arguments are written in declaration order. The receiver reads them back in the
                // same order.
                _out.write_value(status,class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))); 
                _in = (InputStream)((ObjectImpl) this)._invoke(_out);       
                
                InvestmentInstructions _result = 
                    (InvestmentInstructions)_in.read_value(class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions"))); 
                return _result;                
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();                
                String _id = _in.read_string();
                // Only this repository id becomes AccountException. Any other id becomes
                // UnexpectedException.
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {                
                     throw (AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                 }else { throw new UnexpectedException(_id);
                }
                }catch(RemarshalException _rm) {
                    // Re-sends the whole request, including marshalling status again.
                    return getCurrentInvestmentInstructions(status);
                }
                } catch (SystemException _sys) {
                    throw Util.mapSystemException(_sys);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }}else {               
               // Local call; status is copied before the servant sees it.
               ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
               
               if(_so == null)
                   return getCurrentInvestmentInstructions(status);
               try {
                    // Without this copy the servant could change the caller's AvailabilityStatus.
                    AvailabilityStatus _copy_of_status=(AvailabilityStatus)Util.copyObject(status,((ObjectImpl) this)._orb());
                    return (InvestmentInstructions)Util.copyObject(((PortfolioEntity)_so.servant).getCurrentInvestmentInstructions(_copy_of_status),((ObjectImpl) this)._orb());
               }catch(Throwable ex){                   
                     // A copied AccountException is rethrown as itself, because it is declared.
                     // Everything else goes through wrapException.
                     Throwable exCopy = (Throwable)Util.copyObject(ex,((ObjectImpl) this)._orb()); if(exCopy instanceof AccountException) throw (AccountException)exCopy;
                     throw Util.wrapException(exCopy);}
finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
               }}                
        }
    
     /**
      * The two-argument overload, marshalled under a name that includes its String parameter type.
      */
     public InvestmentInstructions getCurrentInvestmentInstructions( AvailabilityStatus status,String instructionName) throws AccountException,RemoteException
     {
         if(!Util.isLocal(this)){
         InputStream _in = null;       
         try {
         try {
         
                // The "CORBA_WStringValue" suffix is how the String parameter shows up in the
                // mangled operation name.
                OutputStream _out = (OutputStream)((ObjectImpl) this)._request("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",true);
                _out.write_value(status,class$com$teldelor$pension$service$account$entity$AvailabilityStatus != null ? class$com$teldelor$pension$service$account$entity$AvailabilityStatus : (class$com$teldelor$pension$service$account$entity$AvailabilityStatus = class$("com.teldelor.pension.service.account.entity.AvailabilityStatus"))); 
                // The String is sent as a valuetype, so a null instructionName can be carried.
                _out.write_value(instructionName,class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))); 
                _in = (InputStream)((ObjectImpl) this)._invoke(_out);       
                
                InvestmentInstructions _result = 
                    (InvestmentInstructions)_in.read_value(class$com$teldelor$pension$service$account$entity$InvestmentInstructions != null ? class$com$teldelor$pension$service$account$entity$InvestmentInstructions : (class$com$teldelor$pension$service$account$entity$InvestmentInstructions = class$("com.teldelor.pension.service.account.entity.InvestmentInstructions"))); 
                return _result;                
            } catch (ApplicationException _ex) {
                _in = (InputStream)_ex.getInputStream();                
                String _id = _in.read_string();
                if (_id.equals("IDL:com/teldelor/pension/service/account/AccountEx:1.0")) {                
                     throw (AccountException)_in.read_value(class$com$teldelor$pension$service$account$AccountException != null ? class$com$teldelor$pension$service$account$AccountException : (class$com$teldelor$pension$service$account$AccountException = class$("com.teldelor.pension.service.account.AccountException")));
                 }else { throw new UnexpectedException(_id);
                }
                }catch(RemarshalException _rm) {
                    return getCurrentInvestmentInstructions(status,instructionName);
                }
                } catch (SystemException _sys) {
                    throw Util.mapSystemException(_sys);
                } finally {
                    ((ObjectImpl) this)._releaseReply(_in);
                }}else {               
               ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("getCurrentInvestmentInstructions__com_teldelor_pension_service_account_entity_AvailabilityStatus__CORBA_WStringValue",class$com$teldelor$pension$service$account$entity$PortfolioEntity != null ? class$com$teldelor$pension$service$account$entity$PortfolioEntity : (class$com$teldelor$pension$service$account$entity$PortfolioEntity = class$("com.teldelor.pension.service.account.entity.PortfolioEntity")));
               
               if(_so == null)
                   return getCurrentInvestmentInstructions(status,instructionName);
               try {
                    // Both arguments are copied in one call so that any references they share stay
                    // shared in the copies.
                    Object[] _copies = 
                        Util.copyObjects(new Object[]{status,instructionName}, ((ObjectImpl) this)._orb());
                    AvailabilityStatus _copy_of_status=(AvailabilityStatus)_copies[0];                    
                    String _copy_of_instructionName=(String)_copies[1];                    
                    return (InvestmentInstructions)Util.copyObject(((PortfolioEntity)_so.servant).getCurrentInvestmentInstructions(_copy_of_status,_copy_of_instructionName),((ObjectImpl) this)._orb());
               }catch(Throwable ex){                   
                     Throwable exCopy = (Throwable)Util.copyObject(ex,((ObjectImpl) this)._orb()); if(exCopy instanceof AccountException) throw (AccountException)exCopy;
                     throw Util.wrapException(exCopy);}
finally {
                    ((ObjectImpl) this)._servant_postinvoke(_so);
               }}                
        }
        
    
     /**
      * Inherited EJBObject method, following the same two-path pattern.
      */
     public EJBHome getEJBHome() throws RemoteException
     {
         if(!Util.isLocal(this)){
         org.omg.CORBA.portable.InputStream _in = null;       
         try {
         try {
         
                _in = ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("_get_EJBHome",true));       
                
                EJBHome _result = 
                    (EJBHome)_in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome"))); 
                return _result;                
            } catch (ApplicationException _ex) {
                _in = _ex.getInputStream();                
                String _id = _in.read_string();
                throw new UnexpectedException(_id);
            } catch (RemarshalException _rm) {
                return getEJBHome();                
            }
            } catch (SystemException _sys) {
                throw Util.mapSystemException(_sys);
            }finally {
                ((ObjectImpl) this)._releaseReply(_in);
            }} else {
            // On this path the servant is resolved and cast as EJBObject, since that type declares
            // getEJBHome.
            ServantObject _so = ((ObjectImpl) this)._servant_preinvoke("_get_EJBHome",class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));            
            if(_so == null) 
               return getEJBHome();            
            try {
                return (EJBHome)Util.copyObject(((EJBObject)_so.servant).getEJBHome(),((ObjectImpl) this)._orb());                
            }catch(Throwable ex){
                 Throwable exCopy = (Throwable)Util.copyObject(ex,((ObjectImpl) this)._orb()); throw Util.wrapException(exCopy);}
finally {
                ((ObjectImpl) this)._servant_postinvoke(_so);
            }}
        }

}
