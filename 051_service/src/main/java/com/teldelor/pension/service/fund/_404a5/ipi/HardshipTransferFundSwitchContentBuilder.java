/*
 * Chooses which content builder renders the hardship transfer fund text. It reads the data
 * context's hardship transfer fund option and hands it, with the given cases, to the generic
 * switch base class. Each case ties one HardshipTransferFund constant to the builder meant for it.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.SwitchContentBuilder;

class HardshipTransferFundSwitchContentBuilder extends SwitchContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface, DataContextInterface.HardshipTransferFund> {

    static class HardshipTransferFundSwitchCase extends SwitchContentBuilder.SwitchCase<ContentBuilder<DataContextInterface>, DataContextInterface, DataContextInterface.HardshipTransferFund> {

        HardshipTransferFundSwitchCase(DataContextInterface.HardshipTransferFund caseEnum, ContentBuilder<DataContextInterface> builder) {
            super(caseEnum, builder);
        }
    }

    HardshipTransferFundSwitchContentBuilder(HardshipTransferFundSwitchCase... cases) {
        // The evaluation keeps no state of its own and reads the option from whatever data context
        // it is given.
        super(new SwitchContentBuilder.SwitchEvaluation<DataContextInterface, DataContextInterface.HardshipTransferFund>() {
            public DataContextInterface.HardshipTransferFund evaluate(DataContextInterface dao) throws SystemException {
                return dao.getHardshipTransferFundOption();
            }
        }, cases);
    }

}
