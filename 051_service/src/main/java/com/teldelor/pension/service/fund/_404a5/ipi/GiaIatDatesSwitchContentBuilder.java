/*
 * Chooses content by the contract's GIA transfer dates option. Each case pairs one GiaIatDates
 * value with the builder for it. The evaluation reads getGiaTransferDatesOption from the data
 * context at build time and hands it, with the cases, to SwitchContentBuilder.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.SwitchContentBuilder;

class GiaIatDatesSwitchContentBuilder extends SwitchContentBuilder<ContentBuilder<DataContextInterface>, DataContextInterface, DataContextInterface.GiaIatDates> {
	
	static class GiaIatDatesSwitchCase extends SwitchCase<ContentBuilder<DataContextInterface>, DataContextInterface, DataContextInterface.GiaIatDates> {
		GiaIatDatesSwitchCase(DataContextInterface.GiaIatDates giaIatDates, ContentBuilder<DataContextInterface> builder) {
			super(giaIatDates, builder);
		}
	}
	
	GiaIatDatesSwitchContentBuilder(GiaIatDatesSwitchCase... cases) {
		// The anonymous evaluation holds no state, so each build re-reads the option from the data
		// context it receives.
		super(    new SwitchEvaluation<DataContextInterface, DataContextInterface.GiaIatDates>() {
					      public DataContextInterface.GiaIatDates evaluate(DataContextInterface dao) throws SystemException {
					    	  return dao.getGiaTransferDatesOption();
					      }
	    			  },
	    			  cases
	    		  );
	}
	
}
