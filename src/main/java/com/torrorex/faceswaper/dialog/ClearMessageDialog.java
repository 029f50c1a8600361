/*
 * Confirmation dialog whose cancel button closes it and whose OK button runs only the listener
 * passed in, so the dialog stays open after OK unless that listener dismisses it.
 */
package com.torrorex.faceswaper.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torrorex.mlpgm.R;

public class ClearMessageDialog extends BaseDialog {

    private Context context;
    private TextView okView;
    private TextView cancelView;
    private TextView tipsView;
    private View.OnClickListener okClickListener;

    public ClearMessageDialog(Context context, View.OnClickListener okListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.okClickListener = okListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        initViews();
    }

    private void initViews() {
        // The layout is inflated in onCreate, so these views and their listeners exist only once
        // the dialog has first been shown.
        setContentView(R.layout.dialog_clear_message);
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);
        tipsView = findViewById(R.id.tv_tips);
        cancelView.setOnClickListener(cancelClickListener);
        okView.setOnClickListener(okClickListener);
    }

    View.OnClickListener cancelClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The identity check means this listener closes the dialog only for the cancel view it
            // was set on.
            if (cancelView == view) {
                dismiss();
            }
        }
    };

    private void setupWindow() {
    }
}
