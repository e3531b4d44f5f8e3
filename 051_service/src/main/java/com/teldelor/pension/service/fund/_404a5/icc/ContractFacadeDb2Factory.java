/*
 * Builds facades for a contract id that load each value straight from shared services. Business
 * parameters come from the environment delegate; contract, GIFL and contact data come from the
 * contract delegate; fund, class and ICC table data come from DAO singletons. Nothing is cached
 * here, so each getter call makes a fresh request, and the returned IccContractFacade can be
 * wrapped by ContractFacadeCacheFactory. The contact path chooses among three kinds of client
 * contact and three address codes, then assembles an immutable IccContact through a small builder.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.fund.dao.ClassInformation;
import com.teldelor.pension.service.fund.dao.ContractRateTypeDao;
import com.teldelor.pension.service.fund.dao.RateTypeClassDao;
import com.teldelor.pension.service.fund.dao.cache.FundDaoInterface;
import com.teldelor.pension.service.fund.dao.cache.FundDb2DaoFactory;
import com.teldelor.pension.service.fund.valueobject.ContractClassInfo;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public enum ContractFacadeDb2Factory implements ContractFacadeFactory<Integer> {
    INSTANCE;

    @Override
    public IccContractFacade createFacade(final Integer contractId) {
        // Rejected here so that unboxing in getContractId and the delegate calls never sees a null
        // id.
        if (contractId == null) {
            throw new IllegalArgumentException("Contract ID should not be null");
        }

        return new IccContractFacade() {
            @Override
            public FundDaoInterface getFundDaoInstance() throws SystemException {
                return FundDb2DaoFactory.INSTANCE.getFundDaoInterfaceInstance();
            }

            @Override
            public String getOldFundList() throws SystemException {
                return EnvironmentServiceDelegate.getInstance().getBusinessParam("OLD_FUND_LIST");
            }

            @Override
            public String getClassicRateTypeList() throws SystemException {
                return EnvironmentServiceDelegate.getInstance().getBusinessParam("CLASSIC_RATE_TYPE_LIST");
            }

            @Override
            public int getContractId() {
                return contractId;
            }

            @Override
            public GiflInfo getGiflInformation() throws SystemException {
                // The GIFL version and fee are read once here and captured, so the returned
                // GiflInfo keeps those values for its lifetime.
                final com.teldelor.pension.service.contract.valueobject.GiflInfo value = ContractServiceDelegate
                        .getInstance().getContractAnnualGIFLInfo(contractId);
                // The stored code is turned into a GiflVersion through convertVfCode before it is
                // captured.
                final GiflVersion version = GiflVersion.convertVfCode(value.getGiflVersion());
                final BigDecimal fee = value.getGiflFee();
                return new GiflInfo() {
                    @Override
                    public GiflVersion getVersion() {
                        return version;
                    }

                    @Override
                    public BigDecimal getFee() {
                        return fee;
                    }
                };
            }

            @Override
            public IccTableData getIccTableData(Date performanceAsOfDate, Date ytdAsOfDate,
                                                Date disclosureAsOfDate, Date reportAsOfDate, DataContextInterface.BasicContractDetail contract,
                                                FundDaoInterface fundDao) throws SystemException {
                // The captured contract id is added to the caller's arguments, and the DAO passed
                // in is used as given.
                return IccDao.INSTANCE.getIccTableData(contractId, performanceAsOfDate, ytdAsOfDate,
                        disclosureAsOfDate, reportAsOfDate, contract, fundDao);
            }

            @Override
            public CommonDataContext getCommonDataContext() throws SystemException {
                return new CommonDataContext() {
                    @Override
                    public Map<ContractDetail, String> getContractDetails() throws SystemException {
                        // A new set of eight detail fields is built on each call, and the delegate
                        // returns a map keyed by those fields.
                        final Set<ContractDetail> spec = new HashSet<>();
                        spec.add(ContractDetail.LONG_NAME_1);
                        spec.add(ContractDetail.LONG_NAME_2);
                        spec.add(ContractDetail.LEGAL_NAME_1);
                        spec.add(ContractDetail.LEGAL_NAME_2);
                        spec.add(ContractDetail.TELDELOR_COMPANY);
                        spec.add(ContractDetail.PRODUCT);
                        spec.add(ContractDetail.FUND_PACKAGE_SERIES);
                        spec.add(ContractDetail.CONTRACT_STATUS_CODE);

                        return ContractServiceDelegate.getInstance().getContractDetail(contractId, spec);
                    }

                    @Override
                    public IccContact getContact() throws SystemException {
                        // All three contact kinds are requested in one call, so the fallback below
                        // can choose among them without further lookups.
                        final Set<ContactOptionType> contactOptions = new HashSet<>();
                        contactOptions.add(ContactOptionType.ICC_DESIGNATE);
                        contactOptions.add(ContactOptionType.PRIMARY_CONTACT);
                        contactOptions.add(ContactOptionType.TRUSTEE_MAIL_RECIPIENT);
                        Map<String, Address> clientAddress = ContractServiceDelegate.getInstance().getClientAddress(contractId);
                        Map<ContactOptionType, ClientContact> contacts = ContractServiceDelegate.getInstance().getContractContacts(contractId, contactOptions);
                        // The default address order is mailing, then legal, then trustee; the
                        // address stays null if none of the three codes exist.
                        Address address = clientAddress.get(Address.MAILING_CODE);
                        if (address == null) {
                            address = clientAddress.get(Address.LEGAL_CODE);
                            if (address == null) {
                                address = clientAddress.get(Address.TRUSTEE_CODE);
                            }
                        }

                        // Fall back from the ICC designate to the primary contact, then to the trustee mail recipient.
                        ClientContact contact = contacts.get(ContactOptionType.ICC_DESIGNATE);
                        if (isNotContactValid(contact)) contact = contacts.get(ContactOptionType.PRIMARY_CONTACT);
                        // The trustee mail recipient is the last candidate. If it is also invalid,
                        // contact keeps that possibly null or incomplete value and the address
                        // keeps the mailing-first order.
                        if (isNotContactValid(contact)) {
                            contact = contacts.get(ContactOptionType.TRUSTEE_MAIL_RECIPIENT);
                            if (!isNotContactValid(contact)) {
                                // When the trustee mail recipient is the chosen contact, the
                                // address is picked again in reverse order: trustee, then legal,
                                // then mailing.
                                address = clientAddress.get(Address.TRUSTEE_CODE);
                                if (address == null) {
                                    address = clientAddress.get(Address.LEGAL_CODE);
                                    if (address == null) {
                                        address = clientAddress.get(Address.MAILING_CODE);
                                    }
                                }

                            }
                        }
                        // The address is set even when no contact was found, so the built
                        // IccContact may carry an address with null names and phone.
                        IccContactDb2Builder builder = new IccContactDb2Builder();
                        builder.address(address);
                        if (contact != null) {
                            builder.firstName(contact.getFirstName());
                            builder.lastName(contact.getLastName());
                            // Without a phone the three phone parts stay null, which makes
                            // isContactValid return false.
                            if (contact.getPhone() != null) {
                                builder.phoneNo(contact.getPhone().getAreaCode(),
                                        contact.getPhone().getPhonePrefix(), contact.getPhone().getPhoneSuffix());
                            }
                            // The extension is copied even when the phone is null; validity never
                            // looks at it.
                            builder.phoneNoExt(contact.getExtension());
                        }
                        return builder.build();
                    }

                    // Stricter than IccContactDb2.isContactValid: both names must be non-blank and
                    // the phone must be present and non-empty, but the address is not checked. For
                    // example, first name Ann with a blank last name is rejected here, yet if that
                    // contact is still used as the final fallback, the built contact passes
                    // isContactValid when it has a phone and an address.
                    private boolean isNotContactValid(ClientContact contact) {
                        return (contact == null || StringUtils.isBlank(contact.getFirstName())
                                || StringUtils.isBlank(contact.getLastName()) || contact.getPhone() == null
                                || contact.getPhone().isEmpty());
                    }
                };
            }

            @Override
            public Map<String, ClassInformation> getAllClassInformation() throws SystemException {
                return RateTypeClassDao.INSTANCE.getAllClassInformationMap();
            }

            @Override
            public ContractClassInfo getContractClassInfo(Date asOfDate) throws ContractNotExistException, SystemException {
                return ContractRateTypeDao.INSTANCE.getContractClassInfo(contractId, asOfDate);
            }
        };
    }

    /**
     * Immutable value whose fields are copied from the builder when build is called.
     */
    private static class IccContactDb2 implements CommonDataContext.IccContact {
        private final String firstName;
        private final String lastName;
        private final String phoneNoExt;
        private final String areaCode;
        private final String phoneNoPrefix;
        private final String phoneNoSuffix;
        private final Address address;

        private IccContactDb2(IccContactDb2Builder builder) {
            this.firstName = builder.firstName;
            this.lastName = builder.lastName;
            this.phoneNoExt = builder.phoneNoExt;
            this.areaCode = builder.areaCode;
            this.phoneNoPrefix = builder.phoneNoPrefix;
            this.phoneNoSuffix = builder.phoneNoSuffix;
            this.address = builder.address;
        }


        @Override
        public String getFirstName() {
            return firstName;
        }

        @Override
        public String getLastName() {
            return lastName;
        }

        @Override
        public String getPhoneNoExt() {
            return phoneNoExt;
        }

        @Override
        public String getAreaCode() {
            return areaCode;
        }

        @Override
        public String getPhoneNoPrefix() {
            return phoneNoPrefix;
        }

        @Override
        public String getPhoneNoSuffix() {
            return phoneNoSuffix;
        }

        @Override
        public Address getAddress() {
            return address;
        }

        @Override
        public boolean isContactValid() {
            // A contact counts as valid when at least one name is non-blank, at least one of the
            // three phone parts is non-blank, and an address is present.
            if ((StringUtils.isBlank(firstName) && StringUtils.isBlank(lastName)) ||
                    (StringUtils.isBlank(areaCode) && StringUtils.isBlank(phoneNoPrefix)
                            && StringUtils.isBlank(phoneNoSuffix)))
                return false;

            return address != null;
        }
    }

    /**
     * Mutable collector used only inside getContact; any field that is not set stays null in the
     * built contact.
     */
    private static class IccContactDb2Builder {
        private String firstName;
        private String lastName;
        private String phoneNoExt;
        private String areaCode;
        private String phoneNoPrefix;
        private String phoneNoSuffix;
        private Address address;

        void firstName(String firstName) {
            this.firstName = firstName;
        }

        void lastName(String lastName) {
            this.lastName = lastName;
        }

        void phoneNoExt(String phoneNoExt) {
            this.phoneNoExt = phoneNoExt;
        }

        /**
         * Sets all three phone parts together from one call, so they come from the same
         * ClientContact phone.
         */
        void phoneNo(String areaCode, String prefix, String suffix) {
            this.areaCode = areaCode;
            phoneNoPrefix = prefix;
            phoneNoSuffix = suffix;
        }

        void address(Address address) {
            this.address = address;
        }

        IccContactDb2 build() {
            return new IccContactDb2(this);
        }
    }
}
