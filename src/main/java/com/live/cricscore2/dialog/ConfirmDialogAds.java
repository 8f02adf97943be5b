/*
 * Shows an untitled, full-width, centred confirm dialog whose wording depends on isExit: exit mode
 * shows the exit text and hides the No button, while save mode shows the save text. Clicks are
 * passed to the IConfirm given through setmIConfirm. Save or exit calls onDone, No calls onFinish,
 * and Cancel calls nothing. Every button then dismisses the dialog. The listener must be set
 * before Save or No is pressed, because onClick calls it directly.
 */
package com.live.cricscore2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.live.cricscore2.R;

public class ConfirmDialogAds extends Dialog implements View.OnClickListener {
    private Activity context;

    private IConfirm mIConfirm;

    public ConfirmDialogAds(Activity context, boolean isExit) {
        super(context);
        this.context = context;
        // Android needs window features requested before content is added, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_ads);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starting from the window's current attributes means only width, height and gravity
        // change.
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        findViewById(R.id.btnSave).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnNo).setOnClickListener(this);

        TextView txtTittle = findViewById(R.id.txtTittle);
        // In exit mode the Save button becomes Exit, and No is removed with GONE so it takes no
        // space.
        if (isExit) {
            txtTittle.setText(R.string.exit_warning);
            ((Button) findViewById(R.id.btnSave)).setText(R.string.strExit);
            findViewById(R.id.btnNo).setVisibility(View.GONE);
        }else {
            txtTittle.setText(R.string.save_warning);
            ((Button) findViewById(R.id.btnSave)).setText(R.string.strSave);
        }


    }

    @Override
    public void onClick(View view) {
        // Each branch dismisses after its callback, so the callback runs while the dialog is still
        // showing.
        switch (view.getId()) {
            case R.id.btnSave:
                mIConfirm.onDone();
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnNo:
                mIConfirm.onFinish();
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the call can be chained between construction and show().
     */
    public ConfirmDialogAds setmIConfirm(IConfirm mIConfirm) {
        this.mIConfirm = mIConfirm;
        return this;
    }
}
