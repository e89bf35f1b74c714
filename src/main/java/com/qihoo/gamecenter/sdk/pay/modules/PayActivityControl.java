/*
 * Carries the host activity's lifecycle events into a Pay session. Activity results, back presses,
 * pause and resume go to payCenter while it is attached to a parent, or to payView.
 * onCreateControl builds the content container and either shows the pay center at once for direct
 * pay or starts the token and coupon chain through checkAmount. onNewIntentControl treats action
 * codes 4010201 and 4009911 as a lost login: it tears down the dialogs and loading view and
 * reports the code through the confirm dialog.
 */
package com.qihoo.gamecenter.sdk.pay.modules;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.qihoo.gamecenter.sdk.common.BaseActivityControl;
import com.qihoo.gamecenter.sdk.common.ControlHost;
import com.qihoo.gamecenter.sdk.common.stat.PayStat;
import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;
import com.qihoo.gamecenter.sdk.common.util.ToastUtil;
import com.qihoo.gamecenter.sdk.pay.PayStateManager;
import com.qihoo.gamecenter.sdk.pay.component.LoadingManager;
import com.qihoo.gamecenter.sdk.pay.component.PayDialog;
import com.qihoo.gamecenter.sdk.pay.util.PayIntentHelper;
import com.qihoo.gamecenter.sdk.pay.util.PayLog;
import com.qihoo.gamecenter.sdk.pay.util.RefreshHelper;
import com.qihoo.gamecenter.sdk.pay.view.APayContainer;

class PayActivityControl extends BaseActivityControl {
    /**
     * Makes the focus handler forward onResume to payView only on the first focus change, whether
     * focus was gained or lost.
     */
    private boolean focusHandled = false;

    final Pay pay;

    public PayActivityControl(Pay pay, ControlHost controlHost) {
        super(controlHost);
        this.pay = pay;
    }

    /**
     * A non-positive amount shows a toast and finishes the activity; a positive one starts
     * checkTokenThenPay.
     */
    private void checkAmount(long amount) {
        if (amount <= 0L) {
            ToastUtil.showAt(pay.activity, "消费金额数值不合法", 1, 80);
            PayLog.debug("Pay", "消费金额数值不合法");
            pay.activity.finish();
        } else {
            pay.checkTokenThenPay();
        }
    }

    @Override
    public void onActivityResultControl(int reqCode, int resCode,
                                           Intent resultData) {
        super.onActivityResultControl(reqCode, resCode, resultData);
        PayLog.debug("Pay", "onActivityResult --> requestCode = ",
                Integer.valueOf(reqCode), ", resultCode = ",
                Integer.valueOf(resCode));
        // payCenter wins only while attached to a parent, so a detached payCenter lets payView
        // handle the result.
        if ((pay.payCenter != null) && (pay.payCenter.getParent() != null))
            pay.payCenter.onActivityResult(reqCode, resCode, resultData);
        else if (pay.payView != null)
            pay.payView.onActivityResult(reqCode, resCode, resultData);
    }

    @Override
    public void onBackPressedControl() {
        if ((pay.payCenter != null) && (pay.payCenter.getParent() != null)) {
            // Default back handling runs only when payCenter returns true; the payView branch
            // never calls super, so back does not finish the activity there.
            if (pay.payCenter.onBackPressed())
                super.onBackPressedControl();
        } else if (pay.payView != null)
            pay.payView.onBackPressed();
    }

    @Override
    public void onCreateControl(Bundle bundle) {
        super.onCreateControl(bundle);
        RefreshHelper.reset();
        PayStat.onPayAmount(pay.activity, Long.valueOf(DeviceInfo.parseLong(pay.payIntent.getStringExtra("amount"))));

        // The container must exist before showPayCenter, which clears and fills it.
        pay.contentContainer = new FrameLayout(pay.activity);
        pay.activity.setContentView(pay.contentContainer);
        long l = DeviceInfo.parseLong(pay.payIntent.getStringExtra("amount"));
        // Direct pay skips the token and coupon chain; prepareChannels finishes the activity
        // itself when it fails.
        if (PayIntentHelper.isDirectPay(pay.payIntent)) {
            if (pay.prepareChannels(pay.functionCode)) {
                if (l > 0L) {
                    pay.showPayCenter(false, l);
                } else {
                    ToastUtil.showAt(pay.activity, "消费金额数值不合法", 1, 80);
                    PayLog.debug("Pay", "消费金额只支持整元");
                    pay.activity.finish();
                }
            }
        } else {
            // For 1025 checkAmount handles a non-positive amount itself; any code other than 1025,
            // 1035 and 1036 leaves the empty container shown.
            if (pay.functionCode == 1025) {
                checkAmount(l);
            }
            if ((pay.functionCode == 1036) || (pay.functionCode == 1035)) {
                if (l > 0L) {
                    checkAmount(l);
                } else {
                    ToastUtil.showAt(pay.activity, "消费金额数值不合法", 1, 80);
                    PayLog.debug("Pay", "消费金额只支持整元");
                    pay.activity.finish();
                }
            }
        }
    }

    @Override
    public void onDestroyControl() {
        super.onDestroyControl();
    }

    @Override
    public void onNewIntentControl(Intent intent) {
        super.onNewIntentControl(intent);
        if (intent != null) {
            int i = intent.getIntExtra("action_code", -1);
            // The action code itself is passed as the result code of the login-expired dialog.
            if ((i == 4010201) || (i == 4009911)) {
                PayStateManager.INSTANCE.clear();
                LoadingManager.INSTANCE.dismiss();
                if (PayDialog.getCurrent() != null)
                    PayDialog.getCurrent().dismiss();
                // Views are removed only when payView exists; a shown payCenter stays in the
                // container under the dialog.
                if (pay.payView != null)
                    pay.contentContainer.removeAllViews();
                pay.showConfirmDialog(false, i

                );
            }
        }
    }

    @Override
    public void onPauseControl() {
        super.onPauseControl();
        // Pause is forwarded only when the "screen_orientation" extra is true, which is also its
        // default.
        if (pay.payIntent.getBooleanExtra("screen_orientation", true)) {
            if ((pay.payCenter != null) && (pay.payCenter.getParent() != null))
                pay.payCenter.onPause();
            if (pay.payView != null)
                pay.payView.onPause();
        }
    }

    @Override
    public void onResumeControl() {
        super.onResumeControl();
        if ((pay.payCenter != null) && (pay.payCenter.getParent() != null))
            pay.payCenter.onResume();
        if (pay.payView != null)
            pay.payView.onResume();
        if (pay.payCenter != null) {
            APayContainer aPayContainer = pay.payCenter.getPayContainer();
            if (aPayContainer != null) {
                // When the container is signing, loading is hidden, the sign result is checked
                // once and the flag is cleared, so a later resume does not check again.
                boolean hasPaySend = aPayContainer.isSigning();
                if (hasPaySend) {
                    if (LoadingManager.INSTANCE.isShowing())
                        LoadingManager.INSTANCE.dismiss();
                    aPayContainer.checkSignResult();
                    aPayContainer.setSigning(!hasPaySend);
                }
            }
        }
    }

    @Override
    public void onWindowFocusChangedControl(boolean hasFocus) {
        super.onWindowFocusChangedControl(hasFocus);
        if (!focusHandled) {
            if (pay.payView != null)
                pay.payView.onResume();
            focusHandled = true;
        }
    }
}
