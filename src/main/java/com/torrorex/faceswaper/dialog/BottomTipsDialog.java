/*
 * Bottom sheet with one action and a cancel option: the caller's text labels the action button,
 * and tapping the action runs the listener and then closes the dialog.
 */
package com.torrorex.faceswaper.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.mlpgm.R;

public class BottomTipsDialog extends Dialog implements View.OnClickListener {

    LinearLayout layoutRoot;
    TextView actionView, cancelView;
    ActionListener listener;
    String message;

    public BottomTipsDialog(Context context, String message, ActionListener listener) {
        super(context, R.style.ShareDialog);
        this.listener = listener;
        this.message = message;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_tips);
        initViews();
    }

    private void initViews() {
        layoutRoot = findViewById(R.id.layout_root);
        cancelView = findViewById(R.id.tv_cancel);
        actionView = findViewById(R.id.tv_action);

        // The message becomes the action button's own label; there is no separate text line for
        // it.
        actionView.setText(message);
        cancelView.setOnClickListener(this);
        actionView.setOnClickListener(this);
        layoutRoot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Cancel and taps on the root layout only close the dialog; the listener is called solely
        // for the action view, and it must be non-null by then.
        if (vId == R.id.tv_cancel || vId == R.id.layout_root) {
            dismiss();
        } else if (vId == R.id.tv_action){
            listener.onAction();
            dismiss();
        }
    }

    public interface ActionListener {
        void onAction();
    }
}
