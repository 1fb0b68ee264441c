// Stand-in for the zbar camera's ScanCallback (com.yanzhenjie.zbar.camera), whose served build needs native
// zbar: receives the text of a scanned code.
package com.yanzhenjie.zbar.camera;

public interface ScanCallback {

    void onScanResult(String result);
}
