/*
 * Describes the contract-number lookup for the lookup framework. The constructor passes the code
 * "GACNTRCT" and an ordered list of seven lookup fields to AwdLookupConfiguration; the from and to
 * dates use their own field types. validate rejects a parameter map that names none of client,
 * proposal or contract number. getDomElement extends the superclass element with a fixed caseFlag
 * child.
 */
package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdContractNumberLookupRequestParameters;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.ArrayList;
import java.util.Map;

import org.jdom.Element;

/**
 * Request configuration for lookup by contract number.
 */
public class ContractNumberLookupConfiguration extends AwdLookupConfiguration {
    private static final long serialVersionUID = 1L;

    public ContractNumberLookupConfiguration() {
        // The list has to be built inside the super call's argument, so it is filled by an
        // instance initializer of an anonymous ArrayList subclass; every field here is created
        // with false as its flag.
        super("GACNTRCT", new ArrayList<AwdLookupField>() {
            {
                add(new AwdLookupField(
                        AwdContractNumberLookupRequestParameters.CLIENT_NUMBER,
                        false));
                add(new AwdLookupField(
                        AwdContractNumberLookupRequestParameters.PROPOSAL_NUMBER,
                        false));
                add(new AwdLookupField(
                        AwdContractNumberLookupRequestParameters.CONTRACT_NUMBER,
                        false));
                add(new AwdLookupField(
                        AwdContractNumberLookupRequestParameters.WORK_TYPE,
                        false));
                add(new AwdLookupFromDateField(
                        AwdContractNumberLookupRequestParameters.FROM_DATE,
                        false));
                add(new AwdLookupToDateField(
                        AwdContractNumberLookupRequestParameters.TO_DATE,
                        false));
                add(new AwdLookupField(
                        AwdContractNumberLookupRequestParameters.BUSINESS_AREA,
                        false));
            }
        });
    }

    /**
     * Parameters must specify one of client number, proposal number or
     * contract number.
     */
    @Override
    public void validate(Map<AwdRequestParameter, ?> parameters) {
        // Only key presence is checked, so a key mapped to null or an empty string still passes.
        // For example, a map holding only WORK_TYPE and BUSINESS_AREA throws, while one holding
        // just PROPOSAL_NUMBER is accepted.
        if (!parameters
                .containsKey(AwdContractNumberLookupRequestParameters.CLIENT_NUMBER)
                && !parameters
                        .containsKey(AwdContractNumberLookupRequestParameters.CONTRACT_NUMBER)
                && !parameters
                        .containsKey(AwdContractNumberLookupRequestParameters.PROPOSAL_NUMBER)) {
            throw new IllegalArgumentException(
                    "One of client number/proposal number/contract number must be present.");
        }
    }

    /**
     * Overridden to add case flag.
     */
    @Override
    public Element getDomElement(Map<AwdRequestParameter, ?> parameters) {
        // caseFlag is appended after whatever children the superclass built, so it is always the
        // last child, with the constant text "N".
        Element lookupElement = super.getDomElement(parameters);
        Element element = new Element("caseFlag");
        element.addContent("N");
        lookupElement.addContent(element);
        return lookupElement;
    }
}
