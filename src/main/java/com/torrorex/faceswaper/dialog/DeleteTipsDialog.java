/*
 * Confirmation dialog with caller-supplied tips text; cancel closes it, while OK runs only the
 * given listener, which must dismiss the dialog itself if it should close.
 */
package com.torrorex.faceswaper.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torrorex.mlpgm.R;

public class DeleteTipsDialog extends BaseDialog {

    private Context context;
    private String message;
    private TextView okView;
    private TextView cancelView;
    private TextView tipsView;
    private View.OnClickListener okClickListener;

    public DeleteTipsDialog(Context context, String message, View.OnClickListener okListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.okClickListener = okListener;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_delete_tips);
        cancelView = findViewById(R.id.tv_cancel);
        okView = findViewById(R.id.tv_ok);
        tipsView = findViewById(R.id.tv_tips);
        // A null or empty message keeps whatever text the layout already gives the tips view.
        if (!TextUtils.isEmpty(message)) {
            tipsView.setText(message);
        }
        cancelView.setOnClickListener(cancelClickListener);
        // OK gets the caller's listener directly, with no dismiss added around it.
        okView.setOnClickListener(okClickListener);
    }

    View.OnClickListener cancelClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Closes only when the click came from the cancel view.
            if (cancelView == view) {
                dismiss();
            }
        }
    };

    private void setupWindow() {
    }
}
