package com.teldelor.pension.service.contractprint.generator;

import com.teldelor.pension.service.contractprint.annotation.MergeField;
import com.teldelor.pension.service.template.util.ContractContext;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  
 * Represents the data bean for preview contract document
 * It will return a watermark as Previewed Dec 12, 2010
 */
public class PreviewContractPrintData extends ContractPrintData {
     
    /**
     * Month abbreviations follow the JVM default locale, since no Locale is passed.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat(
            "MMM dd, yyyy");
    
    public PreviewContractPrintData(ContractContext contractContext) {
        super(contractContext);
        
    }
    
    @MergeField(name = "pWaterMark")
    public String getWaterMarkContent() {
        // The watermark is stamped with the current time each time the merge field is read.
        Date date = new Date();
        String waterMarkText;
        // The shared formatter keeps internal state, so one caller formats at a time.
        synchronized (DATE_FORMAT) {
            waterMarkText = "Previewed " + DATE_FORMAT.format(date);
        }
        return waterMarkText; 
    }


}
