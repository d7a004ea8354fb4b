/*
 * Hosts a single-shot barcode scan in a DecoratedBarcodeView and returns the scanned text to the
 * caller through an activity result. Scanning is armed again on every resume and paused with the
 * activity, and the close icon finishes without setting a result.
 */
package com.daldalio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.daldalio.R;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/*
    scans one barcode (HNA, SNA or spa serial number) and hands its text back in the extra "result"*/
public class BarCodeScanActivity extends AppCompatActivity implements BarcodeCallback {

    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bar_code_scan);
        barcodeScannerView = findViewById(R.id.barcodeScannerView);
        barcodeScannerView.setStatusText("Place the barcode inside the frame to scan it");
        findViewById(R.id.imgCloseBarCodeScan).setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeScannerView.resume();
        // decodeSingle delivers at most one result per call, so calling it on each resume re-arms
        // the scan after the activity comes back from the background.
        barcodeScannerView.decodeSingle(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeScannerView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // An empty callback is ignored and the scanner stays on screen, since decodeSingle has
        // already consumed its one callback.
        if (result == null || result.getText() == null) {
            return;
        }
        Log.e("BarCodeScan_RES", result.getText());
        Intent intent = new Intent();
        intent.putExtra("result", result.getText());
        // The result must be set before finish() so the caller receives RESULT_OK with the
        // "result" extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}
