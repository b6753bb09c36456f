// Stand-in for Huawei ScanKit: the barcode formats a scan looks for (null in startScan: every format).
package com.huawei.hms.ml.scan;

/**
 * Which barcode formats the scanner recognises. The app passes none, so the scanner takes any code.
 */
public class HmsScanAnalyzerOptions {
}
