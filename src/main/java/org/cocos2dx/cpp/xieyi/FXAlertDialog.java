/*
 * Shows a modal dialog with styled text and two buttons, and reports which button was tapped
 * through an FXCallback. The constructor loads the layout, then finds the views, fills them and
 * wires the clicks, in that order. Each button passes true or false to the listener and then
 * closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ahlzhhffaa.zbw.R;

public class FXAlertDialog extends Dialog{

    private Context context;
    private Button btn_ok;
    private Button btn_cancel;
    private FXCallback fxCallback;
    private SpannableString ss;
    private TextView tv_content;
    private TextView tv_title;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and taps outside the dialog do not close it, so only the two buttons end
        // it.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }
    /**
     * Must be called before any button is tapped, because both click handlers call fxCallback
     * directly.
     */
    public void setListener(FXCallback fxCallback){
        this.fxCallback = fxCallback;
    }
    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // Only the labels change here: the ok button still reports true and the cancel button
        // false.
        if (!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without this, clickable spans inside ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent(){
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(true);
                FXAlertDialog.this.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                FXAlertDialog.this.dismiss();
            }
        });
    }
}
