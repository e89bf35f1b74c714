/*
 * Accepts only names made entirely of one or more digits, such as "42", not "" or "4a".
 */
package com.qihoo.gamecenter.sdkdownload.utils;

import java.io.File;
import java.io.FilenameFilter;

final class DigitsFilenameFilter implements FilenameFilter {

    @Override
    public final boolean accept(File dir, String name) {
    	return name.matches("\\d+");
    }
    
}
