/*
 * Drives a verification-code check. It reads a phone number, a code type, a modify-password flag
 * and a target class name from the launching intent, then asks VerifyCodePresenter to send a code
 * and later to check the typed one. A successful send starts a countdown that disables the
 * get-code button and relabels it on each tick, re-enabling it at the end. A successful check
 * either returns the code to the caller as an activity result or forwards this same intent, with
 * the code added, to the named target activity.
 */
package com.evmetro.znj.mine.settings.vcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;

import java.util.List;


public class SecurityVerificationActivity extends BaseActivity<VerifyCodeContract.Presenter> implements VerifyCodeContract.View {

    ToolbarActionbar mToolbar;
    TextView mPhoneTextView;

    EditText mCodeEditText;

    AwesomeTextView mGetCodeButton;

    AwesomeTextView mSecurityButton;

    private VerifyCodePresenter mPresenter;
    private CountDownTimer mCountDownTimer;
    /**
     * Compared against "usersCancel" to choose between returning a result and forwarding to
     * targetClassName.
     */
    private String vCodeType;
    private String phoneStr;
    private boolean isFromModifyPwd;
    private String targetClassName;
    private String vCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.settings_security_check);
        init();
        initView();
    }

    @Override
    protected void parserIntent() {
        Intent intent = getIntent();
        phoneStr = intent.getStringExtra("intent_key_phone");
        vCodeType = intent.getStringExtra("intent_key_type");
        isFromModifyPwd = intent.getBooleanExtra("intent_key_boolean", false);
        targetClassName = intent.getStringExtra("intent_key_string");
    }

    private void init() {
        // Constructed with 60, so the button label counts the remaining seconds down from 60
        // before the button becomes usable again.
        mCountDownTimer = new CountDownTimer(60) {
            @Override
            protected void onStart() {
                mGetCodeButton.setEnabled(false);
            }

            @Override
            public void onTick(long secondsUntilFinished) {
                mGetCodeButton.setText(Util.getString(R.string.register_reobtain_verification_code, secondsUntilFinished));
            }

            @Override
            protected void onFinish() {
                mGetCodeButton.setText(R.string.register_obtain_verification_code);
                mGetCodeButton.setEnabled(true);
            }
        };

        mPresenter = new VerifyCodePresenter(this);
    }

    private void initView() {
        // Relies on phoneStr having been read by parserIntent before initView runs.
        mPhoneTextView.setText(Tool.getPhone(phoneStr));

        new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {

            @Override
            public void onTextChanged(List<EditText> editTexts, boolean isAllSame) {
                // Submit is enabled only when the watcher reports isAllSame and the code has at
                // least four characters. For example, "123" leaves the button disabled and "1234"
                // enables it.
                if (isAllSame) {
                    mSecurityButton.setEnabled(mCodeEditText.getText().toString().length() >= 4);
                } else {
                    mSecurityButton.setEnabled(false);
                }
            }

            @Override
            public void onEditTextInput(List<EditText> editTexts) {

            }
        }, mCodeEditText);
    }

    void getCode() {
        // The modify-password path passes the extra value 810 to the presenter, while every other
        // path uses the two-argument overload.
        if (isFromModifyPwd) {
            mPresenter.obtainVerifyCode(phoneStr, vCodeType, 810);
        } else {
            mPresenter.obtainVerifyCode(phoneStr, vCodeType);
        }
    }

    public void onSubmitRequest() {
        vCode = mCodeEditText.getText().toString().trim();
        // The modify-password flag wins over the code type. Only when it is false does a
        // "usersCancel" type pick the unregister check, and any other type uses the plain check.
        if (isFromModifyPwd) {
            mPresenter.checkVerifyCode(phoneStr, vCode, "findPwd");
        } else if (vCodeType.equals("usersCancel")) {
            mPresenter.checkVerifyCode2UnRegister(phoneStr, vCode, "usersCancel");
        } else {
            mPresenter.checkVerifyCode(phoneStr, vCode);
        }
    }

    @Override
    public void onCheckVerfiyCodeSuccess() {
        // Re-reads the field instead of relying on the value stored at submit time.
        vCode = mCodeEditText.getText().toString().trim();
        // The cancel flow hands the code back to the activity that started this one for a result,
        // then closes.
        if ("usersCancel".equalsIgnoreCase(vCodeType)) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("intent_key_string", vCode);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } else {
            try {
                // Reuses this activity's own intent, so every extra it arrived with travels on to
                // the target along with the code. If the class name cannot be resolved, the stack
                // trace is printed and the screen stays open.
                getIntent().setClass(this, Class.forName(targetClassName));
                getIntent().putExtra("intent_key_string", vCode);
                startActivity(getIntent());
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onSendVerifyCodeCallback() {
        mCountDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult means a caller waiting for a result receives
        // RESULT_CANCELED.
        finish();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_security_verification);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from touching the button, and the presenter is
        // unsubscribed before the base class tears down.
        mCountDownTimer.cancel();
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
