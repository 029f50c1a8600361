package com.torrorex.faceswaper.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torrorex.mlpgm.R;

/**
 * A spinner shown while a request runs. theme 0 means the plain MyDialog style, messageId 0 no
 * text under the spinner.
 */
public class LoadingDialog extends BaseDialog {
    private final int messageId;

    public LoadingDialog(Context context, int theme, int messageId) {
        super(context, theme == 0 ? R.style.MyDialog : theme);
        this.messageId = messageId;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        if (messageId != 0) {
            ((TextView) findViewById(R.id.tv_message)).setText(messageId);
        }
    }
}
