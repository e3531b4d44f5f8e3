/*
 * Accepts directory entries whose names match a simple pattern with one '.' such as "*.*",
 * "rpt*.pdf", "*.pdf" or "a.txt". The constructor splits the pattern once into flags, a name
 * prefix and an extension, and accept() then applies those pieces to each lowercased candidate
 * name. For example, "rpt*.pdf" gives startsWith "rpt" and extension ".pdf", so "RPT_01.PDF" is
 * accepted.
 */
package com.teldelor.pension.lp.bos.ereports.util;

import java.io.File;
import java.io.FilenameFilter;

public class AdvancedFilenameFilterImpl implements FilenameFilter {
	private String filename = null;
	private String firstPart = null;
	private String extension = null;
	private String startsWith = null;

	private boolean noFilter = false;
	private boolean hasWildCard = false;
	private boolean firstPartHasWildCard = false;
	private boolean extensionIsWildCard = true;

	public AdvancedFilenameFilterImpl(String filename) {
		this.filename = filename;
		if (filename.equals("*.*")) {
			noFilter = true;
		} else {
			// A '*' anywhere in the pattern turns on the wildcard path, but only a trailing '*' in
			// the name part is treated as a prefix match.
			int wildCardPosFirst = filename.indexOf("*");
			if (wildCardPosFirst != -1) {
				hasWildCard = true;
			}

				// The pattern needs a '.', because substring with an index of -1 throws.
				int separatorPos = filename.indexOf(".");
				String firstPart = filename.substring(0, separatorPos);
				if (firstPart.endsWith("*")) {
					firstPartHasWildCard = true;
					startsWith = firstPart.substring(0, firstPart.length() - 1);
					if (startsWith == null) {
						startsWith = "";
					}
				} else {
					startsWith = firstPart;
				}

				// The extension keeps its leading dot, e.g. ".pdf".
				extension = filename.substring(separatorPos);
				if (extension.equals(".*")) {
					extensionIsWildCard = true;
				} else {
					extensionIsWildCard = false;
				}
		}
	}
	@Override
	public boolean accept(File directory, String filename) {
		if (noFilter) {
            return true;
        } else {
        	if (hasWildCard == false) {
        		// Without a wildcard, the lowercased name must equal the pattern exactly as it was
        		// given.
        		if (filename.toLowerCase().equals(this.filename)) {
        			return true;
        		} else {
        			return false;
        		}
        	} else {
        		if (extensionIsWildCard == false) {
        			if (filename.toLowerCase().endsWith(extension) == false) {
                        return false;
                    }
        		}
        		if (firstPartHasWildCard) {
					if (startsWith.equals("") == false) {
						if (filename.toLowerCase().startsWith(startsWith)) {
							return true;
						} else {
							return false;
						}
					}
        		} else {
        			// The name part ends at the first '.', so "a.b.pdf" compares "a". A name with
        			// no '.' is not accepted.
        			int separatorPos = filename.indexOf(".");
        			if (separatorPos == -1) {
        				return false;
        			}
    				String firstPart = filename.substring(0, separatorPos);
        			if (firstPart.toLowerCase().equals(startsWith)) {
    					return true;
    				} else {
    					return false;
    				}
        		}
        	}
        }
		// Reached when the name part of the pattern is just "*", so only the extension test
		// applied.
		return true;
	}
}
