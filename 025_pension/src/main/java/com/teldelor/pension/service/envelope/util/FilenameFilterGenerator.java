/*
 * Builds a FilenameFilter for File.listFiles that keeps PDF files whose names start with a given
 * prefix. The match is case-sensitive: DPR_7_Offer accepts DPR_7_Offer_a.pdf but not
 * DPR_7_Offer.PDF.
 */
package com.teldelor.pension.service.envelope.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This utility class will be used to collect the file name from file location
 *
 */
public class FilenameFilterGenerator {

    FilenameFilter  fileNameFilter  = null;

    	private final String PDF_EXTENSION = ".pdf";
  
    
    public FilenameFilterGenerator(final String fileName){
        fileNameFilter = new FilenameFilter() {
            @Override
            public boolean accept(File dir,String name) {
                // Any name ending in .pdf already has a dot past index 0, except the bare name
                // .pdf, which this check rejects.
                if(name.lastIndexOf('.')>0){
                    if(name.endsWith(PDF_EXTENSION)){
                        if(name.startsWith(fileName)){
                            return true;
                        }
                    }
                }
                return false;
            }
        };
    }

    public FilenameFilter getFileNameFilter() {
        return fileNameFilter;
    }
}
