/*
 * Shows a modal dialog that cannot be cancelled, with link-bearing SpannableString body text, and
 * reports the user's choice through an FXCallback. The constructor inflates the layout, then finds
 * the views, fills the text and wires the buttons, in that order, since later steps use the views
 * found first. When isAgree is false, the title and both button labels are replaced.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lhmfbbcc.hlx.R;

public class FXAlertDialog extends Dialog{

    private FXCallback fxCallback;
    private Context context;
    private TextView tv_content;
    private SpannableString ss;
    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_title;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree){
        super(context, R.style.Theme_CustomDialog);
        this.setCancelable(false);
        // Clears the window's default padding so the custom layout controls all spacing.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();

    }

    public void setListener(FXCallback fxCallback){
        this.fxCallback = fxCallback;
    }

    private void initView(){
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);

    }

    private void initData(){
       if(!isAgree){
           tv_title.setText("温馨提示");
           btn_cancel.setText("取消授权");
           btn_ok.setText("我再想想");
       }

        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans in ss would display but ignore taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent(){
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must be called before any tap. The ok button reports true, cancel
                // reports false, and both then dismiss.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }

}
